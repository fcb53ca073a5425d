/*
 * Keeps a volatile static Logger, initially a NoOpLogger, while setLogLevel and initPlatform have
 * empty bodies.
 */
package ads.identifier;

import android.annotation.TargetApi;

public final class AdsLog
{
    private static volatile Logger logger = new NoOpLogger();

    public static void setLogLevel(int level) {}

    @TargetApi(28)
    public static void initPlatform() {}
}
