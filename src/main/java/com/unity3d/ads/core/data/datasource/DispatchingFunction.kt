/*
 * Wraps a captured value and an integer code so one class can act as many different one-argument
 * functions. invoke uses the id to pick the branch, casts the captured value and the argument to
 * the types that branch expects, and then either calls a static helper or does the work inline.
 * The inline branches cover URL byte encoding, building serial descriptors, and toString output
 * that guards against self-reference in collections and maps. They reach private library fields
 * and methods through the reflective helpers at the end of the file. If an id is paired with the
 * wrong captured type, the first cast throws ClassCastException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.data.datasource

import android.os.Bundle
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.b8_2
import com.inmobi.media.c1_2
import com.inmobi.media.cp
import com.inmobi.media.d70
import com.inmobi.media.dy
import com.inmobi.media.f1_2
import com.inmobi.media.ix
import com.inmobi.media.lo
import com.inmobi.media.lt
import com.inmobi.media.nd_2
import com.inmobi.media.p6_2
import com.inmobi.media.pe_2
import com.inmobi.media.pq
import com.inmobi.media.qq
import com.inmobi.media.re0
import com.inmobi.media.rw
import com.inmobi.media.sp
import com.inmobi.media.te_2
import com.inmobi.media.th
import com.inmobi.media.ue
import com.inmobi.media.wz
import com.inmobi.media.ze
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.services.core.di.UnityAdsModule
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONObject

/**
 * Single-argument function that runs one of several callbacks, chosen by [id],
 * against the [captured] value.
 */
class DispatchingFunction(val captured: Any, val id: Int) : (Any?) -> Any? {

    /**
     * Builds the id 6 variant, which unlocks target with a null owner when invoked; the
     * continuation is not stored.
     */
    constructor(target: Mutex, ignored: CancellableContinuation<*>) :
            this(target, 6)

