/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): the conversation between a client and their coach, its messages and reactions, the
 * coach's inbox, unread counts and the GIF catalogue. New messages go out on the cable socket.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.norbevia.stub.backend.Json.*;
import static com.norbevia.stub.backend.StubBackend.*;

final class MessageApi {
    private static final String P = "/api/message/current-logged/";
    private final Store s;

    MessageApi(Store s, StubBackend b, Cable cable) {
        this.s = s;
        b.on("GET", P + "get_messages", USER, this::messages);
        b.on("POST", P + "save_message", USER, r ->
            messageDto(s, send(s, cable, r.user, conversation(s, r.user, r.q("chat_thread_id")), r.body())));
        b.on("GET", P + "get_unread_messages_count", USER, r -> {
            List<JsonObject> conversations = Store.isCoach(r.user) && r.q("chat_thread_id") == null
                ? inbox(r.user) : List.of(conversation(s, r.user, r.q("chat_thread_id")));
            return o("count", conversations.stream().mapToLong(c -> unread(c, r.user).size()).sum());
        });
        b.on("GET", P + "get_conversations", COACH, r -> a(inbox(r.user).stream().map(this::inboxItem)
            .sorted(Comparator.comparing((JsonObject i) -> str(i, "lastMessageTimestamp") == null ? "" : str(i, "lastMessageTimestamp")).reversed())
            .toList()));
        b.on("PUT", P + "update_conversation", COACH, r -> {
            JsonObject c = conversation(s, r.user, r.q("id"));
            JsonObject body = r.body();
            c.addProperty("followUp", bool(body, "followUp"));
            c.addProperty("done", bool(body, "done"));
            if (bool(body, "unread")) c.addProperty("coachUnread", true);
            else markRead(c, r.user);
            return ok();
        });
        b.on("GET", P + "get_gifs", USER, this::gifs);
        b.on("POST", P + "save_message_like", USER, this::react);
        b.on("POST", P + "delete_message_like", USER, r -> {
            JsonObject reaction = first(s.list("reactions"), x -> is(x, "id", str(r.body(), "id")) && is(x, "user_id", Store.id(r.user)));
            if (reaction == null) throw notFound();
            Json.remove(s.list("reactions"), reaction);
            return ok();
        });
    }

    /** The caller's own thread for a client; for a coach, the thread named (of one of their clients). */
    static JsonObject conversation(Store s, JsonObject user, String id) {
        JsonObject c = Store.isCoach(user)
            ? first(s.list("conversations"), x -> is(x, "id", id))
            : s.conversationOf(user);
        if (c == null) throw notFound();
        if (!participant(s, user, c) || !Store.isCoach(user) && id != null && !is(c, "id", id)) throw new ApiError(403, "FORBIDDEN");
        return c;
    }

    static boolean participant(Store s, JsonObject user, JsonObject c) {
        return is(c, "clientId", Store.id(user)) || is(c, "coachId", Store.id(user)) || s.coaches(user, s.user(num(c, "clientId")));
    }

    private List<JsonObject> inbox(JsonObject coach) {
        return where(s.list("conversations"), c -> participant(s, coach, c));
    }

    private List<JsonObject> thread(JsonObject c) {
        return where(s.list("messages"), m -> is(m, "chatThreadId", Store.id(c)));
    }

    private static String watermark(JsonObject c, JsonObject reader) {
        return Store.isCoach(reader) ? "coachReadUntil" : "clientReadUntil";
    }

    /** Messages in the order they were written: by date, then id. */
    private static final Comparator<JsonObject> WRITTEN = Comparator.comparing((JsonObject m) -> str(m, "createdAt")).thenComparingInt(Store::id);

    /** The others' messages written after the reader's watermark (the id of the last message read). */
    private List<JsonObject> unread(JsonObject c, JsonObject reader) {
        int until = num(c, watermark(c, reader));
        JsonObject mark = thread(c).stream().filter(m -> Store.id(m) == until).findFirst().orElse(null);
        return thread(c).stream().filter(m -> !is(m, "senderId", Store.id(reader)) && (mark == null ? Store.id(m) > until : WRITTEN.compare(m, mark) > 0)).toList();
    }

