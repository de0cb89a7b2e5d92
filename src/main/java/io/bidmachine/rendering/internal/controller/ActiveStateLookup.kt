/*
 * Maps the current RenderingSdk configuration's settings through SettingsMapper on each call, and
 * returns null while no configuration is set.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.internal.SettingsMapper
import io.bidmachine.rendering.RenderingSdk

internal object ActiveStateLookup : () -> Any? {

    override fun invoke(): Any? {
        val configuration = RenderingSdk.configuration
        return if (configuration != null) {
            SettingsMapper.map(configuration.settings)
        } else {
            null
        }
    }

}
