/*
 * Stand-in backend (part of the local replacement for the services that can't be reached here):
 * the member's connected apps on the app's backend, and the health-data service the app and its
 * SDK call (auth tokens, widget sessions and the widget page, SDK users, and the SDK's data pushes).
 * Its errors use that service's {"status":"error","message":…} body.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import static com.norbevia.stub.backend.Json.*;
import static com.norbevia.stub.backend.StubBackend.*;

/**
 * Stands in for the health-data service and the member's connected apps. Provider sign-in never
 * happens here: a widget session turns into a user as soon as its page is opened, and the success
 * redirect is the only one ever taken. The failure redirect stored with the session is kept but
 * never used.
 */
final class HealthApi {
    private static final String U = "/api/users/current-logged/";
    private static final long TOKEN_MILLIS = 180_000;
    private final Store s;

    HealthApi(Store s, StubBackend b) {
        this.s = s;
        b.on("GET", U + "connected_apps", USER, r -> o("result", a(objs(s.list("appCatalog")).stream().map(app -> o(
            "app", str(app, "app"), "status", connected(r.user, str(app, "app")) ? "Connected" : "Disconnected",
            "icon_url", str(app, "icon_url"), "display_name", str(app, "display_name"))).toList())));
        b.on("POST", U + "connect_app", USER, r -> {
            JsonObject terraUser = first(s.list("terraUsers"), t -> is(t, "user_id", r.q("terra_user_id")));
            if (terraUser == null) throw new ApiError(404, "TERRA_USER_NOT_FOUND");
            terraUser.addProperty("reference_id", String.valueOf(Store.id(r.user)));
            connect(r.user, r.q("provider") == null ? str(terraUser, "resource") : r.q("provider"));
            return ok();
        });
        b.on("PUT", U + "macros_first_code", USER, r -> connectWithCode(r, "macrosfirst"));
        b.on("PUT", U + "cronometer_code", USER, r -> connectWithCode(r, "cronometer"));
        b.on("PUT", U + "disconnect_app", USER, r -> {
            String app = catalogName(r.q("app"));
            JsonArray mine = arr(r.user, "connectedApps");
            for (int i = mine.size() - 1; i >= 0; i--) if (mine.get(i).getAsString().equalsIgnoreCase(app)) mine.remove(i);
            return ok();
        });
        b.on("GET", U + "get_terra_auth_url", USER, r -> {
            JsonObject session = session(catalogName(r.q("app")), String.valueOf(Store.id(r.user)), null, null);
            return o("result", o("session_id", str(session, "id"), "status", "success", "url", str(session, "url")));
        });

        b.on("POST", "/v2/auth/generateAuthToken", PUBLIC, r -> {
            if (!developer(r, true)) return error(401, "unauthorized");
            String token = UUID.randomUUID().toString().replace("-", "");
            s.list("terraTokens").add(o("token", token, "reference_id", str(r.body(), "reference_id"),
                "expires", System.currentTimeMillis() + TOKEN_MILLIS));
            return o("status", "success", "token", token, "expires_in", TOKEN_MILLIS / 1000);
        });
        b.on("POST", "/v2/auth/generateWidgetSession", PUBLIC, r -> {
            if (!developer(r, true)) return error(401, "unauthorized");
            JsonObject body = r.body();
            if (str(body, "providers") == null) return error(400, "providers required");
            JsonObject session = session(str(body, "providers"), str(body, "reference_id"),
                str(body, "auth_success_redirect_url"), str(body, "auth_failure_redirect_url"));
            return o("status", "success", "session_id", str(session, "id"), "url", str(session, "url"), "expires_in", 900);
        });
        b.on("GET", "/widget/([0-9a-f]+)", PUBLIC, this::widget);

        b.on("GET", "/v2/auth/initSDK", PUBLIC, this::initSdk);
        b.on("POST", "/v2/auth/initSDK", PUBLIC, this::initSdk);
        b.on("POST", "/v2/auth/authenticateSDKUser", PUBLIC, this::authenticateSdkUser);
        b.on("DELETE", "/v2/auth/deauthenticateUser", PUBLIC, r -> {
            if (!developer(r, true)) return error(401, "unauthorized");
            JsonObject user = first(s.list("terraUsers"), t -> is(t, "user_id", r.q("user_id")));
            if (user == null) return error(404, "user not found");
            Json.remove(s.list("terraUsers"), user);
            JsonObject member = s.user(str(user, "reference_id"));
            if (member != null) disconnect(member, str(user, "resource"));
            return o("status", "success", "user_id", str(user, "user_id"));
        });
        b.on("POST", "/v2/hooks/(samsung|googlefit|freestylelibre)/([A-Za-z_]+)/push", PUBLIC, this::push);
    }

    private Object error(int status, String message) {
        return new Raw(status, o("status", "error", "message", message).toString().getBytes(StandardCharsets.UTF_8),
            "application/json; charset=utf-8", null);
    }

    private boolean developer(Req r, boolean withKey) {
        JsonObject terra = obj(s.settings(), "terra");
        String key = r.header("X-API-Key");
        return is(terra, "devId", r.header("dev-id")) && (!withKey || key != null && key.equals(str(terra, "apiKey")));
    }

    // ---- connected apps

    /** The catalogue's spelling of an app name given in any case; unknown apps are an error. */
    private String catalogName(String app) {
        JsonObject entry = app == null ? null : first(s.list("appCatalog"), x -> app.equalsIgnoreCase(str(x, "app")));
        if (entry == null) throw new ApiError(404, "APP_NOT_FOUND");
        return str(entry, "app");
    }

