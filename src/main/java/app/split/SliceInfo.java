/*
 * Same shape as PackInfo: number and name go to k_2, and the argument named defaultValue is stored
 * as path.
 */
package app.split;

import androidx.datastore.preferences.protobuf.k_2;

public final class SliceInfo extends k_2 {
  public final int mode;

  public final long size;

  public final String path;

  public SliceInfo(int number, String name, int mode, String defaultValue,
      long size) {
    super(number, name);
    this.mode = mode;
    this.size = size;
    this.path = defaultValue;
  }
}
