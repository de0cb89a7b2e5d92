package app.measurement;

import android.os.Handler;
import android.os.Looper;

/** A delayed retry of the trigger-URI service: after the delay it processes the next queued trigger. */
public class RetryTask implements Runnable {
    private final TriggerUriService service;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RetryTask(TriggerUriService service, MeasurementRuntime runtime, int kind) {
        this.service = service;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        service.processNextTrigger();
    }
}
