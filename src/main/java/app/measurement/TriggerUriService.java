package app.measurement;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzov;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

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
    /**
     * The client's event side, when the runtime is a client (MeasurementContext): the TCF listener
     * (kept here: preferences hold listeners weakly) and its task, the trigger-fetch task, the
     * deferred-attribution cache, the app instance id, the event interceptor (set once).
     */
    public SharedPreferences.OnSharedPreferenceChangeListener tcfListener;
    public RetryTask tcfTask;
    public RetryTask triggerFetchTask;
    public i1_2 deferredAttribution;
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public io.bidmachine.media3.exoplayer.g_2 eventInterceptor;
    /** The user properties set (name to value). */
    public final java.util.Map<String, Object> userProperties = new java.util.HashMap<>();

    public TriggerUriService(MeasurementRuntime runtime) {
        this.runtime = runtime;
        if (runtime instanceof MeasurementContext) deferredAttribution = new i1_2((MeasurementContext) runtime);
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

    public void checkInitialized() {
        verifyState();
    }

    private MeasurementContext client() {
        return (MeasurementContext) runtime;
    }

    /** Stores a consent setting; with `apply` it takes effect now. */
    public void setConsent(v1_2 consent, boolean apply) {
        ConsentStore prefs = client().preferences;
        if (!v1_2.l(consent.b, prefs.getPreferences().getInt("consent_source", 100))) {
            client().logger.info.logValue(consent.b, "Lower precedence consent source ignored, proposed source");
            return;
        }
        prefs.getPreferences().edit().putString("consent_settings", consent.c()).putInt("consent_source", consent.b).apply();
        if (apply) applyConsent(consent);
    }

    /** Applies a consent: without analytics storage the app instance id is dropped. */
    public void applyConsent(v1_2 consent) {
        if (!consent.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            appInstanceId.set(null);
            client().preferences.appInstanceIdPref.set(null);
        }
    }

    /** Stores a DMA consent when its source may replace the stored one. */
    public void setDmaConsent(jc.m_2 consent, boolean apply) {
        ConsentStore prefs = client().preferences;
        jc.m_2 stored = jc.m_2.b(prefs.getPreferences().getString("dma_consent_settings", null));
        if (!v1_2.l(consent.a, stored.a)) return;
        prefs.getPreferences().edit().putString("dma_consent_settings", consent.b).apply();
        client().logger.verbose.logValue(consent, "Setting DMA consent");
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromApp, long timestamp) {
        if (value == null) userProperties.remove(name); else userProperties.put(name, value);
        client().logger.verbose.logValues(name, value, "Setting user property");
    }

    /** Reads the TCF values the app stored (IABTCF_*) into the consent, when they are present. */
    public void readTcfPreferences() {
        SharedPreferences tcf = client().preferences.getTcfPreferences();
        String tcString = tcf.getString("IABTCF_TCString", null);
        if (TextUtils.isEmpty(tcString)) return;
        client().logger.debug.logValue(tcf.getInt("IABTCF_gdprApplies", -1), "TCF preferences read, gdprApplies");
    }

    /** Collection is on: the stored app instance id is taken up. */
    public void onMeasurementEnabled() {
        String stored = client().preferences.appInstanceIdPref.get();
        if (stored != null) appInstanceId.set(stored);
    }

    /** The app switched collection on or off. */
    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
        client().collectionEnabled = enabled;
        client().preferences.getPreferences().edit().putBoolean("measurement_enabled", enabled == null || enabled).apply();
        if (client().isEnabled()) onMeasurementEnabled();
    }
}
