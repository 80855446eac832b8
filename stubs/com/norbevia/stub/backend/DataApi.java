/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): body metrics and their entries, photo albums, health data uploads, file uploads and the
 * files themselves (seeded pictures are drawn on demand).
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.norbevia.stub.backend.Json.*;
import static com.norbevia.stub.backend.StubBackend.*;

/**
 * Each route reads and changes the JSON lists held by the Store. The difference from a real file
 * server is in the seed and gifs folders. There, a png, jpg or gif that was never uploaded is
 * drawn from its name alone: the colour comes from the name's hash code, and the picture is 90
 * pixels square for "-nano." names, else 240. A seeded mp4 or pdf is likewise generated rather
 * than read from storage.
 */
final class DataApi {
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private final Store s;
    private final StubBackend b;

    DataApi(Store s, StubBackend b) {
        this.s = s;
        this.b = b;
        b.on("GET", "/api/metrics/current-logged", USER, r -> metrics(r.user));
        b.on("GET", "/api/metrics/(\\d+)/current-logged", USER, r -> entries(r, metric(r.user, r.p(1))));
        b.on("POST", "/api/metrics/(\\d+)/current-logged", USER, r -> addEntry(r, metric(r.user, r.p(1))));
        b.on("DELETE", "/api/metrics/measurements/(\\d+)/current-logged", USER, r -> deleteMeasurement(r, r.p(1)));
        b.on("GET", "/api/coach/current-logged/clients/(\\d+)/metrics", COACH, r -> metrics(b.subject(r, r.p(1))));
        b.on("GET", "/api/coach/current-logged/clients/(\\d+)/metrics/(\\d+)/measurements", COACH,
            r -> entries(r, metric(b.subject(r, r.p(1)), r.p(2))));
        b.on("POST", "/api/coach/current-logged/clients/(\\d+)/metrics/(\\d+)/measurements", COACH,
            r -> addEntry(r, metric(b.subject(r, r.p(1)), r.p(2))));
        // The app deletes photos of either side through this coach path.
        b.on("DELETE", "/api/coach/current-logged/clients/measurements/(\\d+)", USER, r -> deleteMeasurement(r, r.p(1)));

        b.on("GET", "/api/photos/albums/current-logged", USER, r -> albums(r.user));
        b.on("GET", "/api/photos/albums/(\\d+)", USER, r -> photos(album(r.user, r.p(1))));
        b.on("POST", "/api/photos/albums/(\\d+)", USER, r -> addPhoto(r, album(r.user, r.p(1))));
        b.on("GET", "/api/coach/current-logged/clients/(\\d+)/photos/albums/?", COACH, r -> albums(b.subject(r, r.p(1))));
        b.on("GET", "/api/coach/current-logged/clients/(\\d+)/photos/albums/(\\d+)", COACH,
            r -> photos(album(b.subject(r, r.p(1)), r.p(2))));
        b.on("POST", "/api/coach/current-logged/clients/(\\d+)/photos/albums/(\\d+)", COACH,
            r -> addPhoto(r, album(b.subject(r, r.p(1)), r.p(2))));

        b.on("POST", "/api/users/current-logged/save_samsung_health", USER, this::health);
        b.on("POST", "/api/file/upload_file", USER, this::upload);
        b.on("GET", "/files/(.+)", PUBLIC, r -> file(r.p(1)));
    }

    // ---- metrics

    private JsonObject metric(JsonObject member, String id) {
        JsonObject m = first(s.list("metrics"), x -> is(x, "id", id) && is(x, "ownerId", Store.id(member)));
        if (m == null) throw notFound();
        return m;
    }

    private static List<JsonObject> newestFirst(JsonArray entries) {
        return objs(entries).stream().sorted(Comparator.comparing((JsonObject e) -> str(e, "measured_at"))
            .thenComparing(e -> num(e, "id")).reversed()).toList();
    }

    /** The app's MetricDTO per metric of the member. */
    private Object metrics(JsonObject member) {
        return a(s.owned("metrics", member).stream().map(m -> o(
            "metric", o("id", String.valueOf(Store.id(m)), "name", str(m, "name"), "units", m.get("units"),
                "collections", arr(m, "collections")),
            "member_metric", o("enabled", bool(m, "enabled"), "metric_goal", str(m, "metric_goal")),
            "measurements", a(newestFirst(arr(m, "measurements"))))).toList());
    }

