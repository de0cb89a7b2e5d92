package app.animation

/** An animated value of a state. */
class AnimValue
