package app.overlay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Starts the intent that an overlay's launch info carries.
 */
final class OverlayLauncher
{
    /**
     * True when the intent started, and then the listener, when there is one, is told. False when
     * there is no intent or no activity handles it.
     */
    static boolean launch(Activity activity, AdOverlayInfoParcel.LaunchInfo info, OverlayCallback listener, Intent intent)
    {
        if (intent == null)
        {
            return false;
        }
        try
        {
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
        if (listener != null)
        {
            listener.onEvent();
        }
        return true;
    }
}
