package com.lormetix.adn.audio;

import android.text.TextUtils;

import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.cache.FileLocator;
import com.lormetix.adn.download.DownloadError;
import com.lormetix.adn.download.DownloadListener;
import com.lormetix.adn.download.DownloadManager;
import com.lormetix.adn.download.DownloadRequest;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.util.CacheUtils;

import java.io.File;

public abstract class AudioCache {

    public static final int DEFAULT_VALUE = 0;

    public interface AudioCacheCallback {
        void onSuccess(String cachedFilePath);
        void onError(String path, int reason);
    }

    public static void cacheAudio(final AdResponse2 adResponse, final String url, final AudioCacheCallback callback) {
        if (TextUtils.isEmpty(url)) return;

        DownloadRequest request = new DownloadRequest.Builder()
                .setUrl(url)
                .setFileName(CacheUtils.getFileName(url))
                .setSaveDir(CacheUtils.getCacheDir())
                .setCacheEnabled(true)
                .setTag("Audio")
                .setLogEntry(AdLogEntry.from(adResponse))
                .build();

        DownloadManager.getInstance().enqueue(request, new DownloadListener() {
            @Override
            public void onDownloadComplete(File cacheFile, long downloadSize) {
                callback.onSuccess(getCachedPath(url));
            }

            @Override
            public void onDownloadFailed(DownloadError error) {
                error.getCode();
                error.getMessage();
                callback.onError(url, error.getCode());
            }
        });
    }

    public static String getCachedPath(String url) {
        File audioFile = FileLocator.findFile(url);
        return audioFile != null ? audioFile.getAbsolutePath() : null;
    }
}
