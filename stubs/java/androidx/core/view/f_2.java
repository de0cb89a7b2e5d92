package androidx.core.view;

/** Stand-in for the shrunk build's content-info wrapper of AndroidX core: keeps the wrapped content. */
public final class f_2 {
    public final e_2 a;

    public f_2(e_2 compat) {
        this.a = compat;
    }
}
