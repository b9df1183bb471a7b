/*
 * JSON helpers of the stand-in server (see StandInServer): sorting, filtering and paging the seed
 * lists.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Json {
    private Json() {
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The item itself (not a copy) of array whose field equals value, or null. */
    static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (e.isJsonObject() && value != null && value.equals(text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Copies of the items of array whose field equals value. */
    static JsonArray where(JsonArray array, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array) {
            if (value != null && value.equals(text(e.getAsJsonObject(), field))) out.add(e.deepCopy());
        }
        return out;
    }

    /** Sorted by a text field (ISO dates sort as text), greatest first. */
    static JsonArray sortedDesc(JsonArray array, String field) {
        List<JsonElement> items = new ArrayList<>();
        array.forEach(items::add);
        items.sort((a, b) -> {
            String x = text(a.getAsJsonObject(), field), y = text(b.getAsJsonObject(), field);
            return (y == null ? "" : y).compareTo(x == null ? "" : x);
        });
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    static JsonArray first(JsonArray array, int count) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < array.size() && i < count; i++) out.add(array.get(i));
        return out;
    }

    /** {pagination: {...}, items: [...]} for page (from 1) of size items. */
    static JsonObject paged(JsonArray all, int page, int size) {
        int total = all.size();
        int pages = size <= 0 ? 1 : Math.max(1, (total + size - 1) / size);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < total && i < page * size; i++) items.add(all.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("currentPage", page);
        pagination.addProperty("totalPages", pages);
        pagination.addProperty("totalItems", total);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("hasPreviousPage", page > 1);
        pagination.addProperty("hasNextPage", page < pages);
        JsonObject body = new JsonObject();
        body.add("pagination", pagination);
        body.add("items", items);
        return body;
    }

    static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