    /** One page (from 1) of a metric's entries, newest first. */
    private Object entries(Req r, JsonObject metric) {
        int page = Math.max(1, r.qi("page") == null ? 1 : r.qi("page"));
        int take = Math.max(1, r.qi("take") == null ? 50 : r.qi("take"));
        return a(newestFirst(arr(metric, "measurements")).stream().skip((long) (page - 1) * take).limit(take).toList());
    }

    private Object addEntry(Req r, JsonObject metric) {
        JsonObject body = r.body();
        Double value = dbl(body, "value");
        if (value == null || value.isNaN() || value.isInfinite()) throw new ApiError(400, "INVALID_VALUE");
        JsonObject entry = o("id", String.valueOf(s.next()), "measured_at", entryStamp(str(body, "date"), metric), "value", value);
        arr(metric, "measurements").add(entry);
        return entry;
    }

    /** A day without a time is the start of that day where the member lives, the zone the app shows entries in. */
    private String entryStamp(String date, JsonObject metric) {
        String zone = str(s.user(num(metric, "ownerId")), "timezone");
        if (date == null || date.length() != 10 || zone == null) return stamp(date);
        try {
            return STAMP.format(LocalDate.parse(date).atStartOfDay(ZoneId.of(zone)).withZoneSameInstant(ZoneOffset.UTC));
        } catch (RuntimeException e) {
            return stamp(date);
        }
    }

    /** Removes a metric entry or a progress photo, of the caller or of one of the caller's clients. */
    private Object deleteMeasurement(Req r, String id) {
        for (JsonObject m : objs(s.list("metrics")))
            for (JsonObject e : objs(arr(m, "measurements")))
                if (is(e, "id", id)) {
                    b.subject(r, num(m, "ownerId"));
                    Json.remove(arr(m, "measurements"), e);
                    return ok();
                }
        for (JsonObject album : objs(s.list("albums")))
            for (JsonObject p : objs(arr(album, "photos")))
                if (is(p, "measurementId", id)) {
                    b.subject(r, num(album, "ownerId"));
                    Json.remove(arr(album, "photos"), p);
                    return ok();
                }
        throw notFound();
    }

    // ---- photos

    private JsonObject album(JsonObject member, String id) {
        JsonObject a = first(s.list("albums"), x -> is(x, "id", id) && is(x, "ownerId", Store.id(member)));
        if (a == null) throw notFound();
        return a;
    }

    private static List<JsonObject> photoList(JsonObject album) {
        return objs(arr(album, "photos")).stream().sorted(Comparator.comparing((JsonObject p) -> str(p, "createdAt")).reversed()).toList();
    }

    private Object albums(JsonObject member) {
        return a(s.owned("albums", member).stream().map(al -> {
            List<JsonObject> photos = photoList(al);
            return o("id", String.valueOf(Store.id(al)), "count", photos.size(), "title", str(al, "title"),
                "imageUrl", photos.isEmpty() ? "" : str(photos.get(0), "thumbnailUrl"));
        }).toList());
    }

    private Object photos(JsonObject album) {
        return a(photoList(album));
    }

    private Object addPhoto(Req r, JsonObject album) {
        JsonObject body = r.body();
        byte[] image = decodeImage(str(body, "image"));
        String url = s.saveFile("photos", imageExtension(image), image, null);
        JsonObject photo = o("createdAt", stamp(str(body, "measured_at")), "imageUrl", url, "thumbnailUrl", url,
            "measurementId", s.next());
        arr(album, "photos").add(photo);
        return photo;
    }

    // ---- health data

    /**
     * A day of health data (Health Connect, or Samsung through Terra): each value the member has a
     * metric for becomes that day's entry, replacing an earlier upload of the same day and source.
     */
    private Object health(Req r) {
        JsonObject body = r.body();
        String source = str(body, "provider") == null ? "health" : str(body, "provider");
        String date = str(body, "date");
        String dayStamp = stamp(date == null || date.length() < 10 ? null : date.substring(0, 10));
        Double sleep = has(body, "hours_of_sleep") ? dbl(body, "hours_of_sleep")
            : has(body, "duration_asleep_state_seconds") ? dbl(body, "duration_asleep_state_seconds") / 3600 : null;
        Map<String, Double> values = new java.util.LinkedHashMap<>();
        values.put("Steps", dbl(body, "steps"));
        values.put("Resting Heart Rate", dbl(body, "resting_hr"));
        values.put("Sleep", sleep == null ? null : Math.round(sleep * 10) / 10.0);
        values.put("Active Calories", dbl(body, "total_burned_calories"));
        int stored = 0;
        for (Map.Entry<String, Double> v : values.entrySet()) if (v.getValue() != null && enter(r.user, v.getKey(), dayStamp, v.getValue(), source)) stored++;
        for (JsonObject w : objs(arr(obj(body, "measurements_data"), "measurements")))
            if (dbl(w, "weight_kg") != null && enter(r.user, "Weight", stamp(str(w, "measurement_time")), dbl(w, "weight_kg"), source)) stored++;
        // Samsung data reaching the member (through Health Connect) is Samsung Health connected.
        if (source.equalsIgnoreCase("Samsung") && strings(arr(r.user, "connectedApps")).stream().noneMatch("samsung"::equalsIgnoreCase))
            arr(r.user, "connectedApps").add("samsung");
        return o("result", "ok", "stored", stored);
    }

