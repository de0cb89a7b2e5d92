/*
 * Immutable record for one file of a slice: its name, comment, compression method, compressed
 * size, dimensions, flags, offset and checksum, plus an open stream over its file descriptor. The
 * number and base name go to the k_2 superclass constructor.
 */
package app.split;

import android.os.ParcelFileDescriptor;

import androidx.datastore.preferences.protobuf.k_2;

public final class SliceFileEntry extends k_2 {
  public final String name;

  public final long compressedSize;

  public final int compressionMethod;

  public final int width;

  public final int height;

  public final String comment;

  public final long offset;

  public final int flags;

  public final int checksum;

  public final ParcelFileDescriptor.AutoCloseInputStream fileDescriptor;

  /**
   * compressionMethod comes before compressedSize here, the reverse of the field order, so callers
   * must pass them in this order.
   */
  public SliceFileEntry(int number, String baseName,
      int compressionMethod, long compressedSize, String name, String comment, int width, int height,
      int flags, long offset, int checksum, ParcelFileDescriptor.AutoCloseInputStream fileDescriptor) {
    super(number, baseName);
    this.compressionMethod = compressionMethod;
    this.compressedSize = compressedSize;
    this.name = name;
    this.comment = comment;
    this.width = width;
    this.height = height;
    this.flags = flags;
    this.offset = offset;
    this.checksum = checksum;
    this.fileDescriptor = fileDescriptor;
  }
}
