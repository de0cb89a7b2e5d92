package wc;

/** Stand-in for Guava's immutable list under the shrunk build's renamed names: a list builder. */
public class ListBuilder {
    private final BringToFrontLambda items = new BringToFrontLambda();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public BringToFrontLambda build() {
        BringToFrontLambda copy = new BringToFrontLambda();
        copy.addAll(items);
        return copy;
    }
}
