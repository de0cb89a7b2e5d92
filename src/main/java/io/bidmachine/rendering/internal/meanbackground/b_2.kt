package io.bidmachine.rendering.internal.meanbackground

/** The edge an edge search looks for. */
enum class b_2 { Top, Bottom, Left, Right }
