// Stand-in for the ad SDK's runtime set-up, which can't be had here: it does nothing.
package runtime;

public final class AdsRuntime
{
    public static void prepare()
    {
    }
}
