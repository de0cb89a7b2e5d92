/*
 * Builds a CacheLoadEvent step by step. Every setter first calls copyOnWrite, so a message already
 * returned by build() is never changed, and then forwards to the CacheLoadEvent static setter of
 * the same name. Setters may be called in any order and repeated, and the last value wins.
 */
package ad.diagnostics;

import com.google.protobuf.ByteString;
import diagnostics.OperativeEventErrorType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheLoadEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public CacheLoadEventBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void setCacheHit(boolean value) {
    this.copyOnWrite();
    CacheLoadEvent.setCacheHit((CacheLoadEvent) this.instance, value);
  }

  public final void setCachedAssetSizeBytes(long value) {
    this.copyOnWrite();
    CacheLoadEvent.setCachedAssetSizeBytes((CacheLoadEvent) this.instance, value);
  }

  public final void setCachingTimeMs(long value) {
    this.copyOnWrite();
    CacheLoadEvent.setCachingTimeMs((CacheLoadEvent) this.instance, value);
  }

  /**
   * Also sets presence bit 1 in bitField0_. setLoadTimeMs through setMandatoryFilesCached set bits
   * 2, 4, 8, 16, 32 and 64, while setErrorType and setMessage set none.
   */
  public final void setErrorToken(ByteString value) {
    this.copyOnWrite();
    CacheLoadEvent.setErrorToken((CacheLoadEvent) this.instance, value);
  }

  public final void setErrorType(OperativeEventErrorType value) {
    this.copyOnWrite();
    CacheLoadEvent.setErrorType((CacheLoadEvent) this.instance, value);
  }

  public final void setLoadTimeMs(long value) {
    this.copyOnWrite();
    CacheLoadEvent.setLoadTimeMs((CacheLoadEvent) this.instance, value);
  }

  public final void setMandatoryFilesCached(int value) {
    this.copyOnWrite();
    CacheLoadEvent.setMandatoryFilesCached((CacheLoadEvent) this.instance, value);
  }

  public final void setMandatoryFilesRequested(int value) {
    this.copyOnWrite();
    CacheLoadEvent.setMandatoryFilesRequested((CacheLoadEvent) this.instance, value);
  }

  /**
   * A null value throws NullPointerException, since CacheLoadEvent.setMessage calls getClass on
   * it.
   */
  public final void setMessage(String value) {
    this.copyOnWrite();
    CacheLoadEvent.setMessage((CacheLoadEvent) this.instance, value);
  }
}
