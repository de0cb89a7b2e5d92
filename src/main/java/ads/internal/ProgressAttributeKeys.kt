/*
 * Builds, the first time the object is used, two AttributeKeys for ProgressListener that differ
 * only in name (upload and download), and the BodyProgress client plugin. That plugin takes its
 * configuration from ConfigFactory(3) and its setup body from ConfigBlockHandler case 0. Each key
 * looks up its class and type on its own; if typeOf throws, that key carries a null type alongside
 * its class.
 */
package ads.internal

import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo

object ProgressAttributeKeys {
    @JvmField
    val UploadProgressListenerAttributeKey: AttributeKey<ProgressListener>

    @JvmField
    val DownloadProgressListenerAttributeKey: AttributeKey<ProgressListener>

    @JvmField
    val bodyProgressPlugin: ClientPlugin<Any>

    init {
        val uploadClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProgressListener::class.java)
        var downloadType: kotlin.reflect.KType? = null
        var uploadType: kotlin.reflect.KType? = null
        try {
            uploadType = kotlin.jvm.internal.Reflection.typeOf(ProgressListener::class.java)
        } catch (e: Throwable) {
            // the type may be unavailable; the key then carries only the class
        }
        UploadProgressListenerAttributeKey =
            AttributeKey("UploadProgressListenerAttributeKey", TypeInfo(uploadClass, uploadType))

        val downloadClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProgressListener::class.java)
        try {
            downloadType = kotlin.jvm.internal.Reflection.typeOf(ProgressListener::class.java)
        } catch (e: Throwable) {
            // the type may be unavailable; the key then carries only the class
        }
        DownloadProgressListenerAttributeKey =
            AttributeKey("DownloadProgressListenerAttributeKey", TypeInfo(downloadClass, downloadType))

        // Case 0 registers the afterRender and afterReceive handlers on the plugin builder when
        // the plugin is installed.
        val body = ConfigBlockHandler(0)
        val createConfiguration = ConfigFactory(3)
        @Suppress("UNCHECKED_CAST")
        bodyProgressPlugin = createClientPlugin("BodyProgress", createConfiguration, body as ClientPluginBuilder<Any>.() -> Unit)
    }
}
