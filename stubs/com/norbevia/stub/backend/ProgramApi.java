/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): the member's day (tasks, workouts, lessons, forms), workouts and exercise performance,
 * forms, the coach's library and assignments, streaks and progress.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.norbevia.stub.backend.Json.*;
import static com.norbevia.stub.backend.StubBackend.*;

final class ProgramApi {
    private final Store s;
    private final StubBackend b;

    ProgramApi(Store s, StubBackend b) {
        this.s = s;
        this.b = b;
        b.on("GET", "/api/tasks/(\\d{4}-\\d{2}-\\d{2})", USER, this::dayItems);
        b.on("PUT", "/api/tasks/status", USER, this::taskStatus);
        b.on("POST", "/api/users/current-logged/get_workouts", USER, this::workouts);
        b.on("PUT", "/api/workouts/favorite", USER, r -> {
            workout(r, r.q("workout_id")).addProperty("favorite", Boolean.parseBoolean(r.q("favorite")));
            return ok();
        });
        b.on("PUT", "/api/users/current-logged/complete_workout", USER, r -> {
            JsonObject w = workout(r, r.q("id"));
            w.addProperty("complete", Boolean.parseBoolean(r.q("complete")));
            return ok();
        });
        b.on("PUT", "/api/users/current-logged/perform_client_exercise", USER, this::perform);
        b.on("GET", "/api/users/current-logged/get_performance_history", USER, this::performanceHistory);
        b.on("POST", "/api/client-programs/update_client_program_item", USER, this::move);
        b.on("POST", "/api/client-programs/create_client_program_item", COACH, r -> {
            JsonObject body = r.body();
            JsonObject member = b.subject(r, num(body, "member_id"));
            assign(s, member, str(body, "program_item_type"), num(body, "id"), date(str(body, "event_date")).toString());
            return ok();
        });
        b.on("GET", "/api/library-programs/get_(workouts|programs|actions|forms|lessons)", COACH, r -> {
            String list = Map.of("workouts", "workoutTemplates", "programs", "programTemplates", "actions", "actions",
                "forms", "formTemplates", "lessons", "lessons").get(r.p(1));
            return o("result", a(objs(s.list(list)).stream().map(t -> o("id", Store.id(t), "title", str(t, "title"))).toList()));
        });
        b.on("GET", "/api/users/current-logged/get_streak", USER, r -> o("result", streak(b.subject(r, r.q("user_id")))));
        b.on("POST", "/api/users/current-logged/share_member_streak", USER, r -> {
            JsonObject member = b.subject(r, r.q("user_id"));
            JsonObject org = s.organization(num(member, "organization_id"));
            byte[] png = DataApi.image("png", 600, 315, Color.decode(str(obj(org, "branding"), "color")), streak(member));
            return o("result", s.saveFile("streaks", "png", png, "image/png"));
        });
        b.on("GET", "/api/progress_summary", USER, this::summary);
        b.on("GET", "/api/progress_details", USER, this::details);
        b.on("GET", "/api/progress", USER, r -> progressList(r.user));
        b.on("GET", "/api/coach/current-logged/clients/(\\d+)/progress", COACH, r -> progressList(b.subject(r, r.p(1))));
        b.on("POST", "/api/forms/current-logged/get_client_form", USER, r -> o("result", form(r, num(r.body(), "id"))));
        b.on("POST", "/api/forms/current-logged/save_form_response", USER, this::saveForm);
    }

    static LocalDate date(String s) {
        if (s == null) throw new ApiError(400, "INVALID_DATE");
        try {
            return LocalDate.parse(s.substring(0, Math.min(10, s.length())));
        } catch (RuntimeException e) {
            throw new ApiError(400, "INVALID_DATE");
        }
    }

    private static boolean on(JsonObject item, LocalDate from, LocalDate to) {
        LocalDate d = day(str(item, "event_date"));
        return d != null && !d.isBefore(from) && !d.isAfter(to);
    }

    // ---- the day

