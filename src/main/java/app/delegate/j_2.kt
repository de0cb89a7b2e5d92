package app.delegate

/** Holds a preferences owner's last edited preferences, frozen once handed back. */
class j_2 {
    @JvmField var current: f3.b_2? = null

    companion object {
        @JvmStatic
        fun a(owner: j_2, preferences: f3.b_2) {
            preferences.freeze()
            owner.current = preferences
        }
    }
}
