// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

/** The runtime's flags that the project reads (each answers its default: off, or null). */
public final class Flags {
    public static final Flag UPLOAD_BATCHES_ENABLED = new Flag(), UPLOAD_BATCH_LIMIT = new Flag(), MAX_UPLOAD_RETRIES = new Flag(),
            RETRY_BASE_DELAY = new Flag(), RETRY_MAX_DELAY = new Flag(), CLEAR_EMPTY_DEFAULT_PARAMS = new Flag(), BACKFILL_FROM_TIMESTAMP = new Flag();

    public static final class Flag {
        public Object get(Object defaultValue) {
            return defaultValue;
        }
    }
}
