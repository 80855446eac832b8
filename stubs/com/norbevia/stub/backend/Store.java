/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): the in-memory state, seeded from seed.json, with the tokens, uploaded files and the
 * look-ups the handlers share. Every handler runs while holding this object's lock.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.norbevia.stub.backend.Json.*;

final class Store {
    /** Default seed location, relative to the project folder (the working directory of mvn and tests). */
    static final String SEED_FILE = "stubs/com/norbevia/stub/backend/seed.json";
    private static final Pattern DAY = Pattern.compile("\\{day:(-?\\d+)(?: (\\d\\d:\\d\\d))?}");

    final JsonObject root;
    final String base;
    private int nextId = 10000;

    final Map<String, Token> byAccess = new HashMap<>();
    final Map<String, Token> byRefresh = new HashMap<>();
    final Map<String, StubFile> files = new HashMap<>();
    /** Password codes sent by send_password_code, by lower-case email. */
    final Map<String, String> resetCodes = new HashMap<>();

    static final class Token {
        String access;
        String refresh;
        int userId;
        long expiresAt;
        /** Issued by verify_password_code: good only for the password change. */
        boolean reset;
    }

    static final class StubFile {
        final byte[] data;
        final String type;

        StubFile(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    Store(String base) throws IOException {
        this.base = base;
        String text = readSeed();
        // Seed dates are written relative to today: {day:-2} is a day, {day:-2 09:30} a UTC stamp.
        Matcher m = DAY.matcher(text.replace("{base}", base));
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            LocalDate d = today().plusDays(Integer.parseInt(m.group(1)));
            String v = m.group(2) == null ? d.toString() : d + "T" + m.group(2) + ":00.000Z";
            m.appendReplacement(out, v);
        }
        m.appendTail(out);
        root = parse(out.toString()).getAsJsonObject();
        for (JsonObject w : objs(list("workouts"))) instantiateWorkout(w, num(w, "templateId"));
        for (JsonObject f : objs(list("forms"))) instantiateForm(f, num(f, "templateId"));
    }

    private static String readSeed() throws IOException {
        String file = System.getProperty("stub.seed");
        Path path = Path.of(file != null ? file : SEED_FILE);
        if (Files.exists(path)) return Files.readString(path, StandardCharsets.UTF_8);
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found at " + path.toAbsolutePath());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    int next() {
        return nextId++;
    }

    JsonArray list(String name) {
        return arr(root, name);
    }

    JsonObject settings() {
        return obj(root, "settings");
    }

    // ---- users

    JsonObject user(Object id) {
        return id == null ? null : first(list("users"), u -> is(u, "id", id));
    }

    JsonObject userByEmail(String email) {
        return email == null ? null : first(list("users"), u -> email.trim().equalsIgnoreCase(str(u, "email")));
    }

    static int id(JsonObject o) {
        return num(o, "id");
    }

    static boolean isCoach(JsonObject u) {
        return "coach".equals(str(u, "role"));
    }

    boolean coaches(JsonObject coach, JsonObject client) {
        return isCoach(coach) && client != null && strings(arr(client, "coachIds")).contains(String.valueOf(id(coach)));
    }

    List<JsonObject> clientsOf(JsonObject coach) {
        return where(list("users"), u -> coaches(coach, u));
    }

    static String name(JsonObject u) {
        return str(u, "firstName") + " " + str(u, "lastName");
    }

    /** The app's UserDTO. */
    JsonObject userDto(JsonObject u) {
        return o("id", id(u), "email", str(u, "email"), "first_name", str(u, "firstName"),
            "last_name", str(u, "lastName"), "display_name", name(u), "get_avatar_url", str(u, "avatarUrl"));
    }

    /** The app's UserPostDTO / CoachUserInfoDTO shape. */
    JsonObject userBrief(JsonObject u) {
        return o("id", id(u), "display_name", name(u), "get_avatar_url", str(u, "avatarUrl"));
    }

    /** The membership the user is logged in with (membershipId). */
    static JsonObject activeMembership(JsonObject u) {
        return first(arr(u, "memberships"), m -> is(m, "id", num(u, "membershipId")));
    }

    /**
     * The app's UserProfileDTO; member or coach carries the organisation of the active membership,
     * archived when that membership (or the whole account) is.
     */
    JsonObject profile(JsonObject u) {
        JsonObject active = activeMembership(u);
        JsonElement disabled = active != null && has(active, "account_disabled_at") ? active.get("account_disabled_at") : u.get("account_disabled_at");
        JsonObject membership = o("account_disabled_at", disabled, "organization_id", num(u, "organization_id"));
        return o("id", String.valueOf(id(u)), "firstName", str(u, "firstName"), "lastName", str(u, "lastName"),
            "email", str(u, "email"), "avatarUrl", u.get("avatarUrl"), "timezone", str(u, "timezone"),
            "automaticTimeZoneSetup", bool(u, "automaticTimeZoneSetup"), "notifications", obj(u, "notifications"),
            "member", isCoach(u) ? null : membership, "coach", isCoach(u) ? membership : null);
    }

    JsonObject organization(int id) {
        return first(list("organizations"), o -> is(o, "id", id));
    }

    /** The conversation (chat thread) between a client and their coach. */
    JsonObject conversationOf(JsonObject client) {
        return first(list("conversations"), c -> is(c, "clientId", id(client)));
    }

    // ---- program items of one member

