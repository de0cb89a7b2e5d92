package io.bidmachine.iab.utils

/** How a simulated click's point is spread over the view. */
enum class k_2 { CENTER, UNIFORM }
