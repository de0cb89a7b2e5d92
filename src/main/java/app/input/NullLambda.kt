/*
 * Function object that takes no arguments and returns null on every invocation.
 */
package app.input

internal object NullLambda : () -> Any? {
    override fun invoke(
    ): Any? {
        return null
    }
}
