/*
 * Tests the cache plugin's channels by sending messages through a test BinaryMessenger, which
 * calls each handler at once on the calling thread.
 */
package plugin.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CachePluginTest
{
    private final BinaryMessenger messenger = new BinaryMessenger();

    @Before
    public void attach()
    {
        new CachePlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger));
    }

    private Object call(String channel, Object message)
    {
        // Starts as no reply, so a handler that never answers can be told apart from one that
        // answers null; the synchronous messenger has replied by the time it is read.
        Object[] answer = {"no reply"};
        messenger.send(channel, message, result -> answer[0] = result);
        return answer[0];
    }

    @Test
    public void putThenGetGivesTheValueBackUntilClear()
    {
        call("plugin.cache.CacheApi.put", List.of("k", "v"));

        assertEquals("v", call("plugin.cache.CacheApi.get", "k"));
        assertNull(call("plugin.cache.CacheApi.get", "missing"));
        // clear takes no arguments, so the message is null.
        call("plugin.cache.CacheImpl.clear", null);
        assertNull(call("plugin.cache.CacheApi.get", "k"));
    }

    @Test
    public void listenerReceivesTheKeyOfEachPutUntilCancel()
    {
        List<Object> events = new ArrayList<>();
        messenger.send("plugin.cache.events", "listen", events::add);
        call("plugin.cache.CacheApi.put", List.of("k", "v"));
        // cancel clears the sink, so the later put for k2 reaches nobody and only k is recorded.
        messenger.send("plugin.cache.events", "cancel", result -> {});
        call("plugin.cache.CacheApi.put", List.of("k2", "v"));

        assertEquals(List.of("k"), events);
    }
}