    private void markRead(JsonObject c, JsonObject reader) {
        c.addProperty(watermark(c, reader), thread(c).stream().max(WRITTEN).map(Store::id).orElse(0));
        if (Store.isCoach(reader)) c.addProperty("coachUnread", false);
    }

    /** One page (from 1, newest messages first) of the thread; reading it marks the thread read. */
    private Object messages(Req r) {
        JsonObject c = conversation(s, r.user, r.q("chat_thread_id"));
        int page = Math.max(1, r.qi("page") == null ? 1 : r.qi("page"));
        int take = Math.max(1, r.qi("take") == null ? 20 : r.qi("take"));
        List<JsonObject> all = thread(c).stream().sorted(WRITTEN.reversed()).toList();
        List<JsonObject> pageItems = all.stream().skip((long) (page - 1) * take).limit(take)
            .sorted(WRITTEN).map(m -> messageDto(s, m)).toList();
        markRead(c, r.user);
        JsonArray participants = new JsonArray();
        Set<Integer> people = new LinkedHashSet<>(List.of(num(c, "clientId"), num(c, "coachId")));
        all.forEach(m -> people.add(num(m, "senderId")));
        for (JsonObject u : people.stream().map(s::user).filter(u -> u != null).toList())
            participants.add(o("id", String.valueOf(Store.id(u)), "avatarUrl", str(u, "avatarUrl"), "firstName", str(u, "firstName"),
                "lastName", str(u, "lastName"), "participantType", Store.isCoach(u) ? "COACH" : "CLIENT"));
        return o("currentUserId", String.valueOf(Store.id(r.user)), "messages", o("content", a(pageItems)),
            "participants", participants, "first", page == 1, "last", (long) page * take >= all.size());
    }

    /** The app's MessageListDTO.MessageDTO with the message's reactions. */
    static JsonObject messageDto(Store s, JsonObject m) {
        return o("id", String.valueOf(Store.id(m)), "body", m.get("body"), "createdAt", str(m, "createdAt"),
            "chatThreadId", String.valueOf(num(m, "chatThreadId")), "senderId", String.valueOf(num(m, "senderId")),
            "type", str(m, "type"), "attachmentUrl", m.get("attachmentUrl"), "duration", num(m, "duration"),
            "gif_url", m.get("gif_url"),
            "message_likes", a(where(s.list("reactions"), x -> is(x, "message_id", Store.id(m)))));
    }

    /**
     * Saves a message from the body of save_message (text, an uploaded file's url and type, a file
     * as base64, or a GIF url) and sends it to the socket's subscribers of the conversation.
     */
    static JsonObject send(Store s, Cable cable, JsonObject sender, JsonObject c, JsonObject body) {
        String text = str(body, "body"), gif = str(body, "gif_url"), url = str(body, "file_url"), type = str(body, "file_type");
        if (url == null && has(body, "file")) {
            byte[] data = DataApi.decodeImage(str(body, "file"));
            url = s.saveFile("organization_messages", DataApi.imageExtension(data), data, null);
        }
        boolean hasText = text != null && !text.isBlank(), hasGif = gif != null && !gif.isBlank();
        if (!hasText && !hasGif && url == null) throw new ApiError(400, "EMPTY_MESSAGE");
        String kind = url != null ? (type == null ? "FILE" : type.toUpperCase()) : hasGif ? "GIF" : "TEXT";
        JsonObject m = o("id", s.next(), "chatThreadId", Store.id(c), "senderId", Store.id(sender), "body", hasText ? text : null,
            "type", kind, "attachmentUrl", url, "duration", num(body, "attachment_duration"), "gif_url", hasGif ? gif : null,
            "createdAt", now());
        s.list("messages").add(m);
        c.addProperty(Store.isCoach(sender) ? "coachReadUntil" : "clientReadUntil", Store.id(m));
        if (!Store.isCoach(sender)) c.addProperty("done", false);
        cable.broadcast(Store.id(c), messageDto(s, m));
        return m;
    }

