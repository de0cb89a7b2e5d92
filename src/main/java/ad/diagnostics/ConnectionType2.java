/*
 * Protobuf enum of connection types with their wire numbers.
 */
package ad.diagnostics;

import util.Logger2;

public enum ConnectionType2 implements com.google.protobuf.Internal.EnumLite {
  CONNECTION_TYPE_UNSPECIFIED(0),
  CONNECTION_TYPE_WIFI(1),
  CONNECTION_TYPE_CELLULAR(2),
  UNRECOGNIZED(-1);

  public final int number;

  ConnectionType2(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED holds -1, which is not a valid number, so this branch logs an error and returns
    // 0 instead.
    if (this == UNRECOGNIZED) {
      Logger2.reportError("Can't get the number of an unknown enum value.");
      return 0;
    }
    return this.number;
  }
}
