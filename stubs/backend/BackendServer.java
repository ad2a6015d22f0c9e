/*
 * Runs one HTTP server on the loopback address that answers the app's company and training calls
 * from the JSON in a BackendStore, and serves one-colour PNG or one-page PDF files for paths the
 * data names. Each request's query and form parameters are merged into one map, and routing runs
 * while holding the store's lock, so the cached daemon threads never change the store at the same
 * time. Paths under the two API prefixes go to switch tables keyed by method and path, other GETs
 * are looked up under the file roots, and anything else gets a 404 JSON message. Sessions are
 * random UUID tokens mapped to user or trainee rows, and every JSON reply has {base} replaced by
 * this server's own address. shared() starts one server per process and sets the system properties
 * the app reads its addresses from.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the company's server and the training centre's server, which can't be had: one
 * HTTP server on the JDK's com.sun.net.httpserver that answers the app's calls from a
 * BackendStore. The company's API is under /api/v1/, the training centre's under /app/api/, and
 * the files that the data names are served as small placeholders under the content and media
 * paths that pointAppAt sets.
 */
public class BackendServer {

    private static final String COMPANY = "/api/v1/";
    private static final String TRAINING = "/app/api/";
    private static final String[] FILE_ROOTS = {"/mobile-app", "/media-app", "/media", "/partner"};
    private static final Pattern ITEM_UPDATES = Pattern.compile("POST v1/categories/(\\d+)/items/updates");
    private static final Pattern SUBSCRIBE = Pattern.compile("POST v1/items/(\\d+)/subscribe");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static BackendServer shared;

    public final BackendStore store = new BackendStore();
    private final HttpServer server;
    private final ExecutorService executor;
    private final boolean log;

