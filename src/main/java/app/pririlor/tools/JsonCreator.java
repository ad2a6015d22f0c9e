/*
 * Holds a raw JSON string and parses it on each call into either a JSONObject or a JSONArray.
 * getJSONArray also accepts a single object.
 */
package app.pririlor.tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

  /**
 * Convert all data to JSONArray or JSONObject
 *
 * JsonCreator jsonCreator = new JsonCreator("Raw JSON");
 * jsonCreator.getJsonObject();
 * jsonCreator.getJSONArray();
 */
public class JsonCreator {

    String response;

    public JsonCreator(String json){
        this.response = json;
    }

    public JSONObject getJsonObject() throws JSONException {
        return new JSONObject(response);
    }

    /**
     * Text that is not an array is parsed as an object and wrapped, so {"a":1} becomes [{"a":1}].
     * If the text is neither an array nor an object, the object parse throws JSONException.
     */
    public JSONArray getJSONArray() throws JSONException {
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(response);
        }catch (Exception e){
            jsonArray = new JSONArray();
            jsonArray.put(getJsonObject());
        }
        return jsonArray;
    }
}
