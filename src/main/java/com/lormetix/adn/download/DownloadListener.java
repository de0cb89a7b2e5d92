package com.lormetix.adn.download;

import java.io.File;

/**
 * Outcome of a download. Callers implement either onComplete/onError or the
 * onDownloadComplete/onDownloadFailed names; the first pair passes on to the second.
 */
public interface DownloadListener {
    default void onComplete(File file, long size) {
        onDownloadComplete(file, size);
    }

    default void onError(DownloadError error) {
        onDownloadFailed(error);
    }

    default void onCancel() {
    }

    default void onDownloadComplete(File file, long size) {
    }

    default void onDownloadFailed(DownloadError error) {
    }
}
