package com.lormetix.adn.download;

import com.lormetix.adn.report.AdLogEntry;

import java.io.File;

/** A file to fetch: its URL and where it goes. */
public class DownloadRequest {
    public final String url;
    public final File directory;
    public final String fileName;
    public final boolean silent;
    public final boolean notify;
    public final boolean resumable;
    public final boolean cacheEnabled;
    public final String packageName;
    public final String tag;
    public final AdLogEntry logEntry;

    DownloadRequest(Builder b) {
        this.url = b.url;
        this.directory = b.directory;
        this.fileName = b.fileName;
        this.silent = b.silent;
        this.notify = b.notify;
        this.resumable = b.resumable;
        this.cacheEnabled = b.cacheEnabled;
        this.packageName = b.packageName;
        this.tag = b.tag;
        this.logEntry = b.logEntry;
    }

    public static class Builder {
        String url;
        File directory;
        String fileName;
        boolean silent;
        boolean notify;
        boolean resumable;
        boolean cacheEnabled = true;
        String packageName;
        String tag;
        AdLogEntry logEntry;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDirectory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder setSaveDir(File directory) {
            return setDirectory(directory);
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public Builder setNotify(boolean notify) {
            this.notify = notify;
            return this;
        }

        public Builder setResumable(boolean resumable) {
            this.resumable = resumable;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLogEntry(AdLogEntry logEntry) {
            this.logEntry = logEntry;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
