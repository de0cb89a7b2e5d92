package text.style

/** A text style value that a lazy hands back as it was captured (DispatchLambda role 0). */
interface TextStyleValue
