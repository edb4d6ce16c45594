package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Part of the stand-in for the app's API servers (StubServer).
 * The server's state: named collections of JSON records, seeded from the data files (each file is
 * an object of collection name to array of records; files that share a name add to it). Records
 * handed out are copies, so an action changes state only through save, update and delete.
 * <p>
 * Filters name record fields; the request parameter of the same name selects the records whose
 * field equals it (a comma list matches any of its items; an absent or empty parameter does not
 * filter). "field:param" reads another parameter name, and "~field" matches the request's keyword
 * (keyword, keywords or keyWord) as a substring of that field.
 */
public final class Data {
    private static final Map<String, List<JsonObject>> collections = new HashMap<>();

    private Data() {
    }

    static synchronized void load(String file) throws Exception {
        // On the test class path the data files sit in this package's folder.
        InputStream in = Data.class.getResourceAsStream(file);
        File onDisk = new File("stubs/server/data", file);
        if (in == null && onDisk.exists()) {
            in = new FileInputStream(onDisk);
        }
        if (in == null) {
            return;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                List<JsonObject> records = collection(e.getKey());
                for (JsonElement record : e.getValue().getAsJsonArray()) {
                    records.add(record.getAsJsonObject());
                }
            }
        }
    }

    /**
     * Makes the files of a folder beside the data files downloadable under their paths
     * ("upload/proxy/z3.png" as "/upload/proxy/z3.png", "news/1.png" as "/news/1.png"): the pictures
     * the seed names.
     */
    static void loadFiles(String folder) throws Exception {
        URL url = Data.class.getResource(folder);
        Path root = url != null ? Paths.get(url.toURI()) : Paths.get("stubs/server/data", folder);
        if (!Files.isDirectory(root)) {
            return;
        }
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                StubServer.putFile("/" + folder + "/" + root.relativize(file).toString().replace(File.separatorChar, '/'),
                        Files.readAllBytes(file));
            }
        }
    }

    private static List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Every record of the collection. */
    public static synchronized List<JsonObject> all(String name) {
        return copies(collection(name));
    }

    /** The records the request's parameters select (see the class comment for filters). */
    public static synchronized List<JsonObject> list(String name, Call call, String... filters) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : collection(name)) {
            if (matches(record, call, filters)) {
                result.add(record.deepCopy());
            }
        }
        return result;
    }

    /** One page of the selected records: {"list": [...], "total": n}, paged by the request. */
    public static Map<String, Object> page(String name, Call call, String... filters) {
        return page(list(name, call, filters), call);
    }

    /** One page of records: {"list": [...], "total": n}, paged by the request (10 a page by default). */
    public static Map<String, Object> page(List<JsonObject> records, Call call) {
        int size = call.pageSize(10);
        int from = Math.min((call.page() - 1) * size, records.size());
        JsonArray list = new JsonArray();
        for (JsonObject record : records.subList(from, Math.min(from + size, records.size()))) {
            list.add(record);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("total", records.size());
        return page;
    }

    private static boolean matches(JsonObject record, Call call, String[] filters) {
        for (String filter : filters) {
            if (filter.startsWith("~")) {
                String keyword = call.any("keyword", "keywords", "keyWord");
                String field = text(record.get(filter.substring(1)));
                if (!keyword.isEmpty() && !field.contains(keyword)) {
                    return false;
                }
                continue;
            }
            String[] names = filter.split(":");
            String param = names.length > 1 ? names[1] : names[0];
            if (!call.has(param)) {
                continue;
            }
            String wanted = text(call.get(param));
            String value = text(record.get(names[0]));
            if (!value.equals(wanted) && !Arrays.asList(wanted.split(",")).contains(value)) {
                return false;
            }
        }
        return true;
    }

    /** The first record whose field equals value, or null. */
    public static synchronized JsonObject find(String name, String field, String value) {
        for (JsonObject record : collection(name)) {
            if (text(record.get(field)).equals(value)) {
                return record.deepCopy();
            }
        }
        return null;
    }

    /** The records whose field equals value. */
    public static synchronized List<JsonObject> findAll(String name, String field, String value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : collection(name)) {
            if (text(record.get(field)).equals(value)) {
                result.add(record.deepCopy());
            }
        }
        return result;
    }

    public static synchronized int count(String name, String field, String value) {
        return findAll(name, field, value).size();
    }

    /**
     * Inserts the record, or replaces the one with the same id. A record without an id gets the
     * next number. Returns the saved copy.
     */
    public static synchronized JsonObject save(String name, String idField, JsonObject record) {
        List<JsonObject> records = collection(name);
        JsonObject saved = record.deepCopy();
        String id = text(saved.get(idField));
        if (id.isEmpty()) {
            long max = 0;
            for (JsonObject r : records) {
                try {
                    max = Math.max(max, Long.parseLong(text(r.get(idField))));
                } catch (NumberFormatException ignored) {
                }
            }
            saved.addProperty(idField, max + 1);
            records.add(saved);
            return saved.deepCopy();
        }
        for (int i = 0; i < records.size(); i++) {
            if (text(records.get(i).get(idField)).equals(id)) {
                records.set(i, saved);
                return saved.deepCopy();
            }
        }
        records.add(saved);
        return saved.deepCopy();
    }

    /** Sets the given fields on the record with that id; returns it, or null if there is none. */
    public static synchronized JsonObject update(String name, String idField, String id, JsonObject changes) {
        for (JsonObject record : collection(name)) {
            if (text(record.get(idField)).equals(id)) {
                for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                    record.add(e.getKey(), e.getValue().deepCopy());
                }
                return record.deepCopy();
            }
        }
        return null;
    }

    /** Removes the records with that id; false when there was none. */
    public static synchronized boolean delete(String name, String idField, String id) {
        return collection(name).removeIf(record -> text(record.get(idField)).equals(id));
    }

    /** A record of the request's parameters: the named ones, or all when none are named. */
    public static JsonObject record(Call call, String... fields) {
        if (fields.length == 0) {
            return call.params.deepCopy();
        }
        JsonObject record = new JsonObject();
        for (String field : fields) {
            if (call.get(field) != null) {
                record.add(field, call.get(field).deepCopy());
            }
        }
        return record;
    }

    /** A field as text: "" for absent or null, the JSON of an object or array. */
    public static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : e.getAsString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<JsonObject> copies(List<JsonObject> records) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : records) {
            result.add(record.deepCopy());
        }
        return result;
    }
}
