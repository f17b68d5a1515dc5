// Stands in for the app's table-service backend (the HTTP API behind app.net.ApiClient / TableApi):
// answers POST / with the {ret, data:{err_code, err_msg, ...}, msg} envelope, dispatching on the
// body's "s" and "model_name", over tables kept in memory and loaded from stubs/backend/data.json.
// app_key and sign are ignored.
//
// Row key: every row has the server's own key "id" (taken from the data file, else numbered 1, 2, ...
// per table on load; CheckCreate gives max id + 1). App.Table.ChangeNumber's "id" always names that
// key, in every table. The app sends SignItem.uid there (SignItemRepository.addCount/addSignCount),
// so the data file gives each SignItem row an "id" equal to its "uid".
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class BackendServer {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final HttpServer server;

    private BackendServer(int port, String dataPath) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : data.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                if (!row.getAsJsonObject().has("id")) row.getAsJsonObject().addProperty("id", rows.size() + 1);
                rows.add(row.getAsJsonObject());
            }
            tables.put(table.getKey(), rows);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with stubs/backend/data.json from the working directory. */
    public static BackendServer start(int port) throws IOException {
        return start(port, "stubs/backend/data.json");
    }

    public static BackendServer start(int port, String dataPath) throws IOException {
        return new BackendServer(port, dataPath);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The live rows of a table (null for a table the server does not keep). */
    public synchronized List<JsonObject> rows(String model) {
        return tables.get(model);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        JsonObject data = new JsonObject();
        int ret = 200;
        String msg = "";
        try {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String service = body.get("s").getAsString();
            List<JsonObject> rows = tables.get(body.get("model_name").getAsString());
            data.addProperty("err_code", 0);
            data.addProperty("err_msg", "");
            if (rows == null) {
                data.addProperty("err_code", 1);
                data.addProperty("err_msg", "表不存在");
            } else if (service.equals("App.Table.FreeQuery")) {
                freeQuery(body, rows, data);
            } else if (service.equals("App.Table.FreeCount")) {
                data.addProperty("total", rows.stream().filter(where(body)).count());
            } else if (service.equals("App.Table.ChangeNumber")) {
                changeNumber(body, rows, data);
            } else if (service.equals("App.Table.CheckCreate")) {
                checkCreate(body, rows, data);
            } else {
                ret = 400;
                msg = "unknown service: " + service;
            }
        } catch (RuntimeException e) {
            ret = 400;
            msg = String.valueOf(e);
        }
        reply.addProperty("ret", ret);
        reply.add("data", data);
        reply.addProperty("msg", msg);
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void freeQuery(JsonObject body, List<JsonObject> rows, JsonObject data) {
        List<JsonObject> found = rows.stream().filter(where(body)).collect(Collectors.toList());
        // order comes as ["idx ASC"] or [["idx ASC"]]
        Comparator<JsonObject> order = (a, b) -> 0;
        for (JsonElement e : JsonParser.parseString(body.get("order").getAsString()).getAsJsonArray()) {
            String[] parts = (e.isJsonArray() ? e.getAsJsonArray().get(0) : e).getAsString().trim().split("\\s+");
            Comparator<JsonObject> by = (a, b) -> compare(a.get(parts[0]), b.get(parts[0]));
            order = order.thenComparing(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? by.reversed() : by);
        }
        found.sort(order);
        int page = body.get("page").getAsInt();
        int perpage = body.get("perpage").getAsInt();
        String select = body.get("select").getAsString().trim();
        JsonArray list = new JsonArray();
        found.stream().skip((long) (page - 1) * perpage).limit(perpage).forEach(row -> {
            if (select.isEmpty()) {
                list.add(row.deepCopy());
            } else {
                JsonObject picked = new JsonObject();
                for (String field : select.split(",")) {
                    if (row.has(field.trim())) picked.add(field.trim(), row.get(field.trim()).deepCopy());
                }
                list.add(picked);
            }
        });
        data.addProperty("total", found.size());
        data.addProperty("page", page);
        data.addProperty("perpage", perpage);
        data.add("list", list);
    }

    private void changeNumber(JsonObject body, List<JsonObject> rows, JsonObject data) {
        String field = body.get("change_field").getAsString();
        String change = body.get("change_value").getAsString();
        JsonObject row = rows.stream().filter(r -> compare(r.get("id"), body.get("id")) == 0).findFirst().orElse(null);
        if (row == null) {
            data.addProperty("err_code", 1);
            data.addProperty("err_msg", "数据不存在");
            return;
        }
        BigDecimal after = new BigDecimal(str(row.get(field)).isEmpty() ? "0" : str(row.get(field))).add(new BigDecimal(change));
        row.addProperty(field, after);
        data.addProperty("change_value", change);
        data.addProperty("after_value", after.toPlainString());
    }

    private void checkCreate(JsonObject body, List<JsonObject> rows, JsonObject data) {
        JsonObject row = JsonParser.parseString(body.get("data").getAsString()).getAsJsonObject();
        String check = body.get("check_field").getAsString();
        if (rows.stream().anyMatch(r -> str(r.get(check)).equals(str(row.get(check))))) {
            data.addProperty("err_code", 1);
            data.addProperty("err_msg", "数据已存在");
            return;
        }
        int id = rows.stream().mapToInt(r -> r.get("id").getAsInt()).max().orElse(0) + 1;
        row.addProperty("id", id);
        rows.add(row);
        data.addProperty("id", id);
    }

    /** where: a JSON string of [field, op, value] triples (>, <, =, LIKE with %), joined by logic and/or. */
    private static Predicate<JsonObject> where(JsonObject body) {
        boolean or = body.get("logic").getAsString().equalsIgnoreCase("or");
        Predicate<JsonObject> all = null;
        for (JsonElement e : JsonParser.parseString(body.get("where").getAsString()).getAsJsonArray()) {
            JsonArray condition = e.getAsJsonArray();
            String field = condition.get(0).getAsString();
            String op = condition.get(1).getAsString().trim().toUpperCase();
            JsonElement value = condition.get(2);
            Predicate<JsonObject> test;
            if (op.equals("LIKE")) {
                Pattern like = Pattern.compile(Pattern.quote(value.getAsString()).replace("%", "\\E.*\\Q"), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
                test = row -> row.has(field) && like.matcher(str(row.get(field))).matches();
            } else if (op.equals(">")) {
                test = row -> row.has(field) && compare(row.get(field), value) > 0;
            } else if (op.equals("<")) {
                test = row -> row.has(field) && compare(row.get(field), value) < 0;
            } else if (op.equals("=")) {
                test = row -> row.has(field) && compare(row.get(field), value) == 0;
            } else {
                throw new IllegalArgumentException("unknown operator: " + op);
            }
            all = all == null ? test : or ? all.or(test) : all.and(test);
        }
        return all == null ? row -> true : all;
    }

    /** Numerically when both sides are numbers (or numeric strings such as "7"), else as text. */
    private static int compare(JsonElement a, JsonElement b) {
        try {
            return new BigDecimal(str(a)).compareTo(new BigDecimal(str(b)));
        } catch (NumberFormatException e) {
            return str(a).compareTo(str(b));
        }
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
