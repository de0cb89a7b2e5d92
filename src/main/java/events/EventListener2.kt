package events

import units.Density

/** Hears density changes. */
fun interface EventListener2 {
    fun onEvent(density: Density)
}
