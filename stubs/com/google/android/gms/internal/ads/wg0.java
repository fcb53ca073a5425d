// Stand-in for the ad SDK's overlay base class, which can't be had here: empty.
package com.google.android.gms.internal.ads;

public abstract class wg0
{
}
