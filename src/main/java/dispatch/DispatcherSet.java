package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The SDK's one set of coroutine dispatchers, shared by the parts that are built without one. */
public final class DispatcherSet {
    public static final DispatcherSet INSTANCE = new DispatcherSet();

    /** Where video frames are decoded, off the main thread. */
    public final CoroutineDispatcher extractionContext = Dispatchers.getDefault();

    private DispatcherSet() {
    }
}
