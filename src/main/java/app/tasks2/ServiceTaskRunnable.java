/*
 * Runnable that makes one static call on the target when run: action 0 calls AnalyticsClient.a, 1
 * calls j_2.c, 2 calls j_2.a.
 */
package app.tasks2;

import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.executor.j_2;

public final class ServiceTaskRunnable implements Runnable {
   public final int action;
   public final j_2 target;

   public ServiceTaskRunnable(j_2 target, int action) {
      super();
      this.action = action;
      this.target = target;
   }

   // The action picks which executor callback runs.
   public final void run() {
      switch(this.action) {
      case 0:
         AnalyticsClient.a(this.target);
         return;
      case 1:
         j_2.c(this.target);
         return;
      case 2:
         j_2.a(this.target);
         return;
      // Any other value, including negatives, reaches j_2.b.
      default:
         j_2.b(this.target);
      }
   }
}
