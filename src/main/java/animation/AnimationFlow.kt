package animation

/** The animation spec an animated value follows. */
typealias AnimationFlow = action.SetHandlerFlagLambda
