package encoding

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): kotlinx.serialization CompositeDecoder with the shrunk build's extra members. */
import descriptors.ElementDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

interface CompositeDecoder : kotlinx.serialization.encoding.CompositeDecoder {
    fun decodeCharElement(descriptor: ElementDescriptor, index: Int): Char
    fun decodeByteElement(descriptor: ElementDescriptor, index: Int): Byte
    fun decodeShortElement(descriptor: ElementDescriptor, index: Int): Short
    fun decodeInlineElement(descriptor: ElementDescriptor, index: Int): Decoder
    fun decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<*>, previousValue: Any?): Any?
    fun decodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<*>, previousValue: Any?): Any?
    fun e(descriptor: SerialDescriptor): Int
    fun t(): Boolean
    fun z(): Boolean
    fun y(serializer: KSerializer<*>): Any?
}
