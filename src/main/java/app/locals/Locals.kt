package app.locals

/**
 * The text layer's composition-local table. The text lambdas read [entry] before they answer;
 * the read only makes sure the table is set up.
 */
object Locals {
    @JvmField
    val entry: Map<String, Any?> = HashMap()
}
