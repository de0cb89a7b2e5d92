/*
 * Builds an AdConfig2 message the protobuf-lite way: the inherited instance field holds the
 * working message, and each change is forwarded to a static mutator on AdConfig2. Every mutating
 * method calls copyOnWrite first, so a message already returned by build() is copied instead of
 * altered. Reads skip that call and look at the current instance. Map and list reads come back as
 * unmodifiable views, so state changes only through the builder's methods.
 */
package ad.diagnostics;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AdConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   /**
    * The default AdConfig2 instance given here is the template the inherited Builder starts from.
    * Every method casts instance to AdConfig2, so any other message type fails with
    * ClassCastException on first use.
    */
   public AdConfigBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   public final void addAllItems(Iterable items) {
      // copyOnWrite must come before the mutator; without it the change would leak into a message
      // previously returned by build(), which protobuf treats as immutable.
      this.copyOnWrite();
      AdConfig2.addAllItems((AdConfig2)super.instance, items);
   }

   /**
    * Clearing uses the same copy-then-delegate order; the value a cleared field returns to is set
    * inside AdConfig2.
    */
   public final void clearDevice() {
      this.copyOnWrite();
      AdConfig2.clearDevice((AdConfig2)super.instance);
   }

   public final void clearFlags() {
      this.copyOnWrite();
      AdConfig2.clearFlags((AdConfig2)super.instance);
   }

   public final void clearItems() {
      this.copyOnWrite();
      AdConfig2.clearItems((AdConfig2)super.instance);
   }

   public final void clearNotes() {
      this.copyOnWrite();
      AdConfig2.clearNotes((AdConfig2)super.instance);
   }

   public final void clearPayload() {
      this.copyOnWrite();
      AdConfig2.clearPayload((AdConfig2)super.instance);
   }

   public final void clearSettings() {
      this.copyOnWrite();
      AdConfig2.clearSettings((AdConfig2)super.instance);
   }

   public final Metadata2 getDetails() {
      return ((AdConfig2)super.instance).getDetails();
   }

   public final Map getFlagsMap() {
      // The wrapper stops callers from putting into the instance's map directly and bypassing
      // copyOnWrite; put on the returned view throws UnsupportedOperationException, so use
      // putAllFlags.
      return Collections.unmodifiableMap(((AdConfig2)super.instance).getFlagsMap());
   }

   public final boolean hasLabel() {
      return ((AdConfig2)super.instance).hasLabel();
   }

   public final List getItemsList() {
      // Read-only for the same reason as getFlagsMap; change items through addAllItems and
      // clearItems.
      return Collections.unmodifiableList(((AdConfig2)super.instance).getItemsList());
   }

   public final ByteString getPayloadBytes() {
      return ((AdConfig2)super.instance).getPayloadBytes();
   }

   public final boolean hasContent() {
      return ((AdConfig2)super.instance).hasContent();
   }

   public final void putAllFlags(Map flags) {
      this.copyOnWrite();
      // getMutableFlags runs only after copyOnWrite, so putAll writes into the builder's own copy.
      // Entries in flags replace existing keys, e.g. current {a=x} plus {a=y, b=z} gives {a=y,
      // b=z}.
      AdConfig2.getMutableFlags((AdConfig2)super.instance).putAll(flags);
   }

   public final void setCategory(String category) {
      this.copyOnWrite();
      AdConfig2.setCategory((AdConfig2)super.instance, category);
   }

   public final void setContent(ByteString content) {
      this.copyOnWrite();
      AdConfig2.setContent((AdConfig2)super.instance, content);
   }

   public final void setDetailsValue(Metadata2 detailsValue) {
      this.copyOnWrite();
      AdConfig2.setDetailsValue((AdConfig2)super.instance, detailsValue);
   }

   public final void setDevice(PlatformInfo device) {
      this.copyOnWrite();
      AdConfig2.setDevice((AdConfig2)super.instance, device);
   }

   public final void setEnabled(boolean enabled) {
      this.copyOnWrite();
      AdConfig2.setEnabled((AdConfig2)super.instance, enabled);
   }

   public final void setExtras(com.google.protobuf.ByteString extras) {
      this.copyOnWrite();
      AdConfig2.setExtras((AdConfig2)super.instance, extras);
   }

   public final void setHeaders(com.google.protobuf.ByteString headers) {
      this.copyOnWrite();
      AdConfig2.setHeaders((AdConfig2)super.instance, headers);
   }

   public final void setHost(String host) {
      this.copyOnWrite();
      AdConfig2.setHost((AdConfig2)super.instance, host);
   }

   public final void setIconBytes(ByteString iconBytes) {
      this.copyOnWrite();
      AdConfig2.setIconBytes((AdConfig2)super.instance, iconBytes);
   }

   public final void setLabel(String label) {
      this.copyOnWrite();
      AdConfig2.setLabel((AdConfig2)super.instance, label);
   }

   public final void setMetadataBuilder(com.google.protobuf.ByteString metadataBuilder) {
      this.copyOnWrite();
      AdConfig2.setMetadataBuilder((AdConfig2)super.instance, metadataBuilder);
   }

   public final void setName(String name) {
      this.copyOnWrite();
      AdConfig2.setName((AdConfig2)super.instance, name);
   }

   public final void setPayload(ByteString payload) {
      this.copyOnWrite();
      AdConfig2.setPayload((AdConfig2)super.instance, payload);
   }

   public final void setPlacement(AdSdkInfo placement) {
      this.copyOnWrite();
      AdConfig2.setPlacement((AdConfig2)super.instance, placement);
   }

   public final void setSettings(ClickEvent settings) {
      this.copyOnWrite();
      AdConfig2.setSettings((AdConfig2)super.instance, settings);
   }

   public final void setSignature(ByteString signature) {
      this.copyOnWrite();
      AdConfig2.setSignature((AdConfig2)super.instance, signature);
   }

   public final void setSignatureBytes(ByteString signatureBytes) {
      this.copyOnWrite();
      AdConfig2.setSignatureBytes((AdConfig2)super.instance, signatureBytes);
   }

   public final void setTitle(String title) {
      this.copyOnWrite();
      AdConfig2.setTitle((AdConfig2)super.instance, title);
   }

   public final void setToken(String token) {
      this.copyOnWrite();
      AdConfig2.setToken((AdConfig2)super.instance, token);
   }

   public final void setUrl(String url) {
      // String setters like this one pass the value straight through; any null handling or
      // validation happens in AdConfig2, not in the builder.
      this.copyOnWrite();
      AdConfig2.setUrl((AdConfig2)super.instance, url);
   }

   public final void setVersion(String version) {
      this.copyOnWrite();
      AdConfig2.setVersion((AdConfig2)super.instance, version);
   }
}
