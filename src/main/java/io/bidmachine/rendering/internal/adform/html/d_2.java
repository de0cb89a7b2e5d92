package io.bidmachine.rendering.internal.adform.html;

/** A delegate handed to a value holder (TypedBuffer kind 10). */
public class d_2 {
    /** The delegate's target (a menu's popup for the menu hover task, androidx.core.view.g1_2 case 14). */
    public Object b;
}
