package indication

import compose.runtime.WebViewSettings
import interaction.InteractionStream

/** Gives the renderer that draws a component's indication (ripple, highlight) for its interactions. */
interface IndicationSource {
    fun rememberRenderer(key: InteractionStream, composer: WebViewSettings): IndicationRenderer?
}
