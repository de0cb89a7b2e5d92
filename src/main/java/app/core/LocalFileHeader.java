package app.core;

/** A media load's info as the player's listeners get it: the data spec's uri and the bytes loaded. */
public final class LocalFileHeader {
    public final android.net.Uri uri;
    public final long bytesLoaded;

    public LocalFileHeader(android.net.Uri uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
