package app.measurement;

import ad.render.ActionHandler;

import org.json.JSONObject;

import java.util.concurrent.Callable;

/** Runs one consent page action on a handler: true when the handler took it. */
public final class ActionCallable implements Callable<Boolean> {
    private final ActionHandler handler;
    private final String action;
    private final JSONObject args;

    public ActionCallable(ActionHandler handler, String action, JSONObject args) {
        this.handler = handler;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() {
        return handler.handleAction(action, args);
    }
}
