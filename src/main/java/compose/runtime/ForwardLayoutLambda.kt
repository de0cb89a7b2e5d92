package compose.runtime

/** A compound key: a group's key joined with its data key (equal when both parts are equal). */
data class ForwardLayoutLambda(val key: Any?, val dataKey: Any?)
