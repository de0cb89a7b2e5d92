package io.bidmachine.rendering.internal.adform.html;

/** A delegate handed to a value holder (TypedBuffer kind 10). */
public class d_2 {
}
