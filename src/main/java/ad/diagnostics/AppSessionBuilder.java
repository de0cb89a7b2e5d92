/*
 * Mutable builder for AppSession protobuf messages. Every setter first calls copyOnWrite, so the
 * builder works on a private mutable copy rather than on the shared default or an already built
 * message. It then hands that instance to the matching static setter on AppSession, which holds
 * the field logic. Getters read the current instance without copying.
 */
package ad.diagnostics;

import java.util.Collections;
import java.util.Map;

public final class AppSessionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
  /**
   * Wraps the live map in an unmodifiable view, so callers cannot change metadata except through
   * putAllMetadata and its copyOnWrite step.
   */
  public final Map getMetadataMap() {
    return Collections.unmodifiableMap(((AppSession) instance).getMetadataMap());
  }

  public final String getSessionId() {
    return ((AppSession) this.instance).getSessionId();
  }

  /**
   * Adds every entry of the given map to the instance's mutable metadata map. Under Map.putAll
   * rules a key already present takes the new value, so putting {a=1} and then {a=2} leaves a=2.
   */
  public final void putAllMetadata(Map map) {
    copyOnWrite();
    AppSession.getMutableMetadataMap((AppSession) this.instance).putAll(map);
  }

  public final void setPlacement(AdPlacement adPlacement) {
    copyOnWrite();
    AppSession.setPlacement((AppSession) this.instance, adPlacement);
  }

  public final void setRequestType(AdRequestType adRequestType) {
    copyOnWrite();
    AppSession.setRequestType((AppSession) this.instance, adRequestType);
  }

  public final void setSplitManager(SplitManager splitManager) {
    copyOnWrite();
    AppSession.setSplitManager((AppSession) this.instance, splitManager);
  }

  public final void setAdNetworkInfo(AdNetworkInfo adNetworkInfo) {
    copyOnWrite();
    AppSession.setAdNetworkInfo((AppSession) this.instance, adNetworkInfo);
  }

  public final void setAdUnitInfo(AdUnitInfo adUnitInfo) {
    copyOnWrite();
    AppSession.setAdUnitInfo((AppSession) this.instance, adUnitInfo);
  }

  public final void setSessionIdValue(String value) {
    copyOnWrite();
    AppSession.setSessionIdValue((AppSession) this.instance, value);
  }

  public final void setSessionIdBytes(com.google.protobuf.ByteString bytes) {
    copyOnWrite();
    AppSession.setSessionIdBytes((AppSession) this.instance, bytes);
  }

  public final void setSessionName(String value) {
    copyOnWrite();
    AppSession.setSessionName((AppSession) this.instance, value);
  }

  public final void setSessionNameValue(SessionNameValue sessionNameValue) {
    copyOnWrite();
    AppSession.setSessionNameValue((AppSession) this.instance, sessionNameValue);
  }

  public final void setSessionSource(String value) {
    copyOnWrite();
    AppSession.setSessionSource((AppSession) this.instance, value);
  }

  /**
   * Clearing also mutates the instance, so it goes through copyOnWrite just like the setters.
   */
  public final void clearSessionSource() {
    copyOnWrite();
    AppSession.clearSessionSource((AppSession) this.instance);
  }

  public final void setAdSession(AdSession2 adSession2) {
    copyOnWrite();
    AppSession.setAdSession((AppSession) this.instance, adSession2);
  }

  public final void setAdError(AdError2 adError2) {
    copyOnWrite();
    AppSession.setAdError((AppSession) this.instance, adError2);
  }

  public final void setExtras(com.google.protobuf.ByteString extras) {
    copyOnWrite();
    AppSession.setExtras((AppSession) this.instance, extras);
  }

  public final void setSessionType(int value) {
    copyOnWrite();
    AppSession.setSessionType((AppSession) this.instance, value);
  }

  /**
   * The default instance passed to super is the starting point that copyOnWrite copies on the
   * first mutation.
   */
  public AppSessionBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
