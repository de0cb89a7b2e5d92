package com.lormetix.adn.download;

import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.http.BaseRequest;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.http.HttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Fetches files in the background (GET) and writes them to the request's directory. */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void start(DownloadRequest request, DownloadListener listener) {
        executor.execute(() -> run(request, listener));
    }

    public void enqueue(DownloadRequest request, DownloadListener listener) {
        start(request, listener);
    }

    private void run(DownloadRequest request, DownloadListener listener) {
        HttpResponse response;
        try {
            HttpRequest get = new HttpRequest(request.url, BaseRequest.Method2.GET, null);
            get.setCacheEnabled(request.cacheEnabled);
            response = HttpClient.getInstance().execute(get);
        } catch (Exception e) {
            listener.onError(new DownloadError(1, String.valueOf(e.getMessage())));
            return;
        }
        if (response.getStatusCode() != 200) {
            listener.onError(new DownloadError(1, "HTTP " + response.getStatusCode()));
            return;
        }
        File file = new File(request.directory, request.fileName);
        byte[] body = response.getBytes();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(body);
        } catch (IOException e) {
            listener.onError(new DownloadError(2, String.valueOf(e.getMessage())));
            return;
        }
        listener.onComplete(file, file.length());
    }
}
