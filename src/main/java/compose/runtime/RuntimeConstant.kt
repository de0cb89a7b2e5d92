package compose.runtime

object RuntimeConstant {
    /** Structural equality: a write of an equal value is no change. */
    @JvmField
    val equalityPolicy: BringToFrontLambda = BringToFrontLambda.STRUCTURAL
}