    private boolean connected(JsonObject member, String app) {
        return strings(arr(member, "connectedApps")).stream().anyMatch(app::equalsIgnoreCase);
    }

    private void connect(JsonObject member, String app) {
        String name = catalogName(app);
        if (!connected(member, name)) arr(member, "connectedApps").add(name);
    }

    private void disconnect(JsonObject member, String app) {
        JsonArray mine = arr(member, "connectedApps");
        for (int i = mine.size() - 1; i >= 0; i--) if (mine.get(i).getAsString().equalsIgnoreCase(app)) mine.remove(i);
    }

    private Object connectWithCode(Req r, String app) {
        String code = str(r.body(), "code");
        if (code == null || code.isBlank() || code.equals("null")) throw new ApiError(400, "CODE_REQUIRED");
        connect(r.user, app);
        return ok();
    }

    // ---- widget

    private JsonObject session(String providers, String referenceId, String success, String failure) {
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = o("id", id, "providers", providers, "reference_id", referenceId,
            "success", success == null ? "norbevia://terra" : success, "failure", failure == null ? "norbevia://terra" : failure,
            "url", s.base + "/widget/" + id);
        s.list("terraSessions").add(session);
        return session;
    }

    /** The widget page: signing in at the provider is taken as done, so it makes the user and redirects back. */
    private Object widget(Req r) {
        JsonObject session = first(s.list("terraSessions"), x -> is(x, "id", r.p(1)));
        if (session == null) throw notFound();
        Json.remove(s.list("terraSessions"), session);
        // A widget session may list several providers separated by commas. A real widget lets the
        // user choose among them, but this stub always takes the first one, in upper case, and
        // creates the user for it without asking.
        String resource = str(session, "providers").split(",")[0].trim().toUpperCase();
        String userId = UUID.randomUUID().toString();
        s.list("terraUsers").add(o("user_id", userId, "resource", resource, "reference_id", session.get("reference_id")));
        String back = str(session, "success");
        return Raw.redirect(back + (back.contains("?") ? "&" : "?") + "user_id=" + userId + "&resource=" + resource
            + (has(session, "reference_id") && !str(session, "reference_id").isBlank() ? "&reference_id=" + URLEncoder.encode(str(session, "reference_id"), StandardCharsets.UTF_8) : ""));
    }

    // ---- the SDK's backend

    private Object initSdk(Req r) {
        if (!developer(r, false)) return error(401, "dev-id not active");
        JsonObject terra = obj(s.settings(), "terra");
        String device = r.q("resource_user_identifier");
        // Google Fit and FreeStyle Libre users were made with the identifier plus "gsdk" or "sfsl".
        List<JsonObject> users = where(s.list("terraUsers"), t -> device != null
            && (is(t, "device", device) || is(t, "device", device + "gsdk") || is(t, "device", device + "sfsl")));
        return o("status", "success", "webhook_intervals", arr(terra, "webhookIntervals"), "full_scopes", str(terra, "scopes"),
            "users", a(users.stream().map(u -> o("user_id", str(u, "user_id"), "resource", str(u, "resource"))).toList()));
    }

    /** Takes an unused auth token and makes an SDK user for the device; a reference to an app user connects the app. */
    private Object authenticateSdkUser(Req r) {
        if (!developer(r, false)) return error(401, "dev-id not active");
        JsonObject token = first(s.list("terraTokens"), t -> is(t, "token", r.header("token")));
        if (token == null || dbl(token, "expires") < System.currentTimeMillis()) return error(401, "invalid token");
        Json.remove(s.list("terraTokens"), token);
        String resource = r.q("resource") == null ? "" : r.q("resource").toUpperCase();
        if (!List.of("GOOGLEFIT", "SAMSUNG", "FREESTYLELIBRESDK").contains(resource)) return error(400, "unknown resource");
        String reference = r.q("reference_id") != null ? r.q("reference_id") : str(token, "reference_id");
        String userId = UUID.randomUUID().toString();
        s.list("terraUsers").add(o("user_id", userId, "resource", resource, "device", r.q("resource_user_identifier"),
            "reference_id", reference, "pushes", new JsonObject()));
        JsonObject member = s.user(reference);
        if (member != null && resource.equals("SAMSUNG")) connect(member, "samsung");
        return o("user_id", userId, "reference_id", reference, "message", null);
    }

    /** A data push of the SDK: kept per user and type, counted, and answered with the count. */
    private Object push(Req r) {
        if (!developer(r, false)) return error(401, "dev-id not active");
        String id = r.q("resource_user_id") != null ? r.q("resource_user_id") : r.q("user_id");
        String resource = r.p(1).equals("freestylelibre") ? "FREESTYLELIBRESDK" : r.p(1).toUpperCase();
        JsonObject user = first(s.list("terraUsers"), t -> is(t, "resource", resource) && (is(t, "user_id", id) || is(t, "device", id)));
        if (user == null) return error(404, "user not found");
        if (!has(user, "pushes")) user.add("pushes", new JsonObject());
        JsonObject pushes = obj(user, "pushes");
        pushes.addProperty(r.p(2), num(pushes, r.p(2)) + 1);
        user.add("last_" + r.p(2), parse(r.text()));
        return o("status", "success", "type", r.p(2), "count", num(pushes, r.p(2)));
    }
}
