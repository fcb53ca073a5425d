// Stand-in for the ad SDK's setting type, which can't be had here: a setting that holds a value.
package com.google.android.gms.internal.ads;

public class c10<T>
{
    final T value;

    public c10(T value)
    {
        this.value = value;
    }
}
