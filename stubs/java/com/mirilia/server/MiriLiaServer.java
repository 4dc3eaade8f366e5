package com.mirilia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The replacement for the app's backend: a small HTTP server on this machine that serves the
 * endpoints the app calls, keeping its data in memory. Start it at the app's base URL
 * (R.string.api_base_url); `main` runs it until stopped.
 */
public final class MiriLiaServer {
    private final HttpServer http;
    private JSONObject latestRelease = new JSONObject();

    public MiriLiaServer(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        new MiriLiaServer(args.length > 0 ? args[0] : "http://127.0.0.1:8787");
    }

    public void stop() {
        http.stop(0);
    }

    /** The release GET /app/releases/android/latest answers with. */
    public synchronized void setLatestRelease(JSONObject release) {
        latestRelease = release;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), readBody(exchange));
            if (answer == null) {
                status = 404;
                answer = new JSONObject().put("error", "Introuvable.");
            }
        } catch (JSONException failure) {
            status = 400;
            answer = new JSONObject(java.util.Map.of("error", "Requête invalide."));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject route(String method, String path, String body) throws JSONException {
        if (method.equals("GET") && path.equals("/app/releases/android/latest")) {
            return latestRelease;
        }
        return null;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
