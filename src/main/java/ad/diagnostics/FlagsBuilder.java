/*
 * Protobuf-lite builder for a FlagSet message with seven boolean setters. Each setter calls
 * copyOnWrite so an already built message stays unchanged, then hands the value to a static
 * FlagSet mutator on the working instance.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public FlagsBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   public final void setAllowed(boolean allowed) {
      // Every setter here keeps this copy-then-delegate order; reversing it would change a FlagSet
      // already returned by build().
      this.copyOnWrite();
      FlagSet.setAllowed((FlagSet)super.instance, allowed);
   }

   public final void setAutoplay(boolean autoplay) {
      this.copyOnWrite();
      FlagSet.setAutoplay((FlagSet)super.instance, autoplay);
   }

   public final void setClickable(boolean clickable) {
      this.copyOnWrite();
      FlagSet.setClickable((FlagSet)super.instance, clickable);
   }

   public final void setLooping(boolean looping) {
      this.copyOnWrite();
      FlagSet.setLooping((FlagSet)super.instance, looping);
   }

   public final void setMuted(boolean muted) {
      this.copyOnWrite();
      FlagSet.setMuted((FlagSet)super.instance, muted);
   }

   public final void setSkippable(boolean skippable) {
      this.copyOnWrite();
      FlagSet.setSkippable((FlagSet)super.instance, skippable);
   }

   public final void setVisible(boolean visible) {
      this.copyOnWrite();
      FlagSet.setVisible((FlagSet)super.instance, visible);
   }
}
