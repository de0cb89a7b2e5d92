package io.bidmachine.rendering.model

/** The rendering events an ad element reacts to. */
enum class y_2 { OnLayoutChanged }
