package io.bidmachine.rendering.internal.adform.html;

/** A delegate handed to a value holder (TypedBuffer kind 10). */
public class d_2 {
    /** What the delegate holds (a style's image, a menu popup, a job service). */
    public Object b;
}
