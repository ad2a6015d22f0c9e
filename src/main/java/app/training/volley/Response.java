/*
 * Wraps a reply string and parses it on demand. getJSONArray accepts either an array or a single
 * object, putting the object alone in a new array, so {"a":1} becomes [{"a":1}].
 */
package app.training.volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Response {
    String response;
    public Response(String response) {
        this.response = response;
    }

    public JSONObject getJsonObject() throws JSONException {
        return new JSONObject(response);
    }

    public JSONArray getJSONArray() throws JSONException {
        JSONArray data ;
        try{
            data = new JSONArray(response);
        }catch (Exception e){
            data = new JSONArray();
            // Text that is neither form makes getJsonObject throw, and that JSONException
            // propagates to the caller.
            data.put(getJsonObject());
        }
        return data;
    }
}
