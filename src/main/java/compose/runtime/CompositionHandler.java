package compose.runtime;

/** A composition the recomposer drives; handle records a changed state object it reads. */
public interface CompositionHandler {
    void handle(Object changed);
}
