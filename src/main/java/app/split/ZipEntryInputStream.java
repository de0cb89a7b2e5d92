/*
 * Reads the entries of a ZIP stream one after another. getNextEntry drains what is left of the
 * current entry, reads the 30-byte fixed part of the next local file header and then its variable
 * part, and feeds all bytes to a HeaderBuffer that builds the LocalFileHeader. It then sets
 * bytesRemaining to the entry's compressed size, and read hands out at most that many bytes before
 * returning -1.
 */
package app.split;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipEntryInputStream extends FilterInputStream {

  public final HeaderBuffer header = new HeaderBuffer();
  
  public byte[] buffer = new byte[4096];
  
  public long bytesRemaining;
  
  public boolean streamEnded = false;
  
  public boolean entryEnded = false;
  
  public ZipEntryInputStream(InputStream in) {
    super(in);
  }
  
  public final LocalFileHeader getNextEntry() throws IOException {
    // Skip whatever is left of the current entry.
    if (bytesRemaining > 0) {
      // Draining goes through this class's read, which stops at the entry's end, not the stream's.
      do {} while (read(buffer, 0, buffer.length) != -1);
    }
    
    if (entryEnded || streamEnded) {
      return new LocalFileHeader(null, -1, -1, false, false, null);
    }

    // The fixed part of a local file header is 30 bytes long.
    if (!fillBuffer(30)) {
      entryEnded = true;
      return header.build();
    }
    LocalFileHeader entry = header.build();
    if (entry.endOfArchive) {
      streamEnded = true;
      return entry;
    }
    // 4294967295 is 2^32−1, the largest value a 32-bit size field holds.
    if (entry.compressedSize == 4294967295L) {
      throw new ZipFormatException("Files bigger than 4GiB are not supported.");
    }

    int extraBytes =  header.headerLength - 30;

    if (extraBytes > buffer.length) {
      // Doubles until big enough: with a 4096-byte buffer and extraBytes of 10000, the length goes
      // 8192 then 16384.
      int newLength = buffer.length;
      do {
        newLength += newLength;
      } while (newLength < extraBytes);
      buffer = Arrays.copyOf(buffer, newLength);
    }
    if (!fillBuffer(extraBytes)) {
      entryEnded = true;
      return header.build();
    }
    LocalFileHeader localFileHeader = header.build();

    bytesRemaining = localFileHeader.compressedSize;

    return localFileHeader;
  }
  
  public final boolean fillBuffer(int size) throws IOException {
    // A short read gets one more try for the missing bytes; EOF's -1 counts as 0, so a truncated
    // header returns false.
    int bytesRead = Math.max(0, super.read(buffer, 0, size));
    if (bytesRead != size) {
      if (Math.max(0, super.read(buffer, bytesRead, size - bytesRead)) != size - bytesRead) {
        header.write(buffer, 0, bytesRead);
        return false;
      }
    }
    header.write(buffer, 0, size);
    return true;
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    if (bytesRemaining <= 0 || entryEnded) {
      return -1;
    }
    // Never asks for more than bytesRemaining: with 100 bytes left and len 4096, at most 100 are
    // read.
    int read = Math.max(0, super.read(b, off, (int) Math.min(bytesRemaining, len)));
    bytesRemaining -= read;
    if (read == 0) {
       entryEnded = true;
    }
    return read;
  }

  @Override
  public final int read(byte[] b) throws IOException {
    return read(b, 0, b.length);
  }
}
