package focus

/** What a focus modifier lets its element do. */
class FocusProperties {
    @JvmField
    var canFocus = true
}
