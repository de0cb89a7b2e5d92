package app.split;

/**
 * One local file header of a zip stream as read so far: the entry name, its compressed and
 * uncompressed sizes (-1 while unknown), whether the stream's local entries have ended (a central
 * directory or end record came instead of another entry), whether the whole header was read, and
 * the header's bytes.
 */
public final class LocalFileHeader {
  public final String name;
  public final long compressedSize;
  public final long uncompressedSize;
  public final boolean endOfArchive;
  public final boolean complete;
  public final byte[] headerBytes;

  public LocalFileHeader(String name, long compressedSize, long uncompressedSize,
      boolean endOfArchive, boolean complete, byte[] headerBytes) {
    this.name = name;
    this.compressedSize = compressedSize;
    this.uncompressedSize = uncompressedSize;
    this.endOfArchive = endOfArchive;
    this.complete = complete;
    this.headerBytes = headerBytes;
  }
}
