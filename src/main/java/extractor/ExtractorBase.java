/*
 * Base for zero-arity Kotlin lambdas; both constructors pass arity 0 and ignore the int.
 */
package extractor;

import kotlin.jvm.internal.Lambda;

public class ExtractorBase extends Lambda {
    public ExtractorBase() {
        super(0);
    }

    public ExtractorBase(int i) {
        super(0);
    }
}
