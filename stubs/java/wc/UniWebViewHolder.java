package wc;

/** Stand-in for Guava's immutable list under the shrunk build's renamed names: a copied list. */
public class UniWebViewHolder extends java.util.ArrayList<Object> {
    public static UniWebViewHolder copyOf(java.util.List<?> items) {
        UniWebViewHolder copy = new UniWebViewHolder();
        copy.addAll(items);
        return copy;
    }
}
