/*
 * Finds the billing client library version by scanning every billing.properties resource visible
 * to the class loader, in its order, and returning the first valid one. Any failure while listing,
 * opening or parsing yields null, not an exception.
 */
package com.unity3d.services.store.gpbl.bridges.billingclient

import java.net.URL
import java.util.Properties

internal class BillingLibraryVersionReader(
    private val classLoader: ClassLoader? = BillingLibraryVersionReader::class.java.classLoader
) {
    /**
     * Scans every accessible `billing.properties` resource for a billing-client entry and returns
     * the first matching version in classloader resource order.
     */
    fun read(): String? {
        // A null loader or a failed lookup both become an empty list, so read returns null.
        val resources = runCatching { classLoader?.getResources(BILLING_PROPERTIES)?.toList() }.getOrNull()
        return resources.orEmpty().firstNotNullOfOrNull(::readVersion)
    }

    private fun readVersion(url: URL): String? = runCatching {
        Properties()
            .apply { url.openStream().use(::load) }
            .let { properties ->
                val version = properties.getProperty(VERSION_KEY)?.trim()
                val client = properties.getProperty(CLIENT_KEY)?.trim()

                // Only accept the billing client's entry.
                version.takeIf {
                    // Example: client=billing with version=6.2.1 passes; version=6.2-beta fails
                    // and the next resource is tried.
                    client.equals(BILLING_CLIENT) &&
                        it != null &&
                        VERSION_PATTERN.matches(it)
                }
            }
    }.getOrNull()

    companion object {
        private const val BILLING_PROPERTIES = "billing.properties"
        private const val VERSION_KEY = "version"
        private const val CLIENT_KEY = "client"
        private const val BILLING_CLIENT = "billing"
        private val VERSION_PATTERN = Regex("""\d+(\.\d+)*""")
    }
}
