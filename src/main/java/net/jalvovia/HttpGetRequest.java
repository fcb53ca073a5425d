/*
 * Performs one HTTPS GET. execute appends the URL-encoded parameters to the URL, opens a
 * connection with 10-second connect and read timeouts, and adds the headers collected by
 * addHeader. It then reads the whole response or error body as UTF-8 into an HttpResponse together
 * with the status code. The stream and connection are closed in a finally block, so exceptions
 * propagate only after cleanup.
 */
package net.jalvovia;

import logging.AppLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest
{
    private final String url;
    private final Map<String, String> params;
    /**
     * Filled by addHeader; a repeated name replaces the earlier value because the map is keyed by
     * name.
     */
    private final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params)
    {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Joins entries in map order as key=value with "&", each value URL-encoded as UTF-8. A null
     * value gives "key=", so {a=1, b=null} becomes "a=1&b=". An empty map gives "".
     */
    private String buildQuery(Map<String, String> params) throws IOException
    {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();

        if (!it.hasNext())
        {
            return query.toString();
        }

        Map.Entry<String, String> param;
        StringBuilder param_builder = new StringBuilder();

        param = it.next();
        // Keys are appended as given; only values pass through URLEncoder.
        param_builder.append(param.getKey());
        param_builder.append("=");

        if (param.getValue() == null)
        {
            query.append(param_builder.toString());
        }
        else
        {
            query.append(param_builder.append(URLEncoder.encode(param.getValue(), "UTF-8")).toString());
        }

        if (!it.hasNext())
        {
            return query.toString();
        }

        // Each later entry gets a leading & so the separator falls only between pairs, e.g.
        // a=1&b=2&c=3.
        while (it.hasNext())
        {
            param = it.next();
            param_builder = new StringBuilder();
            param_builder.append("&");
            param_builder.append(param.getKey());
            param_builder.append("=");

            if (param.getValue() == null)
            {
                query.append(param_builder.toString());
            }
            else
            {
                query.append(param_builder.append(URLEncoder.encode(param.getValue(), "UTF-8")).toString());
            }
        }

        return query.toString();
    }

    private String appendQuery(String url, Map<String, String> params) throws IOException
    {
        String query = buildQuery(params);

        // An empty query returns the url unchanged, so no stray ? is added.
        if (query.isEmpty())
        {
            return url;
        }

        // Example: url a?x=1 with query b=2 gives a?x=1&b=2, and a?x=1& gives the same result
        // without a doubled &. A url with no ? gets ? and then the query.
        if (url.contains("?"))
        {
            StringBuilder b = new StringBuilder();
            b.append(url);
            b.append(url.endsWith("&") ? query : "&" + query);

            return b.toString();
        }

        StringBuilder b = new StringBuilder();
        b.append(url);
        b.append("?");
        b.append(query);

        return b.toString();
    }

    private String readStream(InputStream stream) throws IOException
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        // Reads 8192-char chunks until end of stream; the reader itself is not closed here,
        // because execute closes the underlying stream.
        char[] buffer = new char[8192];
        StringBuilder builder = new StringBuilder();

        int read;
        while ((read = reader.read(buffer)) != -1)
        {
            builder.append(buffer, 0, read);
        }

        return builder.toString();
    }

    public HttpResponse execute() throws IOException
    {
        InputStream stream = null;
        HttpsURLConnection connection = null;
        String result = null;
        // code is definitely assigned when the try completes normally; any exception before
        // getResponseCode leaves the method before the return.
        int code;

        try
        {
            String requestUrl = appendQuery(url, params);
            AppLogger.getLogger().i("GET Request URL: " + requestUrl);

            // requestUrl must use https, since the connection is cast to HttpsURLConnection.
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            // Both timeouts are in milliseconds: 10 s to connect and 10 s for each read.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            // Headers are set before connect, because request properties cannot be changed once
            // the connection is open.
            for (Map.Entry<String, String> header : headers.entrySet())
            {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();

            code = connection.getResponseCode();
            // A 4xx or 5xx status gives its error body, which may be null.
            stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();

            // A null stream leaves result null, so the HttpResponse carries the status code with a
            // null body.
            if (stream != null)
            {
                result = readStream(stream);
            }
        }
        finally
        {
            if (stream != null)
            {
                stream.close();
            }

            if (null != connection)
            {
                connection.disconnect();
            }
        }

        return new HttpResponse(code, result);
    }

    /**
     * Returns this for chaining; a header added after execute affects only a later execute call.
     */
    public HttpGetRequest addHeader(String name, String value)
    {
        headers.put(name, value);
        return this;
    }

}
