/*
 * Seed data and state of the stand-in server (see StandInServer). Every stubs/server/data/NAME.json
 * is read at start and on reset into a JSON tree under NAME; handlers read and change those trees
 * (a registered device is added, a booked slot is marked taken), so the state lives in memory until
 * the next reset. Sequences give new numbers (protocols, ids). The web addresses in the seed name the
 * server's default address (SEED_ORIGIN); they are read as the address it listens on (serveAt).
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class Data {
    static final String SEED_ORIGIN = "https://localhost:" + StandInServer.DEFAULT_PORT;
    private final File folder;
    private String origin = SEED_ORIGIN;
    private final Map<String, JsonElement> trees = new HashMap<>();
    private final Map<String, Long> sequences = new HashMap<>();

    Data(File folder) {
        this.folder = folder;
        reload();
    }

    /** Reads the seed anew with origin (the running server's address) in place of SEED_ORIGIN. */
    synchronized void serveAt(String origin) {
        this.origin = origin;
        reload();
    }

    public synchronized void reload() {
        trees.clear();
        sequences.clear();
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) throw new IllegalStateException("no seed data folder " + folder.getAbsolutePath());
        for (File f : files) {
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace(SEED_ORIGIN, origin);
                trees.put(f.getName().substring(0, f.getName().length() - 5), JsonParser.parseString(text));
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("seed file " + f + ": " + e.getMessage(), e);
            }
        }
    }

    /** A file beside the seed files (e.g. a photo), or null when absent. */
    public File file(String relative) {
        File f = new File(folder, relative);
        return f.isFile() ? f : null;
    }

    /** The tree of NAME.json (changes to it are the server's state). */
    public synchronized JsonElement tree(String name) {
        JsonElement e = trees.get(name);
        if (e == null) throw new IllegalStateException("no seed file " + name + ".json");
        return e;
    }

    public JsonArray array(String name) {
        return tree(name).getAsJsonArray();
    }

    public JsonObject object(String name) {
        return tree(name).getAsJsonObject();
    }

    /** A list kept in memory only, created empty on first use (e.g. registered devices). */
    public synchronized JsonArray list(String name) {
        return trees.computeIfAbsent(name, k -> new JsonArray()).getAsJsonArray();
    }

    /** The next number of a sequence, starting at first. */
    public synchronized long next(String sequence, long first) {
        long n = sequences.getOrDefault(sequence, first - 1) + 1;
        sequences.put(sequence, n);
        return n;
    }

    /** The first object of NAME.json (an array) whose field equals value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        for (JsonElement e : array(name)) {
            if (!e.isJsonObject()) continue;
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
