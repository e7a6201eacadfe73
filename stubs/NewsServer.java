/*
 * Stand-in for the news API that the app reads through UrlConfig.URL, which can't be reached
 * here. JDK only. Run it as: java stubs/NewsServer.java PORT FILE
 *
 * FILE is the store: one article a line, each a JSON object (description, url, urlToImage,
 * author, ...). GET /v2/everything?q=Q answers {"status":"ok","totalResults":N,"articles":[...]}
 * with the articles whose values contain Q, ignoring case, in the order of the store.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewsServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("News server on port " + server.getAddress().getPort());
    }

    /** Serves the store on 127.0.0.1; port 0 takes a free one, which getAddress() tells. */
    public static HttpServer start(int port, final Path store) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v2/everything", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String q = "";
            // Only q is read; other parameters, an API key among them, are ignored here, where the
            // real API refuses a request without a key.
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("q=")) {
                    q = URLDecoder.decode(pair.substring(2), "UTF-8");
                }
            }
            List<String> articles = search(Files.readAllLines(store, StandardCharsets.UTF_8), q);
            byte[] body = ("{\"status\":\"ok\",\"totalResults\":" + articles.size()
                    + ",\"articles\":[" + String.join(",", articles) + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The store's lines whose values (the text without the "key": names) contain q. */
    static List<String> search(List<String> lines, String q) {
        String needle = q.toLowerCase(Locale.ROOT);
        List<String> found = new ArrayList<>();
        for (String line : lines) {
            String values = line.replaceAll("\"(?:[^\"\\\\]|\\\\.)*\"\\s*:", " ");
            if (!line.trim().isEmpty() && values.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(line.trim());
            }
        }
        return found;
    }
}
