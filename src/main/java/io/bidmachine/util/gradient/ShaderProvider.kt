package io.bidmachine.util.gradient

import android.graphics.Shader

/** Makes the shader a gradient view paints with. */
interface ShaderProvider {
    fun createShader(enabled: Boolean): Shader
}
