package app.runtime

/** A value derived from other states. */
class DerivedValue
