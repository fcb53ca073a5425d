/*
 * Creates a new HttpGetRequest per call from a URL and a parameter map.
 */
package net.jalvovia;

import java.util.Map;

public class HttpRequestFactory
{
    public HttpGetRequest newRequest(String url, Map<String, String> params)
    {
        return new HttpGetRequest(url, params);
    }

}
