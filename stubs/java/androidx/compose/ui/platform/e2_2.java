package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a shrunk-build semantics block filed under Compose UI's package (not in this build): built with a label (a test tag and content description) and a role; sets nothing here. */
public final class e2_2 implements Function1 {
    public final String label;
    public final int role;

    public e2_2(String label, int role) {
        this.label = label;
        this.role = role;
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
