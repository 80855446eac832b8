/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): communities, their members and coaches, posts, comments, likes, mentions and reports.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.norbevia.stub.backend.Json.*;
import static com.norbevia.stub.backend.StubBackend.*;

final class CommunityApi {
    private static final String P = "/api/community/current-logged/";
    private final Store s;

    CommunityApi(Store s, StubBackend b) {
        this.s = s;
        b.on("GET", P + "get_communities", USER, r -> o("result", a(objs(s.list("communities")).stream()
            .filter(c -> visible(r.user, c)).map(c -> communityDto(c, r.user)).toList())));
        b.on("GET", P + "get_community_posts_with_summary", USER, this::feed);
        b.on("GET", P + "get_community_post_all_posts", USER, r -> {
            JsonObject p = post(r.user, r.q("id"));
            return o("result", post(p, r.user, false, true));
        });
        b.on("POST", P + "save_community_post", USER, this::savePost);
        b.on("POST", P + "save_community_post_like", USER, this::like);
        b.on("POST", P + "delete_community_post_like", USER, r -> {
            JsonObject like = first(s.list("likes"), l -> is(l, "id", r.q("id")) && is(l, "user_id", Store.id(r.user)));
            if (like == null) throw notFound();
            Json.remove(s.list("likes"), like);
            return ok();
        });
        b.on("POST", P + "delete_community_post", USER, r -> {
            JsonObject p = post(r.user, r.q("id"));
            if (!is(p, "user_id", Store.id(r.user)) && !Store.isCoach(r.user)) throw new ApiError(403, "FORBIDDEN");
            deletePost(p);
            return ok();
        });
        b.on("POST", P + "report_post", USER, r -> {
            JsonObject body = r.body();
            post(r.user, str(body, "community_post_id"));
            s.list("reports").add(o("id", s.next(), "community_post_id", num(body, "community_post_id"),
                "user_id", Store.id(r.user), "comment", str(body, "comment"), "created_at", now()));
            return ok();
        });
        b.on("POST", P + "save_community", COACH, this::saveCommunity);
        b.on("POST", P + "delete_community", COACH, r -> {
            JsonObject c = community(r.user, r.q("id"));
            for (JsonObject p : where(s.list("posts"), p -> is(p, "community_id", Store.id(c)))) deletePost(p);
            Json.remove(s.list("communities"), c);
            return ok();
        });
        b.on("GET", P + "get_community_users", USER, r -> o("result", a(people(community(r.user, r.q("community_id")), "members")
            .stream().map(u -> o("user_id", Store.id(u), "user", s.userDto(u))).toList())));
        b.on("GET", P + "get_community_coaches", USER, r -> o("result", a(people(community(r.user, r.q("community_id")), "coaches")
            .stream().map(u -> o("user", s.userBrief(u))).toList())));
        b.on("GET", P + "get_organization_users", COACH, r -> o("result", a(where(s.list("users"),
            u -> !Store.isCoach(u) && is(u, "organization_id", num(r.user, "organization_id"))).stream().map(s::userDto).toList())));
        b.on("POST", P + "(create|delete)_community_user", COACH, r -> {
            JsonObject c = community(r.user, r.q("community_id"));
            JsonObject u = s.user(r.qi("user_id"));
            if (u == null || Store.isCoach(u)) throw notFound();
            JsonArray members = arr(c, "members");
            for (int i = members.size() - 1; i >= 0; i--) if (members.get(i).getAsInt() == Store.id(u)) members.remove(i);
            if (r.p(1).equals("create")) members.add(Store.id(u));
            return ok();
        });
        b.on("GET", "/api/notifications/current-logged/get_user_mentions", USER, this::mentions);
    }

    private boolean visible(JsonObject u, JsonObject c) {
        if (Store.isCoach(u)) return is(c, "organization_id", num(u, "organization_id"));
        return strings(arr(c, "members")).contains(String.valueOf(Store.id(u)));
    }

    private JsonObject community(JsonObject u, Object id) {
        JsonObject c = first(s.list("communities"), x -> is(x, "id", id));
        if (c == null || !visible(u, c)) throw notFound();
        return c;
    }