    /**
     * The id sets both casts, and there is no range check: any id other than 0 to 28 falls through
     * to the final branch and is handled like that case.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> AndroidAppSetIdDataSource.b(captured as AndroidAppSetIdDataSource, p1 as AppSetIdInfo)
            1 -> CachedFIdDataSource.a(captured as CachedFIdDataSource, p1 as Throwable)
            2 -> MaxAdRevenueListener.a(captured as Bundle, p1 as String)
            3 -> AdRevenueObserver.a(captured as AdRevenueObserver, p1 as Throwable)
            4 -> LifecycleEventObserver.a(captured as LifecycleEventObserver, p1 as Throwable)
            5 -> UnityAdsModule.b(captured as DiagnosticEventRepository, p1 as Throwable)
            // Unlocks the captured mutex whatever the argument is, and returns Unit.
            6 -> {
                (captured as Mutex).unlock(null)
                Unit
            }
            7 -> {
                // Appends one byte to the captured builder. Byte 32 (space) becomes %20, and a
                // byte listed in ktor's URL_ALPHABET or URL_PROTOCOL_PART is appended as its
                // character. Any other byte goes through that class's percentEncode.
                val b = p1 as Byte
                if (b.toInt() == 32)
                    (captured as StringBuilder).append("%20")
                else if ((codecs("URL_ALPHABET") as Set<Byte>).contains(b) || (codecs("URL_PROTOCOL_PART") as List<Byte>).contains(b))
                    (captured as StringBuilder).append(b.toInt().toChar())
                else
                    (captured as StringBuilder).append(Class.forName("io.ktor.http.CodecsKt").getDeclaredMethod("percentEncode", java.lang.Byte.TYPE).apply { isAccessible = true }.invoke(null, b))
                Unit
            }
            8 -> {
                val source = (captured as PolymorphicSerializer<*>)
                val builder = p1 as ClassSerialDescriptorBuilder
                String.serializer()
                builder.element("type", String.serializer().descriptor)
                val descriptors = arrayOf<SerialDescriptor>()
                // The value element is a contextual descriptor named after the base class, with no
                // sub-descriptors; a base class Shape gives Polymorphic<Shape>. It follows a type
                // element of kind String.
                builder.element("value", buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + source.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        *descriptors
                    ))
                // Copies the serializer's private annotation list onto the descriptor being built.
                builder.annotations = source.member("_annotations") as List<Annotation>
                Unit
            }
            // When the collection contains itself, it prints as (this Collection) so its own
            // toString does not recurse.
            9 -> if (p1 === captured) "(this Collection)" else p1.toString()
            10 -> {
                val map = (captured as kotlin.collections.AbstractMap<*, *>)
                val entry = p1 as Map.Entry<*, *>
                // Either side of the entry that is the map itself prints as (this Map); a key k
                // mapped to the map renders as k=(this Map).
                val key = entry.key
                val value = entry.value
                "" + (if (key === map) "(this Map)" else key.toString()) + '=' + (if (value === map) "(this Map)" else value.toString())
            }
            11 -> {
                val owner = captured as ObjectSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.annotations = owner.member("_annotations") as List<Annotation>
                Unit
            }
            // Renders element p1 as its name, a colon and its descriptor's serial name, such as
            // id: kotlin.Int.
            12 -> ((captured as SerialDescriptor).getElementName(p1 as Int)).toString() + ": " + captured.getElementDescriptor(p1).serialName
            13 -> {
                val triple = captured as TripleSerializer<*, *, *>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Adds the component descriptors in the order first, second, third, so element
                // indices 0 to 2 follow the triple's order.
                builder.element("first", (triple.member("aSerializer") as KSerializer<*>).descriptor)
                builder.element("second", (triple.member("bSerializer") as KSerializer<*>).descriptor)
                builder.element("third", (triple.member("cSerializer") as KSerializer<*>).descriptor)
                Unit
            }
            14 -> {
                val s = captured as kotlinx.serialization.internal.TaggedEncoder<*>
                val element = p1 as JsonElement
                // Stores the element under the current tag, which is the last entry of tagStack;
                // an empty stack makes last() throw. The field is looked up on TaggedEncoder
                // directly because getDeclaredField does not search superclasses, and the runtime
                // object is always a subclass of that abstract class.
                s.call("putElement", (s.member("tagStack", kotlinx.serialization.internal.TaggedEncoder::class.java) as List<*>).last() as String, element)
                Unit
            }
            // The remaining ids pass the captured value and the argument to static helpers after
            // casting both to the helper's parameter types.
            15 -> cp.a(captured as cp, p1 as dy)
            16 -> d70.a(captured as d70, p1 as Boolean)
            17 -> f1_2.a(captured as f1_2, p1 as c1_2)
            18 -> lo.a(captured as lo, p1 as ze)
            19 -> lt.a(captured as IntArray, p1 as b8_2)
            20 -> nd_2.a(captured as nd_2, p1 as Throwable)
            21 -> p6_2.a(captured as p6_2, p1 as ze)
            22 -> pe_2.a(captured as pe_2, p1 as JSONObject)
            23 -> pq.a(captured as qq, p1 as c1_2)
            24 -> re0.a(captured as re0, p1 as b8_2)
            25 -> rw.a(captured as ix, p1 as Short)
            26 -> sp.a(captured as sp, p1 as b8_2)
            27 -> te_2.a(captured as te_2, p1 as String)
            28 -> th.a(captured as wz, p1 as d70)
            else -> ue.a(captured as ue, p1 as JSONObject)
        }
    }
}

// Library members the shrunk build had made public; in the served libraries they are private.
private fun Any.member(name: String, owner: Class<*> = javaClass): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Invokes the first declared method with a matching name and argument count, searching from the
 * runtime class up through its superclasses. Overloads with the same count are not told apart by
 * parameter type. If no class in the chain matches, it throws NoSuchMethodException.
 */
private fun Any.call(name: String, vararg args: Any?): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }?.let {
            it.isAccessible = true
            return it.invoke(this, *args)
        }
        type = type.superclass
    }
    throw NoSuchMethodException(name)
}

/**
 * Reads a static field of ktor's CodecsKt by reflection, which is why get takes a null receiver.
 */
private fun codecs(name: String): Any? =
    Class.forName("io.ktor.http.CodecsKt").getDeclaredField(name).apply { isAccessible = true }.get(null)
