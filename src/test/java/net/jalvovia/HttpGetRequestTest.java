/*
 * Tests the GET request that HttpRequestFactory builds, against a local HTTPS server that echoes
 * what it receives. Each test gets its own server on a free port, stopped after the test.
 */
package net.jalvovia;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpGetRequestTest
{
    private final HttpsServer server = startEchoServer();
    private final String url = "https://localhost:" + server.getAddress().getPort() + "/echo";

    /** Answers with the path and query that it got, then the X-Token header. */
    public static HttpsServer startEchoServer()
    {
        try
        {
            HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
            server.createContext("/", exchange -> {
                // The echo is the raw request URI, path and query, then a space and the first
                // X-Token value; without the header the text reads null.
                String answer = exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("X-Token");
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            return server;
        }
        catch (Exception e)
        {
            // Wrapping the checked exceptions lets the server start from a field initializer and
            // from Example.
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopServer()
    {
        server.stop(0);
    }

    @Test
    public void getSendsParamsAfterTheUrlsQueryAndTheHeader() throws Exception
    {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("b", null);
        // These values exercise encoding: b's null becomes b=, and 1&d=2 é becomes
        // 1%26d%3D2+%C3%A9, so the ampersand and equals sign stay inside the value, the space
        // becomes a plus and é becomes its two UTF-8 bytes.
        params.put("c", "1&d=2 é");

        // The URL already carries x=0, so the params are expected after it, joined by &, in the
        // LinkedHashMap's insertion order.
        HttpResponse response = new HttpRequestFactory().newRequest(url + "?x=0", params).addHeader("X-Token", "t1").execute();

        assertEquals(200, response.getCode());
        assertEquals("/echo?x=0&a=1&b=&c=1%26d%3D2+%C3%A9 t1", response.getBody());
    }

    @Test
    public void errorStatusGivesItsCodeAndBody() throws Exception
    {
        server.createContext("/missing", exchange -> {
            // A 404 with a two-byte body; the request is expected to return the code and the body
            // rather than throw.
            exchange.sendResponseHeaders(404, 2);
            exchange.getResponseBody().write("no".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });

        HttpResponse response = new HttpRequestFactory().newRequest(url.replace("echo", "missing"), new HashMap<>()).execute();

        assertEquals(404, response.getCode());
        assertEquals("no", response.getBody());
    }

    @Test
    public void emptyParamsAddNoQuestionMark() throws Exception
    {
        // No params and no header give /echo with no question mark, then null for the missing
        // X-Token.
        assertEquals("/echo null", new HttpRequestFactory().newRequest(url, new HashMap<>()).execute().getBody());
    }
}
