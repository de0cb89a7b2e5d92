package app.font

/** Resolves fonts through the platform adapter. */
class FontResolver(@JvmField val platformAdapter: Adapter) {
    class Adapter(@JvmField val delegate: Any?)
}
