/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): lessons and their favourites, resource files, personal documents and folders, tags.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static com.norbevia.stub.backend.Json.*;
import static com.norbevia.stub.backend.StubBackend.*;

final class ResourceApi {
    private final Store s;

    ResourceApi(Store s, StubBackend b) {
        this.s = s;
        b.on("GET", "/api/old/lessons", USER, r -> a(s.owned("lessonItems", r.user).stream()
            .map(i -> num(i, "lessonId")).distinct().map(id -> lesson(r.user, s.lesson(id))).toList()));
        b.on("GET", "/api/old/lessons/(\\d+)/raw", USER, r -> {
            b.subject(r, r.q("user_id"));
            JsonObject lesson = s.lesson(r.p(1));
            if (lesson == null) throw notFound();
            return Raw.text(str(lesson, "content"), "text/html; charset=utf-8");
        });
        b.on("PUT", "/api/old/lessons/favorite", USER, r -> {
            JsonObject lesson = s.lesson(r.q("lesson_id"));
            if (lesson == null) throw notFound();
            JsonArray favorites = arr(r.user, "favoriteLessons");
            List<String> ids = strings(favorites);
            String id = String.valueOf(Store.id(lesson));
            boolean favorite = Boolean.parseBoolean(r.q("favorite"));
            if (favorite && !ids.contains(id)) favorites.add(Store.id(lesson));
            if (!favorite) for (int i = favorites.size() - 1; i >= 0; i--) if (favorites.get(i).getAsString().equals(id)) favorites.remove(i);
            return lesson(r.user, lesson);
        });
        b.on("GET", "/api/old/resources/other", USER, r ->
            arr(s.organization(num(r.user, "organization_id")), "resourceFiles"));
        b.on("GET", "/api/old/resources/get_personal_resources", USER, r ->
            o("result", arr(b.subject(r, r.q("userId")), "personalResources")));
        b.on("GET", "/api/old/resources/get_member_folders", USER, r -> {
            JsonObject member = b.subject(r, r.q("userId"));
            List<String> mine = strings(arr(member, "folderIds"));
            return a(where(s.list("folders"), f -> mine.contains(String.valueOf(Store.id(f)))).stream()
                .map(f -> o("member_id", String.valueOf(Store.id(member)), "title", str(f, "title"),
                    "organization_resources", arr(f, "resources"),
                    "member_organization_folders", a(List.of(o("id", Store.id(member), "member_id", Store.id(f)))))).toList());
        });
        b.on("GET", "/api/old/resources/get_folders", COACH, r ->
            o("result", a(objs(s.list("folders")).stream().map(f -> o("id", Store.id(f), "title", str(f, "title"))).toList())));
        b.on("GET", "/api/tags/get_coach_tags", COACH, r -> o("result", s.list("tags")));
    }

    /** A lesson as listed: the day it first comes in the member's program, and the member's favourite mark. */
    private JsonObject lesson(JsonObject member, JsonObject lesson) {
        String first = s.owned("lessonItems", member).stream().filter(i -> is(i, "lessonId", Store.id(lesson)))
            .map(i -> str(i, "event_date")).min(Comparator.naturalOrder()).orElse(today().toString());
        return o("id", String.valueOf(Store.id(lesson)), "lessonFirstOccurrenceInActiveProgram", first,
            "title", str(lesson, "title"), "favorite", strings(arr(member, "favoriteLessons")).contains(String.valueOf(Store.id(lesson))));
    }
}
