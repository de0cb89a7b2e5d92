// Stand-in for media3's audio renderer under the shrunk build's renamed package (its event
// dispatcher is not public in the served library): only the dispatcher the sink-error report uses.
package audio;

public class AudioRenderer {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    public static class EventDispatcher {
        public Object handler;
        public Object listener;
    }
}
