// Stand-in for the ad SDK's settings reader, which can't be had here: gives a setting's value.
package com.google.android.gms.internal.ads;

public final class sw
{
    private static final sw READER = new sw();

    public static sw c()
    {
        return READER;
    }

    public <T> T b(c10<T> setting)
    {
        return setting.value;
    }
}