    private BackendServer(int port, boolean log) throws IOException {
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Runs the server alone, on the port given (8099 by default), logging each request. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099, true);
        System.out.println("http://localhost:" + backend.port() + "/");
    }

    /** Starts a quiet server; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, false);
    }

    /**
     * The process's one server, started on a free port the first time, with the app pointed at
     * it. The app reads each address once, when its class loads, so a process keeps one server.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            pointAppAt(shared.port());
        }
        return shared;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Sets the system properties that the app reads its server addresses from. */
    public static void pointAppAt(int port) {
        String base = "http://localhost:" + port;
        System.setProperty("pririlor.server.url", base + "/");
        System.setProperty("pririlor.media.url", base + "/partner/");
        System.setProperty("training.api.url", base + TRAINING);
        System.setProperty("training.volley.url", base + TRAINING + "v1/");
        System.setProperty("training.content.url", base + "/mobile-app");
        System.setProperty("training.media.url", base + "/media-app");
        System.setProperty("training.course.media.url", base + "/media");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            // Query and form parameters go into one map, as Retrofit sends some calls with both.
            Map<String, String> params = decode(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("form-urlencoded")) {
                params.putAll(decode(new String(body, StandardCharsets.UTF_8)));
            }
            synchronized (store) {
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params);
            }
        } catch (Exception e) {
            reply = message(500, String.valueOf(e));
        }
        if (log) {
            System.err.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + reply.status);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        exchange.getResponseBody().write(reply.body);
        exchange.close();
    }

    private static Map<String, String> decode(String text) {
        Map<String, String> params = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private Reply route(String method, String path, Map<String, String> p) {
        if (path.startsWith(COMPANY)) {
            return company(method + " " + path.substring(COMPANY.length()), p);
        }
        if (path.startsWith(TRAINING)) {
            return training(method + " " + path.substring(TRAINING.length()), p);
        }
        return method.equals("GET") ? file(path) : message(404, "not found");
    }

    private Reply company(String call, Map<String, String> p) {
        JsonObject user = store.partnerSessions.get(p.getOrDefault("token", ""));
        switch (call) {
            case "GET addresses":
                return json(200, store.data.get("about"));
            case "GET packages":
                return json(200, store.list("services"));
            case "GET team-members":
                return json(200, store.list("team_members"));
            case "GET portfolio":
                return json(200, store.list("portfolio"));
            case "GET offers":
                return json(200, store.list("offers"));
            case "GET companies/campaigns-text":
                return json(200, store.data.get("campaign_text"));
            case "GET companies/winners":
                return json(200, store.list("winners"));
            case "POST companies":
                store.companies.add(p);
                return message(200, "registered");
            case "POST addresses/contact_us":
                store.messages.add(p);
                return message(200, "sent");
            case "POST register":
                return register(p);
            case "POST users/send-push":
                // The app counts 409 ("already recorded") as the upload's success.
                if (p.getOrDefault("token", "").isEmpty()) {
                    return message(400, "no push token");
                }
                store.pushTokens.add(p.get("token"));
                return message(409, "push token recorded");
            case "POST users/login":
                return login(p);
            case "POST users/is-login": {
                JsonObject answer = new JsonObject();
                answer.addProperty("logged_in", user == null ? 0 : 1);
                if (user != null) {
                    answer.add("balance", user.get("balance"));
                }
                return json(200, answer);
            }
            case "POST users/logout":
                if (user == null) {
                    return message(404, "user not found");
                }
                store.partnerSessions.remove(p.get("token"));
                return message(200, "logged out");
            case "POST users/change-password":
                if (user == null) {
                    return message(404, "user not found");
                }
                if (!user.get("password").getAsString().equals(p.get("old_password"))) {
                    return message(403, "incorrect old password");
                }
                user.addProperty("password", p.getOrDefault("new_password", ""));
                return message(200, "password changed");
            case "GET users/customers":
                return user == null ? message(404, "user not found") : json(200, rows("users", "member_id", user));
            case "POST users/customers":
                return addCustomer(user, p);
            case "GET purchases":
                // A member sees the purchases of the customers it brought; others their own.
                return user == null ? message(404, "user not found") : json(200, rows("purchases",
                        user.get("type").getAsString().equals("member") ? "member_id" : "customer_id", user));
            default:
                return message(404, "not found");
        }
    }

    private Reply register(Map<String, String> p) {
        String device = p.getOrDefault("device_id", "");
        if (device.isEmpty()) {
            return message(400, "no device id");
        }
        store.devices.put(device, p.getOrDefault("reg_id", ""));
        JsonObject about = store.data.getAsJsonObject("about");
        JsonObject text = store.data.getAsJsonObject("campaign_text");
        JsonObject answer = new JsonObject();
        answer.add("r", store.data.get("register_radius"));
        answer.add("latitude", about.get("latitude"));
        answer.add("longitude", about.get("longitude"));
        answer.add("ar_about_us", about.get("ar_about_us"));
        answer.add("en_about_us", about.get("en_about_us"));
        answer.add("ar_campaigns_text", text.get("value_ar"));
        answer.add("en_campaigns_text", text.get("en_value"));
        return json(200, answer);
    }

    private Reply login(Map<String, String> p) {
        String email = p.getOrDefault("email", "");
        JsonObject row = store.rowWith("users", "email", email);
        if (email.isEmpty() || row == null || !row.get("password").getAsString().equals(p.get("password"))) {
            return message(401, "error in email or password");
        }
        String token = UUID.randomUUID().toString();
        store.partnerSessions.put(token, row);
        JsonObject account = account(row);
        account.addProperty("token", token);
        return json(200, account);
    }

    private Reply addCustomer(JsonObject user, Map<String, String> p) {
        if (user == null) {
            return message(404, "user not found");
        }
        String email = p.getOrDefault("email", "");
        String mobile = p.getOrDefault("mobile", "");
        for (JsonElement e : store.list("users")) {
            JsonObject row = e.getAsJsonObject();
            if (!email.isEmpty() && email.equalsIgnoreCase(row.get("email").getAsString())
                    || !mobile.isEmpty() && mobile.equals(row.get("mobile").getAsString())) {
                return message(409, "customer already exists");
            }
        }
        long id = 0;
        for (JsonElement e : store.list("users")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject customer = new JsonObject();
        customer.addProperty("id", id + 1);
        customer.addProperty("type", "customer");
        customer.addProperty("name", p.getOrDefault("name", ""));
        customer.addProperty("email", email);
        customer.addProperty("password", p.getOrDefault("password", ""));
        customer.addProperty("mobile", mobile);
        customer.add("member_id", user.get("id"));
        customer.addProperty("is_purchased", 0);
        customer.addProperty("member_cash", "0");
        customer.addProperty("balance", 0);
        customer.addProperty("num_visits", 0);
        customer.addProperty("created_at", now);
        customer.addProperty("updated_at", now);
        store.list("users").add(customer);
        return json(200, account(customer));
    }

    /** The rows of a list whose field holds the user's id, without passwords. */
    private JsonArray rows(String list, String field, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.list(list)) {
            if (e.getAsJsonObject().get(field).getAsLong() == user.get("id").getAsLong()) {
                rows.add(account(e.getAsJsonObject()));
            }
        }
        return rows;
    }

    private static JsonObject account(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.remove("password");
        return copy;
    }

    private Reply training(String call, Map<String, String> p) {
        JsonObject trainee = store.trainingSessions.get(p.getOrDefault("token", ""));
        switch (call) {
            case "POST v1/customers/login":
            case "POST v2/customers/login":
                return trainingLogin(call.startsWith("POST v2"), p);
            case "GET v1/customers/is-login": {
                JsonObject answer = new JsonObject();
                answer.addProperty("logged_in", trainee == null ? 0 : 1);
                answer.addProperty("active", trainee == null ? 0 : trainee.get("active").getAsInt());
                return json(200, answer);
            }
            case "GET v1/customers/logout":
                if (trainee == null) {
                    return message(401, "not logged in");
                }
                store.trainingSessions.remove(p.get("token"));
                return message(200, "logged out");
            case "GET v1/books":
                return trainee == null ? message(401, "not logged in") : json(200, store.list("books"));
            case "POST v1/register":
                return register(p);
            case "GET v1/categories":
                return json(200, store.list("categories"));
            case "GET v1/items":
                return json(200, items());
            case "POST v1/categories/updates":
                return json(200, changes(store.list("categories"), p.get("categories")));
            case "GET v1/news":
                return json(200, store.list("news"));
            case "GET v1/gallery_images":
                return json(200, store.list("gallery_images"));
            case "GET v1/poistions":
                return json(200, store.list("positions"));
            case "GET v1/contact_addresses":
                return json(200, store.data.get("contact_addresses"));
        }
        Matcher updates = ITEM_UPDATES.matcher(call);
        if (updates.matches()) {
            // An unknown category holds no items, so every item the app sends comes back deleted.
            JsonObject category = store.row(store.list("categories"), Long.parseLong(updates.group(1)));
            return json(200, changes(category == null ? new JsonArray() : category.getAsJsonArray("items"), p.get("items")));
        }
        Matcher subscribe = SUBSCRIBE.matcher(call);
        if (subscribe.matches()) {
            boolean known = store.row(items(), Long.parseLong(subscribe.group(1))) != null;
            if (known) {
                p.put("item_id", subscribe.group(1));
                store.subscriptions.add(p);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", known);
            return json(200, answer);
        }
        return message(404, "not found");
    }

    /** v2 checks the password; v1 knows the customer by the identifier alone. */
    private Reply trainingLogin(boolean checkPassword, Map<String, String> p) {
        JsonObject row = store.rowWith("trainees", "identifier", p.getOrDefault("identifier", ""));
        if (row == null || checkPassword && !row.get("password").getAsString().equals(p.get("password"))) {
            return message(401, "wrong identifier or password");
        }
        JsonObject answer = new JsonObject();
        answer.add("active", row.get("active"));
        // An account that is not active gets no session.
        if (row.get("active").getAsInt() != 0) {
            String token = UUID.randomUUID().toString();
            store.trainingSessions.put(token, row);
            answer.addProperty("token", token);
        }
        return json(200, answer);
    }

    private JsonArray items() {
        JsonArray items = new JsonArray();
        for (JsonElement category : store.list("categories")) {
            items.addAll(category.getAsJsonObject().getAsJsonArray("items"));
        }
        return items;
    }

    /**
     * Compares the rows with the [{"timestamp", "id"}] the app holds: rows it lacks are new, rows
     * whose updated_at differs from its timestamp are updated, and ids the rows lack are deleted.
     */
    private static JsonObject changes(JsonArray rows, String held) {
        Map<Long, String> timestamps = new HashMap<>();
        for (JsonElement e : held == null ? new JsonArray() : GSON.fromJson(held, JsonArray.class)) {
            JsonElement timestamp = e.getAsJsonObject().get("timestamp");
            timestamps.put(e.getAsJsonObject().get("id").getAsLong(),
                    timestamp == null || timestamp.isJsonNull() ? null : timestamp.getAsString());
        }
        JsonArray added = new JsonArray();
        JsonArray updated = new JsonArray();
        JsonArray deleted = new JsonArray();
        for (JsonElement e : rows) {
            long id = e.getAsJsonObject().get("id").getAsLong();
            if (!timestamps.containsKey(id)) {
                added.add(e);
            } else if (!e.getAsJsonObject().get("updated_at").getAsString().equals(timestamps.remove(id))) {
                updated.add(e);
            }
        }
        for (long id : timestamps.keySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            deleted.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("new", added);
        answer.add("updated", updated);
        answer.add("deleted", deleted);
        return answer;
    }

    /** Serves a file that the data names, by its full address or by its path under a file root. */
    private Reply file(String path) {
        for (String root : FILE_ROOTS) {
            if (path.startsWith(root + "/") && named(store.data, path, path.substring(root.length()))) {
                return path.endsWith(".pdf") ? new Reply(200, "application/pdf", pdf(path))
                        : new Reply(200, "image/png", png(path.hashCode() & 0xffffff));
            }
        }
        return message(404, "not found");
    }

    private static boolean named(JsonElement e, String path, String rest) {
        if (e.isJsonArray()) {
            for (JsonElement child : e.getAsJsonArray()) {
                if (named(child, path, rest)) {
                    return true;
                }
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : e.getAsJsonObject().entrySet()) {
                if (named(child.getValue(), path, rest)) {
                    return true;
                }
            }
        } else if (e.isJsonPrimitive()) {
            String value = e.getAsString();
            return value.equals("{base}" + path) || value.equals(rest) || value.equals(rest.substring(1));
        }
        return false;
    }

    /** A 16x16 PNG of one colour. */
    private static byte[] png(int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < 16; y++) {
                    deflater.write(0);
                    for (int x = 0; x < 16; x++) {
                        deflater.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                    }
                }
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream ihdr = new DataOutputStream(header);
            ihdr.writeInt(16);
            ihdr.writeInt(16);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** A one-page PDF that shows the file's name. */
    private static byte[] pdf(String path) {
        String text = "BT /F1 18 Tf 20 70 Td (" + path.substring(path.lastIndexOf('/') + 1) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 144] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private Reply json(int status, JsonElement body) {
        String text = GSON.toJson(body).replace("{base}", "http://localhost:" + port());
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private Reply message(int status, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return json(status, body);
    }

    private static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }
}
