// Stand-in for the school's server: answers clocklist and getfoodlist from the JSON it is given.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    JsonObject data;
    HttpServer server;

    public ApiServer(String json) throws IOException {
        data = new Gson().fromJson(json, JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] pair = URLDecoder.decode(field, UTF_8).split("=", 2);
            form.put(pair[0], pair[pair.length - 1]);
        }
        String reply;
        if (!data.getAsJsonArray("tokens").contains(new JsonPrimitive(form.getOrDefault("userToken", "")))) {
            reply = "{\"status\":1,\"message\":\"登录已过期，请重新登录\"}";
        } else if (exchange.getRequestURI().getPath().equals("/clocklist")) {
            JsonArray records = data.getAsJsonObject("clocks").getAsJsonArray(form.get("id"));
            JsonArray page = new JsonArray();
            for (int i = Integer.parseInt(form.get("page")) * 10 - 10; records != null && i < records.size() && page.size() < 10; i++) {
                page.add(records.get(i));
            }
            reply = "{\"status\":0,\"data\":{\"list\":" + page + "}}";
        } else {
            JsonObject day = data.getAsJsonObject("meals").getAsJsonObject(form.get("date"));
            JsonObject list = new JsonObject();
            for (String meal : new String[]{"breakfast", "lunch", "supper"}) {
                list.add(meal, day != null && day.has(meal) ? day.get(meal) : new JsonArray());
            }
            reply = "{\"status\":0,\"list\":" + list + "}";
        }
        byte[] body = reply.getBytes(UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