    private List<JsonObject> people(JsonObject c, String role) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : strings(arr(c, role))) if (s.user(id) != null) out.add(s.user(id));
        return out;
    }

    private List<JsonObject> topLevel(JsonObject c) {
        return where(s.list("posts"), p -> is(p, "community_id", Store.id(c)) && !has(p, "community_post_id"));
    }

    /** The app's CommunityDTO; new_posts tells whether others posted since the viewer last opened the feed. */
    private JsonObject communityDto(JsonObject c, JsonObject viewer) {
        String seen = str(obj(viewer, "communityVisits"), String.valueOf(Store.id(c)));
        boolean fresh = objs(s.list("posts")).stream().anyMatch(p -> is(p, "community_id", Store.id(c))
            && !is(p, "user_id", Store.id(viewer)) && (seen == null || str(p, "created_at").compareTo(seen) > 0));
        return o("id", Store.id(c), "organization_id", String.valueOf(num(c, "organization_id")), "title", str(c, "title"),
            "image_url", c.get("image_url"), "archived_at", null, "created_at", c.get("created_at"), "updated_at", c.get("created_at"),
            "post_count", topLevel(c).size(), "user_count", arr(c, "members").size() + arr(c, "coaches").size(),
            "new_posts", fresh, "is_hidden", bool(c, "is_hidden"), "is_default", bool(c, "is_default"));
    }

    /** Pinned posts first, then newest; pages count from 1. Opening the feed marks it seen. */
    private Object feed(Req r) {
        JsonObject c = community(r.user, r.q("community_id"));
        int page = Math.max(1, r.qi("page") == null ? 1 : r.qi("page"));
        int take = Math.max(1, r.qi("take") == null ? 10 : r.qi("take"));
        if (!has(r.user, "communityVisits")) r.user.add("communityVisits", new JsonObject());
        obj(r.user, "communityVisits").addProperty(String.valueOf(Store.id(c)), now());
        return o("result", a(topLevel(c).stream()
            .sorted(Comparator.comparing((JsonObject p) -> bool(p, "pinned")).thenComparing(p -> str(p, "created_at")).reversed())
            .skip((long) (page - 1) * take).limit(take).map(p -> post(p, r.user, true, false)).toList()));
    }

    private JsonObject post(JsonObject viewer, Object id) {
        JsonObject p = first(s.list("posts"), x -> is(x, "id", id));
        if (p == null) throw notFound();
        community(viewer, num(p, "community_id"));
        return p;
    }

    private List<JsonObject> comments(JsonObject p) {
        return where(s.list("posts"), c -> is(c, "community_post_id", Store.id(p))).stream()
            .sorted(Comparator.comparing(c -> str(c, "created_at"))).toList();
    }

    private JsonArray mentionees(JsonObject p, String key) {
        return a(strings(arr(p, key)).stream().map(s::user).filter(u -> u != null)
            .map(u -> o("id", Store.id(u), "display_name", Store.name(u))).toList());
    }

    /** The app's CommunityPostDTO as the viewer sees it, with the last two comments or all of them. */
    private JsonObject post(JsonObject p, JsonObject viewer, boolean summary, boolean all) {
        List<JsonObject> likes = where(s.list("likes"), l -> is(l, "community_post_id", Store.id(p)));
        JsonObject mine = likes.stream().filter(l -> is(l, "user_id", Store.id(viewer))).findFirst().orElse(null);
        List<JsonObject> comments = comments(p);
        return o("id", Store.id(p), "community_id", num(p, "community_id"), "user_id", num(p, "user_id"),
            "community_post_id", p.get("community_post_id"), "description", str(p, "description"), "archived_at", null,
            "created_at", str(p, "created_at"), "updated_at", str(p, "updated_at"), "likes_count", likes.size(),
            "image_urls", arr(p, "image_urls"), "post_count", comments.size(), "pinned", bool(p, "pinned"),
            "pinned_by", p.get("pinned_by"), "user_likes", mine,
            "community_posts_summary", summary ? a(comments.stream().skip(Math.max(0, comments.size() - 2)).map(c -> post(c, viewer, false, false)).toList()) : null,
            "community_posts", all ? a(comments.stream().map(c -> post(c, viewer, false, false)).toList()) : null,
            "isPost", !has(p, "community_post_id"),
            "mentionees", mentionees(p, "mentioned_members_ids"), "coach_mentionees", mentionees(p, "mentioned_coaches_ids"),
            "user", s.userBrief(s.user(num(p, "user_id"))),
            "like_names", a(likes.stream().map(l -> s.user(num(l, "user_id"))).filter(u -> u != null)
                .map(u -> o("display_name", Store.name(u), "get_avatar_url", str(u, "avatarUrl"))).toList()));
    }

    /** Creates a post or a comment, or edits one (its author; a coach may also pin). */
    private Object savePost(Req r) {
        JsonObject given = obj(r.body(), "community_post");
        if (given == null) throw new ApiError(400, "BAD_REQUEST");
        JsonObject c = community(r.user, num(given, "community_id"));
        boolean images = has(given, "image_urls") && !arr(given, "image_urls").isEmpty();
        if ((str(given, "description") == null || str(given, "description").isBlank()) && !images)
            throw new ApiError(400, "EMPTY_POST");
        JsonObject p;
        if (has(given, "id")) {
            p = post(r.user, str(given, "id"));
            if (!is(p, "user_id", Store.id(r.user)) && !Store.isCoach(r.user)) throw new ApiError(403, "FORBIDDEN");
        } else {
            if (has(given, "community_post_id")) {
                JsonObject parent = post(r.user, str(given, "community_post_id"));
                if (!is(parent, "community_id", Store.id(c))) throw new ApiError(400, "WRONG_COMMUNITY");
            }
            p = o("id", s.next(), "community_id", Store.id(c), "user_id", Store.id(r.user),
                "community_post_id", given.get("community_post_id"), "created_at", now());
            s.list("posts").add(p);
        }
        p.addProperty("description", str(given, "description") == null ? "" : str(given, "description"));
        p.add("image_urls", images ? arr(given, "image_urls") : new JsonArray());
        p.addProperty("pinned", bool(given, "pinned"));
        p.add("pinned_by", bool(given, "pinned") ? given.get("pinned_by") : null);
        p.add("mentioned_members_ids", has(given, "mentioned_members_ids") ? arr(given, "mentioned_members_ids") : new JsonArray());
        p.add("mentioned_coaches_ids", has(given, "mentioned_coaches_ids") ? arr(given, "mentioned_coaches_ids") : new JsonArray());
        p.addProperty("community_mention", bool(given, "community_mention"));
        p.addProperty("updated_at", now());
        return o("result", post(p, r.user, true, false));
    }

    private Object like(Req r) {
        JsonObject given = obj(r.body(), "community_post_like");
        JsonObject p = post(r.user, str(given, "community_post_id"));
        JsonObject like = first(s.list("likes"), l -> is(l, "community_post_id", Store.id(p)) && is(l, "user_id", Store.id(r.user)));
        if (like == null) {
            like = o("id", s.next(), "user_id", Store.id(r.user), "community_post_id", Store.id(p));
            s.list("likes").add(like);
        }
        return o("result", like);
    }

    private void deletePost(JsonObject p) {
        for (JsonObject c : comments(p)) deletePost(c);
        for (JsonObject l : where(s.list("likes"), l -> is(l, "community_post_id", Store.id(p)))) Json.remove(s.list("likes"), l);
        Json.remove(s.list("posts"), p);
    }

    private Object saveCommunity(Req r) {
        JsonObject given = obj(r.body(), "community");
        if (given == null || str(given, "title") == null || str(given, "title").isBlank()) throw new ApiError(400, "TITLE_REQUIRED");
        JsonObject c;
        if (has(given, "id")) c = community(r.user, str(given, "id"));
        else {
            c = o("id", s.next(), "organization_id", num(r.user, "organization_id"), "created_at", now(), "is_hidden", false,
                "is_default", false, "members", new JsonArray(), "coaches", a(List.of(Store.id(r.user))));
            s.list("communities").add(c);
        }
        c.addProperty("title", str(given, "title"));
        c.add("image_url", given.get("image_url"));
        return o("result", communityDto(c, r.user));
    }

    /** Posts and comments naming the viewer (or the whole community) by someone else, oldest first. */
    private Object mentions(Req r) {
        String me = String.valueOf(Store.id(r.user));
        List<JsonObject> mentioned = new ArrayList<>();
        for (JsonObject p : objs(s.list("posts"))) {
            JsonObject c = first(s.list("communities"), x -> is(x, "id", num(p, "community_id")));
            if (c == null || !visible(r.user, c) || is(p, "user_id", me)) continue;
            if (strings(arr(p, "mentioned_members_ids")).contains(me) || strings(arr(p, "mentioned_coaches_ids")).contains(me)
                || bool(p, "community_mention"))
                mentioned.add(o("id", Store.id(p), "community_id", Store.id(c),
                    "community_post_id", p.get("community_post_id"),
                    "created_at", str(p, "created_at"), "user", s.userDto(s.user(num(p, "user_id"))), "community", communityDto(c, r.user)));
        }
        mentioned.sort(Comparator.comparing(m -> str(m, "created_at")));
        if (mentioned.isEmpty()) return o("notifications", new JsonArray());
        return o("notifications", a(List.of(o("id", Store.id(r.user), "organization_id", num(r.user, "organization_id"),
            "mentioned_posts", a(mentioned), "user_id", Store.id(r.user)))));
    }
}
