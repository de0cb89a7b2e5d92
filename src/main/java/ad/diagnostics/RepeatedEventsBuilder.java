/*
 * Builder for the repeated event lists of an AdNetworkInfo message. The addAll methods append
 * through copyOnWrite and AdNetworkInfo's static helpers, and the list getters return read-only
 * views of the current instance.
 */
package ad.diagnostics;

import java.util.Collections;
import java.util.List;

public final class RepeatedEventsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
  public final void addAllEvents(Iterable iterable) {
    copyOnWrite();
    AdNetworkInfo.addAllEvents((AdNetworkInfo) this.instance, iterable);
  }

  public final void addAllEventIds(Iterable iterable) {
    copyOnWrite();
    AdNetworkInfo.addAllEventIds((AdNetworkInfo) this.instance, iterable);
  }

  /**
   * The view is read-only so that additions must go through addAllEvents, which runs copyOnWrite
   * first.
   */
  public final List getEventsList() {
    return Collections.unmodifiableList(((AdNetworkInfo) this.instance).getEventsList());
  }

  public final List getEventIdsList() {
    return Collections.unmodifiableList(((AdNetworkInfo) this.instance).getEventIdsList());
  }

  public RepeatedEventsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
