package components

import com.google.android.gms.internal.measurement.y3_2

/**
 * Stand-in for Firebase components' component factory under the shrunk build's name (not
 * served): creates the component from the container; InstanceFactory(value) hands out one value.
 */
interface InstanceFactory {
    fun create(container: y3_2): Any?

    companion object {
        operator fun invoke(value: Any?): InstanceFactory = object : InstanceFactory {
            override fun create(container: y3_2): Any? = value
        }
    }
}
