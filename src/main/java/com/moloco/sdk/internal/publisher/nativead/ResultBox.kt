@file:JvmName("ResultBox")

package com.moloco.sdk.internal.publisher.nativead

/**
 * Boxes the raw value a Result-returning suspend function gives back (a value or a failure) into
 * a kotlin.Result object, as kotlinc's own continuation code does; Java can't name Result's boxing.
 */
fun box(raw: Any?): Any = BOX.invoke(null, raw)!!

private val BOX = Result::class.java.getDeclaredMethod("box-impl", Any::class.java)
