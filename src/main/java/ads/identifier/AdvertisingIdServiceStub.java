/*
 * Turns an IBinder into an AdvertisingIdService. It returns the in-process object when the binder
 * holds one under the interface descriptor, wraps the binder in a proxy otherwise, and gives null
 * for a null binder.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BinderBase implements AdvertisingIdService
{
    public static AdvertisingIdService asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return (iface instanceof AdvertisingIdService) ? (AdvertisingIdService) iface : new AdvertisingIdServiceProxy(binder);
    }
}
