package com.moloco.sdk.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for Moloco's ad server, which can't be had: a plain HTTP server on 127.0.0.1 that
 * builds each answer from the request. /init answers the app key's ad unit (key + "-interstitial")
 * with crash reporting on, a publisher id from the key and a bid-response capture config pointing at
 * /capture (which keeps the bodies); /bid?ad_unit=X answers one bid for X whose markup (an MRAID page: a tap
 * opens a page for X) names X; /events and /crash keep the bodies sent. No real auction, no real ad.
 */
public final class MolocoAdServerStandIn {
    private final HttpServer server;
    /** Bodies of the event batches and crash reports received. */
    public final java.util.List<String> events = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.List<String> crashReports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Bodies of the bid-response capture uploads received. */
    public final java.util.List<String> captured = new java.util.concurrent.CopyOnWriteArrayList<>();

    public MolocoAdServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/init", this::init);
        server.createContext("/bid", this::bid);
        server.createContext("/events", exchange -> { events.add(body(exchange)); answer(exchange, 204, ""); });
        server.createContext("/capture", exchange -> {
            captured.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer(exchange, 200, "{}");
        });
        server.createContext("/crash", exchange -> { crashReports.add(body(exchange)); answer(exchange, 200, "{}"); });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void init(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            String appKey = new JSONObject(body).optString("app_key", "app");
            answer(exchange, 200, new JSONObject()
                    .put("ad_units", new JSONArray().put(appKey + "-interstitial"))
                    .put("crash_reporting", true).put("publisher_id", "pub-" + appKey)
                    .put("bid_response_capture_config", captureConfig()).toString());
        } catch (Exception e) {
            answer(exchange, 400, "{}");
        }
    }

    private void bid(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String unit = query != null && query.startsWith("ad_unit=") ? query.substring(8) : "unknown";
        try {
            JSONObject bid = new JSONObject().put("adm", "<html><head><script src=\"mraid.js\"></script></head><body onclick=\"mraid.open('https://example.com/"
                    + unit + "')\">stand-in ad for " + unit + " at ${AUCTION_PRICE}</body></html>")
                    .put("price", 0.01).put("crid", "standin-" + unit);
            answer(exchange, 200, new JSONObject().put("seatbid",
                    new JSONArray().put(new JSONObject().put("bid", new JSONArray().put(bid)))).toString());
        } catch (Exception e) {
            answer(exchange, 500, "{}");
        }
    }

    /** The capture config of the init answer (protobuf, base64): on, every response, to /capture. */
    private String captureConfig() throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        out.writeBool(1, true);
        out.writeString(2, url("/capture"));
        out.writeDouble(3, 1.0);
        out.flush();
        return java.util.Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, code == 204 ? -1 : bytes.length);
        if (code != 204) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
