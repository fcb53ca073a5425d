// Stand-in for the ad SDK's advertising-id service, which can't be had here: a plain in-process
// binder that is no local implementation, so clients reach it through their proxy.
package com.google.android.gms.ads.identifier.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

public class AdvertisingIdServiceBinder extends Binder
{
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private final String id = UUID.randomUUID().toString();
    private boolean limitAdTracking;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if (code != 1 && code != 2 && code != 6)
        {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 2)
        {
            limitAdTracking = data.readBoolean();
        }
        reply.writeNoException();
        if (code == 1)
        {
            reply.writeString(id);
        }
        else
        {
            reply.writeBoolean(limitAdTracking);
        }
        return true;
    }
}
