package ad.render;

import java.util.concurrent.Executor;

/** A consent page's action handler: runs on its own executor. */
public interface ActionHandler {
    Executor getExecutor();

    /** Handles a consent page action (lowercased name, its arguments); true when handled. */
    default boolean handleAction(String action, org.json.JSONObject args) {
        return false;
    }
}
