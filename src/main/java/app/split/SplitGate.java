package app.split;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Holds the pack-state updates received from the asset-delivery service; calls run under its lock. */
public class SplitGate {
    public final List<Bundle> updates = new ArrayList<>();

    public synchronized Object callLocked(Supplier<Object> call) {
        return call.get();
    }
}
