package com.lormetix.adn.client;

import com.lormetix.adn.http.BaseRequest;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.http.HttpResponse;
import com.lormetix.adn.http.TimedHttpResponse;
import com.lormetix.adn.httpcore.ResponseCallback;
import com.lormetix.adn.net.HttpCallback;
import com.lormetix.adn.options.RequestOptions;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's HTTP client (HttpURLConnection). Requests run on its own threads and callbacks are
 * called there; high-priority requests have a pool of their own.
 */
public final class HttpClient {
    public static final int CONNECT_TIMEOUT_MS = 10_000;
    public static final int READ_TIMEOUT_MS = 15_000;

    private final ExecutorService normal = Executors.newFixedThreadPool(2, r -> daemon(r, "lormetix-http"));
    private final ExecutorService high = Executors.newFixedThreadPool(2, r -> daemon(r, "lormetix-http-high"));

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    private static final class Holder {
        static final HttpClient INSTANCE = new HttpClient();
    }

    public static HttpClient getInstance() {
        return Holder.INSTANCE;
    }

    /** Fire and forget. */
    public void send(HttpRequest request) {
        enqueue(request, null);
    }

    public void enqueue(BaseRequest request, HttpCallback callback) {
        send(request, RequestOptions.Priority.Normal, callback);
    }

    public void send(BaseRequest request, RequestOptions.Priority priority, HttpCallback callback) {
        pool(priority).execute(() -> {
            HttpResponse response;
            try {
                response = execute(request);
            } catch (Exception e) {
                if (callback != null) callback.onFailure(request, -1, e);
                return;
            }
            if (callback != null) callback.onResponse(request, response);
        });
    }

    public void send(HttpRequest request, RequestOptions.Priority priority, ResponseCallback callback) {
        pool(priority).execute(() -> {
            HttpResponse response;
            try {
                response = execute(request);
            } catch (Exception e) {
                if (callback != null) callback.onFailure(request, e);
                return;
            }
            if (callback != null) callback.onResponse(request, response);
        });
    }

    public void send(HttpRequest request, ResponseCallback callback) {
        send(request, RequestOptions.Priority.Normal, callback);
    }

    /** A service request whose JSON answer is sorted by its ret (see RequestCallback). */
    public void send(HttpRequest request, RequestOptions.Priority priority, com.lormetix.adn.client.RequestCallback callback) {
        pool(priority).execute(() -> {
            HttpResponse response;
            try {
                try {
                    response = execute(request);
                } catch (IOException first) {
                    if (!request.retry) {
                        throw first;
                    }
                    response = execute(request);
                }
            } catch (Exception e) {
                if (callback != null) callback.onError(request, -1, e);
                return;
            }
            if (callback == null) {
                return;
            }
            org.json.JSONObject json;
            try {
                json = new org.json.JSONObject(response.getBody());
            } catch (Exception e) {
                json = new org.json.JSONObject();
            }
            if (response.getStatusCode() == 200 && json.optInt("ret", -1) == 0) {
                callback.onSuccess(request, json);
            } else {
                callback.onResponse(request, json.optInt("ret", response.getStatusCode()), json);
            }
        });
    }

    private ExecutorService pool(RequestOptions.Priority priority) {
        return priority == RequestOptions.Priority.High ? high : normal;
    }

    /** Runs the request on the calling thread. */
    public HttpResponse execute(BaseRequest request) throws IOException {
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setRequestMethod(request.getMethod().name());
            if (request instanceof HttpRequest) {
                conn.setUseCaches(((HttpRequest) request).cacheEnabled);
            }
            byte[] body = request.getBody();
            if (request.getMethod() == BaseRequest.Method2.POST && body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] bytes = readAll(in);
            double seconds = (SystemClock.elapsedRealtime() - start) / 1000.0;
            return new TimedHttpResponse(code, bytes, seconds);
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream src = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = src.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
