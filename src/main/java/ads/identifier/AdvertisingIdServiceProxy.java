/*
 * Client side of AdvertisingIdService over a remote IBinder. Each method builds a request parcel
 * that starts with the interface token, sends it under a fixed transaction code through
 * BaseServiceProxy.transactForResult, then reads one value from the reply and recycles it.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BaseServiceProxy implements AdvertisingIdService
{
    AdvertisingIdServiceProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public final String getId() throws RemoteException
    {
        // transactForResult has already recycled the request and rethrown any exception the
        // service wrote, so this method owns only the reply and must recycle it after reading.
        Parcel resultData = transactForResult(1, newRequestParcel());
        String result = resultData.readString();
        resultData.recycle();
        return result;
    }

    public final boolean isLimitAdTrackingEnabled() throws RemoteException
    {
        Parcel resultData = transactForResult(6, newRequestParcel());
        boolean result = ParcelUtil.readBoolean(resultData);
        resultData.recycle();
        return result;
    }

    public final boolean setLimitAdTracking(boolean enable) throws RemoteException
    {
        // The boolean argument is written after the interface token that newRequestParcel puts
        // first.
        Parcel data = newRequestParcel();
        ParcelUtil.writeBoolean(data, enable);
        Parcel resultData = transactForResult(2, data);
        boolean result = ParcelUtil.readBoolean(resultData);
        resultData.recycle();
        return result;
    }
}
