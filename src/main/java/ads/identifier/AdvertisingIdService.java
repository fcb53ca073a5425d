package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Any call may throw RemoteException when the remote process fails.
 */
public abstract interface AdvertisingIdService extends IInterface
{
    abstract String getId() throws RemoteException;

    abstract boolean isLimitAdTrackingEnabled() throws RemoteException;

    abstract boolean setLimitAdTracking(boolean enable) throws RemoteException;
}
