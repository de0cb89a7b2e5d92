// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls.
package measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.games_v2.u0_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementRuntime {
    public Clock clock = com.google.android.gms.common.util.DefaultClock.getInstance();
    public Preferences preferences = new Preferences();
    public Logger logger = new Logger();
    public EventLogger events = new EventLogger();

    public static void checkPreferences(Object preferences) {}

    public static void checkLogger(Object logger) {}

    public static void checkEventLogger(Object events) {}

    public boolean isEnabled() {
        return false;
    }

    public Storage storage() {
        return new Storage();
    }

    public static class Preferences {
        public final AtomicBoolean sessionPending = new AtomicBoolean();
        public final AtomicLong lastActiveTime = new AtomicLong(), sessionId = new AtomicLong();
        public final Referrer sessionReferrer = new Referrer();

        public boolean isSessionExpired(long timeMillis) {
            return false;
        }
    }

    public static class Referrer {
        private final AtomicReference<String> value = new AtomicReference<>();

        public String take() {
            return value.getAndSet(null);
        }
    }

    public static class Logger {
        public final u0_2 verbose = new u0_2(), error = new u0_2(), serviceError = new u0_2(), unmonitoredError = new u0_2(),
                debug = new u0_2(), warning = new u0_2(), serviceWarning = new u0_2(), unmonitoredWarning = new u0_2(), info = new u0_2();
    }

    public static class Storage {
        public void reset() {}
    }
}
