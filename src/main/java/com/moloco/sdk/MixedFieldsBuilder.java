/*
 * Protobuf-lite builder for a MixedSettings message made of text fields, URLs and a double rating.
 * Each setter runs copyOnWrite and then forwards its value to the matching static setter on
 * MixedSettings, so every write goes through the message class.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MixedFieldsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public MixedFieldsBuilder(GeneratedMessageLite instance) {
      super(instance);
   }

   public final void setTitle(String value) {
      // Copying before each write keeps any MixedSettings already produced by build unchanged
      // while this builder goes on changing.
      this.copyOnWrite();
      MixedSettings.setTitle((MixedSettings) this.instance, value);
   }

   public final void setSubtitle(String value) {
      this.copyOnWrite();
      MixedSettings.setSubtitle((MixedSettings) this.instance, value);
   }

   public final void setDescription(String value) {
      this.copyOnWrite();
      MixedSettings.setDescription((MixedSettings) this.instance, value);
   }

   public final void setImageUrl(String value) {
      this.copyOnWrite();
      MixedSettings.setImageUrl((MixedSettings) this.instance, value);
   }

   public final void setClickUrl(String value) {
      this.copyOnWrite();
      MixedSettings.setClickUrl((MixedSettings) this.instance, value);
   }

   public final void setRating(double value) {
      // The rating is the only field here that is not a String, and it is passed on as a double
      // unchanged.
      this.copyOnWrite();
      MixedSettings.setRating((MixedSettings) this.instance, value);
   }

   public final void setCategory(String value) {
      this.copyOnWrite();
      MixedSettings.setCategory((MixedSettings) this.instance, value);
   }

   public final void setAdvertiser(String value) {
      this.copyOnWrite();
      MixedSettings.setAdvertiser((MixedSettings) this.instance, value);
   }
}
