/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): the coach's clients with their compliance, tags, client notes (the vault), and the
 * nutrition summaries and targets.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.norbevia.stub.backend.Json.*;
import static com.norbevia.stub.backend.StubBackend.*;

final class CoachApi {
    private static final String V = "/api/vault/current-logged/";
    private final Store s;
    private final StubBackend b;

    CoachApi(Store s, StubBackend b) {
        this.s = s;
        this.b = b;
        b.on("GET", "/api/coach/current-logged/clients", COACH, r -> a(s.clientsOf(r.user).stream()
            .map(c -> o("id", String.valueOf(Store.id(c)), "name", Store.name(c), "avatarUrl", str(c, "avatarUrl"),
                "compliance", compliance(c))).toList()));
        b.on("GET", "/api/coach/current-logged/clients/tags", COACH, r -> groups(r.user));
        b.on("GET", "/api/coach/current-logged/clients/(\\d+)", COACH, r -> client(b.subject(r, r.p(1))));
        b.on("POST", V + "get_client_notes", COACH, r -> {
            JsonObject member = b.subject(r, num(r.body(), "member_id"));
            return o("result", o("note", a(s.owned("notes", member).stream()
                .sorted(Comparator.comparing((JsonObject n) -> bool(n, "pinned")).thenComparing(n -> str(n, "updated_at")).reversed())
                .map(this::note).toList())));
        });
        b.on("POST", V + "save_client_note", COACH, r -> {
            JsonObject given = noteBody(r);
            String now = now();
            JsonObject n = o("id", s.next(), "ownerId", Store.id(b.subject(r, num(given, "member_id"))), "coachId", Store.id(r.user),
                "body", str(given, "body"), "pinned", bool(given, "pinned"), "created_at", now, "updated_at", now);
            s.list("notes").add(n);
            return o("result", note(n));
        });
        b.on("POST", V + "update_note", COACH, r -> {
            JsonObject given = noteBody(r);
            JsonObject n = note(r, num(given, "id"));
            n.addProperty("body", str(given, "body"));
            n.addProperty("pinned", bool(given, "pinned"));
            n.addProperty("updated_at", now());
            return o("result", note(n));
        });
        b.on("POST", V + "delete_note", COACH, r -> {
            Json.remove(s.list("notes"), note(r, num(r.body(), "id")));
            return ok();
        });
        b.on("POST", "/api/coach/current-logged/nutrition/get_nutrition_summaries", USER, this::nutrition);
        b.on("POST", "/api/coach/current-logged/nutrition/get_member_nutrition_target", USER, r -> {
            JsonObject member = b.subject(r, num(r.body(), "user_id"));
            if (obj(member, "nutritionTarget") == null) throw new ApiError(404, "NUTRITION_TARGET_NOT_FOUND");
            JsonObject t = copy(obj(member, "nutritionTarget"));
            t.addProperty("member_id", Store.id(member));
            return t;
        });
    }

    /** Done against due items of the last seven days: HIGH from 80 %, LOW from 50 %, else AT_RISK; no type without items. */
    private JsonObject compliance(JsonObject member) {
        LocalDate from = today().minusDays(6);
        List<JsonObject> due = s.schedule(member).stream().filter(i -> {
            LocalDate d = day(str(i, "event_date"));
            return !d.isBefore(from) && !d.isAfter(today());
        }).toList();
        long done = due.stream().filter(Store::done).count();
        double ratio = due.isEmpty() ? 0 : (double) done / due.size();
        String type = due.isEmpty() ? null : ratio >= 0.8 ? "HIGH" : ratio >= 0.5 ? "LOW" : "AT_RISK";
        return o("type", type, "done", done, "all", due.size());
    }

