/*
 * Batches remember and forget notifications for RememberCallback instances and dispatches them
 * later. recordRemember and recordForget queue an instance, but first cancel a pending opposite
 * entry for the same instance, so a remember followed by a forget in one batch sends neither.
 * dispatchRememberObservers sends forgets before remembers. abandon empties the caller-supplied
 * abandoning set, calling onAbandoned on each entry.
 */
package compose.runtime;

import android.os.Trace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

public final class UniWebViewHolder {
   public final Set abandoning;
   public final ArrayList remembering;
   public final ArrayList forgetting;
   public final ArrayList pending;

   public UniWebViewHolder(HashSet abandoning) {
      super();
      // The set is stored by reference, so removals here are visible to the caller.
      abandoning.getClass();
      this.abandoning = abandoning;
      this.remembering = new ArrayList();
      this.forgetting = new ArrayList();
      this.pending = new ArrayList();
   }

   public final void abandon() {
      Set abandoning = this.abandoning;
      if(!abandoning.isEmpty()) {
         Trace.beginSection("Compose:abandons");

         try {
            Iterator iterator = abandoning.iterator();

            while(iterator.hasNext()) {
               RememberCallback callback = (RememberCallback)iterator.next();
               // Each entry leaves the set before its callback runs, so one that throws is not
               // called again later.
               iterator.remove();
               callback.onAbandoned();
            }

            Unit unit = Unit.INSTANCE;
         } finally {
            Trace.endSection();
         }
      }

   }

   // A pending remember is cancelled out; otherwise the instance is queued to be forgotten.
   public final void recordForget(RememberCallback instance) {
      ArrayList remembering = this.remembering;
      // lastIndexOf cancels the most recent pending remember. The instance also leaves abandoning,
      // so a later abandon does not call it.
      int index = remembering.lastIndexOf(instance);
      if(index >= 0) {
         remembering.remove(index);
         this.abandoning.remove(instance);
      } else {
         this.forgetting.add(instance);
      }

   }

   // A pending forget is cancelled out; otherwise the instance is queued to be remembered.
   public final void recordRemember(RememberCallback instance) {
      instance.getClass();
      ArrayList forgetting = this.forgetting;
      int index = forgetting.lastIndexOf(instance);
      if(index >= 0) {
         forgetting.remove(index);
         this.abandoning.remove(instance);
      } else {
         this.remembering.add(instance);
      }

   }

   public final void dispatchRememberObservers() {
      ArrayList forgetting = this.forgetting;
      if(!forgetting.isEmpty()) {
         Trace.beginSection("Compose:onForgotten");

         try {
            // Walks backwards so the latest forget is sent first; instances still in abandoning
            // are skipped.
            for(int i = forgetting.size() - 1; -1 < i; --i) {
               RememberCallback callback = (RememberCallback)forgetting.get(i);
               if(!this.abandoning.contains(callback)) {
                  callback.onForgotten();
               }
            }

            Unit unit = Unit.INSTANCE;
         } finally {
            Trace.endSection();
         }
      }

      ArrayList remembering = this.remembering;
      if(!remembering.isEmpty()) {
         Trace.beginSection("Compose:onRemembered");

         try {
            // Size is read once, so instances added to remembering during these callbacks are not
            // dispatched in this pass.
            int size = remembering.size();

            for(int i = 0; i < size; ++i) {
               RememberCallback callback = (RememberCallback)remembering.get(i);
               // Leaving abandoning first means a later abandon does not call this instance.
               this.abandoning.remove(callback);
               callback.onRemembered();
            }

            Unit unit = Unit.INSTANCE;
         } finally {
            Trace.endSection();
         }
      }

   }
}
