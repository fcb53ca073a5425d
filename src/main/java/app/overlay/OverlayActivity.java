/*
 * Runs an ad overlay inside a host Activity. I2 makes the open-time calls on overlayInfo's objects
 * and hands off to OverlayLauncher, finishing the activity when it cannot. The other methods
 * forward pause, resume and user-leave notices to overlayInfo.c and report a close once, when the
 * activity is finishing. R saves the resumed flag so that I2, given that bundle, skips the
 * open-time calls.
 */
package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.wg0;

import runtime.AdsRuntime;
import wrapper.ObjectWrapper;

public final class OverlayActivity extends wg0
{
    private final AdOverlayInfoParcel overlayInfo;
    private final Activity activity;
    private boolean resumed;
    private boolean closeNotified;

    public OverlayActivity(Activity activity, AdOverlayInfoParcel info)
    {
        resumed = false;
        closeNotified = false;
        overlayInfo = info;
        this.activity = activity;
    }

    /**
     * Finishes unless three things hold: overlayInfo is non-null, the bundle lacks a true
     * hasResumed, and launch returns true. A restored bundle without that flag skips the open-time
     * calls but still launches.
     */
    public final void I2(Bundle savedInstanceState) {
        if (sw.c().b(k10.y6)) {
            this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        boolean hasResumed = false;
        if (savedInstanceState != null) {
            hasResumed = savedInstanceState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        }
        if (this.overlayInfo != null && !hasResumed) {
            if (savedInstanceState == null) {
                if (this.overlayInfo.b != null) {
                    this.overlayInfo.b.R();
                }
                if (this.overlayInfo.y != null) {
                    this.overlayInfo.y.x();
                }
                // Skipped when there is no intent, when its shouldCallOnOverlayOpened extra is
                // false, or when overlayInfo.c is null; a missing extra counts as true.
                if (!(this.activity.getIntent() == null || !this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) || this.overlayInfo.c == null)) {
                    this.overlayInfo.c.onOverlayOpened();
                }
            }
            AdsRuntime.prepare();
            if (OverlayLauncher.launch(this.activity, this.overlayInfo.a, this.overlayInfo.i, this.overlayInfo.a.launchExtra)) {
                return;
            }
        }
        this.activity.finish();
    }

    /**
     * Synchronized and guarded by closeNotified, so that q, t and v, each of which may see the
     * activity finishing, send close code 4 only once.
     */
    final synchronized void notifyClosed() {
        if (!this.closeNotified) {
            if (this.overlayInfo.c != null) {
                this.overlayInfo.c.onOverlayClosed(4);
            }
            this.closeNotified = true;
        }
    }

    public final void q() {
        if (this.activity.isFinishing()) {
            notifyClosed();
        }
    }

    /**
     * A second call finishes the activity rather than notifying again; the first call sets
     * resumed, which R saves for a recreated instance.
     */
    public final void r() {
        if (this.resumed) {
            this.activity.finish();
            return;
        }
        this.resumed = true;
        if (this.overlayInfo.c != null) {
            this.overlayInfo.c.onOverlayResumed();
        }
    }

    public final void t() {
        if (this.overlayInfo.c != null) {
            this.overlayInfo.c.onOverlayPaused();
        }
        if (this.activity.isFinishing()) {
            notifyClosed();
        }
    }

    public final void v() {
        if (this.activity.isFinishing()) {
            notifyClosed();
        }
    }

    public final void w() {
        if (this.overlayInfo.c != null) {
            this.overlayInfo.c.onUserLeaveHint();
        }
    }

    public final boolean I() {
        return false;
    }

    public final void V4(int i, int i2, Intent intent) {
    }

    public final void A() {
    }

    public final void R(Bundle bundle) {
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.resumed);
    }

    public final void y() {
    }

    public final void u() {
    }

    public final void Z(ObjectWrapper wrapped) {
    }

    public final void m() {
    }
}
