package lambdas;

import app.core.TaskHolder;

import io.bidmachine.rendering.internal.b0_2;
import io.bidmachine.rendering.internal.meanbackground.e0_2;
import io.bidmachine.rendering.internal.meanbackground.c0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Builds a value on first use; kind 27 makes the engaged-click snapshotter of a TaskHolder (kind 22). */
public final class ValueFactory implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ValueFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TaskHolder holder = (TaskHolder) owner;
        return new e0_2(new c0_2(holder.index, holder.index, null), b0_2.i,
                ((Lazy) holder.primary).getValue());
    }
}
