package app.split;

import android.os.Bundle;

import java.util.function.Supplier;

/** Adds a pack-state update to the gate (kind 0); answers whether the gate changed. */
public class AddEntryLambda implements Supplier<Object> {
    private final SplitGate gate;
    private final Bundle update;
    private final int kind;

    public AddEntryLambda(SplitGate gate, Bundle update, int kind) {
        this.gate = gate;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return gate.updates.add(update);
    }
}
