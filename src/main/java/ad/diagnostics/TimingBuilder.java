/*
 * Protobuf lite builder for CacheStats in which each setter runs copyOnWrite and then sets one
 * CacheStats field; the setter names do not match the fields they fill.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimingBuilder(GeneratedMessageLite message) {
        super(message);
    }

    /**
     * Stores the value as CacheStats' load time.
     */
    public final void setDurationMs(long value) {
        this.copyOnWrite();
        CacheStats.setLoadTimeMs(((CacheStats)this.instance), value);
    }

    /**
     * Stores the flag as the cache-hit field.
     */
    public final void setEnabled(boolean value) {
        this.copyOnWrite();
        CacheStats.setCacheHit(((CacheStats)this.instance), value);
    }

    /**
     * Stores the value as the caching time.
     */
    public final void setEndTimeMs(long value) {
        this.copyOnWrite();
        CacheStats.setCachingTimeMs(((CacheStats)this.instance), value);
    }

    /**
     * Stores the value as the count of mandatory files requested.
     */
    public final void setLimit(int value) {
        this.copyOnWrite();
        CacheStats.setMandatoryFilesRequested(((CacheStats)this.instance), value);
    }

    /**
     * Stores the value as the cached asset size in bytes.
     */
    public final void setStartTimeMs(long value) {
        this.copyOnWrite();
        CacheStats.setCachedAssetSizeBytes(((CacheStats)this.instance), value);
    }
}
