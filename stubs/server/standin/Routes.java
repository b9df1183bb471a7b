/*
 * Route table of the stand-in server (see StandInServer): method + path pattern -> handler.
 * A pattern is a path whose segments may be {name} (any one segment, read with Call.param) or end
 * in ** (any rest). The first route added that matches wins; a path no route matches gets 404, a
 * path matched only under other methods gets 405.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public final class Routes {

    public interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.equals("**")) return params;
                if (i >= path.length) return null;
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return segments.length == path.length ? params : null;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public synchronized Routes add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    public Routes get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Routes post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Routes put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Routes delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    MockResponse dispatch(Call call) {
        String[] path = split(call.path);
        boolean otherMethod = false;
        List<Route> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(routes);
        }
        for (Route route : snapshot) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            if (!route.method.equals(call.method)) {
                otherMethod = true;
                continue;
            }
            call.params = params;
            try {
                return route.handler.handle(call);
            } catch (Reply.Failure failure) {
                return failure.response;
            } catch (Exception e) {
                e.printStackTrace();
                JsonObject body = new JsonObject();
                body.addProperty("mensagem", "Erro interno: " + e);
                return Reply.json(500, body);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("mensagem", otherMethod ? "Método não permitido" : "Não encontrado: " + call.path);
        return Reply.json(otherMethod ? 405 : 404, body);
    }

    /** The path of an address of BaseUrl, e.g. "/backend/" for BaseUrl.BACKEND. */
    public static String pathOf(String url) {
        return java.net.URI.create(url).getRawPath();
    }

    /** Joins a path prefix (e.g. the path of a BaseUrl address) and a pattern with one slash. */
    public static String join(String prefix, String pattern) {
        String a = prefix.endsWith("/") ? prefix.substring(0, prefix.length() - 1) : prefix;
        String b = pattern.startsWith("/") ? pattern : "/" + pattern;
        return a + b;
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
