package com.lormetix.adn.retry;

import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.client.RequestCallback;
import com.lormetix.adn.http.BaseRequest;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.options.RequestOptions;
import com.lormetix.adn.report.AdLogEntry;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Click reports that failed, each with the attempts it has left. enqueue posts it again at once
 * and keeps it while attempts remain; a report that gets through empties the queue (clear).
 */
public final class RetryQueue {
    private static final RetryQueue INSTANCE = new RetryQueue();

    public static final class Entry {
        public final String url;
        public final int attemptsLeft;
        public final AdLogEntry entry;
        public final JSONObject body;

        Entry(String url, int attemptsLeft, AdLogEntry entry, JSONObject body) {
            this.url = url;
            this.attemptsLeft = attemptsLeft;
            this.entry = entry;
            this.body = body;
        }
    }

    public final List<Entry> pending = new ArrayList<>();

    public static RetryQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void clear() {
        pending.clear();
    }

    public void enqueue(String url, int attempts, AdLogEntry entry, JSONObject body) {
        if (attempts <= 0) {
            return;
        }
        Entry item = new Entry(url, attempts - 1, entry, body);
        synchronized (this) {
            pending.add(item);
        }
        HttpClient.getInstance().send(new HttpRequest(url, BaseRequest.Method2.POST, body.toString().getBytes()),
                RequestOptions.Priority.Normal, new RequestCallback() {
                    @Override
                    public void onSuccess(HttpRequest request, JSONObject response) {
                        clear();
                    }

                    @Override
                    public void onError(HttpRequest request, int errorCode, Exception error) {
                        retry(item);
                    }

                    @Override
                    public void onResponse(HttpRequest request, int errorCode, JSONObject response) {
                        retry(item);
                    }
                });
    }

    private void retry(Entry item) {
        synchronized (this) {
            if (!pending.remove(item)) {
                return;
            }
        }
        enqueue(item.url, item.attemptsLeft, item.entry, item.body);
    }
}