    private Object dayItems(Req r) {
        JsonObject member = b.subject(r, r.q("user_id"));
        LocalDate d = date(r.p(1));
        Predicate<JsonObject> today = i -> on(i, d, d);
        return o("lessons", a(s.owned("lessonItems", member).stream().filter(today).map(this::lessonItem).toList()),
            "workouts", a(s.owned("workouts", member).stream().filter(today).map(w -> workoutBody(member, w)).toList()),
            "tasks", a(s.owned("tasks", member).stream().filter(today).map(this::task).toList()),
            "forms", a(s.owned("forms", member).stream().filter(today).map(f -> o("id", Store.id(f), "title", str(f, "title"),
                "event_date", str(f, "event_date"), "complete", f.get("completion_date"), "order", f.get("order"))).toList()));
    }

    private JsonObject lessonItem(JsonObject item) {
        JsonObject lesson = s.lesson(num(item, "lessonId"));
        return o("id", String.valueOf(Store.id(lesson)), "status", str(item, "status"), "title", str(lesson, "title"),
            "order", item.get("order"), "reading_minutes", num(lesson, "reading_minutes"));
    }

    private JsonObject task(JsonObject t) {
        JsonObject action = s.action(num(t, "actionId"));
        return o("answerId", str(t, "answerId"), "imperative", str(action, "imperative"), "title", str(action, "title"),
            "text", str(action, "text"), "iconUrl", iconUrl(action), "status", str(t, "status"), "order", t.get("order"));
    }

    private String iconUrl(JsonObject action) {
        return s.base + "/files/seed/icon-" + str(action, "icon") + ".png";
    }

    /** A scheduled workout as the app reads it, each exercise with its earlier results. */
    private JsonObject workoutBody(JsonObject member, JsonObject w) {
        JsonObject out = copy(w);
        for (JsonObject block : objs(arr(out, "client_program_workout_blocks")))
            for (JsonObject e : objs(arr(block, "client_program_workout_exercises")))
                e.add("last_exercise", a(history(member, str(e, "title"), Store.id(e)).stream().limit(3).toList()));
        return out;
    }

