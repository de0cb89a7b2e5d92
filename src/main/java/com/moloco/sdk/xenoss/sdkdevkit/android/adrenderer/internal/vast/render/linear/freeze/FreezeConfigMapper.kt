package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import com.moloco.sdk.internal.ortb.model.PlayerExt
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions

/** Maps the bid's player section to the VAST player's options. */
object FreezeConfigMapper {
    @JvmStatic
    fun toPlayerOptions(player: PlayerExt): PlayerOptions =
        PlayerOptions(muted = player.muted ?: true, freezeFrame = player.freezeFrame ?: false)
}
