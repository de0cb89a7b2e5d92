package app.split;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Collects the bytes of one zip local file header (30 fixed bytes, then name and extra field) and
 * reads it. headerLength is the full length once the fixed part is in, else -1. Bytes written
 * after a complete header start the next one.
 */
public final class HeaderBuffer {
  static final int LOCAL_FILE_HEADER = 0x04034b50;
  static final int FIXED_LENGTH = 30;

  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

  public int headerLength = -1;

  public void write(byte[] b, int off, int len) {
    if (len > 0 && headerLength != -1 && bytes.size() >= headerLength) {
      bytes.reset();
      headerLength = -1;
    }
    bytes.write(b, off, len);
  }

  public LocalFileHeader build() {
    byte[] data = bytes.toByteArray();
    if (data.length < FIXED_LENGTH) {
      return new LocalFileHeader(null, -1, -1, false, false, data);
    }
    ByteBuffer fixed = ByteBuffer.wrap(data, 0, FIXED_LENGTH).order(ByteOrder.LITTLE_ENDIAN);
    if (fixed.getInt(0) != LOCAL_FILE_HEADER) {
      // Central directory or end record: no more local entries.
      headerLength = FIXED_LENGTH;
      return new LocalFileHeader(null, -1, -1, true, true, data);
    }
    long compressedSize = fixed.getInt(18) & 0xFFFFFFFFL;
    long uncompressedSize = fixed.getInt(22) & 0xFFFFFFFFL;
    int nameLength = fixed.getShort(26) & 0xFFFF;
    int extraLength = fixed.getShort(28) & 0xFFFF;
    headerLength = FIXED_LENGTH + nameLength + extraLength;
    boolean complete = data.length >= headerLength;
    String name = data.length >= FIXED_LENGTH + nameLength
        ? new String(data, FIXED_LENGTH, nameLength, StandardCharsets.UTF_8) : null;
    return new LocalFileHeader(name, compressedSize, uncompressedSize, false, complete,
        Arrays.copyOf(data, Math.min(data.length, headerLength)));
  }
}