    List<JsonObject> owned(String list, JsonObject member) {
        return where(list(list), i -> is(i, "ownerId", id(member)));
    }

    /** Every dated item of a member, of all four kinds, with "kind" telling which. */
    List<JsonObject> schedule(JsonObject member) {
        List<JsonObject> all = new ArrayList<>();
        for (String kind : new String[]{"tasks", "workouts", "lessonItems", "forms"}) all.addAll(owned(kind, member));
        return all;
    }

    static String kind(JsonObject item) {
        if (item.has("answerId")) return "task";
        if (item.has("lessonId")) return "lesson";
        if (item.has("client_program_form_questions")) return "form";
        return "workout";
    }

    static boolean done(JsonObject item) {
        switch (kind(item)) {
            case "workout": return bool(item, "complete");
            case "form": return has(item, "completion_date");
            default: return "DONE".equals(str(item, "status"));
        }
    }

    JsonObject action(Object id) {
        return first(list("actions"), a -> is(a, "id", id));
    }

    JsonObject lesson(Object id) {
        return first(list("lessons"), l -> is(l, "id", id));
    }

    /** Copies a workout template's title, description and blocks into a scheduled workout, with fresh ids. */
    void instantiateWorkout(JsonObject w, int templateId) {
        JsonObject t = first(list("workoutTemplates"), x -> is(x, "id", templateId));
        if (t == null) return;
        if (!w.has("title")) w.addProperty("title", str(t, "title"));
        if (!w.has("description")) w.add("description", t.get("description"));
        JsonArray blocks = new JsonArray();
        int blockOrder = 0;
        for (JsonObject b : objs(arr(t, "blocks"))) {
            JsonArray exercises = new JsonArray();
            int order = 0;
            for (JsonObject e : objs(arr(b, "exercises"))) {
                JsonObject x = copy(e);
                x.addProperty("id", next());
                x.addProperty("order", order++);
                exercises.add(x);
            }
            blocks.add(o("id", next(), "title", str(b, "title"), "order", blockOrder++,
                "description", b.get("description"), "client_program_workout_exercises", exercises));
        }
        w.add("client_program_workout_blocks", blocks);
        // Seeded past workouts may carry results by exercise title.
        JsonObject results = obj(w, "performances");
        if (results != null)
            for (JsonObject b : objs(blocks))
                for (JsonObject e : objs(arr(b, "client_program_workout_exercises")))
                    if (has(results, str(e, "title"))) {
                        e.addProperty("performance", str(results, str(e, "title")));
                        e.addProperty("updated_at", str(w, "event_date") + "T18:00:00.000Z");
                    }
        w.remove("performances");
    }

    /** Copies a form template's questions into a scheduled form, linking metric questions to the owner's metric. */
    void instantiateForm(JsonObject f, int templateId) {
        JsonObject t = first(list("formTemplates"), x -> is(x, "id", templateId));
        if (t == null) return;
        f.addProperty("title", str(t, "title"));
        f.addProperty("description", str(t, "description"));
        JsonArray questions = new JsonArray();
        int order = 0;
        for (JsonObject q : objs(arr(t, "questions"))) {
            JsonObject x = copy(q);
            x.addProperty("id", next());
            x.addProperty("client_program_form_id", id(f));
            x.addProperty("program_item_type", "form");
            x.addProperty("order", order++);
            JsonObject metric = has(q, "metricName")
                ? first(list("metrics"), m -> is(m, "ownerId", num(f, "ownerId")) && is(m, "name", str(q, "metricName")))
                : null;
            x.addProperty("connected_to_metric", metric != null);
            x.add("metric_id", metric == null ? null : of(id(metric)));
            x.add("metric", metric == null ? null : o("id", id(metric), "name", str(metric, "name"),
                "units", str(metric, "units"), "organization_id", num(user(num(f, "ownerId")), "organization_id"),
                "metric_type", "number", "auto_assign", false, "is_default", true, "is_active", true));
            x.remove("metricName");
            questions.add(x);
        }
        f.add("client_program_form_questions", questions);
    }

    // ---- tokens and files

    Token issue(JsonObject user, boolean reset) {
        Token t = new Token();
        t.access = UUID.randomUUID().toString().replace("-", "");
        t.refresh = UUID.randomUUID().toString().replace("-", "");
        t.userId = id(user);
        t.reset = reset;
        t.expiresAt = System.currentTimeMillis() + 1000L * tokenSeconds();
        byAccess.put(t.access, t);
        if (!reset) byRefresh.put(t.refresh, t);
        return t;
    }

    void revoke(Token t) {
        byAccess.remove(t.access);
        byRefresh.remove(t.refresh);
    }

    int tokenSeconds() {
        return num(settings(), "accessTokenSeconds");
    }

    /** Keeps bytes under /files/{folder}/{random}.{ext} and returns the absolute url. */
    String saveFile(String folder, String ext, byte[] data, String type) {
        String name = folder + "/" + UUID.randomUUID() + (ext == null || ext.isBlank() ? "" : "." + ext.toLowerCase());
        files.put(name, new StubFile(data, type));
        return base + "/files/" + name;
    }

    static String extensionOf(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot + 1);
    }

    static String typeOf(String ext) {
        switch (ext.toLowerCase()) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "mp4": return "video/mp4";
            case "m4a": return "audio/mp4";
            case "wav": return "audio/wav";
            case "mp3": return "audio/mpeg";
            case "pdf": return "application/pdf";
            default: return "application/octet-stream";
        }
    }
}