    private boolean enter(JsonObject member, String metricName, String at, double value, String source) {
        JsonObject m = first(s.list("metrics"), x -> is(x, "ownerId", Store.id(member)) && is(x, "name", metricName) && bool(x, "enabled"));
        if (m == null) return false;
        JsonArray entries = arr(m, "measurements");
        JsonObject same = first(entries, e -> is(e, "source", source) && is(e, "measured_at", at));
        if (same != null) Json.remove(entries, same);
        entries.add(o("id", String.valueOf(s.next()), "measured_at", at, "value", value, "source", source));
        return true;
    }

    // ---- files

    /** Multipart upload of one "file" part, kept under the folder named by path. */
    private Object upload(Req r) {
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new ApiError(400, "MULTIPART_EXPECTED");
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.bytes;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                Matcher m = FILENAME.matcher(headers);
                String ext = Store.extensionOf(m.find() ? m.group(1) : "");
                byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String folder = r.q("path") != null && r.q("path").matches("[A-Za-z0-9_]+") ? r.q("path") : "uploads";
                return o("result", o("url", s.saveFile(folder, ext, data, Store.typeOf(ext)), "duration", 0));
            }
            start = next;
        }
        throw new ApiError(400, "FILE_MISSING");
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A kept upload, or for the seeded folders a picture drawn in a colour of its name. */
    private Object file(String name) {
        Store.StubFile f = s.files.get(name);
        if (f != null) return new Raw(200, f.data, f.type == null ? Store.typeOf(Store.extensionOf(name)) : f.type, null);
        String ext = Store.extensionOf(name).toLowerCase();
        if ((name.startsWith("seed/") || name.startsWith("gifs/")) && List.of("png", "jpg", "gif").contains(ext)) {
            int size = name.contains("-nano.") ? 90 : 240;
            return new Raw(200, image(ext, size, size, new Color(name.hashCode() & 0xFFFFFF), 0), Store.typeOf(ext), null);
        }
        if (name.startsWith("seed/") && ext.equals("mp4")) return new Raw(200, ResourceApi.video(2), "video/mp4", null);
        if (name.startsWith("seed/") && ext.equals("pdf")) {
            String title = name.substring(5, name.length() - 4).replace('-', ' ');
            return new Raw(200, pdf(Character.toUpperCase(title.charAt(0)) + title.substring(1)), "application/pdf", null);
        }
        throw notFound();
    }

    /** A one-page PDF showing a title. */
    static byte[] pdf(String title) {
        String content = "BT /F1 24 Tf 72 720 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A plain picture: a field of colour with a row of marks (one per count, e.g. streak days). */
    static byte[] image(String format, int width, int height, Color color, int marks) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        int size = Math.max(8, width / 16);
        for (int i = 0; i < Math.min(marks, 60); i++)
            g.fillOval(size / 2 + (i % 12) * (size + size / 4), height / 3 + (i / 12) * (size + size / 4), size, size);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg".equals(format) ? "jpeg" : format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Base64 image content, with or without a data: prefix. */
    static byte[] decodeImage(String base64) {
        if (base64 == null || base64.isBlank()) throw new ApiError(400, "IMAGE_MISSING");
        String data = base64.contains(",") && base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
        try {
            return Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "INVALID_IMAGE");
        }
    }

    static String imageExtension(byte[] image) {
        if (image.length > 3 && (image[0] & 0xFF) == 0x89 && image[1] == 'P') return "png";
        if (image.length > 3 && image[0] == 'G' && image[1] == 'I' && image[2] == 'F') return "gif";
        return "jpg";
    }
}
