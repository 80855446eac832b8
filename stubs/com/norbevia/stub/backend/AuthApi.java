/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): log-in and tokens, password reset and change, the profile, accounts and organisations,
 * timezones and new clients.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.norbevia.stub.backend.Json.*;
import static com.norbevia.stub.backend.StubBackend.*;

final class AuthApi {
    private final Store s;
    private final SecureRandom random = new SecureRandom();

    AuthApi(Store s, StubBackend b) {
        this.s = s;
        b.on("POST", "/oauth/token", PUBLIC, this::token);
        b.on("POST", "/api/users/send_password_code", PUBLIC, this::sendCode);
        b.on("POST", "/api/users/verify_password_code", PUBLIC, this::verifyCode);
        b.on("PUT", "/api/users/current-logged/password/change", RESET_OK, this::changePassword);
        b.on("GET", "/api/users/current-logged", USER, r -> s.profile(r.user));
        b.on("PUT", "/api/users/current-logged", USER, this::updateProfile);
        b.on("PUT", "/api/users/current-logged/notifications", USER, r -> {
            merge(obj(r.user, "notifications"), obj(r.body(), "notifications"));
            return s.profile(r.user);
        });
        b.on("PUT", "/api/users/current-logged/avatar", USER, r -> {
            byte[] image = DataApi.decodeImage(str(r.body(), "avatar"));
            r.user.addProperty("avatarUrl", s.saveFile("avatars", DataApi.imageExtension(image), image, null));
            return s.profile(r.user);
        });
        b.on("GET", "/api/users/current-logged/get_user_logins", USER, this::logins);
        b.on("POST", "/api/users/current-logged/save_user_login", USER, this::switchLogin);
        b.on("GET", "/api/organizations/current-logged", USER, r -> {
            JsonObject org = s.organization(num(r.user, "organization_id"));
            return o("name", str(org, "name"), "icon", org.get("icon"), "branding", org.get("branding"));
        });
        b.on("GET", "/api/organizations/current-logged/get_coaches", USER, r -> a(where(s.list("users"),
            u -> Store.isCoach(u) && is(u, "organization_id", num(r.user, "organization_id"))).stream()
            .map(u -> o("id", Store.id(u), "coach_id", num(u, "membershipId"), "first_name", str(u, "firstName"),
                "last_name", str(u, "lastName"), "get_avatar_url", str(u, "avatarUrl"))).toList()));
        b.on("GET", "/api/coach/current-logged/get_permissions", USER, r ->
            o("result", arr(s.organization(num(r.user, "organization_id")), "permissions")));
        b.on("GET", "/api/timezones", USER, r -> s.list("timezones"));
        b.on("POST", "/api/users/current-logged/create_client", COACH, this::createClient);
    }

    /** OAuth password and refresh_token grants; the app's auth client sends Basic client credentials. */
    private Object token(Req r) {
        JsonObject settings = s.settings();
        String expected = "Basic " + Base64.getEncoder().encodeToString((str(settings, "oauthClientId") + ":"
            + str(settings, "oauthClientSecret")).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(r.header("Authorization"))) throw new ApiError(401, "INVALID_CLIENT");
        Map<String, String> f = r.form();
        String grant = f.get("grant_type");
        if ("password".equals(grant)) {
            JsonObject u = s.userByEmail(f.get("username"));
            if (u == null || !Objects.equals(str(u, "password"), f.get("password"))) throw new ApiError(400, "BAD_CREDENTIALS");
            String app = r.header("X-App-Type");
            if ("Member-App".equals(app) && Store.isCoach(u) || "Coach-App".equals(app) && !Store.isCoach(u))
                throw new ApiError(403, "WRONG_APPLICATION_TYPE");
            return tokenBody(s.issue(u, false));
        }
        if ("refresh_token".equals(grant)) {
            Store.Token old = s.byRefresh.get(f.get("refresh_token"));
            if (old == null) throw new ApiError(400, "INVALID_GRANT");
            s.revoke(old);
            return tokenBody(s.issue(s.user(old.userId), false));
        }
        throw new ApiError(400, "UNSUPPORTED_GRANT_TYPE");
    }

    private JsonObject tokenBody(Store.Token t) {
        return o("access_token", t.access, "refresh_token", t.refresh, "token_type", "Bearer",
            "expires_in", s.tokenSeconds(), "created_at", System.currentTimeMillis() / 1000);
    }

    /** "Mails" a six-digit code: kept for verify_password_code and printed, as no mail leaves here. */
    private Object sendCode(Req r) {
        JsonObject u = s.userByEmail(str(r.body(), "email"));
        if (u == null) throw new ApiError(404, "USER_NOT_FOUND");
        String code = String.format("%06d", random.nextInt(1_000_000));
        s.resetCodes.put(str(u, "email").toLowerCase(), code);
        System.out.println("[stand-in backend] password code for " + str(u, "email") + ": " + code);
        return ok();
    }

    /** A right code answers the user with a token that may only change the password; a wrong one answers no user. */
    private Object verifyCode(Req r) {
        JsonObject body = r.body();
        JsonObject u = s.userByEmail(str(body, "email"));
        String code = u == null ? null : s.resetCodes.get(str(u, "email").toLowerCase());
        if (code == null || !code.equals(str(body, "code"))) return o("user", null);
        s.resetCodes.remove(str(u, "email").toLowerCase());
        Store.Token t = s.issue(u, true);
        return o("user", o("id", Store.id(u), "authentication_token", t.access, "email", str(u, "email")));
    }

