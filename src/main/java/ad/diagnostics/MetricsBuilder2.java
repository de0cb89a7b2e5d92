/*
 * Builder for Metadata2 messages that describe one named metric. A metric has descriptive strings
 * such as name, unit, type, category, source, scope, key and owner. It has a value given as a
 * double, int or long, and long minimum, maximum and sum figures. Each setter runs copyOnWrite
 * before handing the builder's instance to the matching Metadata2 static setter, so later calls
 * never change an already built message.
 */
package ad.diagnostics;

public final class MetricsBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
  /**
   * No conversion happens here: a double goes to setDoubleValue as given, so 2.5 stays 2.5 rather
   * than being cut to an int.
   */
  public final void setDoubleValue(double value) {
    copyOnWrite();
    Metadata2.setDoubleValue((Metadata2) this.instance, value);
  }

  public final void setIntValue(int value) {
    copyOnWrite();
    Metadata2.setIntValue((Metadata2) this.instance, value);
  }

  public final void setName(String name) {
    copyOnWrite();
    Metadata2.setName((Metadata2) this.instance, name);
  }

  public final void setUnit(String unit) {
    copyOnWrite();
    Metadata2.setUnit((Metadata2) this.instance, unit);
  }

  public final void setType(String type) {
    copyOnWrite();
    Metadata2.setType((Metadata2) this.instance, type);
  }

  public final void setLongValue(long longValue) {
    copyOnWrite();
    Metadata2.setLongValue((Metadata2) this.instance, longValue);
  }

  public final void setDescription(String description) {
    copyOnWrite();
    Metadata2.setDescription((Metadata2) this.instance, description);
  }

  public final void setCategory(String category) {
    copyOnWrite();
    Metadata2.setCategory((Metadata2) this.instance, category);
  }

  public final void setSource(String source) {
    copyOnWrite();
    Metadata2.setSource((Metadata2) this.instance, source);
  }

  public final void setScope(String scope) {
    copyOnWrite();
    Metadata2.setScope((Metadata2) this.instance, scope);
  }

  public final void setKey(String key) {
    copyOnWrite();
    Metadata2.setKey((Metadata2) this.instance, key);
  }

  public final void setOwner(String owner) {
    copyOnWrite();
    Metadata2.setOwner((Metadata2) this.instance, owner);
  }

  /**
   * The builder does not check min against max or sum, so a min of 10 with a max of 5 is passed on
   * unchanged.
   */
  public final void setMinValue(long minValue) {
    copyOnWrite();
    Metadata2.setMinValue((Metadata2) this.instance, minValue);
  }

  public final void setMaxValue(long maxValue) {
    copyOnWrite();
    Metadata2.setMaxValue((Metadata2) this.instance, maxValue);
  }

  public final void setSumValue(long sumValue) {
    copyOnWrite();
    Metadata2.setSumValue((Metadata2) this.instance, sumValue);
  }

  public MetricsBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
