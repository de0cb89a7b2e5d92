package app.registry

/** Registered items. */
class ItemRegistry {
    @JvmField val items: MutableList<RegistryItem> = ArrayList()
}

/** An item of a registry. */
class RegistryItem
