package io.bidmachine.rendering.internal.adform.html;

/** A style or image holder: b its background or image source. */
public final class d_2 {
    public final Object b;

    public d_2(Object b) {
        this.b = b;
    }
}
