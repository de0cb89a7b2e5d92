/*
 * Wraps the no-argument constructor of ZipFormatException as a zero-arity function reference, so
 * each invoke returns a new exception; FACTORY is the shared instance.
 */
package ads.internal

public class NoArgConstructorFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any = ZipFormatException()

    companion object {
        @JvmField
        val FACTORY: NoArgConstructorFactory =
            NoArgConstructorFactory(0, ZipFormatException::class.java, "<init>", "<init>()V", 0)
    }
}
