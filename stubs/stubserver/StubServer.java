package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stub server: a small working stand-in for the app's two API hosts (AllApis.BASE_URL and
 * Constants.BASE_URL), which can't be had here. One JDK HttpServer on this machine serves the paths
 * of both, with the users, notes, conversations and ratings kept in memory and the content (steps,
 * questions, relax tracks, labs, course days) read from seed.json beside it.
 * Run it alone with the README's command (port 8093), or start it in-process with
 * StubServer.start(port).
 */
public class StubServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>();
    private final Map<Integer, List<Map<String, Object>>> conversations = new HashMap<>();
    private final Map<String, String> labRatings = new HashMap<>();

    static class User {
        int userId;
        String firstname, lastname, email, password, status = "1", deviceToken;
        boolean deleted;
        int creativeDay = 1, simulateLevel = 1, doingLevel = 1, beach = 1, temple = 1, decent = 1;
    }

    static class Note {
        int id, userId, day;
        String ans;
    }

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 picks a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    /** The base URL that both API settings take, e.g. http://127.0.0.1:8093/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8093);
        System.out.println("Stub server for both API hosts at " + stub.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> form = readForm(exchange);
        Object reply;
        try {
            synchronized (this) {
                reply = answer(path, form);
            }
        } catch (RuntimeException e) {
            reply = result(500, e.toString());
        }
        byte[] bytes = (reply == null ? "{}" : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String path, Map<String, String> form) {
        switch (path) {
            case "signup": return signup(form);
            case "login": return login(form);
            case "forgot_password": return result(find(form.get("email")) != null ? 400 : 404, "");
            case "reset_password": return resetPassword(form);
            case "deleteAccount": return deleteAccount(form);
            case "home_api": return home(form);
            case "creative_all_list": return steps();
            case "message_list": return body(200, "", conversation(form));
            case "send_message": return sendMessage(form);
            case "stimulate_list": return questions("stimulate", form);
            case "doing_list": return questions("doing", form);
            case "save_stimulate_ans": return advance(form, "stimulate");
            case "save_doing_day_ans": return advance(form, "doing");
            case "relaxNew": return relax(form);
            case "saveNewRelax": return advance(form, form.get("day_id"));
            case "lab_list": return labs(form);
            case "save_lab_ratting": return rateLab(form);
            case "creative_day": return creativeDay(form);
            case "save_creative_ans": return saveCreativeAnswer(form);
            case "creatory_list": return creatoryList(form);
            case "creatory_update": return updateNote(form);
            case "getDay": return courseDays();
            default: return null;
        }
    }

    private static Map<String, Object> result(int success, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("message", message);
        return reply;
    }

    private static Map<String, Object> body(int success, String message, Object body) {
        Map<String, Object> reply = result(success, message);
        reply.put("body", body);
        return reply;
    }

    private User find(String email) {
        for (User user : users) {
            if (!user.deleted && user.email.equalsIgnoreCase(email == null ? "" : email.trim())) {
                return user;
            }
        }
        return null;
    }

    private User user(Map<String, String> form) {
        for (User user : users) {
            if (!user.deleted && String.valueOf(user.userId).equals(form.get("user_id"))) {
                return user;
            }
        }
        throw new IllegalArgumentException("no user " + form.get("user_id"));
    }

    private static Map<String, Object> account(User user) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", user.userId);
        row.put("firstname", user.firstname);
        row.put("lastname", user.lastname);
        row.put("email", user.email);
        row.put("password", user.password);
        row.put("status", user.status);
        row.put("device_token", user.deviceToken);
        return row;
    }

    private Object signup(Map<String, String> form) {
        if (find(form.get("email")) != null) {
            return body(200, "You already register with us please login.", new ArrayList<>());
        }
        User user = new User();
        user.userId = users.size() + 1;
        user.firstname = form.get("firstname");
        user.lastname = form.get("lastname");
        user.email = form.get("email").trim();
        user.password = form.get("password");
        user.deviceToken = UUID.randomUUID().toString();
        users.add(user);
        return body(200, "", List.of(account(user)));
    }

    private Object login(Map<String, String> form) {
        User user = null;
        for (User candidate : users) {
            if (candidate.email.equalsIgnoreCase(form.get("email").trim()) && (user == null || user.deleted)) {
                user = candidate;
            }
        }
        if (user == null) {
            return body(200, "Please Signup First.", new ArrayList<>());
        }
        if (user.deleted) {
            return body(200, "Your account is deleted. Please contact to admin.", new ArrayList<>());
        }
        if (!user.password.equals(form.get("password"))) {
            return body(200, "Password not Match.", new ArrayList<>());
        }
        user.deviceToken = UUID.randomUUID().toString();
        return body(200, "", List.of(account(user)));
    }

    private Object resetPassword(Map<String, String> form) {
        User user = user(form);
        if (!user.password.equals(form.get("old_pass"))) {
            return result(400, "Incorrect Password");
        }
        user.password = form.get("new_pass");
        return result(200, "Update Successfully");
    }

    private Object deleteAccount(Map<String, String> form) {
        user(form).deleted = true;
        return result(200, "");
    }

    private Object home(Map<String, String> form) {
        User user = user(form);
        Map<String, Object> levels = new LinkedHashMap<>();
        levels.put("creative_day", user.creativeDay);
        levels.put("simulate_level", user.simulateLevel);
        levels.put("doing_level", user.doingLevel);
        levels.put("beach", user.beach);
        levels.put("temple", user.temple);
        levels.put("decent", user.decent);
        return body(200, "", levels);
    }

    /** The path's steps as the step lists read them. */
    private Object steps() {
        List<Map<String, Object>> body = new ArrayList<>();
        for (JsonElement step : seed.getAsJsonArray("steps")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", step.getAsJsonObject().get("day_no").getAsInt());
            row.put("ceative_name", step.getAsJsonObject().get("ceativename").getAsString());
            row.put("creative_picture", step.getAsJsonObject().get("creativepicture").getAsString());
            body.add(row);
        }
        return body(200, "", body);
    }

    private List<Map<String, Object>> conversation(Map<String, String> form) {
        return conversations.computeIfAbsent(user(form).userId, id -> new ArrayList<>());
    }

    private Object sendMessage(Map<String, String> form) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<Map<String, Object>> messages = conversation(form);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", messages.size() + 1);
        message.put("sender", 1);
        message.put("msg", form.get("message"));
        message.put("created_at", format.format(new Date()));
        messages.add(message);
        return body(200, "", messages);
    }

    /** The questions of a level; past the seeded levels the last one is given again. */
    private Object questions(String kind, Map<String, String> form) {
        JsonArray levels = seed.getAsJsonArray(kind);
        int level = Math.max(1, Integer.parseInt(form.get("level_id")));
        JsonObject body = new JsonObject();
        body.add("additional", levels.get(Math.min(level, levels.size()) - 1));
        return body(200, "", body);
    }

    /** Saves an answer of a quick hit or relax session: the user's level for it goes one up. */
    private Object advance(Map<String, String> form, String kind) {
        User user = user(form);
        switch (kind) {
            case "stimulate": user.simulateLevel++; break;
            case "doing": user.doingLevel++; break;
            case "0": user.temple++; break;
            case "1": user.decent++; break;
            case "2": user.beach++; break;
            default: return result(400, "Unknown scene");
        }
        return result(200, "");
    }

    private Object relax(Map<String, String> form) {
        JsonArray scenes = seed.getAsJsonArray("relax");
        int type = Integer.parseInt(form.get("type"));
        if (type < 0 || type >= scenes.size()) {
            return body(200, "No audio found.", new ArrayList<>());
        }
        JsonObject track = scenes.get(type).getAsJsonObject().deepCopy();
        track.addProperty("level", Integer.parseInt(form.get("level")));
        JsonArray body = new JsonArray();
        body.add(track);
        return body(200, "", body);
    }

    private Object labs(Map<String, String> form) {
        User user = user(form);
        JsonObject body = new JsonObject();
        body.add("lab_data", seed.get("lab_data"));
        JsonArray listing = new JsonArray();
        for (JsonElement lab : seed.getAsJsonArray("labs")) {
            JsonObject row = lab.getAsJsonObject().deepCopy();
            row.addProperty("labrating", labRatings.get(user.userId + "/" + row.get("id").getAsString()));
            listing.add(row);
        }
        body.add("lab_listing", listing);
        return body(200, "", body);
    }

    private Object rateLab(Map<String, String> form) {
        labRatings.put(user(form).userId + "/" + form.get("ques_id"), form.get("ans"));
        return result(200, "");
    }

    private String answerOf(User user, int day) {
        for (Note note : notes) {
            if (note.userId == user.userId && note.day == day) {
                return note.ans;
            }
        }
        return "";
    }

    /** The step's row; ans_show is the user's answer to the step that the row names in ans_from. */
    private Object creativeDay(Map<String, String> form) {
        User user = user(form);
        List<Object> body = new ArrayList<>();
        for (JsonElement step : seed.getAsJsonArray("steps")) {
            JsonObject row = step.getAsJsonObject().deepCopy();
            if (row.get("day_no").getAsString().equals(form.get("day_id"))) {
                row.addProperty("answer", answerOf(user, row.get("day_no").getAsInt()));
                row.addProperty("ans_show", row.has("ans_from") ? answerOf(user, row.remove("ans_from").getAsInt()) : "");
                body.add(row);
            }
        }
        return body(200, "", body);
    }

    private Object saveCreativeAnswer(Map<String, String> form) {
        User user = user(form);
        int day = Integer.parseInt(form.get("day_id"));
        Note note = new Note();
        note.id = notes.size() + 1;
        note.userId = user.userId;
        note.day = day;
        note.ans = form.get("ans");
        notes.add(note);
        user.creativeDay = Math.max(user.creativeDay, day + 1);
        return result(200, "Save Successfully.");
    }

    private Object creatoryList(Map<String, String> form) {
        User user = user(form);
        List<Map<String, Object>> body = new ArrayList<>();
        for (Note note : notes) {
            if (note.userId == user.userId) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", note.id);
                row.put("ans", note.ans);
                body.add(row);
            }
        }
        return body.isEmpty() ? body(200, "No data found.", body) : body(200, "", body);
    }

    private Object updateNote(Map<String, String> form) {
        User user = user(form);
        for (Note note : notes) {
            if (note.userId == user.userId && String.valueOf(note.id).equals(form.get("creatory_id"))) {
                note.ans = form.get("update_ans");
                return result(200, "Updated");
            }
        }
        return result(400, "No note " + form.get("creatory_id"));
    }

    private Object courseDays() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", 200);
        reply.put("message", "");
        reply.put("object_arr", seed.get("course_days"));
        return reply;
    }

    /** The fields of a form-urlencoded or multipart/form-data body. */
    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(bytes);
        }
        String text = bytes.toString(StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = new HashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            Pattern part = Pattern.compile("name=\"([^\"]*)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--" + Pattern.quote(boundary.group(1)), Pattern.DOTALL);
            Matcher m = part.matcher(text);
            while (m.find()) {
                form.put(m.group(1), m.group(2));
            }
        } else if (!text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return form;
    }
}
