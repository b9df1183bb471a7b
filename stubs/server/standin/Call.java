/*
 * One request received by the stand-in server (see StandInServer), as handlers read it and as
 * tests check it: method, path, query, headers, body (text, form fields or JSON), path parameters,
 * and the signed-in user that its access token names.
 */
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class Call {
    public final String method;
    /** Path without the query. */
    public final String path;
    public final Headers headers;
    /** The body as text (empty when there is none). */
    public final String body;
    private final HttpUrl url;
    private final StandInServer server;
    Map<String, String> params = Collections.emptyMap();
    private Map<String, String> form;

    Call(RecordedRequest request, StandInServer server) {
        this.server = server;
        this.method = request.getMethod();
        this.headers = request.getHeaders();
        this.body = request.getBody().clone().readUtf8();
        String target = request.getPath() == null ? "/" : request.getPath();
        this.url = HttpUrl.get("https://localhost" + (target.startsWith("/") ? "" : "/") + target);
        this.path = url.encodedPath();
    }

    /** A {name} segment of the route's pattern, decoded. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? null : URLDecoder.decode(v, StandardCharsets.UTF_8);
    }

    public String query(String name) {
        return url.queryParameter(name);
    }

    public List<String> queries(String name) {
        return url.queryParameterValues(name);
    }

    public String header(String name) {
        return headers.get(name);
    }

    /** A field of an application/x-www-form-urlencoded body. */
    public synchronized String form(String name) {
        if (form == null) {
            form = new LinkedHashMap<>();
            if (!body.isEmpty()) {
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }
        return form.get(name);
    }

    /** The body parsed as JSON (JsonNull when empty). */
    public JsonElement json() {
        return body.isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(body);
    }

    public JsonObject jsonObject() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw new Reply.Failure(400, "Corpo JSON esperado");
        return e.getAsJsonObject();
    }

    /** The bearer token of the Authorization header, or null. */
    public String bearer() {
        String h = header("Authorization");
        if (h == null) return null;
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    /**
     * The user (from users.json) whose valid access token this request carries; otherwise the
     * request is answered 401, as the backends do when the session expired.
     */
    public JsonObject user() {
        JsonObject user = server.signIn().userOfAccessToken(bearer());
        if (user == null) throw new Reply.Failure(401, "Token inválido ou expirado");
        return user;
    }

    /** The CPF of user(). */
    public String cpf() {
        return user().get("cpf").getAsString();
    }

    @Override
    public String toString() {
        return method + " " + url.encodedPath() + (url.encodedQuery() != null ? "?" + url.encodedQuery() : "")
                + (body.isEmpty() ? "" : " " + body);
    }
}
