/*
 * Sends Volley HTTP requests against Config.SERVER_URL and hands each reply back to a Transaction.
 * A caller passes a Transaction to executeGet, executePost, executePut, executeDelete or postJson.
 * That overload stores it in mTransaction, asks doBefore for the parameters, then calls the
 * Parametrs overload. The Parametrs overload captures mTransaction, builds the URL or body, and
 * enqueues a tagged request on one lazily created RequestQueue. The reply reaches doAfter through
 * Volley's callback, with the body text on success and null on any error.
 */
package app.training.volley;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkConnection {

    public static final String TAG = "NETWORKLOG";
    /**
     * Created on the first getInstance call from the application context, so it never holds an
     * Activity. The public constructor builds separate instances, each with its own queue.
     */
    private static NetworkConnection instance;
    private Context mContext;
    /**
     * Shared hand-off between the Transaction overloads, which set it, and the Parametrs
     * overloads, which copy it into a final local before the request is queued.
     */
    private Transaction mTransaction;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    public NetworkConnection(Context c) {
        this.mContext = c;
        mRequestQueue = getRequestQueue();
    }

    /**
     * Created once over the shared queue; getRequestQueue is called first so the queue exists
     * before the loader wraps it.
     */
    public ImageLoader getImageLoader() {
        getRequestQueue();
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(mRequestQueue, new LruBitmapCache());
        }
        return this.mImageLoader;
    }


    public static NetworkConnection getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkConnection(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Built lazily from mContext; the constructor calls this, so mRequestQueue is normally already
     * set.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        return mRequestQueue;

    }

    public <T> void addRequestQueue(Request<T> req ) {
        getRequestQueue().add(req);
    }

    /**
     * mTransaction must be set before doBefore runs, because the Parametrs overload reads it
     * straight away to decide who gets the reply.
     */
    public void executePost(Transaction transaction , String tagName , String url){
        mTransaction = transaction;
        executePost(transaction.doBefore(),tagName , url);
    }
    public void executePut(Transaction transaction , String tagName,String url){
        mTransaction = transaction;
        executePut(transaction.doBefore(), tagName,url);
    }

    public void executeGet(Transaction transaction , String tagName,String url){
        mTransaction = transaction;
        executeGet(transaction.doBefore(), tagName,url);
    }

    public void executeDelete(Transaction transaction , String tagName,String url){
        mTransaction = transaction;
        executeDelete(transaction.doBefore(), tagName,url);
    }

    /**
     * Calling this overload directly answers whatever Transaction was stored last, or none when
     * mTransaction is null; GET never clears it.
     */
    public void executeGet(Parametrs parametrs , String tagName,String url){
        // Each request answers the transaction it was sent for, even when a later one is sent
        // before this one is answered.
        final Transaction transaction = mTransaction;
        url = Config.SERVER_URL+url+"?";
        if (parametrs!=null){
            // Each key and value is percent-encoded. For example, url items with pairs (a,1) and
            // (b,"x y") gives SERVER_URL + items?a=1&b=x%20y& before the last character is cut,
            // and no parameters leave items? which becomes items.
            for (int i = 0 ; i<parametrs.getParametrs().size();i++){
                url +=Uri.encode(parametrs.getParametrs().get(i).getKey())+"="+Uri.encode(parametrs.getParametrs().get(i).getValue())+"&";
            }
        }
        // remove the trailing "&" (or "?" when there are no parameters)
        url = url.substring(0,url.length()-1);

        Log.i(TAG, "url: "+url);

        // No body parameters are passed, since everything is already in the URL.
        CustomRequest request = new CustomRequest(Request.Method.GET,url,null,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse(): "+response);
                        // doAfter gets the raw body on success and null on error, so null is the
                        // only failure signal a Transaction sees.
                        if (transaction!=null)
                            transaction.doAfter(response);
                    }
                }
                ,new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i(TAG, "onErrorResponse(): "+error.getMessage());
                if (transaction!=null)
                    transaction.doAfter(null);
            }
        });
        // The tag lets a caller cancel pending requests with the queue's cancelAll(tagName).
        request.setTag(tagName);
        // This sets a 5000 ms initial timeout with Volley's default retry count and backoff
        // multiplier. A timed-out request is sent again, so the server may receive it more than
        // once.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        addRequestQueue(request);
    }
    public void executePut(Parametrs parametrs , String tagName,String url){
        final Transaction transaction = mTransaction;
        String tempUrl ;
        tempUrl = Config.SERVER_URL+url;
        HashMap<String, String> params = new HashMap<String, String>();
        // Unlike GET and DELETE, parametrs must not be null here. Duplicate keys collapse in the
        // HashMap with the last value winning, and key order is not kept.
        for (int i = 0 ; i<parametrs.getParametrs().size();i++){
            params.put(parametrs.getParametrs().get(i).getKey(),parametrs.getParametrs().get(i).getValue());
        }
        CustomRequest request = new CustomRequest(Request.Method.PUT,tempUrl,params,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse(): "+response);
                        if (transaction!=null) {
                            transaction.doAfter(response);
                            // A successful PUT clears mTransaction, so a later direct Parametrs
                            // call gets no callback; the error path leaves it set.
                            mTransaction = null;
                        }
                    }
                }
                ,new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i(TAG, "onErrorResponse(): "+error.getMessage());
                if (transaction!=null)
                    transaction.doAfter(null);
            }
        });
        request.setTag(tagName);
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        addRequestQueue(request);
    }

    public void executeDelete(Parametrs parametrs , String tagName,String url){
        final Transaction transaction = mTransaction;
        String tempUrl ;
        tempUrl = Config.SERVER_URL+url;
        HashMap<String, String> params = new HashMap<String, String>();
        // Null parameters are allowed and send an empty map.
        if (parametrs!=null){
            for (int i = 0 ; i<parametrs.getParametrs().size();i++){
                params.put(parametrs.getParametrs().get(i).getKey(),parametrs.getParametrs().get(i).getValue());
            }
        }
        CustomRequest request = new CustomRequest(Request.Method.DELETE,tempUrl,params,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse(): "+response);
                        if (transaction!=null) {
                            transaction.doAfter(response);
                            mTransaction = null;
                        }
                    }
                }
                ,new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i(TAG, "onErrorResponse(): "+error.getMessage());
                if (transaction!=null)
                    transaction.doAfter(null);
            }
        });
        request.setTag(tagName);
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        addRequestQueue(request);
    }

    public void executePost(Parametrs parametrs , String tagName,String url){
        final Transaction transaction = mTransaction;
        HashMap<String, String> params = new HashMap<String, String>();
        String tempUrl ;
        tempUrl = Config.SERVER_URL+url;

        // POST has the same non-null precondition and duplicate-key rule as PUT, and every pair is
        // written to the log.
        for (int i = 0 ; i<parametrs.getParametrs().size();i++){
            params.put(parametrs.getParametrs().get(i).getKey(),parametrs.getParametrs().get(i).getValue());
            Log.i(TAG, "parametrs: "+parametrs.getParametrs().get(i).getKey()+"="+parametrs.getParametrs().get(i).getValue());
        }

        Log.i(TAG, "url: "+tempUrl);
        CustomRequest request = new CustomRequest(Request.Method.POST,tempUrl,params,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse(): "+response);
                        if (transaction!=null)
                            transaction.doAfter(response);
                    }
                }
                ,new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i(TAG, "onErrorResponse(): "+error.getMessage());
                if (transaction!=null)
                    transaction.doAfter(null);
            }
        });
        request.setTag(tagName);
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        addRequestQueue(request);
    }


    /**
     * This uses the same hand-off as executePost, but the body is sent as JSON.
     */
    public void postJson(Transaction transaction , String tagName , String url){
        mTransaction = transaction;
        postJson(transaction.doBefore(),tagName , url);
    }

    public void postJson(Parametrs parametrs , String tagName,String url){
        final Transaction transaction = mTransaction;
        String tempUrl ;
        tempUrl = Config.SERVER_URL+url;
        // Values go in as strings, so numbers and booleans arrive quoted, and duplicate keys
        // overwrite. A pair that JSONObject rejects is printed and skipped, while the rest are
        // still sent.
        JSONObject jsonObject = new JSONObject();

        for (int i = 0 ; i<parametrs.getParametrs().size();i++){
            try {
                jsonObject.put(parametrs.getParametrs().get(i).getKey(),parametrs.getParametrs().get(i).getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i(TAG, "parametrs: "+parametrs.getParametrs().get(i).getKey()+"="+parametrs.getParametrs().get(i).getValue());
        }

        Log.i(TAG, "url: "+tempUrl);

    // JsonObjectRequest parses the reply as a JSON object, so a body that is not one goes to the
    // error listener and doAfter gets null. On success doAfter gets the object re-serialized, not
    // the raw text.
    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, tempUrl, jsonObject, new com.android.volley.Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
            Log.i(TAG, "onResponse(): "+response);
            if (transaction!=null)
                transaction.doAfter(response.toString());

        }
    }, new com.android.volley.Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            Log.i(TAG, "onErrorResponse(): "+error.getMessage());
            if (transaction!=null)
                transaction.doAfter(null);
        }
    });
        jsonObjectRequest.setTag(tagName);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        addRequestQueue(jsonObjectRequest);
    }
}
