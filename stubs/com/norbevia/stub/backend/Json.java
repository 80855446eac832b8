/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): JSON building and reading helpers over Gson's tree model, and the date formats the app's
 * mappers parse.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Json {
    private Json() {}

    /** The app's ApiDates full format: yyyy-MM-dd'T'HH:mm:ss.SSS'Z', always UTC. */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /** An object from alternating keys and values; values go through {@link #of}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], of(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(of(item));
        return a;
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return a((Collection<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            ((Map<?, ?>) v).forEach((k, x) -> o.add(String.valueOf(k), of(x)));
            return o;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonElement parse(String text) {
        return text == null || text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k) {
        return has(o, k) ? (o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString()) : null;
    }

    static Integer integer(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.isBlank()) return null;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int num(JsonObject o, String k) {
        Integer i = integer(o, k);
        return i == null ? 0 : i;
    }

    static Double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s == null || s.isBlank() ? null : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean bool(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonPrimitive() && "true".equalsIgnoreCase(o.get(k).getAsString());
    }

    static JsonObject obj(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    /** The array under k, added empty when missing, so callers can append to it. */
    static JsonArray arr(JsonObject o, String k) {
        if (!has(o, k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> where(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objs(a)) if (p.test(o)) out.add(o);
        return out;
    }

    static JsonObject first(JsonArray a, Predicate<JsonObject> p) {
        for (JsonObject o : objs(a)) if (p.test(o)) return o;
        return null;
    }

    /** Whether o[k], read as text, equals the given value's text (ids arrive as numbers or strings). */
    static boolean is(JsonObject o, String k, Object v) {
        String s = str(o, k);
        if (s == null || v == null) return false;
        if (s.equals(v.toString())) return true;
        try {
            return Double.parseDouble(s) == Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static boolean remove(JsonArray a, JsonObject item) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) == item) { a.remove(i); return true; }
        return false;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    static String now() {
        return STAMP.format(LocalDateTime.now(ZoneOffset.UTC));
    }

    static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    /** The day of a stamp or day string ("2024-03-05" or "2024-03-05T10:00:00.000Z"). */
    static LocalDate day(String s) {
        return s == null || s.length() < 10 ? null : LocalDate.parse(s.substring(0, 10));
    }

    /**
     * A client-given time as the app's stamp format: a day alone is midnight, "yyyy-MM-ddTHH:mm"
     * gains seconds, and anything unreadable (or blank) is now.
     */
    static String stamp(String s) {
        if (s == null || s.isBlank()) return now();
        try {
            if (s.length() == 10) return STAMP.format(LocalDate.parse(s).atStartOfDay());
            String t = s.endsWith("Z") ? s.substring(0, s.length() - 1) : s;
            if (t.length() == 16) t += ":00";
            return STAMP.format(LocalDateTime.parse(t));
        } catch (RuntimeException e) {
            try {
                return STAMP.format(LocalDateTime.ofInstant(Instant.parse(s), ZoneOffset.UTC));
            } catch (RuntimeException e2) {
                return now();
            }
        }
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }
}
