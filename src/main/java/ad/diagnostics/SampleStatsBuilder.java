/*
 * Builder for SampleStats messages holding four int counts, each with a paired getter and setter.
 * Setters call copyOnWrite before delegating to SampleStats static setters. Getters only read the
 * current instance, so they skip that step.
 */
package ad.diagnostics;

public final class SampleStatsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
  public final int getFirstCount() {
    return ((SampleStats) instance).getFirstCount();
  }

  public final int getSecondCount() {
    return ((SampleStats) instance).getSecondCount();
  }

  public final int getThirdCount() {
    return ((SampleStats) instance).getThirdCount();
  }

  public final int getFourthCount() {
    return ((SampleStats) instance).getFourthCount();
  }

  /**
   * The builder does not accumulate counts. To raise a count, read it with the getter and set the
   * sum: for example, a getFirstCount() of 3 plus 1 is passed as setFirstCount(4).
   */
  public final void setFirstCount(int value) {
    copyOnWrite();
    SampleStats.setFirstCount((SampleStats) instance, value);
  }

  public final void setSecondCount(int value) {
    copyOnWrite();
    SampleStats.setSecondCount((SampleStats) instance, value);
  }

  public final void setThirdCount(int value) {
    copyOnWrite();
    SampleStats.setThirdCount((SampleStats) instance, value);
  }

  public final void setFourthCount(int value) {
    copyOnWrite();
    SampleStats.setFourthCount((SampleStats) instance, value);
  }

  public SampleStatsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
