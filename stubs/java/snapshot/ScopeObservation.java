package snapshot;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose runtime's observed-scope map of one onChanged callback (not in this build). */
public class ScopeObservation {
    public final Function1<Object, Object> onChanged;
    public Object currentScope;
    public final ScopeMap scopeMap = new ScopeMap();

    public ScopeObservation(Function1<Object, Object> onChanged) {
        this.onChanged = onChanged;
    }

    public static class ScopeMap {
        public Object scopeSets = new vectors.ScopeSet[16];
        public Object valueOrder = new int[16];
        public Object values = new Object[16];
        public int size;

        public void track(Object scope) {
        }

        /** Records that scope read value (no snapshot system here: nothing is kept). */
        public void recordRead(Object value, Object scope) {
        }
    }
}
