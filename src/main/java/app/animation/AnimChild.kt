package app.animation

/** A child animation of a state. */
class AnimChild
