package app.animation

/** An animation entry of a transition. */
class AnimEntry
