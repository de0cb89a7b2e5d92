package app.split;

/** A zip stream or an asset-pack session or call the client can't go on with; code is the session id or the service's error code, -1 if none. */
public final class ZipFormatException extends RuntimeException {
  public final int code;

  public ZipFormatException(String message) {
    this(message, -1);
  }

  public ZipFormatException(String message, int code) {
    super(message);
    this.code = code;
  }
}
