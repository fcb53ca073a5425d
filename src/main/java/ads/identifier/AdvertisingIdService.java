/*
 * Binder interface for reading the advertising ID and the limit-ad-tracking flag, and for setting
 * that flag.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface
{
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setLimitAdTracking(boolean enable) throws RemoteException;
}
