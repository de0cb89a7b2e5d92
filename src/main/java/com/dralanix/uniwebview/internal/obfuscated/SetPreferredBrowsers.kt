/*
 * Replaces the shared list of preferred Custom Tabs browsers with the given package names and logs
 * the result.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetPreferredBrowsers(
    private val browsers: Array<String>,
) : () -> Unit {
    override fun invoke() {
        // Touch the holder so its static state is initialized.
        CustomTabsHolder.browsers
        val list = browsers.toList()
        // Because the list is cleared first, each call replaces the old list. An empty array
        // leaves no preferences, and the names keep their given order and duplicates.
        CustomTabsHolder.preferredBrowsers.clear()
        CustomTabsHolder.preferredBrowsers.addAll(list)

        val message = "Set preferred Custom Tabs browsers: ${CustomTabsHolder.preferredBrowsers}"
        Logger2.log(LogLevel.DEBUG, message)
    }
}
