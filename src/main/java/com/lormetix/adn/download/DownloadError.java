package com.lormetix.adn.download;

/** Why a download failed: 1 no answer or a bad status, 2 the file could not be written. */
public class DownloadError {
    private final int code;
    private final String message;

    public DownloadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
