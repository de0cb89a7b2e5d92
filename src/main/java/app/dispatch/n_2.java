package app.dispatch;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that keeps its outcome in {@code a}: the value, or a {@link c_2} when it failed (the
 * shape of Guava's AbstractFuture, whose outcome field is private in the served Guava).
 */
public abstract class n_2<V> implements ListenableFuture<V> {
    public volatile Object a;
}
