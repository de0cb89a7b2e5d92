package com.lormetix.adn.http;

/** An answer with the size and time of its download, for the bitrate estimate. */
public class TimedHttpResponse extends HttpResponse {
    private final double durationSeconds;

    public TimedHttpResponse(int statusCode, byte[] body, double durationSeconds) {
        super(statusCode, body);
        this.durationSeconds = durationSeconds;
    }

    public long getByteCount() {
        return getBytes().length;
    }

    public double getDurationSeconds() {
        return durationSeconds;
    }
}
