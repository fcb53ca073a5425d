// Stand-in for the ad SDK's overlay info, which can't be had here: only the fields that the
// overlay reads, with small types of its own.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

import app.overlay.OverlayCallback;

public class AdOverlayInfoParcel
{
    public LaunchInfo a;
    public AdClick b;
    public AdListener c;
    public OverlayCallback i;
    public AdImpression y;

    public static class LaunchInfo
    {
        public Intent launchExtra;
    }

    public interface AdClick
    {
        void R();
    }

    public interface AdListener
    {
        void onOverlayOpened();

        void onOverlayClosed(int code);

        void onOverlayResumed();

        void onOverlayPaused();

        void onUserLeaveHint();
    }

    public interface AdImpression
    {
        void x();
    }
}
