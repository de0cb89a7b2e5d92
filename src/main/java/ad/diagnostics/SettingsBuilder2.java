/*
 * Builds a Settings3 message field by field. Each setter calls copyOnWrite and then the matching
 * static setter on Settings3 with the cast instance. The copy step means a message already
 * produced by build() is copied before it is changed, so earlier results never see later edits.
 * The values pass through unchanged, and the builder itself checks no ranges.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder2 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public final void setLimit(int value) {
        // copyOnWrite must come before the static setter; if the order is reversed, a message
        // already built and shared could be changed in place.
        super.copyOnWrite();
        Settings3.setLimit((Settings3) super.instance, value);
    }

    public final void setActive(boolean value) {
        super.copyOnWrite();
        Settings3.setActive((Settings3) super.instance, value);
    }

    public final void setRepeating(boolean value) {
        super.copyOnWrite();
        Settings3.setRepeating((Settings3) super.instance, value);
    }

    /**
     * The float is handed over as is, so NaN or negative values reach Settings3 unless its own
     * setter rejects them.
     */
    public final void setVolume(float value) {
        super.copyOnWrite();
        Settings3.setVolume((Settings3) super.instance, value);
    }

    public final void setPriority(int value) {
        super.copyOnWrite();
        Settings3.setPriority((Settings3) super.instance, value);
    }

    /**
     * The millisecond fields here and below are plain long values; the builder neither converts
     * units nor checks that the start comes before the end.
     */
    public final void setStartMillis(long value) {
        super.copyOnWrite();
        Settings3.setStartMillis((Settings3) super.instance, value);
    }

    public final void setEndMillis(long value) {
        super.copyOnWrite();
        Settings3.setEndMillis((Settings3) super.instance, value);
    }

    public final void setMuted(boolean value) {
        super.copyOnWrite();
        Settings3.setMuted((Settings3) super.instance, value);
    }

    public final void setSpeed(float value) {
        super.copyOnWrite();
        Settings3.setSpeed((Settings3) super.instance, value);
    }

    public final void setDurationMillis(long value) {
        super.copyOnWrite();
        Settings3.setDurationMillis((Settings3) super.instance, value);
    }

    public final void setPositionMillis(long value) {
        super.copyOnWrite();
        Settings3.setPositionMillis((Settings3) super.instance, value);
    }

    public final void setBufferMillis(long value) {
        super.copyOnWrite();
        Settings3.setBufferMillis((Settings3) super.instance, value);
    }

    /**
     * Double fields such as ratio, scale and volume boost are stored without clamping.
     */
    public final void setRatio(double value) {
        super.copyOnWrite();
        Settings3.setRatio((Settings3) super.instance, value);
    }

    /**
     * Takes a complete FlagSet message as the value; any checks on it are left to the static
     * setter.
     */
    public final void setData(FlagSet value) {
        super.copyOnWrite();
        Settings3.setData((Settings3) super.instance, value);
    }

    public final void setShuffle(boolean value) {
        super.copyOnWrite();
        Settings3.setShuffle((Settings3) super.instance, value);
    }

    public final void setLoop(boolean value) {
        super.copyOnWrite();
        Settings3.setLoop((Settings3) super.instance, value);
    }

    public final void setRetries(int value) {
        super.copyOnWrite();
        Settings3.setRetries((Settings3) super.instance, value);
    }

    public final void setScale(double value) {
        super.copyOnWrite();
        Settings3.setScale((Settings3) super.instance, value);
    }

    public final void setAutoPlay(boolean value) {
        super.copyOnWrite();
        Settings3.setAutoPlay((Settings3) super.instance, value);
    }

    public final void setHidden(boolean value) {
        super.copyOnWrite();
        Settings3.setHidden((Settings3) super.instance, value);
    }

    public final void setCacheSize(int value) {
        super.copyOnWrite();
        Settings3.setCacheSize((Settings3) super.instance, value);
    }

    public final void setSkipSilence(boolean value) {
        super.copyOnWrite();
        Settings3.setSkipSilence((Settings3) super.instance, value);
    }

    public final void setVolumeBoost(double value) {
        super.copyOnWrite();
        Settings3.setVolumeBoost((Settings3) super.instance, value);
    }

    /**
     * The instance passed in becomes the state every setter changes; it must be a Settings3, or
     * each cast throws ClassCastException.
     */
    public SettingsBuilder2(GeneratedMessageLite instance) {
        super(instance);
    }
}
