/*
 * Immutable value holding a mode, a size and a path; the number and name go to the k_2 superclass
 * constructor.
 */
package app.split;

import androidx.datastore.preferences.protobuf.k_2;

public final class PackInfo extends k_2 {
  public final int mode;

  public final long size;

  public final String path;

  public PackInfo(int number, String name, int mode, String path, long size) {
    super(number, name);
    this.mode = mode;
    this.size = size;
    this.path = path;
  }
}
