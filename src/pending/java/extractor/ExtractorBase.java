package extractor;

import base.Base;

public class ExtractorBase extends Base {
    public ExtractorBase() {
        super(0);
    }

    /**
     * The int argument is ignored; both constructors pass 0 to Base.
     */
    public ExtractorBase(int i) {
        super(0);
    }
}
