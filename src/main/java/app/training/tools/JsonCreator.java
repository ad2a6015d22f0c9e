/*
 * Wraps a response string and parses it on demand. getJSONArray returns the text as an array, or
 * wraps a single object in a one-element array, so {"a":1} becomes [{"a":1}].
 */
package app.training.tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonCreator {
    String response;
    public JsonCreator(String response) {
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
            // Text that is neither an array nor an object makes getJsonObject throw, and that
            // JSONException reaches the caller.
            data.put(getJsonObject());
        }
        return data;
    }
}