    /** The conversation between two people, one of them the other's coach. */
    static JsonObject conversationBetween(Store s, JsonObject a, JsonObject b) {
        JsonObject client = Store.isCoach(a) ? b : a, coach = Store.isCoach(a) ? a : b;
        JsonObject c = s.conversationOf(client);
        if (c == null || !participant(s, coach, c)) throw notFound();
        return c;
    }

    private JsonObject inboxItem(JsonObject c) {
        JsonObject client = s.user(num(c, "clientId"));
        JsonObject coach = s.user(num(c, "coachId"));
        JsonObject last = thread(c).stream().max(WRITTEN).orElse(null);
        String text = last == null ? null : has(last, "body") ? str(last, "body")
            : "TEXT".equals(str(last, "type")) ? "" : "[" + str(last, "type").toLowerCase() + "]";
        return o("id", Store.id(c), "user_id", Store.id(client), "clientName", Store.name(client),
            "clientAvatarUrl", str(client, "avatarUrl"), "lastMessageText", text,
            "lastMessageTimestamp", last == null ? null : str(last, "createdAt"),
            "status", o("unread", bool(c, "coachUnread") || !unread(c, coach).isEmpty(), "followUp", bool(c, "followUp"), "done", bool(c, "done")));
    }

    /** Trending (the catalogue's order) or every GIF whose title and tags hold all the query's words; pos is the offset. */
    private Object gifs(Req r) {
        String query = r.q("q") == null ? "" : r.q("q").trim().toLowerCase();
        int limit = Math.min(50, Math.max(1, r.qi("limit") == null ? 30 : r.qi("limit")));
        int pos = r.qi("pos") == null ? 0 : Math.max(0, r.qi("pos"));
        List<JsonObject> found = where(s.list("gifs"), g -> {
            String text = (str(g, "title") + " " + String.join(" ", strings(arr(g, "tags")))).toLowerCase();
            return Arrays.stream(query.split("\\s+")).allMatch(text::contains);
        });
        List<JsonObject> page = found.stream().skip(pos).limit(limit).map(g -> {
            String slug = str(g, "title").toLowerCase().replaceAll("[^a-z0-9]+", "-");
            return o("title", str(g, "title"), "media", a(List.of(o(
                "nanogif", o("url", s.base + "/files/gifs/" + slug + "-nano.gif", "dims", a(List.of(90, 90))),
                "gif", o("url", s.base + "/files/gifs/" + slug + ".gif", "dims", a(List.of(240, 240)))))));
        }).toList();
        return o("results", a(page), "next", pos + limit < found.size() ? String.valueOf(pos + limit) : "");
    }

    /** One reaction of a kind per person and message; reacting again answers the existing one. */
    private Object react(Req r) {
        JsonObject given = obj(r.body(), "message_like");
        JsonObject m = first(s.list("messages"), x -> is(x, "id", str(given, "message_id")));
        String type = str(given, "like_type");
        if (m == null) throw notFound();
        if (type == null || type.isBlank()) throw new ApiError(400, "LIKE_TYPE_REQUIRED");
        JsonObject c = conversation(s, r.user, Store.isCoach(r.user) ? str(m, "chatThreadId") : null);
        if (!is(m, "chatThreadId", Store.id(c))) throw new ApiError(403, "FORBIDDEN");
        JsonObject reaction = first(s.list("reactions"), x -> is(x, "message_id", Store.id(m))
            && is(x, "user_id", Store.id(r.user)) && is(x, "like_type", type));
        if (reaction == null) {
            String now = now();
            reaction = o("id", s.next(), "message_id", Store.id(m), "like_type", type, "created_at", now, "updated_at", now,
                "user_id", Store.id(r.user));
            s.list("reactions").add(reaction);
        }
        return o("result", reaction);
    }
}
