package app.split;

/** A zip stream or an asset-pack session the code can't go on with; code is the session id if any. */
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
