/*
 * Builds an AdError2 message one field at a time. Each mutator calls copyOnWrite first and then
 * passes the cast instance and the value to the matching static method on AdError2. Because of
 * copyOnWrite, a message already returned by build() is copied before any change and keeps its old
 * values. The two list getters read the current instance without copying and return read-only
 * views. The constructor supplies the instance that every method casts to AdError2.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

public final class PlaylistBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public final void setTitle(String value) {
        // copyOnWrite has to run before the setter: if the current instance was already built, it
        // swaps in a private mutable copy, so earlier build() results keep their old title.
        super.copyOnWrite();
        AdError2.setTitle((AdError2) super.instance, value);
    }

    /**
     * The copy happens first, so tags appended here never reach a message that build() has already
     * returned.
     */
    public final void addAllTags(Iterable iterableData) {
        super.copyOnWrite();
        AdError2.addAllTags((AdError2) super.instance, iterableData);
    }

    public final void addAllItems(Iterable iterableData) {
        super.copyOnWrite();
        AdError2.addAllItems((AdError2) super.instance, iterableData);
    }

    /**
     * The copy happens before clearing, so only the builder's own instance loses its items and a
     * message that is already built keeps them.
     */
    public final void clearItems() {
        super.copyOnWrite();
        AdError2.clearItems((AdError2) super.instance);
    }

    /**
     * Nothing is changed here, so there is no copyOnWrite; the unmodifiable wrapper makes add or
     * remove on the returned list throw UnsupportedOperationException.
     */
    public final List getTagsList() {
        return Collections.unmodifiableList(((AdError2) super.instance).getTagsList());
    }

    /**
     * This is the same read-only view for items. A later mutator may replace the builder's
     * instance through copyOnWrite, so fetch the list again after changes instead of holding on to
     * this one.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((AdError2) super.instance).getItemsList());
    }

    /**
     * The field value is a whole DeviceInfo2 message, not a builder, and it is handed to AdError2
     * as given.
     */
    public final void setConfig(DeviceInfo2 value) {
        super.copyOnWrite();
        AdError2.setConfig((AdError2) super.instance, value);
    }

    public final void setEnabled(boolean value) {
        super.copyOnWrite();
        AdError2.setEnabled((AdError2) super.instance, value);
    }

    public final void setHost(String value) {
        super.copyOnWrite();
        AdError2.setHost((AdError2) super.instance, value);
    }

    public final void setPath(String value) {
        super.copyOnWrite();
        AdError2.setPath((AdError2) super.instance, value);
    }

    /**
     * This and the other long setters below follow the same copy-then-set order and pass the value
     * through without scaling or range checks.
     */
    public final void setTimestamp(long value) {
        super.copyOnWrite();
        AdError2.setTimestamp((AdError2) super.instance, value);
    }

    public final void setLabel(String value) {
        super.copyOnWrite();
        AdError2.setLabel((AdError2) super.instance, value);
    }

    public final void setDescription(String value) {
        super.copyOnWrite();
        AdError2.setDescription((AdError2) super.instance, value);
    }

    public final void setUrl(String value) {
        super.copyOnWrite();
        AdError2.setUrl((AdError2) super.instance, value);
    }

    public final void setToken(String value) {
        super.copyOnWrite();
        AdError2.setToken((AdError2) super.instance, value);
    }

    public final void setMuted(boolean value) {
        super.copyOnWrite();
        AdError2.setMuted((AdError2) super.instance, value);
    }

    public final void setName(String value) {
        super.copyOnWrite();
        AdError2.setName((AdError2) super.instance, value);
    }

    public final void setVisible(boolean value) {
        super.copyOnWrite();
        AdError2.setVisible((AdError2) super.instance, value);
    }

    public final void setWidth(int value) {
        super.copyOnWrite();
        AdError2.setWidth((AdError2) super.instance, value);
    }

    public final void setHeight(int value) {
        super.copyOnWrite();
        AdError2.setHeight((AdError2) super.instance, value);
    }

    public final void setDuration(int value) {
        super.copyOnWrite();
        AdError2.setDuration((AdError2) super.instance, value);
    }

    public final void setIndex(int value) {
        super.copyOnWrite();
        AdError2.setIndex((AdError2) super.instance, value);
    }

    public final void setStartTime(long value) {
        super.copyOnWrite();
        AdError2.setStartTime((AdError2) super.instance, value);
    }

    public final void setEndTime(long value) {
        super.copyOnWrite();
        AdError2.setEndTime((AdError2) super.instance, value);
    }

    public final void setOffset(long value) {
        super.copyOnWrite();
        AdError2.setOffset((AdError2) super.instance, value);
    }

    /**
     * Wraps the given instance as the starting state. Every method casts it to AdError2, so any
     * other message type fails with ClassCastException on the first call.
     */
    public PlaylistBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
