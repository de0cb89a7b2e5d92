package ads.internal

/**
 * Each invoke returns a new TimeoutConfig with all three timeouts null.
 */
public class TimeoutConfigFactory(owner: Class<*>, signature: String) :
    kotlin.jvm.internal.a_2(owner, signature), Function0<TimeoutConfig> {
    override fun invoke(): TimeoutConfig = TimeoutConfig()

    companion object {
        @JvmField
        val FACTORY = TimeoutConfigFactory(
            TimeoutConfig::class.java,
            "<init>(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V"
        )
    }
}
