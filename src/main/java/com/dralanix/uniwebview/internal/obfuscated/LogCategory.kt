package com.dralanix.uniwebview.internal.obfuscated

object LogCategory {
    // Returns a random string of 8 alphanumeric characters; the argument is not used.
    fun logPrefix(owner: String.Companion): String {
        // There are 62 possible characters, so each call yields one of 62^8 strings.
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..8).map { chars.random() }.joinToString("")
    }
}
