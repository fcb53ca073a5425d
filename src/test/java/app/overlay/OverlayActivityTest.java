/*
 * Drives OverlayActivity on a Robolectric host activity by calling its methods directly. The
 * callbacks in an AdOverlayInfoParcel show which events fire and in what order. The tests cover a
 * fresh start that launches the target intent, a launch that no activity handles, and a restore
 * from state saved after a resume.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayActivityTest
{
    private static final Uri TARGET = Uri.parse("https://localhost/ad");

    /**
     * Each callback appends its label here; JUnit makes a new test object per test, so each test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private AdOverlayInfoParcel info()
    {
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.a = new AdOverlayInfoParcel.LaunchInfo();
        info.a.launchExtra = new Intent(Intent.ACTION_VIEW, TARGET);
        info.b = () -> events.add("R");
        info.y = () -> events.add("x");
        info.i = () -> events.add("launched");
        info.c = new AdOverlayInfoParcel.AdListener()
        {
            public void onOverlayOpened() { events.add("opened"); }

            public void onOverlayClosed(int code) { events.add("closed " + code); }

            public void onOverlayResumed() { events.add("resumed"); }

            public void onOverlayPaused() { events.add("paused"); }

            public void onUserLeaveHint() { events.add("leave"); }
        };
        return info;
    }

    private static Activity host()
    {
        // A created Robolectric activity, whose started intents its shadow records for
        // getNextStartedActivity.
        return Robolectric.buildActivity(Activity.class).create().get();
    }

    @Test
    public void freshCreateLaunchesTheTargetAndReportsTheCloseOnce()
    {
        Activity host = host();
        OverlayActivity overlay = new OverlayActivity(host, info());

        overlay.I2(null);
        overlay.r();
        assertFalse(host.isFinishing());
        assertEquals(TARGET, shadowOf(host).getNextStartedActivity().getData());

        // A second r is expected to finish the host, while the first left it running after
        // starting TARGET.
        overlay.r();
        assertTrue(host.isFinishing());
        overlay.t();
        overlay.q();
        overlay.v();
        // Expected order: R and x before opened, launched after it, then resumed, paused and a
        // single closed 4, although t, q and v all run after the host is finishing.
        assertEquals(List.of("R", "x", "opened", "launched", "resumed", "paused", "closed 4"), events);
    }

    @Test
    public void launchThatNoActivityHandlesFinishesTheHost()
    {
        Activity host = host();
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no registered activity resolves, so starting TARGET fails.
        shadowOf(host.getApplication()).checkActivities(true);

        new OverlayActivity(host, info()).I2(null);

        assertTrue(host.isFinishing());
        assertFalse(events.contains("launched"));
    }

    @Test
    public void restoreAfterAResumeFinishesWithoutLaunching()
    {
        OverlayActivity first = new OverlayActivity(host(), info());
        first.I2(null);
        first.r();
        Bundle saved = new Bundle();
        first.R(saved);
        // Cleared so the last assertion sees only what the recreated overlay fires.
        events.clear();

        Activity recreated = host();
        new OverlayActivity(recreated, info()).I2(saved);

        assertTrue(recreated.isFinishing());
        assertEquals(List.of(), events);
    }
}
