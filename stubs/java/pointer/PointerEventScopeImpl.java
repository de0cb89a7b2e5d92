package pointer;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose pointer event scope: the handler's current event and the next one. */
import java.util.ArrayList;
import java.util.List;

public class PointerEventScopeImpl implements PointerEventScope {
    public final Handler handler = new Handler();

    public static class Event {
        public List<PointerChange> changes = new ArrayList<>();
    }

    public static class Handler {
        public Event currentEvent = new Event();
    }

    public Event awaitPointerEvent(PointerEventPass pass) {
        return handler.currentEvent;
    }
}
