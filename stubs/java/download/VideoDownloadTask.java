// Stand-in for the bytedance SDK's video-cache download task (renamed; not served): the fields the
// download callback fills and its two outcome reports, which only record the outcome.
package download;

import java.io.File;
import java.io.RandomAccessFile;

public class VideoDownloadTask {
    public boolean isSuccessful;
    public boolean isCancelled;
    public boolean isWaiting;
    public long contentLength;
    public long startOffset;
    public long waitPosition = -1L;
    public final Object lock = new Object();
    public RandomAccessFile randomAccessFile;
    public File cacheFile;
    public final Tracker tracker = new Tracker();
    public int failureCode;
    public boolean completed;

    public static void onDownloadFailed(VideoDownloadTask task, int code, String message) {
        task.failureCode = code;
    }

    public static void onDownloadComplete(VideoDownloadTask task) {
        task.completed = true;
    }

    /** The download's progress marks (start, write). */
    public static class Tracker {
        public void ge() {
        }

        public void vmk() {
        }
    }
}
