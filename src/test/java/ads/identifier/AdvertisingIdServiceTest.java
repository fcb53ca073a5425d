/*
 * Checks the interface that AdvertisingIdServiceStub.asInterface gives for a binder: the id and
 * limit-flag round trip against AdvertisingIdServiceBinder, a null binder, and an exception that a
 * binder writes into its reply.
 */
package ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.ads.identifier.internal.AdvertisingIdServiceBinder;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceTest
{
    @Test
    public void readsIdAndSetsLimitFlagThroughTheService() throws Exception
    {
        AdvertisingIdService service = AdvertisingIdServiceStub.asInterface(new AdvertisingIdServiceBinder());

        String id = service.getId();
        // Parsing the id as a UUID and printing it back must give the same text, so the id has to
        // be in canonical UUID form.
        assertEquals(id, UUID.fromString(id).toString());
        assertFalse(service.isLimitAdTrackingEnabled());
        // The binder answers a set with the flag as stored after the write, so each set returns
        // the value it was given.
        assertTrue(service.setLimitAdTracking(true));
        assertTrue(service.isLimitAdTrackingEnabled());
        assertFalse(service.setLimitAdTracking(false));
        assertFalse(service.isLimitAdTrackingEnabled());
    }

    @Test
    public void nullBinderGivesNoService()
    {
        assertNull(AdvertisingIdServiceStub.asInterface(null));
    }

    @Test
    public void failureWrittenIntoTheReplyIsThrown()
    {
        Binder failing = new Binder()
        {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            {
                // The exception goes where the reply's status is read, so the test expects getId
                // to throw it with its message rather than return an id.
                reply.writeException(new SecurityException("denied"));
                return true;
            }
        };
        AdvertisingIdService service = AdvertisingIdServiceStub.asInterface(failing);

        assertEquals("denied", assertThrows(SecurityException.class, service::getId).getMessage());
    }
}
