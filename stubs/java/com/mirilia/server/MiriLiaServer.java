package com.mirilia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The replacement for the app's backend: a small HTTP server on this machine that serves the
 * endpoints the app calls, keeping its data in memory. The content it serves ships with it
 * (content.json and the images beside this class). Start it at the app's base URL
 * (R.string.api_base_url); `main` runs it until stopped.
 *
 * It also stands in for the sign-in service's server (Firebase Auth's, which is not rebuilt), under
 * /auth/: it keeps the accounts it was given (e-mail and a salted password hash, or a Google
 * account's id), checks passwords, and answers a sign-in with a session token that /me and
 * /devices accept.
 */
public final class MiriLiaServer {
    private static final JSONObject UNAUTHORIZED = new JSONObject();
    /** How many rows a leaderboard answers with. */
    private static final int LEADERBOARD_SIZE = 50;

    private final HttpServer http;
    /** Content category (article, devlog, work) to its items, image URLs made absolute. */
    private final JSONObject content;
    private JSONObject latestRelease = new JSONObject();
    /** Session token to user id. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Registered push token to user id. */
    private final Map<String, String> devices = new HashMap<>();
    /** User id to account: uid, email, displayName, salt, passwordHash (absent for Google), levels. */
    private final Map<String, JSONObject> accounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Embers Run runs kept by run id, each {label, seconds, points, count}, in order of arrival. */
    private final Map<String, JSONObject> runs = new LinkedHashMap<>();
    /** Article slug to the users who offered it a heart shard. */
    private final Map<String, Set<String>> hearts = new HashMap<>();
    /** User id to the user's balances {hearts, moons, embers}. */
    private final Map<String, JSONObject> balances = new HashMap<>();

    public MiriLiaServer(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        content = loadContent(baseUrl);
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext("/", this::handle);
        http.createContext("/images/", this::image);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        new MiriLiaServer(args.length > 0 ? args[0] : "http://127.0.0.1:8787");
    }

    public void stop() {
        http.stop(0);
    }

    /** The release GET /app/releases/android/latest answers with. */
    public synchronized void setLatestRelease(JSONObject release) {
        latestRelease = release;
    }

    /** Opens a session for a user and returns its token, as a sign-in does. */
    public synchronized String openSession(String userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    /** The registered push tokens, each with its user. */
    public synchronized Map<String, String> devices() {
        return new HashMap<>(devices);
    }

    /** Sets a user's balances (Cœur, Lune, Braise), as the shop keeps them. */
    public synchronized void setBalances(String userId, int hearts, int moons, int embers) throws JSONException {
        balances.put(userId, new JSONObject().put("hearts", hearts).put("moons", moons).put("embers", embers));
    }

    /** The users who offered a heart shard to an article. */
    public synchronized Set<String> hearts(String slug) {
        return new HashSet<>(hearts.getOrDefault(slug, Set.of()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String user = authorization == null ? null : sessionUser(authorization.replaceFirst("^Bearer ", ""));
            URI uri = exchange.getRequestURI();
            answer = route(exchange.getRequestMethod(), uri.getPath(), uri.getQuery(), readBody(exchange), user);
            if (answer == UNAUTHORIZED) {
                status = 401;
                answer = new JSONObject(Map.of("error", "Ta session a expiré. Reconnecte-toi."));
            } else if (answer == null) {
                status = 404;
                answer = new JSONObject().put("error", "Introuvable.");
            } else if (answer.has("refused")) {
                status = 400;
                // For /auth/ refusals a flat {"error": code}; Firebase Auth's REST errors nest the
                // code as error.message.
                answer = new JSONObject().put("error", answer.getString("refused"));
            }
        } catch (JSONException failure) {
            status = 400;
            answer = new JSONObject(Map.of("error", "Requête invalide."));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String sessionUser(String token) {
        return sessions.get(token);
    }

    private synchronized JSONObject route(String method, String path, String query, String body, String user)
            throws JSONException {
        if (method.equals("GET") && path.equals("/app/releases/android/latest")) {
            return latestRelease;
        }
        if (method.equals("POST") && path.startsWith("/auth/")) {
            return auth(path.substring("/auth/".length()), new JSONObject(body), user);
        }
        if (method.equals("GET") && path.equals("/me")) {
            return user == null ? UNAUTHORIZED : new JSONObject().put("data", profile(accounts.get(user)));
        }
        if (method.equals("GET") && path.startsWith("/content/")) {
            return contentItem(path.substring("/content/".length()));
        }
        if (method.equals("GET") && path.equals("/content")) {
            JSONArray items = content.optJSONArray(queryParameter(query, "type"));
            return new JSONObject().put("data", items == null ? new JSONArray() : items);
        }
        if (path.equals("/devices")) {
            if (user == null) {
                return UNAUTHORIZED;
            }
            String pushToken = new JSONObject(body).getString("pushToken");
            if (method.equals("POST")) {
                devices.put(pushToken, user);
                return new JSONObject();
            }
            if (method.equals("DELETE")) {
                devices.remove(pushToken);
                return new JSONObject();
            }
        }
        if (method.equals("GET") && path.equals("/leaderboards")) {
            return new JSONObject().put("data", leaderboard(queryParameter(query, "mode")));
        }
        if (method.equals("POST") && path.equals("/runs")) {
            return user == null ? UNAUTHORIZED : new JSONObject().put("data", keepRun(new JSONObject(body), user));
        }
        if (method.equals("GET") && path.equals("/resonance")) {
            return new JSONObject().put("data", resonance(queryParameter(query, "slug"), user));
        }
        if (method.equals("POST") && path.equals("/resonance/hearts")) {
            if (user == null) {
                return UNAUTHORIZED;
            }
            String slug = new JSONObject(body).getString("slug");
            hearts.computeIfAbsent(slug, key -> new HashSet<>()).add(user);
            return new JSONObject().put("data", resonance(slug, user));
        }
        if (method.equals("GET") && path.equals("/me/balances")) {
            if (user == null) {
                return UNAUTHORIZED;
            }
            JSONObject kept = balances.get(user);
            return new JSONObject().put("data", kept != null ? kept : new JSONObject().put("hearts", 0).put("moons", 0).put("embers", 0));
        }
        if (path.equals("/comments") || path.startsWith("/comments/")) {
            return comments(method, path, query, body, user);
        }
        return null;
    }

    /**
     * The sign-in service: signUp {email, password}, signIn {email, password}, google {idToken},
     * update {displayName} (signed in). A sign-in answers {idToken, localId, email, displayName};
     * a refusal is {"refused": code}, sent as HTTP 400 {"error": code} with Firebase Auth's codes.
     */
    private JSONObject auth(String action, JSONObject request, String user) throws JSONException {
        JSONObject account;
        if (action.equals("signUp")) {
            String email = request.optString("email").trim().toLowerCase();
            String password = request.optString("password");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return refused("INVALID_EMAIL");
            }
            if (password.length() < 6) {
                return refused("WEAK_PASSWORD");
            }
            if (accountByEmail(email) != null) {
                return refused("EMAIL_EXISTS");
            }
            String salt = UUID.randomUUID().toString();
            account = newAccount(email, null).put("salt", salt).put("passwordHash", hash(salt, password));
        } else if (action.equals("signIn")) {
            account = accountByEmail(request.optString("email").trim().toLowerCase());
            if (account == null || !account.has("passwordHash")
                    || !account.getString("passwordHash").equals(hash(account.getString("salt"), request.optString("password")))) {
                return refused("INVALID_LOGIN_CREDENTIALS");
            }
        } else if (action.equals("google")) {
            JSONObject claims = googleClaims(request.optString("idToken"));
            if (claims == null) {
                return refused("INVALID_IDP_RESPONSE");
            }
            // As Firebase does, the first Google sign-in creates the account.
            account = accounts.get("google:" + claims.getString("sub"));
            if (account == null) {
                account = newAccount(claims.optString("email").toLowerCase(), "google:" + claims.getString("sub"))
                        .put("displayName", claims.optString("name"));
            }
        } else if (action.equals("update")) {
            if (user == null) {
                return UNAUTHORIZED;
            }
            account = accounts.get(user).put("displayName", request.optString("displayName"));
            return new JSONObject().put("localId", user).put("displayName", account.getString("displayName"));
        } else {
            return null;
        }
        // Unlike Firebase Auth, which adds a refreshToken and an idToken lasting an hour, these
        // tokens last until the server stops.
        return new JSONObject().put("idToken", openSession(account.getString("uid"))).put("localId", account.getString("uid"))
                .put("email", account.getString("email")).put("displayName", account.optString("displayName"));
    }

    private JSONObject newAccount(String email, String uid) throws JSONException {
        if (uid == null) {
            byte[] id = new byte[16];
            random.nextBytes(id);
            uid = Base64.getUrlEncoder().withoutPadding().encodeToString(id);
        }
        JSONObject account = new JSONObject().put("uid", uid).put("email", email).put("displayName", "")
                .put("erinLevel", 1).put("kaioLevel", 1);
        accounts.put(uid, account);
        return account;
    }

    private JSONObject accountByEmail(String email) {
        for (JSONObject account : accounts.values()) {
            if (account.optString("email").equals(email) && account.has("passwordHash")) {
                return account;
            }
        }
        return null;
    }

    /** GET /me's data: the account's profile, as the app reads it (UserProfile). */
    private static JSONObject profile(JSONObject account) throws JSONException {
        return new JSONObject().put("displayName", account.optString("displayName")).put("email", account.getString("email"))
                .put("avatarUrl", JSONObject.NULL).put("bannerUrl", JSONObject.NULL).put("ringUrl", JSONObject.NULL)
                .put("titleUrl", JSONObject.NULL).put("titleName", JSONObject.NULL)
                .put("erinLevel", account.getInt("erinLevel")).put("kaioLevel", account.getInt("kaioLevel"));
    }

    /**
     * The claims of a Google id token as the credential provider's stand-in makes them (an unsigned
     * JWT: header.claims.), or null when it is not one with a subject and an e-mail.
     */
    private static JSONObject googleClaims(String idToken) {
        String[] parts = idToken.split("\\.");
        try {
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            return claims.has("sub") && claims.has("email") ? claims : null;
        } catch (RuntimeException | JSONException failure) {
            return null;
        }
    }

    private static JSONObject refused(String code) throws JSONException {
        return new JSONObject().put("refused", code);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException failure) {
            throw new IllegalStateException(failure);
        }
    }

    /**
     * POST /runs {durationSeconds, kills, collected, spent, runId}: the run of the signed-in user,
     * whose public name is its label. A run sent again under the same id is kept once.
     */
    private JSONObject keepRun(JSONObject run, String user) throws JSONException {
        String runId = run.getString("runId");
        JSONObject kept = new JSONObject().put("runId", runId).put("label", publicName(user)).put("seconds", run.getInt("durationSeconds"))
                .put("points", run.getInt("collected")).put("count", run.getInt("kills"));
        runs.putIfAbsent(runId, kept);
        return runs.get(runId);
    }

    /**
     * GET /leaderboards?mode=duration|points|count: the runs ranked by that value, highest first
     * (runs that tie keep their order of arrival), each {rank, label, seconds, points, count}.
     */
    private JSONArray leaderboard(String mode) throws JSONException {
        String field = mode.equals("duration") ? "seconds" : mode;
        if (!field.equals("seconds") && !field.equals("points") && !field.equals("count")) {
            throw new JSONException("unknown mode " + mode);
        }
        List<JSONObject> ranked = new ArrayList<>(runs.values());
        ranked.sort(Comparator.comparingInt((JSONObject run) -> run.optInt(field)).reversed());
        JSONArray rows = new JSONArray();
        for (int i = 0; i < ranked.size() && i < LEADERBOARD_SIZE; i++) {
            JSONObject run = ranked.get(i);
            rows.put(new JSONObject().put("rank", i + 1).put("label", run.getString("label")).put("seconds", run.getInt("seconds"))
                    .put("points", run.getInt("points")).put("count", run.getInt("count")));
        }
        return rows;
    }

    /** An article's hearts: {hearts: how many, mine: 1 when the asking user offered one, else 0}. */
    private JSONObject resonance(String slug, String user) throws JSONException {
        Set<String> users = hearts.getOrDefault(slug, Set.of());
        return new JSONObject().put("hearts", users.size()).put("mine", user != null && users.contains(user) ? 1 : 0);
    }

    /** GET /content/{slug}: {"data": item}, the item of that slug in any category; null (404) when none. */
    private JSONObject contentItem(String slug) throws JSONException {
        for (Iterator<String> categories = content.keys(); categories.hasNext(); ) {
            JSONArray items = content.getJSONArray(categories.next());
            for (int i = 0; i < items.length(); i++) {
                if (items.getJSONObject(i).optString("slug").equals(slug)) {
                    return new JSONObject().put("data", items.getJSONObject(i));
                }
            }
        }
        return null;
    }

    /** GET /images/<name>.png: the placeholder images the content points at. */
    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        InputStream in = name.matches("[a-z0-9-]+\\.png") ? MiriLiaServer.class.getResourceAsStream("images/" + name) : null;
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes;
        try (InputStream stream = in) {
            bytes = stream.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The shipped content, with each image path turned into a URL on this server. */
    private static JSONObject loadContent(String baseUrl) throws IOException {
        try (InputStream in = MiriLiaServer.class.getResourceAsStream("content.json")) {
            JSONObject content = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> categories = content.keys(); categories.hasNext(); ) {
                JSONArray items = content.getJSONArray(categories.next());
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (item.has("imageUrl")) {
                        item.put("imageUrl", baseUrl + item.getString("imageUrl"));
                    }
                }
            }
            return content;
        } catch (JSONException failure) {
            throw new IOException("content.json: " + failure.getMessage(), failure);
        }
    }

    /** The decoded value of one query parameter; a request without it is invalid. */
    private static String queryParameter(String query, String name) throws JSONException {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        throw new JSONException("missing " + name);
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    /** Article slug to its comments in order of arrival, each {id, slug, content, createdAt, parentId, authorId}. */
    private final Map<String, List<JSONObject>> comments = new HashMap<>();
    /** Comment id to the users who hearted it. */
    private final Map<Integer, Set<String>> commentHearts = new HashMap<>();
    private int lastCommentId;

    /**
     * The comments of an article: GET /comments?slug= answers {"data": [comment]}, the thread as a
     * tree (top-level comments in order of arrival, each with its replies); POST /comments {slug,
     * content, parentId (optional, a comment of the same slug)} (signed in) answers {"data": comment};
     * POST /comments/{id}/hearts (signed in) counts the user's heart once and answers {"data": comment}.
     * A comment is {id, content, createdAt, parentId, author {id, displayName, avatarUrl}, heartCount,
     * heartedByMe, replies}.
     */
    private JSONObject comments(String method, String path, String query, String body, String user) throws JSONException {
        if (method.equals("GET") && path.equals("/comments")) {
            String slug = java.net.URLDecoder.decode(queryParameter(query, "slug"), StandardCharsets.UTF_8);
            return new JSONObject().put("data", commentReplies(slug, null, user));
        }
        if (!method.equals("POST")) {
            return null;
        }
        if (user == null) {
            return UNAUTHORIZED;
        }
        if (path.equals("/comments")) {
            JSONObject request = new JSONObject(body);
            String slug = request.getString("slug");
            String text = request.optString("content").trim();
            Integer parentId = request.isNull("parentId") ? null : request.getInt("parentId");
            if (text.isEmpty()) {
                return refused("Le commentaire est vide.");
            }
            if (parentId != null && (storedComment(parentId) == null || !storedComment(parentId).getString("slug").equals(slug))) {
                return refused("Ce commentaire n\u2019existe plus.");
            }
            JSONObject comment = new JSONObject().put("id", ++lastCommentId).put("slug", slug).put("content", text)
                    .put("createdAt", java.time.Instant.now().toString()).put("parentId", parentId == null ? JSONObject.NULL : parentId)
                    .put("authorId", user);
            comments.computeIfAbsent(slug, key -> new ArrayList<>()).add(comment);
            return new JSONObject().put("data", shownComment(comment, user));
        }
        String[] parts = path.split("/");
        if (parts.length == 4 && parts[3].equals("hearts") && parts[2].matches("\\d{1,9}")) {
            JSONObject comment = storedComment(Integer.parseInt(parts[2]));
            if (comment == null) {
                return null;
            }
            commentHearts.computeIfAbsent(comment.getInt("id"), key -> new HashSet<>()).add(user);
            return new JSONObject().put("data", shownComment(comment, user));
        }
        return null;
    }

    /** The users who hearted a comment. */
    public synchronized Set<String> commentHearts(int commentId) {
        return new HashSet<>(commentHearts.getOrDefault(commentId, Set.of()));
    }

    private JSONObject storedComment(int id) {
        for (List<JSONObject> thread : comments.values()) {
            for (JSONObject comment : thread) {
                if (comment.optInt("id") == id) {
                    return comment;
                }
            }
        }
        return null;
    }

    /** The comments of a slug whose parent is parentId (null: the top level), each with its replies. */
    private JSONArray commentReplies(String slug, Integer parentId, String user) throws JSONException {
        JSONArray shown = new JSONArray();
        for (JSONObject comment : comments.getOrDefault(slug, List.of())) {
            Integer parent = comment.isNull("parentId") ? null : comment.getInt("parentId");
            if (java.util.Objects.equals(parent, parentId)) {
                shown.put(shownComment(comment, user));
            }
        }
        return shown;
    }

    /** The name a user shows to others: the account's display name, or its id while it has none. */
    private String publicName(String user) throws JSONException {
        JSONObject account = accounts.get(user);
        return account == null || account.optString("displayName").isEmpty() ? user : account.getString("displayName");
    }

    private JSONObject shownComment(JSONObject comment, String user) throws JSONException {
        String name = publicName(comment.getString("authorId"));
        Set<String> users = commentHearts.getOrDefault(comment.getInt("id"), Set.of());
        return new JSONObject().put("id", comment.getInt("id")).put("content", comment.getString("content"))
                .put("createdAt", comment.getString("createdAt")).put("parentId", comment.get("parentId"))
                .put("author", new JSONObject().put("id", comment.getString("authorId")).put("displayName", name)
                        .put("avatarUrl", JSONObject.NULL))
                .put("heartCount", users.size()).put("heartedByMe", user != null && users.contains(user))
                .put("replies", commentReplies(comment.getString("slug"), comment.getInt("id"), user));
    }
}
