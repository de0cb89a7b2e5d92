package app.measurement;

import com.google.android.gms.measurement.internal.zzov;

import java.util.LinkedList;
import java.util.List;

/**
 * Registers the app's trigger URIs one at a time; failures go through
 * {@code ComponentRouter.onRegisterTriggerFailure} (retry, back off, or drop).
 */
public class TriggerUriService {
    public Object runtime;
    public boolean registrationInProgress;
    public boolean backgroundRestricted;
    public int retryDelaySeconds = 1;
    public RetryTask retryTask;
    /** Registers one trigger; this build has no measurement manager, so registration is left to the caller. */
    public Registrar registrar;
    private final List<zzov> pending = new LinkedList<>();

    public TriggerUriService(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public interface Registrar {
        void register(TriggerUriService service, zzov trigger);
    }

    public void verifyState() {
        if (runtime == null) {
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    public List<zzov> pendingTriggers() {
        return pending;
    }

    /** Takes the next queued trigger and registers it. */
    public void processNextTrigger() {
        verifyState();
        if (registrationInProgress || pending.isEmpty()) {
            return;
        }
        zzov next = pending.remove(0);
        registrationInProgress = true;
        if (registrar != null) {
            registrar.register(this, next);
        } else {
            registrationInProgress = false;
        }
    }
}
