package analytics;

import android.os.Bundle;

/** Stand-in for Firebase analytics' event receiver under the shrunk build's package (not served): hears a named event. */
public interface EventReceiver {
    void g(Bundle params, String name);
}
