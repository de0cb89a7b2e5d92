package compose.runtime;

/**
 * A mutable state's mutation policy: whether a new value counts as the same as the held one
 * (structural: equals; referential: the same object; never-equal: every write is a change).
 */
public final class BringToFrontLambda {
    public static final BringToFrontLambda STRUCTURAL = new BringToFrontLambda(0);
    public static final BringToFrontLambda REFERENTIAL = new BringToFrontLambda(1);
    public static final BringToFrontLambda NEVER_EQUAL = new BringToFrontLambda(2);

    /** The code a parcelled state stores for this policy (0, 1, 2). */
    public final int code;

    private BringToFrontLambda(int code) {
        this.code = code;
    }

    public boolean equivalent(Object a, Object b) {
        switch (code) {
            case 0:
                return java.util.Objects.equals(a, b);
            case 1:
                return a == b;
            default:
                return false;
        }
    }
}
