/*
 * Fetches URLs over HTTP with one request per URL at a time. inFlight maps each URL to the
 * CacheEntry of its running request, callers of the same URL share that entry, and the mapping is
 * removed once the response or failure arrives. A 200 response with a body is saved through
 * FileCache and copied into the entry. Every outcome counts down the entry's latch and, when a
 * CacheReporter is present, reports success or a failure code.
 */
package com.lormetix.adn.cache;

import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.http.HttpResponse;
import com.lormetix.adn.httpcore.ResponseCallback;
import com.lormetix.adn.request.SimpleRequest;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.webview.CacheEntry;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 远程资源下载器：通过 HTTP 拉取 URL 内容，经由 {@link FileCache#save(String, byte[])} 落盘，
 * 并通过 {@link CacheReporter} 通知加载状态。
 */
public class NetworkCache implements DisplayRecovererFactoryImpl {

    public final FileCache fileCache;
    /**
     * Shared map from URL to CacheEntry supplied by the caller, so every holder of the same map
     * sees the same in-flight set.
     */
    public final ConcurrentHashMap inFlight;

    public NetworkCache(FileCache cacheFile, ConcurrentHashMap inFlightFlag) {
        this.fileCache = cacheFile;
        inFlight = inFlightFlag;
    }

    public static final int UNUSED_FLAG = 0;


    public final void handleResponseBody(HttpResponse res, String url, CacheEntry entry, CacheReporter reporter) throws IOException {
        byte[] bytes = res.getBytes();
        if (bytes == null || bytes.length <= 0) {
            if (reporter != null) {
                reporter.reportFailure(2);
            }
            return;
        }

        // Saving comes before marking the entry loaded: if the write throws, onResponse reports
        // code 0 and the entry keeps no data.
        fileCache.save(url, bytes);
        entry.data = bytes;
        entry.loaded = true;
        if (reporter != null) {
            reporter.reportSuccess();
        }
    }


    @Override
    public InputStream open(final String url) {
        final CacheEntry entry = new CacheEntry();

        // 同一 URL 已有请求时，复用其结果
        CacheEntry old = (CacheEntry) inFlight.putIfAbsent(url, entry);
        if (old != null) {
            return old.open(url);
        }

        // No reporter on this path, so it produces no status events; the result comes from the new
        // entry's open once fetchRemote has been started.
        fetchRemote(url, entry, null);
        return entry.open(url);
    }

    public final void fetchRemote(String url, CacheEntry entry, CacheReporter reporter) {
        SimpleRequest req = new SimpleRequest(url, HttpRequest.Method2.GET, null);

        ResponseCallback cb = new ResponseCallback() {
            @Override
            public void onResponse(HttpRequest c, HttpResponse res) {
                try {
                    int status = res.getStatusCode();
                    if (status != 200) {
                        if (reporter != null) {
                            reporter.reportFailure(status);
                        }
                        return;
                    }

                    handleResponseBody(res, url, entry, reporter);

                } catch (Throwable t) {
                    if (reporter != null) {
                        reporter.reportFailure(0);
                    }
                } finally {
                    // The finally block runs for non-200, success and thrown errors alike, so the
                    // URL is freed for a new fetch and anything waiting on the latch is released
                    // in every case.
                    inFlight.remove(url);
                    entry.latch.countDown();
                }
            }

            @Override
            public void onFailure(HttpRequest c, Exception e) {
                // Transport failure: the entry is cleared from the map and released before code 1
                // is reported.
                inFlight.remove(url);
                entry.latch.countDown();
                if (reporter != null) {
                    reporter.reportFailure(1);
                }
            }
        };

        // 交给 HttpClient 发送请求，结果通过回调返回
        HttpClient.getInstance().send(req, cb);
    }

    public void requestLoad(final String url, AdResponse2 cb) {
        CacheEntry entry = new CacheEntry();
        CacheEntry old = (CacheEntry) inFlight.putIfAbsent(url, entry);

        // 已经有任务在进行中
        if (old != null) {
            // The caller's AdResponse2 gets no start or result events in this case; only the
            // request that created the entry reports.
            return;
        }

        CacheReporter reporter = new CacheReporter(cb);
        reporter.reportStart();

        // 来到这里表明之前没请求加载过，需要发起请求
        fetchRemote(url, entry, reporter);
    }


}
