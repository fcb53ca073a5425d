/*
 * Base for binder proxies: it holds the remote IBinder, starts each request parcel with the
 * interface token, and runs a transaction whose reply goes back to the caller once any remote
 * exception has been rethrown.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseServiceProxy implements IInterface
{
    private final IBinder remote;
    private final String descriptor;

    protected BaseServiceProxy(IBinder binder, String descriptor)
    {
        this.remote = binder;
        // The interface token is fixed; the descriptor argument is not used.
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    public final IBinder asBinder() {  return remote;  }

    protected final Parcel newRequestParcel()
    {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Flag 0 makes a two-way call that waits for the reply. The request is recycled on both return
     * and exception. The reply is recycled here only when a RuntimeException is caught; otherwise
     * the caller must recycle it.
     */
    protected final Parcel transactForResult(int code, Parcel data) throws RemoteException
    {
        Parcel result = Parcel.obtain();
        try
        {
            remote.transact(code, data, result, 0);
            // Rethrows an exception that the service wrote into the reply, before the caller reads
            // any result.
            result.readException();
        }
        catch (RuntimeException e)
        {
            result.recycle();
            throw e;
        }
        finally
        {
            data.recycle();
        }
        return result;
    }
}
