package androidx.compose.runtime

/**
 * Stand-in for Compose runtime's @Composable and remember: the served runtime's functions take
 * the Composer that only the Compose compiler plugin passes, which this build doesn't run. Here a
 * composable is a plain function and remember computes its value each call.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

inline fun <T> remember(calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()
