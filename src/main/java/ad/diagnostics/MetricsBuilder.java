/*
 * Builds an AdSession2 message of per-session ad counters through protobuf lite's builder pattern.
 * Getters read straight from the builder's current instance. Setters first call copyOnWrite, then
 * hand the instance and value to the matching static setter on AdSession2. The instance given to
 * the constructor must be an AdSession2, since every accessor casts to it.
 */
package ad.diagnostics;

public final class MetricsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * copyOnWrite must run before the write: it gives the builder its own mutable copy when the
     * current instance is shared, so messages already built from this builder keep their values.
     */
    public final void setWinCount(int value) {
        copyOnWrite();
        AdSession2.setWinCount((AdSession2) this.instance, value);
    }

    /**
     * Getters do no copying, so they see every value set so far on this builder, including values
     * written after an earlier build.
     */
    public final int getClickCount() {
        return ((AdSession2) this.instance).getClickCount();
    }

    public final int getCompletedCount() {
        return ((AdSession2) this.instance).getCompletedCount();
    }

    public final int getImpressionCount() {
        return ((AdSession2) this.instance).getImpressionCount();
    }

    public final int getLoadCount() {
        return ((AdSession2) this.instance).getLoadCount();
    }

    public final int getRequestCount() {
        return ((AdSession2) this.instance).getRequestCount();
    }

    public final int getShowCount() {
        return ((AdSession2) this.instance).getShowCount();
    }

    public final int getSkipCount() {
        return ((AdSession2) this.instance).getSkipCount();
    }

    public final int getStartCount() {
        return ((AdSession2) this.instance).getStartCount();
    }

    public final int getTimeoutCount() {
        return ((AdSession2) this.instance).getTimeoutCount();
    }

    public final int getViewCount() {
        return ((AdSession2) this.instance).getViewCount();
    }

    public final int getWinCount() {
        return ((AdSession2) this.instance).getWinCount();
    }

    public final void setClickCount(int value) {
        copyOnWrite();
        AdSession2.setClickCount((AdSession2) this.instance, value);
    }

    public final void setCompletedCount(int value) {
        copyOnWrite();
        AdSession2.setCompletedCount((AdSession2) this.instance, value);
    }

    /**
     * Duration and resume count have setters but no matching getter in this builder.
     */
    public final void setDurationSeconds(int value) {
        copyOnWrite();
        AdSession2.setDurationSeconds((AdSession2) this.instance, value);
    }

    public final void setImpressionCount(int value) {
        copyOnWrite();
        AdSession2.setImpressionCount((AdSession2) this.instance, value);
    }

    public final void setLoadCount(int value) {
        copyOnWrite();
        AdSession2.setLoadCount((AdSession2) this.instance, value);
    }

    public final void setRequestCount(int value) {
        copyOnWrite();
        AdSession2.setRequestCount((AdSession2) this.instance, value);
    }

    public final void setResumeCount(int value) {
        copyOnWrite();
        AdSession2.setResumeCount((AdSession2) this.instance, value);
    }

    public final void setShowCount(int value) {
        copyOnWrite();
        AdSession2.setShowCount((AdSession2) this.instance, value);
    }

    public final void setSkipCount(int value) {
        copyOnWrite();
        AdSession2.setSkipCount((AdSession2) this.instance, value);
    }

    public final void setStartCount(int value) {
        copyOnWrite();
        AdSession2.setStartCount((AdSession2) this.instance, value);
    }

    public final void setTimeoutCount(int value) {
        copyOnWrite();
        AdSession2.setTimeoutCount((AdSession2) this.instance, value);
    }

    public final void setViewCount(int value) {
        copyOnWrite();
        AdSession2.setViewCount((AdSession2) this.instance, value);
    }

    /**
     * The argument becomes the builder's starting instance; any type other than AdSession2
     * compiles but fails with ClassCastException at the first getter or setter.
     */
    public MetricsBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