    private Object changePassword(Req r) {
        String password = str(r.body(), "newPassword");
        if (password == null || password.length() < 6) throw new ApiError(400, "INVALID_PASSWORD");
        if (password.equals(str(r.user, "password"))) throw new ApiError(400, "SAME_PASSWORD");
        r.user.addProperty("password", password);
        if (r.token.reset) s.revoke(r.token);
        return ok();
    }

    private Object updateProfile(Req r) {
        JsonObject body = r.body();
        String zone = str(body, "timezone");
        if (zone != null) {
            // The automatic timezone sends the device's zone, which need not be in the list offered.
            if (!java.time.ZoneId.getAvailableZoneIds().contains(zone)) throw new ApiError(400, "INVALID_TIMEZONE");
            r.user.addProperty("timezone", zone);
        }
        if (has(body, "automaticTimeZoneSetup")) r.user.addProperty("automaticTimeZoneSetup", bool(body, "automaticTimeZoneSetup"));
        merge(obj(r.user, "notifications"), obj(body, "notifications"));
        return s.profile(r.user);
    }

    /** Copies the given settings over the stored ones; settings left out keep their value. */
    private static void merge(JsonObject target, JsonObject given) {
        if (given == null) return;
        for (String k : given.keySet()) if (!given.get(k).isJsonNull() || "time".equals(k)) target.add(k, given.get(k));
    }

    private JsonObject membership(JsonObject u, JsonObject m) {
        JsonObject org = s.organization(num(m, "organization_id"));
        return o("id", num(m, "id"), "user_id", Store.id(u), "organization_id", num(org, "id"),
            "organization", o("id", num(org, "id"), "name", str(org, "name"), "logo_thumb", str(org, "icon")),
            "admin", bool(m, "admin"), "primary", bool(m, "primary"));
    }

    private Object logins(Req r) {
        JsonArray mine = new JsonArray();
        for (JsonObject m : objs(arr(r.user, "memberships"))) mine.add(membership(r.user, m));
        boolean coach = Store.isCoach(r.user);
        Integer active = integer(r.user, "membershipId");
        return o("result", o("user", s.userDto(r.user), "members", coach ? new JsonArray() : mine,
            "coaches", coach ? mine : new JsonArray(),
            "user_login", o("member_id", coach ? null : active, "coach_id", coach ? active : null)));
    }

    /** Makes another membership of the caller the active one; the organisation follows it. */
    private Object switchLogin(Req r) {
        JsonObject login = obj(r.body(), "user_login");
        if (login == null || !is(login, "user_id", Store.id(r.user))) throw new ApiError(403, "FORBIDDEN");
        Integer wanted = integer(login, Store.isCoach(r.user) ? "coach_id" : "member_id");
        JsonObject m = first(arr(r.user, "memberships"), x -> is(x, "id", wanted));
        if (m == null) throw new ApiError(404, "LOGIN_NOT_FOUND");
        r.user.addProperty("membershipId", num(m, "id"));
        r.user.addProperty("organization_id", num(m, "organization_id"));
        return ok();
    }

    /**
     * A coach adds a client: the account (with the seed's first password), a conversation with
     * the first coach, tags, a community, resource folders and a starting program.
     */
    private Object createClient(Req r) {
        JsonObject c = obj(r.body(), "client");
        JsonObject attrs = obj(c, "user_attributes");
        String email = str(attrs, "email");
        if (email == null || !email.contains("@") || str(attrs, "first_name") == null || str(attrs, "last_name") == null)
            throw new ApiError(400, "VALIDATION_ERROR");
        if (s.userByEmail(email) != null) throw new ApiError(409, "EMAIL_TAKEN");
        int id = s.next(), membershipId = s.next();
        int org = num(r.user, "organization_id");
        JsonArray coachIds = has(c, "coach_ids") && !arr(c, "coach_ids").isEmpty() ? arr(c, "coach_ids") : a(List.of(Store.id(r.user)));
        JsonObject u = o("id", id, "role", "client", "email", email, "password", str(s.settings(), "newClientPassword"),
            "firstName", str(attrs, "first_name"), "lastName", str(attrs, "last_name"),
            "avatarUrl", s.base + "/files/seed/avatar-" + id + ".png",
            "timezone", str(attrs, "time_zone") == null ? "UTC" : str(attrs, "time_zone"), "automaticTimeZoneSetup", false,
            "notifications", o("push", true, "email", true, "time", "08:00", "use_morning_notification", true,
                "use_message_notification", true, "use_community_notification", true),
            "account_disabled_at", null, "organization_id", org, "membershipId", membershipId,
            "memberships", a(List.of(o("id", membershipId, "organization_id", org, "admin", false, "primary", true))),
            "coachIds", coachIds, "tagIds", has(obj(c, "member_attributes"), "tag_ids") ? arr(obj(c, "member_attributes"), "tag_ids") : new JsonArray(),
            "folderIds", has(c, "resource_ids") ? arr(c, "resource_ids") : new JsonArray(),
            "connectedApps", new JsonArray(), "favoriteLessons", new JsonArray(), "phone", str(attrs, "phone"));
        s.list("users").add(u);
        s.list("conversations").add(o("id", s.next(), "clientId", id, "coachId", coachIds.get(0).getAsInt(),
            "followUp", false, "done", false, "coachUnread", false, "clientReadUntil", 0, "coachReadUntil", 0));
        Integer community = integer(c, "client_community_id");
        if (community != null) {
            JsonObject com = first(s.list("communities"), x -> is(x, "id", community));
            if (com != null) arr(com, "members").add(id);
        }
        Integer program = integer(c, "client_program_id");
        if (program != null) ProgramApi.assign(s, u, "program", program, str(c, "start_date") == null ? today().toString() : ProgramApi.date(str(c, "start_date")).toString());
        return o("result", s.userDto(u));
    }
}
