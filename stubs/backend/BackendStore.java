package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the state of the company's and the training centre's servers: held in memory and
 * seeded from /backend/data.json. BackendServer reads and changes it under this object's lock;
 * tests read it, and may change it, in-process.
 */
public class BackendStore {

    /** The seeded lists and objects, by the keys of data.json ("users", "categories", ...). */
    public JsonObject data;
    /** Company registrations, as their form fields. */
    public final List<Map<String, String>> companies = new CopyOnWriteArrayList<>();
    /** Contact messages: name, email, text. */
    public final List<Map<String, String>> messages = new CopyOnWriteArrayList<>();
    /** Registered devices: device id to push id. */
    public final Map<String, String> devices = new ConcurrentHashMap<>();
    /** Push tokens uploaded to users/send-push. */
    public final Set<String> pushTokens = ConcurrentHashMap.newKeySet();
    /** Course registrations, as their form fields plus item_id. */
    public final List<Map<String, String>> subscriptions = new CopyOnWriteArrayList<>();
    /** Live sessions: token to the "users" row (partners) or the "trainees" row (training). */
    public final Map<String, JsonObject> partnerSessions = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> trainingSessions = new ConcurrentHashMap<>();

    public BackendStore() {
        reset();
    }

    /** Goes back to the seeded state: the data file again, and nothing recorded. */
    public synchronized void reset() {
        try (Reader reader = new InputStreamReader(
                BackendStore.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /backend/data.json", e);
        }
        companies.clear();
        messages.clear();
        devices.clear();
        pushTokens.clear();
        subscriptions.clear();
        partnerSessions.clear();
        trainingSessions.clear();
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The row of the list with that id, or null. */
    public JsonObject row(JsonArray list, long id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first row of the list whose field equals value, or null. */
    public JsonObject rowWith(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
