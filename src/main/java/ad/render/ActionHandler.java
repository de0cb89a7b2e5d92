package ad.render;

import java.util.concurrent.Executor;

/** A consent page's action handler: runs on its own executor. */
public interface ActionHandler {
    Executor getExecutor();
}
