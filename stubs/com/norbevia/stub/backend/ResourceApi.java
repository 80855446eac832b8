/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): lessons and their favourites, resource files, personal documents and folders, tags.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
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

    /**
     * A short MP4 video for the seeded .mp4 files: one H.263 track (176x144) of one-second samples,
     * the boxes a player needs to read its tracks and duration (ftyp, moov, mdat).
     */
    static byte[] video(int seconds) {
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), u32(512), "isomiso2mp41".getBytes(StandardCharsets.US_ASCII));
        byte[] samples = new byte[seconds * 16];
        byte[] moov = moov(seconds, 0);
        moov = moov(seconds, ftyp.length + moov.length + 8);
        return cat(ftyp, moov, box("mdat", samples));
    }

    private static byte[] moov(int seconds, int dataOffset) {
        int duration = seconds * 1000;
        byte[] matrix = cat(u32(0x10000), u32(0), u32(0), u32(0), u32(0x10000), u32(0), u32(0), u32(0), u32(0x40000000));
        byte[] mvhd = full("mvhd", 0, u32(0), u32(0), u32(1000), u32(duration), u32(0x10000), u16(0x100), new byte[10], matrix, new byte[24], u32(2));
        byte[] tkhd = full("tkhd", 3, u32(0), u32(0), u32(1), u32(0), u32(duration), new byte[8], u16(0), u16(0), u16(0), u16(0), matrix, u32(176 << 16), u32(144 << 16));
        byte[] mdhd = full("mdhd", 0, u32(0), u32(0), u32(1000), u32(duration), u16(0x55c4), u16(0));
        byte[] hdlr = full("hdlr", 0, u32(0), "vide".getBytes(StandardCharsets.US_ASCII), new byte[12], "VideoHandler\0".getBytes(StandardCharsets.US_ASCII));
        byte[] d263 = box("d263", "none".getBytes(StandardCharsets.US_ASCII), new byte[]{0, 10, 0});
        byte[] s263 = box("s263", new byte[6], u16(1), new byte[16], u16(176), u16(144), u32(0x480000), u32(0x480000), u32(0), u16(1), new byte[32], u16(0x18), u16(0xffff), d263);
        byte[] stbl = box("stbl", full("stsd", 0, u32(1), s263), full("stts", 0, u32(1), u32(seconds), u32(1000)),
            full("stsc", 0, u32(1), u32(1), u32(seconds), u32(1)), full("stsz", 0, u32(16), u32(seconds)), full("stco", 0, u32(1), u32(dataOffset)));
        byte[] minf = box("minf", full("vmhd", 1, new byte[8]), box("dinf", full("dref", 0, u32(1), full("url ", 1))), stbl);
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(u32(body.length + 8), type.getBytes(StandardCharsets.US_ASCII), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) {
        return box(type, u32(flags), cat(parts));
    }

    private static byte[] u32(int v) {
        return ByteBuffer.allocate(4).putInt(v).array();
    }

    private static byte[] u16(int v) {
        return ByteBuffer.allocate(2).putShort((short) v).array();
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }
}
