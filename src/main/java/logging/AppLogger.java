package logging;

import android.util.Log;

/**
 * The app's one logger; it writes to Android's log.
 */
public final class AppLogger
{
    private static final String TAG = "AppLogger";
    private static final AppLogger LOGGER = new AppLogger();

    public static AppLogger getLogger()
    {
        return LOGGER;
    }

    public void i(String message)
    {
        Log.i(TAG, message);
    }
}
