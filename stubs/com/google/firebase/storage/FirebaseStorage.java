// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served here): FirebaseStorage over a local folder.
// References name files under the root folder; their download URLs are served over loopback HTTP by the JDK's
// com.sun.net.httpserver (started on first use, daemon threads), with the Content-Type guessed from the file name.
// Settings (Java system properties):
//   ghost.storage.dir  - the root folder; default: "storage" in the current working directory. Read on every use.
//   ghost.storage.port - the HTTP server's port on the loopback address; default 0 (any free port). Read at server start.
package com.google.firebase.storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    /** Runs listings, URL look-ups and downloads off the main thread. */
    static final ExecutorService WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "storage-worker");
        thread.setDaemon(true);
        return thread;
    });

    private HttpServer server;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /**
     * Takes "gs://bucket/path" or an http(s) URL whose path is the object path (as getDownloadUrl hands out). The bucket and
     * host are not looked at.
     */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        URI uri;
        try {
            uri = new URI(fullUrl);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Not a storage URL: " + fullUrl, e);
        }
        String scheme = uri.getScheme();
        if (!"gs".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            throw new IllegalArgumentException("Not a storage URL: " + fullUrl);
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return new StorageReference(this, path);
    }

    static File root() {
        return new File(System.getProperty("ghost.storage.dir", new File(System.getProperty("user.dir"), "storage").getPath()));
    }

    /** "http://127.0.0.1:<port>/", starting the server on first use. */
    synchronized String baseUrl() throws IOException {
        if (server == null) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            int port = Integer.parseInt(System.getProperty("ghost.storage.port", "0"));
            HttpServer started = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            started.createContext("/", FirebaseStorage::serve);
            started.setExecutor(WORKER);
            started.start();
            server = started;
        }
        String host = server.getAddress().getAddress().getHostAddress();
        if (host.contains(":")) {
            host = "[" + host + "]";
        }
        return "http://" + host + ":" + server.getAddress().getPort() + "/";
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            File rootDir = root().getCanonicalFile();
            File file = new File(rootDir, exchange.getRequestURI().getPath()).getCanonicalFile();
            boolean found = file.isFile() && file.toPath().startsWith(rootDir.toPath());
            if (!found || !"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(found ? 405 : 404, -1);
                return;
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream body = exchange.getResponseBody()) {
                Files.copy(file.toPath(), body);
            }
        } finally {
            exchange.close();
        }
    }
}
