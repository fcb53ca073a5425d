/*
 * Runs the advertising-id service, the ad overlay, an HTTPS GET and the Flutter cache plugin once
 * each under Robolectric, and prints what each gives back. The steps run in the order listed, and
 * an exception in one ends the test before the next step runs. Each step builds its own objects to
 * work against: a binder, a host activity, a local echo server or a messenger.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ads.identifier.AdvertisingIdService;
import ads.identifier.AdvertisingIdServiceStub;
import app.overlay.OverlayActivity;
import com.google.android.gms.ads.identifier.internal.AdvertisingIdServiceBinder;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.sun.net.httpserver.HttpsServer;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import net.jalvovia.HttpGetRequestTest;
import net.jalvovia.HttpRequestFactory;
import net.jalvovia.HttpResponse;
import plugin.cache.CachePlugin;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Plays each host's part once and prints what comes back: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example
{
    @Test
    public void run() throws Exception
    {
        advertisingId();
        overlay();
        httpGet();
        cache();
    }

    private void advertisingId() throws Exception
    {
        AdvertisingIdService service = AdvertisingIdServiceStub.asInterface(new AdvertisingIdServiceBinder());
        System.out.println("advertising id " + service.getId() + ", limited " + service.isLimitAdTrackingEnabled());
        // The returned flag is ignored; the next line reads the flag back through the service
        // instead.
        service.setLimitAdTracking(true);
        System.out.println("after setLimitAdTracking(true), limited " + service.isLimitAdTrackingEnabled());
    }

    private void overlay()
    {
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.a = new AdOverlayInfoParcel.LaunchInfo();
        info.a.launchExtra = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/ad"));
        info.i = () -> System.out.println("overlay: target launched");
        info.c = new AdOverlayInfoParcel.AdListener()
        {
            public void onOverlayOpened() { System.out.println("overlay: opened"); }

            public void onOverlayClosed(int code) { System.out.println("overlay: closed " + code); }

            public void onOverlayResumed() { System.out.println("overlay: resumed"); }

            public void onOverlayPaused() { System.out.println("overlay: paused"); }

            public void onUserLeaveHint() { System.out.println("overlay: user leaves"); }
        };
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        OverlayActivity overlay = new OverlayActivity(host, info);
        overlay.I2(null);
        overlay.r();
        // getNextStartedActivity gives the Intent the host started, here the view intent for the
        // ad URI, or null if none was started.
        System.out.println("overlay: started " + shadowOf(host).getNextStartedActivity());
        host.finish();
        overlay.t();
    }

    private void httpGet() throws Exception
    {
        HttpsServer server = HttpGetRequestTest.startEchoServer();
        try
        {
            String url = "https://localhost:" + server.getAddress().getPort() + "/echo";
            // For a URL without a query the params follow a question mark, and the server echoes
            // the token after a space, so this prints GET 200: /echo?q=ads t1.
            HttpResponse response = new HttpRequestFactory().newRequest(url, Map.of("q", "ads")).addHeader("X-Token", "t1").execute();
            System.out.println("GET " + response.getCode() + ": " + response.getBody());
        }
        finally
        {
            // Stops the server with no delay even when the request throws, so its port is freed.
            server.stop(0);
        }
    }

    private void cache()
    {
        BinaryMessenger messenger = new BinaryMessenger();
        // The channels used below answer only after this attach; the messenger drops any message
        // for a channel that has no handler.
        new CachePlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger));
        messenger.send("plugin.cache.CacheApi.put", List.of("greeting", "hello"), result -> {});
        // The messenger runs handlers at once on this thread, so the put has written its file
        // before this get reads it and prints hello.
        messenger.send("plugin.cache.CacheApi.get", "greeting", result -> System.out.println("cache: greeting = " + result));
    }
}
