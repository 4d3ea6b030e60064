package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Map;

/** One request being answered: the recorded request, the path parameters and the store. */
final class Call {
    final Backend.Request req;
    final Map<String, String> params;
    final Store store;
    private JsonObject json;

    Call(Backend.Request req, Map<String, String> params, Store store) {
        this.req = req;
        this.params = params;
        this.store = store;
    }

    int pathInt(String name) {
        String v = params.get(name);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw store.error(404, "error.title", "error.notFound", req.path);
        }
    }

    String query(String name) {
        return req.query.get(name);
    }

    Integer queryInt(String name) {
        Double d = queryDouble(name);
        return d == null ? null : (int) Math.round(d);
    }

    int queryInt(String name, int def) {
        Integer v = queryInt(name);
        return v == null ? def : v;
    }

    Double queryDouble(String name) {
        String v = req.query.get(name);
        if (v == null || v.isBlank()) return null;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw store.error(400, "error.title", "error.badRequest", name + "=" + v);
        }
    }

    String header(String name) {
        return req.headers.get(name.toLowerCase());
    }

    /** The App-Lang header, or the data file's default language. */
    String lang() {
        String l = header("App-Lang");
        return l == null || l.isBlank() ? Json.str(store.rules(), "defaultLang", "en") : l;
    }

    JsonObject json() {
        if (json == null) {
            try {
                json = Json.parseObject(req.body);
            } catch (JsonParseException | IllegalArgumentException e) {
                throw store.error(400, "error.title", "error.badRequest", "body is not a JSON object");
            }
        }
        return json;
    }

    /** The "orderFields" value: a JSON string holding an object (as the app sends it) or an object. */
    JsonObject orderFields() {
        JsonElement f = Json.get(json(), "orderFields");
        if (f == null) return new JsonObject();
        if (f.isJsonObject()) return f.getAsJsonObject();
        try {
            return Json.parseObject(f.getAsString());
        } catch (RuntimeException e) {
            throw store.error(400, "error.title", "error.badRequest", "orderFields is not a JSON object");
        }
    }

    boolean hasAuthHeader() {
        String t = header("App-Auth-Token");
        return t != null && !t.isBlank();
    }

    /** The signed-in user, or null for a guest or an unknown token. */
    Store.User user() {
        return hasAuthHeader() ? store.tokens.get(header("App-Auth-Token")) : null;
    }

    /** The signed-in user; HTTP 401 without a valid App-Auth-Token. */
    Store.User requireUser() {
        Store.User u = user();
        if (u == null) throw store.error(401, "error.title", "error.unauthorized");
        return u;
    }
}