    /** Recorded results of exercises with this title, newest first, leaving out one exercise id. */
    private List<JsonObject> history(JsonObject member, String title, int except) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : s.owned("workouts", member))
            for (JsonObject block : objs(arr(w, "client_program_workout_blocks")))
                for (JsonObject e : objs(arr(block, "client_program_workout_exercises")))
                    if (Store.id(e) != except && title != null && title.equalsIgnoreCase(str(e, "title")) && has(e, "performance"))
                        out.add(o("id", Store.id(e), "title", str(e, "title"), "sets", e.get("sets"), "reps", e.get("reps"),
                            "event_date", str(w, "event_date"), "performance", str(e, "performance")));
        out.sort(Comparator.comparing((JsonObject h) -> str(h, "event_date")).reversed());
        return out;
    }

    private Object taskStatus(Req r) {
        JsonObject member = b.subject(r, r.q("user_id"));
        List<Runnable> changes = new ArrayList<>();
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject change = e.getAsJsonObject();
            String id = str(change, "id") != null ? str(change, "id") : str(change, "taskID");
            String status = str(change, "status");
            if (!"DONE".equals(status) && !"UNDONE".equals(status)) throw new ApiError(400, "INVALID_STATUS");
            List<JsonObject> items = where(s.list("tasks"), t -> is(t, "answerId", id) && is(t, "ownerId", Store.id(member)));
            if (items.isEmpty()) items = where(s.list("lessonItems"), l -> is(l, "lessonId", id) && is(l, "ownerId", Store.id(member)));
            if (items.isEmpty()) throw new ApiError(404, "TASK_NOT_FOUND");
            for (JsonObject item : items) changes.add(() -> item.addProperty("status", status));
        }
        changes.forEach(Runnable::run);
        return ok();
    }

    // ---- workouts

    private Object workouts(Req r) {
        JsonObject member = b.subject(r, r.q("user_id"));
        LocalDate from = r.q("startDate") == null ? LocalDate.MIN : date(r.q("startDate"));
        LocalDate to = r.q("endDate") == null ? LocalDate.MAX : date(r.q("endDate"));
        return o("workouts", a(s.owned("workouts", member).stream().filter(w -> on(w, from, to))
                .sorted(Comparator.comparing(w -> str(w, "event_date"))).map(w -> workoutBody(member, w)).toList()),
            "lessons", new JsonArray(), "tasks", new JsonArray(), "forms", new JsonArray());
    }

    /** A workout of the caller, or of one of the caller's clients. */
    private JsonObject workout(Req r, String id) {
        JsonObject w = first(s.list("workouts"), x -> is(x, "id", id));
        if (w == null) throw notFound();
        b.subject(r, num(w, "ownerId"));
        return w;
    }

    private Object perform(Req r) {
        JsonObject body = r.body();
        JsonObject member = b.subject(r, str(body, "userId"));
        for (JsonObject w : s.owned("workouts", member))
            for (JsonObject block : objs(arr(w, "client_program_workout_blocks")))
                for (JsonObject e : objs(arr(block, "client_program_workout_exercises")))
                    if (is(e, "id", str(body, "id"))) {
                        e.addProperty("performance", str(body, "performance"));
                        e.addProperty("updated_at", now());
                        return ok();
                    }
        throw new ApiError(404, "EXERCISE_NOT_FOUND");
    }

    private Object performanceHistory(Req r) {
        JsonObject member = b.subject(r, r.q("user_id"));
        return a(history(member, r.q("exercise_title"), -1));
    }

    /** Moves a scheduled item of the caller (or of a client of the caller) to another day. */
    private Object move(Req r) {
        JsonObject body = r.body();
        String type = str(body, "program_item_type") == null ? "workout" : str(body, "program_item_type");
        String list = listOf(type);
        String key = list.equals("tasks") ? "answerId" : "id";
        JsonObject item = first(s.list(list), i -> is(i, key, str(body, "id")));
        if (item == null) throw notFound();
        b.subject(r, num(item, "ownerId"));
        item.addProperty("event_date", date(str(body, "event_date")).toString());
        return ok();
    }

    private static String listOf(String type) {
        switch (type == null ? "" : type.toLowerCase()) {
            case "workout": return "workouts";
            case "action": case "task": return "tasks";
            case "lesson": return "lessonItems";
            case "form": return "forms";
            default: throw new ApiError(400, "INVALID_PROGRAM_ITEM_TYPE");
        }
    }

    /** Schedules a library item for a member; a program schedules each of its items from the given day. */
    static void assign(Store s, JsonObject member, String type, int templateId, String date) {
        assign(s, member, type, templateId, date, null);
    }

    private static void assign(Store s, JsonObject member, String type, int templateId, String date, Integer programId) {
        int owner = Store.id(member);
        int order = (int) s.schedule(member).stream().filter(i -> date.equals(str(i, "event_date"))).count() + 1;
        String t = type == null ? "" : type.toLowerCase();
        if (t.equals("program")) {
            JsonObject p = first(s.list("programTemplates"), x -> is(x, "id", templateId));
            if (p == null) throw notFound();
            int id = s.next();
            s.list("programs").add(o("id", id, "ownerId", owner, "templateId", templateId, "title", str(p, "title"),
                "start_date", date, "total_days", num(p, "total_days")));
            for (JsonObject item : objs(arr(p, "items")))
                assign(s, member, str(item, "type"), num(item, "templateId"), LocalDate.parse(date).plusDays(num(item, "day")).toString(), id);
            return;
        }
        JsonObject item;
        switch (listOf(t)) {
            case "workouts":
                if (first(s.list("workoutTemplates"), x -> is(x, "id", templateId)) == null) throw notFound();
                item = o("id", s.next(), "templateId", templateId, "complete", false, "favorite", false);
                s.instantiateWorkout(item, templateId);
                break;
            case "tasks":
                if (s.action(templateId) == null) throw notFound();
                item = o("answerId", String.valueOf(s.next()), "actionId", templateId, "status", "UNDONE");
                break;
            case "lessonItems":
                if (s.lesson(templateId) == null) throw notFound();
                item = o("id", s.next(), "lessonId", templateId, "status", "UNDONE");
                break;
            default:
                if (first(s.list("formTemplates"), x -> is(x, "id", templateId)) == null) throw notFound();
                item = o("id", s.next(), "templateId", templateId, "ownerId", owner, "completion_date", null);
                s.instantiateForm(item, templateId);
        }
        item.addProperty("ownerId", owner);
        item.addProperty("event_date", date);
        item.addProperty("order", order);
        if (programId != null) item.addProperty("programId", programId);
        s.list(listOf(t)).add(item);
    }

    // ---- forms

    private JsonObject form(Req r, int id) {
        JsonObject f = first(s.list("forms"), x -> is(x, "id", id));
        if (f == null) throw notFound();
        b.subject(r, num(f, "ownerId"));
        return o("id", id, "client_program_id", f.get("programId"), "member_id", num(f, "ownerId"), "title", str(f, "title"),
            "description", str(f, "description"), "program_item_type", "form", "event_date", str(f, "event_date"),
            "complete", has(f, "completion_date"), "archived_at", null, "library_template_id", f.get("templateId"),
            "group_link", null, "program_template_form_id", f.get("templateId"), "completion_date", f.get("completion_date"),
            "client_program_form_questions", arr(f, "client_program_form_questions"));
    }

    /** Keeps the answers, completes the form, and enters answers of metric questions into the metric. */
    private Object saveForm(Req r) {
        JsonObject given = obj(r.body(), "form");
        int id = num(given, "id");
        form(r, id);
        JsonObject f = first(s.list("forms"), x -> is(x, "id", id));
        for (JsonObject answer : objs(arr(given, "client_program_form_questions"))) {
            JsonObject q = first(arr(f, "client_program_form_questions"), x -> is(x, "id", num(answer, "id")));
            if (q == null) throw new ApiError(400, "UNKNOWN_QUESTION");
            q.addProperty("answer", str(answer, "answer"));
            q.addProperty("completed", true);
            JsonObject metric = bool(q, "connected_to_metric") ? first(s.list("metrics"), m -> is(m, "id", num(q, "metric_id"))) : null;
            Double value = dbl(answer, "answer");
            if (metric != null && value != null)
                arr(metric, "measurements").add(o("id", String.valueOf(s.next()), "measured_at", now(), "value", value));
        }
        f.addProperty("completion_date", now());
        return new JsonObject();
    }

    // ---- streaks and progress

    /** Days in a row, back from today, whose items were all done; days without items are passed over, and an unfinished today does not break it. */
    private int streak(JsonObject member) {
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (JsonObject i : s.schedule(member)) byDay.computeIfAbsent(str(i, "event_date"), k -> new ArrayList<>()).add(i);
        int streak = 0;
        LocalDate d = today();
        for (int n = 0; n < 366; n++, d = d.minusDays(1)) {
            List<JsonObject> items = byDay.get(d.toString());
            if (items == null) continue;
            if (items.stream().allMatch(Store::done)) streak++;
            else if (n > 0) break;
        }
        return streak;
    }

    private static JsonObject compliance(List<JsonObject> items, String title, Object id, String icon) {
        long done = items.stream().filter(Store::done).count();
        float percent = items.isEmpty() ? 0f : 100f * done / items.size();
        return o("id", id, "complete", done, "total", items.size(), "percent", percent, "title", title, "action_icon", icon);
    }

    /** Tasks grouped by their action, one compliance entry per action. */
    private List<JsonObject> actions(List<JsonObject> items) {
        Map<Integer, List<JsonObject>> byAction = new LinkedHashMap<>();
        for (JsonObject t : items) if (Store.kind(t).equals("task")) byAction.computeIfAbsent(num(t, "actionId"), k -> new ArrayList<>()).add(t);
        List<JsonObject> out = new ArrayList<>();
        byAction.forEach((id, list) -> out.add(compliance(list, str(s.action(id), "title"), id, iconUrl(s.action(id)))));
        return out;
    }

    private Object summary(Req r) {
        JsonObject member = b.subject(r, r.q("user_id"));
        LocalDate from = date(r.q("start_date")), to = date(r.q("end_date"));
        List<JsonObject> range = s.schedule(member).stream().filter(i -> on(i, from, to)).toList();
        List<JsonObject> workouts = range.stream().filter(i -> Store.kind(i).equals("workout")).toList();
        JsonArray past = new JsonArray(), current = new JsonArray(), future = new JsonArray();
        for (JsonObject p : s.owned("programs", member)) {
            LocalDate start = LocalDate.parse(str(p, "start_date")), end = start.plusDays(num(p, "total_days") - 1);
            (end.isBefore(today()) ? past : start.isAfter(today()) ? future : current).add(program(member, p));
        }
        return o("streak", streak(member),
            "workouts", workouts.isEmpty() ? null : compliance(workouts, "Workouts", null, null),
            "actions", a(actions(range)),
            "past_programs", "true".equals(r.q("past")) ? past : null,
            "current_programs", "false".equals(r.q("current")) ? null : current,
            "future_programs", future);
    }

    /** A program with its items, and its compliance over the items due by today. */
    private JsonObject program(JsonObject member, JsonObject p) {
        List<JsonObject> items = s.schedule(member).stream().filter(i -> is(i, "programId", Store.id(p))).toList();
        List<JsonObject> due = items.stream().filter(i -> !day(str(i, "event_date")).isAfter(today())).toList();
        List<JsonObject> dueWorkouts = due.stream().filter(i -> Store.kind(i).equals("workout")).toList();
        JsonObject all = compliance(due, str(p, "title"), Store.id(p), null);
        return o("program", o("id", Store.id(p), "organization_id", num(member, "organization_id"), "title", str(p, "title"),
                "member_id", Store.id(member), "start_date", str(p, "start_date"), "total_days", num(p, "total_days"),
                "client_program_actions", a(items.stream().filter(i -> Store.kind(i).equals("task")).map(t -> o("id", num(t, "answerId"),
                    "title", str(s.action(num(t, "actionId")), "title"), "action_icon", iconUrl(s.action(num(t, "actionId"))),
                    "event_date", str(t, "event_date"), "complete", Store.done(t))).toList()),
                "client_program_workouts", a(items.stream().filter(i -> Store.kind(i).equals("workout")).map(w -> o("id", Store.id(w),
                    "title", str(w, "title"), "action_icon", null, "event_date", str(w, "event_date"), "complete", Store.done(w))).toList())),
            "actions_compliance", a(actions(due)),
            "program_compliance", o("complete", all.get("complete"), "total", all.get("total"), "percent", all.get("percent")),
            "workouts_compliance", dueWorkouts.isEmpty() ? null : compliance(dueWorkouts, "Workouts", null, null));
    }

    /** The history of one action (by title) or of the workouts over a period. */
    private Object details(Req r) {
        JsonObject member = b.subject(r, r.q("user_id"));
        LocalDate from = date(r.q("start_date")), to = date(r.q("end_date"));
        boolean workouts = "workouts".equalsIgnoreCase(r.q("type"));
        String name = r.q("name");
        return a(s.schedule(member).stream().filter(i -> on(i, from, to))
            .filter(i -> workouts ? Store.kind(i).equals("workout")
                : Store.kind(i).equals("task") && (name == null || name.equalsIgnoreCase(str(s.action(num(i, "actionId")), "title"))))
            .sorted(Comparator.comparing(i -> str(i, "event_date")))
            .map(i -> o("event_date", str(i, "event_date"), "complete", Store.done(i),
                "title", workouts ? str(i, "title") : str(s.action(num(i, "actionId")), "title"))).toList());
    }

    /** One entry per action of the member, and one for the workouts, each with its history. */
    private Object progressList(JsonObject member) {
        List<JsonObject> items = s.schedule(member).stream().filter(i -> !day(str(i, "event_date")).isAfter(today())).toList();
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject i : items) {
            String kind = Store.kind(i);
            if (kind.equals("task")) groups.computeIfAbsent(str(i, "actionId"), k -> new ArrayList<>()).add(i);
            if (kind.equals("workout")) groups.computeIfAbsent("workouts", k -> new ArrayList<>()).add(i);
        }
        List<JsonObject> out = new ArrayList<>();
        groups.forEach((key, list) -> {
            JsonObject action = key.equals("workouts") ? null : s.action(key);
            List<String> days = list.stream().map(i -> str(i, "event_date")).sorted().toList();
            out.add(o("id", key, "imperative", action == null ? null : str(action, "imperative"),
                "title", action == null ? "Workouts" : str(action, "title"), "text", action == null ? "Workouts" : str(action, "text"),
                "icon", action == null ? s.base + "/files/seed/icon-dumbbell.png" : iconUrl(action),
                "start", days.get(0), "end", days.get(days.size() - 1),
                "statistics", o("done", list.stream().filter(Store::done).count(), "total", list.size()),
                "history", a(list.stream().sorted(Comparator.comparing(i -> str(i, "event_date"))).map(i -> o("event_date",
                    str(i, "event_date"), "complete", Store.done(i), "title", action == null ? str(i, "title") : str(action, "title"))).toList())));
        });
        return a(out);
    }
}
