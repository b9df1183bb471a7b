/*
 * Answers of the stand-in server (see StandInServer): JSON, plain status, redirect; and Failure,
 * thrown by a handler to answer at once (e.g. 401 when the access token is missing or expired).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Reply() {
    }

    public static MockResponse json(int status, Object body) {
        String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        return new MockResponse()
                .setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(text);
    }

    public static MockResponse json(Object body) {
        return json(200, body);
    }

    public static MockResponse text(int status, String contentType, String body) {
        return new MockResponse()
                .setResponseCode(status)
                .setHeader("Content-Type", contentType)
                .setBody(body);
    }

    public static MockResponse status(int status) {
        return new MockResponse().setResponseCode(status);
    }

    public static MockResponse redirect(String location) {
        return new MockResponse().setResponseCode(302).setHeader("Location", location);
    }

    /** {"mensagem": message} with the status. */
    public static MockResponse message(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("mensagem", message);
        return json(status, body);
    }

    /** Thrown by a handler to answer with this response. */
    public static final class Failure extends RuntimeException {
        final MockResponse response;

        public Failure(MockResponse response) {
            super(null, null, false, false);
            this.response = response;
        }

        public Failure(int status, String message) {
            this(message(status, message));
        }
    }
}
