// Stand-in for the ad SDK's settings list, which can't be had here: only the setting that the
// overlay reads.
package com.google.android.gms.internal.ads;

public final class k10
{
    public static final c10<Boolean> y6 = new c10<>(false);
}
