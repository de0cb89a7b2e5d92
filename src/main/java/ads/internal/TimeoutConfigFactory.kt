/*
 * Exposes TimeoutConfig creation as a zero-arity function reference. Each invoke returns a new
 * config with all timeouts null, and FACTORY is the shared instance carrying the reference
 * metadata.
 */
package ads.internal

public class TimeoutConfigFactory(owner: Class<*>, signature: String) :
    kotlin.jvm.internal.FunctionReferenceImpl(0, owner, "<init>", signature, 0), Function0<Any?> {
    override fun invoke(): TimeoutConfig = TimeoutConfig()

    companion object {
        @JvmField
        val FACTORY = TimeoutConfigFactory(
            TimeoutConfig::class.java,
            "<init>(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V"
        )
    }
}
