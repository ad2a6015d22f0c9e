/*
 * A Volley request whose parameters go out as the request's form body. The answer's body is
 * decoded to a String and handed to the listener given at construction.
 */
package app.training.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A request that sends its parameters as form fields and hands the answer's body on as a String.
 * (Response here is this package's class, so Volley's is named in full.)
 */
public class CustomRequest extends Request<String> {

    private com.android.volley.Response.Listener<String> listener;
    private HashMap<String, String> params;

    public CustomRequest(int method, String url, HashMap<String, String> params,
                         com.android.volley.Response.Listener<String> listener,
                         com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
        String body;
        try {
            // The body is decoded with the charset named in the answer's Content-Type header. A
            // charset the platform does not know falls back to the platform default. The cache
            // headers decide how long Volley may reuse the answer.
            body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            body = new String(response.data);
        }
        return com.android.volley.Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