    /** The coach's clients by tag (a client with several tags is in each group; untagged ones last). */
    private Object groups(JsonObject coach) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject tag : objs(s.list("tags"))) groups.put(str(tag, "name"), new ArrayList<>());
        groups.put("Untagged", new ArrayList<>());
        for (JsonObject c : s.clientsOf(coach)) {
            List<String> tags = strings(arr(c, "tagIds"));
            if (tags.isEmpty()) groups.get("Untagged").add(c);
            for (JsonObject tag : objs(s.list("tags")))
                if (tags.contains(String.valueOf(Store.id(tag)))) groups.get(str(tag, "name")).add(c);
        }
        List<JsonObject> out = new ArrayList<>();
        groups.forEach((name, clients) -> {
            if (!clients.isEmpty()) out.add(o("name", name, "clients", a(clients.stream().map(c ->
                o("id", String.valueOf(Store.id(c)), "name", Store.name(c), "avatarUrl", str(c, "avatarUrl"))).toList())));
        });
        return a(out);
    }

    /** The app's ClientDTO, with the days of the client's last message and last metric entry. */
    private JsonObject client(JsonObject c) {
        JsonObject conversation = s.conversationOf(c);
        String lastMessage = where(s.list("messages"), m -> conversation != null && is(m, "chatThreadId", Store.id(conversation))
            && is(m, "senderId", Store.id(c))).stream().map(m -> str(m, "createdAt")).max(Comparator.naturalOrder()).orElse(null);
        String lastMetric = s.owned("metrics", c).stream().flatMap(m -> objs(arr(m, "measurements")).stream())
            .map(e -> str(e, "measured_at")).max(Comparator.naturalOrder()).orElse(null);
        return o("avatarUrl", str(c, "avatarUrl"), "compliance", compliance(c), "email", str(c, "email"),
            "id", String.valueOf(Store.id(c)), "chatThreadId", conversation == null ? "" : String.valueOf(Store.id(conversation)),
            "messageLastUpdate", lastMessage == null ? null : lastMessage.substring(0, 10),
            "metricsLastUpdate", lastMetric == null ? null : lastMetric.substring(0, 10),
            "name", Store.name(c), "member", o("id", Store.id(c)));
    }

    private static JsonObject noteBody(Req r) {
        JsonObject given = obj(r.body(), "note");
        if (given == null || str(given, "body") == null || str(given, "body").isBlank()) throw new ApiError(400, "NOTE_BODY_REQUIRED");
        return given;
    }

    private JsonObject note(Req r, int id) {
        JsonObject n = first(s.list("notes"), x -> is(x, "id", id));
        if (n == null) throw notFound();
        b.subject(r, num(n, "ownerId"));
        return n;
    }

    private JsonObject note(JsonObject n) {
        JsonObject coach = s.user(num(n, "coachId"));
        return o("id", Store.id(n), "body", str(n, "body"), "pinned", bool(n, "pinned"), "created_at", str(n, "created_at"),
            "updated_at", str(n, "updated_at"), "member_id", num(n, "ownerId"),
            "coach_user", o("display_name", Store.name(coach), "get_avatar_url", str(coach, "avatarUrl")));
    }

    /** The member's logged days in the period, each with the eaten macros, the target and the foods. */
    private Object nutrition(Req r) {
        JsonObject body = r.body();
        JsonObject member = b.subject(r, num(body, "user_id"));
        LocalDate from = ProgramApi.date(str(body, "start_date")), to = ProgramApi.date(str(body, "end_date"));
        JsonObject target = obj(member, "nutritionTarget");
        return o("result", a(s.owned("nutrition", member).stream().filter(n -> {
            LocalDate d = day(str(n, "date"));
            return !d.isBefore(from) && !d.isAfter(to);
        }).sorted(Comparator.comparing(n -> str(n, "date"))).map(n -> o("date", str(n, "date"), "macro", obj(n, "macro"),
            "member_nutrition_target", o("protein", str(target, "protein"), "fat", str(target, "fat"),
                "total_carbs", str(target, "total_carbs"), "kcal", str(target, "kcal")),
            "nutrition_summary_items", a(objs(arr(n, "items")).stream().map(i -> o("nutrition_summary_foods", arr(i, "foods"))).toList())))
            .toList()));
    }
}
