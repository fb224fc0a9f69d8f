/*
 * Stand-in for the app's own REST server, which can't be had here: the JDK's HttpServer on
 * 127.0.0.1 at the port of the app's api_base_url setting, keeping in memory what it is sent and
 * computing each answer from it. JSON is snake_case, as the app's Gson writes and reads it.
 * Callers are identified as the app sends them: X-User-Token once signed in, else X-Device-Token.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {
    public static final int PAGE_SIZE = 20;
    private static final String PREFIX = "/api/v1/";
    /** How the server writes and reads times. */
    private static final java.time.format.DateTimeFormatter TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    /** What the server computes from the votes it keeps, and never takes from what it is sent. */
    private static final List<String> COMPUTED = List.of("votes", "recent_votes", "number_of_votes", "percentage_of_votes", "number_of_people_voted");

    private final Gson gson = new Gson();
    private final HttpServer server;
    /** Every request received, as "METHOD path", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<JsonObject> unidentifiedUsers = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> referrers = new CopyOnWriteArrayList<>();
    /** Uploaded images by file name, served under /media/. */
    public final Map<String, byte[]> media = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The GIFs the GIF search knows, as the search answers them. */
    public final List<JsonObject> gifs = new CopyOnWriteArrayList<>();
    /** The photos the photo search knows, as the search answers them. */
    public final List<JsonObject> photos = new CopyOnWriteArrayList<>();
    /** Registered users by e-mail, with their password and token. */
    public final Map<String, JsonObject> users = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Polls by owner (a user's token or a device's token), oldest first. */
    public final Map<String, List<JsonObject>> polls = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Inbox messages by owner, oldest first. */
    public final Map<String, List<JsonObject>> messages = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The feature requests received, as sent. */
    public final List<JsonObject> featureRequests = new CopyOnWriteArrayList<>();

    public ApiServer(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new ApiServer(Integer.parseInt(args.length > 0 ? args[0] : "8765")).start();
    }

    /** Adds a poll for an owner as if it had been created, and returns it. */
    public JsonObject addPoll(String owner, String title) {
        JsonObject poll = new JsonObject();
        poll.addProperty("id", UUID.randomUUID().toString());
        poll.addProperty("title", title);
        poll.add("answers_attributes", new JsonArray());
        poll.addProperty("created_at", now());
        poll.addProperty("number_of_votes", 0);
        poll.addProperty("number_of_people_voted", 0);
        polls.computeIfAbsent(owner, k -> new CopyOnWriteArrayList<>()).add(poll);
        return poll;
    }

    /** A GIF the GIF search finds by words of its description. */
    public JsonObject addGif(String id, String description) {
        JsonObject gif = new JsonObject();
        gif.addProperty("id", id);
        gif.addProperty("content_description", description);
        JsonObject formats = new JsonObject();
        // Only the gif and tinygif renditions are made, each with just url and dims; Tenor's
        // media_formats also holds further renditions such as mp4, and gives each one a duration
        // and a size.
        for (String format : new String[]{"gif", "tinygif"}) {
            JsonObject rendition = new JsonObject();
            rendition.addProperty("url", base() + "/media/" + id + "-" + format + ".gif");
            JsonArray dims = new JsonArray();
            // Every rendition gets the fixed dims 200 by 150, where Tenor reports the real width
            // and height of each file.
            dims.add(200);
            dims.add(150);
            rendition.add("dims", dims);
            formats.add(format, rendition);
        }
        gif.add("media_formats", formats);
        gifs.add(gif);
        return gif;
    }

    /** A photo the photo search finds by words of its description or tags. */
    public JsonObject addPhoto(String id, String description, String photographer, String... tags) {
        JsonObject photo = new JsonObject();
        photo.addProperty("id", id);
        photo.addProperty("description", description);
        JsonObject urls = new JsonObject();
        // Only the raw address is set, while Unsplash also gives full, regular, small and thumb
        // sizes under urls.
        urls.addProperty("raw", base() + "/media/" + id + ".jpg");
        photo.add("urls", urls);
        JsonObject user = new JsonObject();
        user.addProperty("name", photographer);
        JsonObject links = new JsonObject();
        // The profile link is built from the display name passed in, whereas Unsplash builds
        // links.html from the user's username, a separate field that this photo never gets.
        links.addProperty("html", base() + "/@" + photographer);
        user.add("links", links);
        photo.add("user", user);
        JsonArray tagList = new JsonArray();
        for (String tag : tags) {
            JsonObject title = new JsonObject();
            title.addProperty("title", tag);
            tagList.add(title);
        }
        photo.add("tags", tagList);
        photos.add(photo);
        return photo;
    }

    /** GIFs whose description holds the query (all of them for none), a page from pos on. */
    private JsonObject gifs(String q, Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject gif : gifs) {
            // A match is a plain case-insensitive substring test on content_description alone,
            // unlike Tenor's search, which ranks results by relevance over its whole catalogue.
            if (q == null || q.isEmpty() || gif.get("content_description").getAsString().toLowerCase().contains(q.toLowerCase())) {
                found.add(gif);
            }
        }
        // pos is read as a numeric offset into the matches, and next is given back as the
        // following offset in text form; Tenor treats both as an opaque position token.
        int from = Integer.parseInt(query.getOrDefault("pos", "0").isEmpty() ? "0" : query.getOrDefault("pos", "0"));
        // limit is used as sent, with no upper bound, while Tenor caps it at 50.
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        int to = Math.min(found.size(), from + limit);
        JsonArray results = new JsonArray();
        found.subList(Math.min(from, to), to).forEach(results::add);
        JsonObject page = new JsonObject();
        page.addProperty("next", to < found.size() ? String.valueOf(to) : "");
        page.add("results", results);
        return page;
    }

    private JsonObject photos(String q) {
        JsonArray results = new JsonArray();
        for (JsonObject photo : photos) {
            // The query is tested against the photo's whole JSON text, so words in its addresses,
            // photographer name or field names match too, not only its description and tags.
            if (photo.toString().toLowerCase().contains(q.toLowerCase())) {
                results.add(photo);
            }
        }
        // Every match comes back in one answer, since page and per_page are ignored, and total and
        // total_pages are left out; Unsplash's search pages its results and reports both counts.
        JsonObject page = new JsonObject();
        page.add("results", results);
        return page;
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** An uploaded base64 image is kept under /media/ and the poll or answer gets its address. */
    private void keepImage(JsonObject item) {
        if (item.has("image_base64") && !item.get("image_base64").isJsonNull()) {
            String name = UUID.randomUUID() + ".jpg";
            media.put(name, java.util.Base64.getMimeDecoder().decode(item.get("image_base64").getAsString()));
            item.addProperty("image", base() + "/media/" + name);
            item.remove("image_base64");
        }
        if (item.has("remove_image") && !item.get("remove_image").isJsonNull() && item.get("remove_image").getAsBoolean()) {
            item.remove("image");
        }
    }

    /** Registers a user as if they had signed up, and returns the stored user with its token. */
    public JsonObject addUser(String name, String email, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", UUID.randomUUID().toString());
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("authentication_token", UUID.randomUUID().toString());
        users.put(email, user);
        return user;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        try {
            if (path.startsWith("/media/") && media.containsKey(path.substring("/media/".length()))) {
                byte[] bytes = media.get(path.substring("/media/".length()));
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            // No API key is checked here, although Tenor and Unsplash both refuse requests without
            // one, and any path under either prefix is answered as a search, with Tenor's
            // /featured answered as an unfiltered list.
            if (path.startsWith("/tenor/v2/") || path.startsWith("/unsplash/")) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                send(exchange, 200, gson.toJson(path.startsWith("/tenor/") ? gifs(path.endsWith("/featured") ? "" : query.get("q"), query)
                        : photos(query.getOrDefault("query", ""))));
                return;
            }
            if ("POST".equals(method) && path.matches("/p/[^/]+")) {
                // The vote page's form: answer_id, name and email.
                Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String pollId = path.substring("/p/".length());
                String owner = polls.entrySet().stream().filter(entry -> findPoll(entry.getKey(), pollId) != null)
                        .map(Map.Entry::getKey).findFirst().orElseThrow(() -> new IllegalArgumentException("no such poll"));
                send(exchange, 200, gson.toJson(vote(owner, pollId, form.get("answer_id"), form.get("name"), form.get("email"))));
                return;
            }
            if (!path.startsWith(PREFIX)) {
                send(exchange, 404, error("not found"));
                return;
            }
            String route = path.substring(PREFIX.length());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject json = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String owner = owner(exchange);
            Object answer = route(method, route, query, json, owner);
            if (answer instanceof Refusal) {
                send(exchange, ((Refusal) answer).status, ((Refusal) answer).body);
            } else if (answer instanceof Integer) {
                send(exchange, (Integer) answer, error("request refused"));
            } else if (answer == null) {
                send(exchange, 404, error("not found"));
            } else {
                send(exchange, 200, gson.toJson(answer));
            }
        } catch (RuntimeException e) {
            send(exchange, 422, error(String.valueOf(e.getMessage())));
        }
    }

    private Object route(String method, String route, Map<String, String> query, JsonObject json, String owner) {
        if (("PATCH".equals(method) || "PUT".equals(method)) && route.startsWith("users/")) {
            return updateUser(route.substring("users/".length()), json.getAsJsonObject("user"), owner);
        }
        if (route.matches("polls/[^/]+/attribute_verifier_(values|patterns)")) {
            String[] parts = route.split("/");
            JsonObject poll = findPoll(owner, parts[1]);
            return poll == null ? 404 : page(verifierEntries(poll, parts[2] + "_attributes"), query, 404);
        }
        if (route.matches("answers/[^/]+/(votes|votes_bulk_deletes)")) {
            String[] parts = route.split("/");
            for (JsonObject poll : polls.getOrDefault(owner, Collections.emptyList())) {
                for (JsonElement element : poll.getAsJsonArray("answers_attributes")) {
                    JsonObject answer = element.getAsJsonObject();
                    if (!answer.get("id").getAsString().equals(parts[1])) {
                        continue;
                    }
                    JsonArray votes = answer.getAsJsonArray("votes");
                    if ("GET votes".equals(method + " " + parts[2])) {
                        List<JsonObject> newestFirst = new ArrayList<>();
                        votes.forEach(vote -> newestFirst.add(0, vote.getAsJsonObject()));
                        return page(newestFirst, query, 404);
                    }
                    // Several vote_ids[] come joined by commas.
                    List<String> ids = List.of(query.getOrDefault("vote_ids[]", "").split(","));
                    for (java.util.Iterator<JsonElement> vote = votes.iterator(); vote.hasNext(); ) {
                        if (ids.contains(vote.next().getAsJsonObject().get("id").getAsString())) {
                            vote.remove();
                        }
                    }
                    count(poll);
                    return answer;
                }
            }
            return 404;
        }
        if ("GET".equals(method) && route.matches("polls/[^/]+/(analytics/time_series|export)")) {
            JsonObject poll = findPoll(owner, route.split("/")[1]);
            if (poll == null) {
                return 404;
            }
            return route.endsWith("/export") ? refusal(200, csv(poll)) : timeSeries(poll);
        }
        if (route.matches("polls/[^/]+/(answers|duplicates|reset_votes)")) {
            String[] parts = route.split("/");
            JsonObject poll = findPoll(owner, parts[1]);
            if (poll == null) {
                return 404;
            }
            switch (method + " " + parts[2]) {
                case "GET answers": {
                    count(poll);
                    List<JsonObject> answers = new ArrayList<>();
                    poll.getAsJsonArray("answers_attributes").forEach(answer -> answers.add(answer.getAsJsonObject()));
                    return page(answers, query, 400);
                }
                case "POST duplicates": {
                    JsonObject copy = poll.deepCopy();
                    String id = UUID.randomUUID().toString();
                    copy.addProperty("id", id);
                    copy.addProperty("created_at", now());
                    for (JsonElement answer : copy.getAsJsonArray("answers_attributes")) {
                        answer.getAsJsonObject().addProperty("id", UUID.randomUUID().toString());
                        answer.getAsJsonObject().add("votes", new JsonArray());
                    }
                    count(copy);
                    polls.get(owner).add(copy);
                    return publicPoll(copy);
                }
                case "POST reset_votes": {
                    for (JsonElement answer : poll.getAsJsonArray("answers_attributes")) {
                        answer.getAsJsonObject().add("votes", new JsonArray());
                    }
                    count(poll);
                    return publicPoll(poll);
                }
                default:
                    return null;
            }
        }
        if (("PATCH".equals(method) || "PUT".equals(method)) && route.matches("messages/[^/]+")) {
            for (JsonObject message : messages.getOrDefault(owner, Collections.emptyList())) {
                if (message.get("id").getAsString().equals(route.substring("messages/".length()))) {
                    message.add("read_at", json.getAsJsonObject("message").get("read_at"));
                    return message;
                }
            }
            return 404;
        }
        if (route.startsWith("polls/") && route.indexOf('/', "polls/".length()) < 0) {
            return pollById(method, route.substring("polls/".length()), json, owner);
        }
        switch (method + " " + route) {
            case "POST polls": {
                JsonObject poll = json.getAsJsonObject("poll");
                String id = UUID.randomUUID().toString();
                poll.addProperty("id", id);
                poll.addProperty("created_at", now());
                String page = base() + "/p/" + id;
                poll.addProperty("vote_url", page);
                poll.addProperty("shortened_url", page);
                poll.addProperty("results_shortened_url", page + "/results");
                poll.addProperty("number_of_votes", 0);
                poll.addProperty("number_of_people_voted", 0);
                keepImage(poll);
                poll.add("answers_attributes", mergeAnswers(new JsonArray(), poll.getAsJsonArray("answers_attributes")));
                poll.getAsJsonArray("answers_attributes").forEach(answer -> keepImage(answer.getAsJsonObject()));
                polls.computeIfAbsent(owner, k -> new CopyOnWriteArrayList<>()).add(poll);
                return publicPoll(poll);
            }
            case "POST unidentified_users": {
                JsonObject user = json.getAsJsonObject("unidentified_user");
                for (JsonObject known : unidentifiedUsers) {
                    if (known.get("token").equals(user.get("token"))) {
                        return known;
                    }
                }
                user.addProperty("id", UUID.randomUUID().toString());
                unidentifiedUsers.add(user);
                return user;
            }
            case "POST referrers": {
                referrers.add(query);
                JsonObject referrer = new JsonObject();
                referrer.addProperty("id", String.valueOf(referrers.size()));
                referrer.addProperty("raw_referrer_url", query.get("raw_referrer_url"));
                return referrer;
            }
            case "POST android_subscription_validation": {
                JsonObject validation = new JsonObject();
                validation.addProperty("pro", false);
                return validation;
            }
            case "POST registrations": {
                JsonObject user = json.getAsJsonObject("user");
                String email = user.get("email").getAsString();
                if (users.containsKey(email)) {
                    return refusal(422, "{\"errors\":{\"email\":[\"has already been taken\"]}}");
                }
                if (!user.get("password").equals(user.get("password_confirmation"))) {
                    return refusal(422, "{\"errors\":{\"password_confirmation\":[\"doesn't match Password\"]}}");
                }
                JsonObject stored = user.deepCopy();
                stored.addProperty("id", UUID.randomUUID().toString());
                stored.addProperty("authentication_token", UUID.randomUUID().toString());
                stored.remove("password_confirmation");
                if (stored.has("newsletter_subscription_attributes")) {
                    stored.getAsJsonObject("newsletter_subscription_attributes").addProperty("id", UUID.randomUUID().toString());
                }
                users.put(email, stored);
                return publicUser(stored);
            }
            case "POST sessions": {
                JsonObject user = json.getAsJsonObject("user");
                JsonObject stored = users.get(user.get("email").getAsString());
                if (stored == null || !stored.get("password").equals(user.get("password"))) {
                    return refusal(401, "{\"error\":\"Invalid email or password.\"}");
                }
                return publicUser(stored);
            }
            case "GET redirect_polls": {
                JsonArray redirectPolls = new JsonArray();
                for (JsonObject poll : newestFirst(polls, owner)) {
                    JsonObject redirectPoll = new JsonObject();
                    redirectPoll.add("id", poll.get("id"));
                    redirectPoll.add("title", poll.get("title"));
                    redirectPolls.add(redirectPoll);
                }
                return redirectPolls;
            }
            case "GET messages": {
                return page(newestFirst(messages, owner), query, 404);
            }
            case "GET frequently_asked_questions": {
                // The questions ship in a data file beside this server, each for one device type or all.
                JsonArray shown = new JsonArray();
                try {
                    for (JsonElement question : JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                            java.nio.file.Paths.get("stubs/server/frequently_asked_questions.json")), StandardCharsets.UTF_8)).getAsJsonArray()) {
                        JsonElement deviceType = question.getAsJsonObject().remove("device_type");
                        if (deviceType == null || !query.containsKey("deviceType") || deviceType.getAsString().equals(query.get("deviceType"))) {
                            shown.add(question);
                        }
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return shown;
            }
            case "POST feature_requests": {
                JsonObject request = json.getAsJsonObject("feature_request");
                featureRequests.add(request);
                return request;
            }
            case "GET polls": {
                List<JsonObject> shown = new ArrayList<>();
                newestFirst(polls, owner).forEach(poll -> shown.add(publicPoll(poll)));
                return page(shown, query, 400);
            }
            default:
                return null;
        }
    }

    private Object pollById(String method, String id, JsonObject json, String owner) {
        List<JsonObject> owned = polls.getOrDefault(owner, Collections.emptyList());
        JsonObject poll = findPoll(owner, id);
        if (poll == null) {
            return 404;
        }
        switch (method) {
            case "GET":
                return publicPoll(poll);
            case "DELETE":
                owned.remove(poll);
                return publicPoll(poll);
            case "PATCH":
            case "PUT": {
                JsonObject changes = json.getAsJsonObject("poll");
                JsonArray answers = mergeAnswers(poll.getAsJsonArray("answers_attributes"), changes.getAsJsonArray("answers_attributes"));
                for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
                    if (!change.getKey().equals("id") && !change.getKey().equals("answers_attributes") && !COMPUTED.contains(change.getKey())) {
                        poll.add(change.getKey(), change.getValue());
                    }
                }
                poll.add("answers_attributes", answers);
                count(poll);
                keepImage(poll);
                answers.forEach(answer -> keepImage(answer.getAsJsonObject()));
                return publicPoll(poll);
            }
            default:
                return null;
        }
    }

    /** A message in the owner's inbox, unread, from the given sender. */
    public JsonObject addMessage(String owner, String name, String email, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("id", UUID.randomUUID().toString());
        message.addProperty("name", name);
        message.addProperty("email", email);
        message.addProperty("content", content);
        message.addProperty("created_at", now());
        messages.computeIfAbsent(owner, k -> new CopyOnWriteArrayList<>()).add(message);
        return message;
    }

    /** A vote cast on the vote page for one of the owner's answers; the counts follow. */
    public JsonObject vote(String owner, String pollId, String answerId, String voterName, String voterEmail) {
        JsonObject poll = findPoll(owner, pollId);
        JsonObject vote = new JsonObject();
        vote.addProperty("id", UUID.randomUUID().toString());
        vote.addProperty("created_at", now());
        JsonObject voter = new JsonObject();
        voter.addProperty("id", voterEmail);
        voter.addProperty("name", voterName);
        voter.addProperty("email", voterEmail);
        voter.addProperty("token", voterEmail);
        voter.addProperty("device_type", "web");
        vote.add("unidentified_user", voter);
        for (JsonElement answer : poll.getAsJsonArray("answers_attributes")) {
            if (answer.getAsJsonObject().get("id").getAsString().equals(answerId)) {
                answer.getAsJsonObject().getAsJsonArray("votes").add(vote);
            }
        }
        count(poll);
        return vote;
    }

    /** Votes per answer, their share of all votes, the latest three voters, and the totals. */
    private static void count(JsonObject poll) {
        int total = 0;
        java.util.Set<String> voters = new java.util.HashSet<>();
        for (JsonElement answer : poll.getAsJsonArray("answers_attributes")) {
            JsonArray votes = answer.getAsJsonObject().getAsJsonArray("votes");
            total += votes.size();
            votes.forEach(vote -> voters.add(vote.getAsJsonObject().getAsJsonObject("unidentified_user").get("id").getAsString()));
        }
        for (JsonElement element : poll.getAsJsonArray("answers_attributes")) {
            JsonObject answer = element.getAsJsonObject();
            JsonArray votes = answer.getAsJsonArray("votes");
            answer.addProperty("number_of_votes", votes.size());
            answer.addProperty("percentage_of_votes", total == 0 ? 0 : Math.round(100f * votes.size() / total));
            JsonArray recent = new JsonArray();
            for (int i = votes.size() - 1; i >= Math.max(0, votes.size() - 3); i--) {
                recent.add(votes.get(i));
            }
            answer.add("recent_votes", recent);
        }
        poll.addProperty("number_of_votes", total);
        poll.addProperty("number_of_people_voted", voters.size());
    }

    /** A poll as the server shows it: its allow-lists are counted here and paged on their own. */
    private static JsonObject publicPoll(JsonObject poll) {
        JsonObject shown = poll.deepCopy();
        if (shown.has("attribute_verifiers_attributes")) {
            for (JsonElement element : shown.getAsJsonArray("attribute_verifiers_attributes")) {
                JsonObject verifier = element.getAsJsonObject();
                for (String kind : new String[]{"values", "patterns"}) {
                    String field = "attribute_verifier_" + kind + "_attributes";
                    verifier.addProperty("number_of_attribute_verifier_" + kind, verifierEntries(poll, field).size());
                    verifier.add(field, new JsonArray());
                }
            }
        }
        return shown;
    }

    /** The allowed e-mail addresses or domains of the poll's e-mail verifier, none flagged _destroy. */
    private static List<JsonObject> verifierEntries(JsonObject poll, String field) {
        List<JsonObject> entries = new ArrayList<>();
        if (poll.has("attribute_verifiers_attributes")) {
            for (JsonElement verifier : poll.getAsJsonArray("attribute_verifiers_attributes")) {
                if ("email".equals(verifier.getAsJsonObject().get("attribute_to_verify").getAsString())
                        && verifier.getAsJsonObject().has(field)) {
                    for (JsonElement entry : verifier.getAsJsonObject().getAsJsonArray(field)) {
                        JsonObject item = entry.getAsJsonObject();
                        if (!item.has("_destroy") || item.get("_destroy").isJsonNull() || !item.get("_destroy").getAsBoolean()) {
                            entries.add(item);
                        }
                    }
                }
            }
        }
        return entries;
    }

    /** The owner's poll with this id, or null. */
    public JsonObject findPoll(String owner, String id) {
        for (JsonObject poll : polls.getOrDefault(owner, Collections.emptyList())) {
            if (poll.get("id").getAsString().equals(id)) {
                return poll;
            }
        }
        return null;
    }

    /**
     * Nested answers as the server takes them: a known id changes that answer, or removes it with
     * _destroy; an answer without an id is new. The result is in position order.
     */
    private static JsonArray mergeAnswers(JsonArray stored, JsonArray changes) {
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement answer : stored) {
            answers.add(answer.getAsJsonObject());
        }
        for (JsonElement element : changes == null ? new JsonArray() : changes) {
            JsonObject change = element.getAsJsonObject();
            boolean destroy = change.has("_destroy") && !change.get("_destroy").isJsonNull() && change.get("_destroy").getAsBoolean();
            JsonObject known = null;
            for (JsonObject answer : answers) {
                if (change.has("id") && answer.get("id").equals(change.get("id"))) {
                    known = answer;
                }
            }
            if (known != null && destroy) {
                answers.remove(known);
            } else if (known != null) {
                for (Map.Entry<String, JsonElement> field : change.entrySet()) {
                    if (!COMPUTED.contains(field.getKey())) {
                        known.add(field.getKey(), field.getValue());
                    }
                }
            } else if (!destroy) {
                JsonObject answer = change.deepCopy();
                answer.addProperty("id", UUID.randomUUID().toString());
                answer.add("votes", new JsonArray());
                answer.add("recent_votes", new JsonArray());
                answer.addProperty("number_of_votes", 0);
                answer.addProperty("percentage_of_votes", 0);
                answers.add(answer);
            }
        }
        answers.sort(java.util.Comparator.comparingInt(answer -> answer.has("position") ? answer.get("position").getAsInt() : 0));
        JsonArray merged = new JsonArray();
        answers.forEach(merged::add);
        return merged;
    }

    /**
     * Per answer, the votes it had at the end of each hour from the poll's creation to now; week
     * and month views are taken from these by the app.
     */
    private static JsonArray timeSeries(JsonObject poll) {
        java.time.OffsetDateTime start = java.time.OffsetDateTime.parse(poll.get("created_at").getAsString(), TIME)
                .truncatedTo(java.time.temporal.ChronoUnit.HOURS);
        java.time.OffsetDateTime end = java.time.OffsetDateTime.now();
        JsonArray series = new JsonArray();
        for (JsonElement element : poll.getAsJsonArray("answers_attributes")) {
            JsonArray votes = element.getAsJsonObject().getAsJsonArray("votes");
            JsonArray points = new JsonArray();
            for (java.time.OffsetDateTime hour = start; !hour.isAfter(end); hour = hour.plusHours(1)) {
                java.time.OffsetDateTime hourEnd = hour.plusHours(1);
                int count = 0;
                for (JsonElement vote : votes) {
                    if (java.time.OffsetDateTime.parse(vote.getAsJsonObject().get("created_at").getAsString(), TIME).isBefore(hourEnd)) {
                        count++;
                    }
                }
                JsonObject point = new JsonObject();
                point.addProperty("timestamp", hour.format(TIME));
                point.addProperty("number_of_votes", count);
                points.add(point);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("answer_id", element.getAsJsonObject().get("id").getAsString());
            answer.add("data_points", points);
            series.add(answer);
        }
        return series;
    }

    /** The poll's votes as CSV: one row per vote with its answer, voter and time. */
    private static String csv(JsonObject poll) {
        StringBuilder csv = new StringBuilder("answer,name,email,created_at\n");
        for (JsonElement element : poll.getAsJsonArray("answers_attributes")) {
            for (JsonElement vote : element.getAsJsonObject().getAsJsonArray("votes")) {
                JsonObject voter = vote.getAsJsonObject().getAsJsonObject("unidentified_user");
                for (JsonElement field : new JsonElement[]{element.getAsJsonObject().get("title"), voter.get("name"),
                        voter.get("email"), vote.getAsJsonObject().get("created_at")}) {
                    String text = field == null || field.isJsonNull() ? "" : field.getAsString();
                    csv.append('"').append(text.replace("\"", "\"\"")).append("\",");
                }
                csv.setCharAt(csv.length() - 1, '\n');
            }
        }
        return csv.toString();
    }

    private static String now() {
        return java.time.OffsetDateTime.now().withNano(0).format(TIME);
    }

    /** The signed-in user changes their account; a new password needs its confirmation. */
    private Object updateUser(String id, JsonObject changes, String token) {
        JsonObject stored = null;
        for (JsonObject user : users.values()) {
            if (user.get("id").getAsString().equals(id) && user.get("authentication_token").getAsString().equals(token)) {
                stored = user;
            }
        }
        if (stored == null) {
            return refusal(401, "{\"error\":\"You need to sign in or sign up before continuing.\"}");
        }
        String oldEmail = stored.get("email").getAsString();
        String email = changes.get("email").getAsString();
        if (!email.equals(oldEmail) && users.containsKey(email)) {
            return refusal(422, "{\"errors\":{\"email\":[\"has already been taken\"]}}");
        }
        String password = changes.has("password") ? changes.get("password").getAsString() : "";
        if (!password.isEmpty()) {
            if (!changes.get("password").equals(changes.get("password_confirmation"))) {
                return refusal(422, "{\"errors\":{\"password_confirmation\":[\"doesn't match Password\"]}}");
            }
            stored.addProperty("password", password);
        }
        stored.add("name", changes.get("name"));
        stored.addProperty("email", email);
        if (changes.has("newsletter_subscription_attributes")) {
            JsonObject newsletter = changes.getAsJsonObject("newsletter_subscription_attributes").deepCopy();
            newsletter.addProperty("id", stored.has("newsletter_subscription_attributes")
                    ? stored.getAsJsonObject("newsletter_subscription_attributes").get("id").getAsString() : UUID.randomUUID().toString());
            stored.add("newsletter_subscription_attributes", newsletter);
        }
        users.remove(oldEmail);
        users.put(email, stored);
        return publicUser(stored);
    }

    /** A user as the server shows it: without the password. */
    private static JsonObject publicUser(JsonObject stored) {
        JsonObject user = stored.deepCopy();
        user.remove("password");
        return user;
    }

    /** An answer with its status and the body a real server gives for it (an error, or the CSV export). */
    private static Refusal refusal(int status, String body) {
        return new Refusal(status, body);
    }

    private static final class Refusal {
        final int status;
        final String body;

        Refusal(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    /** The owner's polls or messages, newest first. */
    private static List<JsonObject> newestFirst(Map<String, List<JsonObject>> byOwner, String owner) {
        List<JsonObject> newestFirst = new ArrayList<>(byOwner.getOrDefault(owner, Collections.emptyList()));
        Collections.reverse(newestFirst);
        return newestFirst;
    }

    /** One page of a list; a page past the end is refused with the given status. */
    private Object page(List<JsonObject> items, Map<String, String> query, int pastTheEnd) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int from = (page - 1) * PAGE_SIZE;
        if (page < 1 || (from >= items.size() && page > 1)) {
            return pastTheEnd;
        }
        JsonArray array = new JsonArray();
        for (JsonElement item : items.subList(from, Math.min(items.size(), from + PAGE_SIZE))) {
            array.add(item);
        }
        return array;
    }

    private static String owner(HttpExchange exchange) {
        String user = exchange.getRequestHeaders().getFirst("X-User-Token");
        if (user != null && !user.isEmpty()) {
            return user;
        }
        String device = exchange.getRequestHeaders().getFirst("X-Device-Token");
        return device == null ? "" : device;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.merge(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (first, next) -> first + "," + next);
        }
        return map;
    }

    private static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error.toString();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
