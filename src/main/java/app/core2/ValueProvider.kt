/*
 * Function object returning DefaultValueHolder.defaultValue, read again on each call.
 */
package app.core2

object ValueProvider : () -> Any? {
    override fun invoke(): Any? {
        return DefaultValueHolder.defaultValue
    }
}
