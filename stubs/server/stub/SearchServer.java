/*
 * Stand-in for the search server and the file server that the app names (search-server.example on
 * ports 80 and 8989, files.example on HTTPS port 443), which can't be had here. JDK only. It answers
 * getIndex and search2 from the torrent records of a tab-separated file (records.tsv beside this
 * folder: info_hash, name, category, extension, length, create_time, last_seen, requests), serves
 * the files in files/ over HTTPS only, with the JVM's default key store (the pom makes one for
 * files.example), and keeps the path and query of each request. ../hosts points those names at
 * 127.0.0.1.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;

/**
 * Three loopback listeners (ports 80, 8989 and HTTPS 443) share one handler, the records read once
 * at construction, and the requests log, where a request without a query is logged with the text
 * null after the question mark. A search keeps names containing the keyword in any case, then
 * filters by category, sorts, and returns ten rows starting at (p-1)*10. The relavance sort puts
 * the shortest name first. Category 0 counts the rows left after the category filter, while
 * categories 1 to 7 count keyword matches only. Any other path is served from files/ over HTTPS
 * only, and gets 404 otherwise.
 */
public class SearchServer {
    private static final int PAGE_SIZE = 10;
    private static final List<String> CATEGORIES = Arrays.asList("video", "music", "package", "software", "image", "other", "book");
    private final File dir;
    private final List<String[]> records = new ArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private SearchServer(File dir, File recordsFile) throws IOException {
        this.dir = dir;
        for (String line : Files.readAllLines(recordsFile.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                records.add(line.split("\t"));
            }
        }
    }

    /** Serves the records of recordsFile on ports 80, 8989 and 443, and the files in dir/files on 443. */
    public static SearchServer start(File dir, File recordsFile) throws IOException, NoSuchAlgorithmException {
        SearchServer server = new SearchServer(dir, recordsFile);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        for (HttpServer http : new HttpServer[]{HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0),
                HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8989), 0), https}) {
            http.createContext("/", server::handle);
            http.start();
            server.servers.add(http);
        }
        return server;
    }

    public void stop() {
        for (HttpServer http : servers) {
            http.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        requests.add(path + "?" + query);
        byte[] body;
        if (path.equals("/php/app.php") && "getIndex".equals(param(query, "method"))) {
            body = index().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/search2/") && path.endsWith("/")) {
            body = search(path.substring(9, path.length() - 1), param(query, "c"), param(query, "s"), param(query, "p")).getBytes(StandardCharsets.UTF_8);
        } else {
            File file = new File(dir, "files" + path);
            body = exchange instanceof HttpsExchange && file.isFile() && !path.contains("..") ? Files.readAllBytes(file.toPath()) : null;
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return "";
    }

    private String index() {
        LocalDate today = LocalDate.now();
        long todayCount = records.stream().filter(r -> r[5].startsWith(today.toString())).count();
        long yesterdayCount = records.stream().filter(r -> r[5].startsWith(today.minusDays(1).toString())).count();
        String data = "{\"total\":\"" + records.size() + "\",\"today\":" + todayCount + ",\"yesterday\":" + yesterdayCount + "}";
        return "{\"status\":\"success\",\"data\":" + quote(data) + ",\"msg\":\"\"}";
    }

    private String search(String keyword, String category, String sort, String page) {
        List<String[]> found = records.stream()
                .filter(r -> r[1].toLowerCase().contains(keyword.toLowerCase()))
                .collect(Collectors.toList());
        List<String[]> matches = found.stream()
                .filter(r -> category.isEmpty() || r[2].equals(category))
                .sorted(order(sort))
                .collect(Collectors.toList());
        int from = Math.max(0, (Integer.parseInt(page.isEmpty() ? "1" : page) - 1) * PAGE_SIZE);
        String items = matches.stream().skip(from).limit(PAGE_SIZE)
                .map(r -> "{\"id\":" + records.indexOf(r) + ",\"info_hash\":" + quote(r[0]) + ",\"name\":" + quote(r[1])
                        + ",\"category\":" + quote(r[2]) + ",\"extension\":" + quote(r[3]) + ",\"length\":" + r[4]
                        + ",\"create_time\":" + quote(r[5]) + ",\"last_seen\":" + quote(r[6]) + ",\"requests\":" + r[7] + "}")
                .collect(Collectors.joining(","));
        StringBuilder cats = new StringBuilder("{\"category\":0,\"num\":" + matches.size() + "}");
        for (int i = 0; i < CATEGORIES.size(); i++) {
            String name = CATEGORIES.get(i);
            cats.append(",{\"category\":").append(i + 1).append(",\"num\":").append(found.stream().filter(r -> r[2].equals(name)).count()).append("}");
        }
        return "{\"result\":{\"items\":[" + items + "]},\"cats\":{\"items\":[" + cats + "]}}";
    }

    /** create_time: newest first; length: largest first; relavance: the keyword covering most of the name first. */
    private static Comparator<String[]> order(String sort) {
        switch (sort) {
            case "length":
                return Comparator.comparingLong((String[] r) -> Long.parseLong(r[4])).reversed();
            case "relavance":
                return Comparator.comparingInt((String[] r) -> r[1].length());
            default:
                return Comparator.comparing((String[] r) -> r[5]).reversed();
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
