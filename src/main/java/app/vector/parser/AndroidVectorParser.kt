/*
 * Reads vector-resource attributes from a styled TypedArray, but only when the attribute is
 * actually written in the android namespace of the XML element being parsed; otherwise it returns
 * the caller's default, or transparent for colors. Every read, and every call to
 * obtainStyledAttributes, ORs the array's changing-configurations mask into config. After parsing,
 * config therefore holds the union of every configuration that can alter the result. Attribute
 * reads must go through these methods for that union to be complete.
 */
package app.vector.parser

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import app.codec.TypedBuffer

class AndroidVectorParser(
    val xmlParser: XmlResourceParser,
) {
    /**
     * Accumulated configuration bitmask that only ever grows through addChangingConfigurations; 0
     * means nothing has been recorded yet.
     */
    var config = 0

    fun loadComplexColor(
        a: TypedArray,
        theme: Resources.Theme?,
        name: String,
        value: Int,
    ): TypedBuffer {
        // Presence is tested on the XML parser, not the TypedArray, so a value supplied only by a
        // theme or style is ignored and the transparent fallback is used.
        val hasAttribute = xmlParser.getAttributeValue(
            AndroidVectorParser.XML_NS, name,
        ) != null
        var comp: TypedBuffer? = null
        if (hasAttribute) {
            // First check if the attribute is a color
            val typedValue = TypedValue()
            a.getValue(value, typedValue)
            // A literal color value falls in this type range, and its ARGB int is in
            // typedValue.data.
            val isColorType = typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT
            if (isColorType) {
                // Set the data in a new ComplexColorCompat.
                comp = TypedBuffer(typedValue.data)
            } else {
                // Otherwise try to use the new ComplexColor API
                val resources = a.resources
                val resourceId = a.getResourceId(value, 0)
                try {
                    comp = TypedBuffer.fromGradientXml(resources, resourceId, theme)
                } catch (e: Exception) {
                    // The failure is logged and swallowed; comp stays null, so control falls
                    // through to the transparent fallback below.
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                }
            }
            if (comp != null) {
                addChangingConfigurations(a.changingConfigurations)
                return comp
            }
        }
        // Reached when the attribute is absent or inflation failed; the array's configurations are
        // still recorded, so config is updated on every path.
        comp = TypedBuffer(Color.TRANSPARENT)
        addChangingConfigurations(a.changingConfigurations)
        return comp
    }

    fun readFloat(
        array: TypedArray,
        name: String,
        value: Int,
        defaultValue: Float,
    ): Float {
        // getFloat is consulted only when the attribute is written in the XML, so an absent
        // attribute always yields defaultValue.
        val result = if (xmlParser.getAttributeValue(AndroidVectorParser.XML_NS, name) != null) {
            array.getFloat(value, defaultValue)
        } else {
            defaultValue
        }

        addChangingConfigurations(array.changingConfigurations)
        return result
    }

    fun readInt(
        array: TypedArray,
        name: String,
        value: Int,
        defaultValue: Int,
    ): Int {
        // Same presence rule as readFloat, applied to integer attributes.
        val result = if (xmlParser.getAttributeValue(AndroidVectorParser.XML_NS, name) != null) {
            array.getInt(value, defaultValue)
        } else {
            defaultValue
        }

        addChangingConfigurations(array.changingConfigurations)
        return result
    }

    fun obtainStyledAttributes(
        resources: Resources,
        theme: Resources.Theme,
        attrs: AttributeSet,
        styleable: IntArray,
    ): TypedArray {
        // Passing 0 for both the default style attribute and the default style resource means only
        // attrs and the theme supply values.
        val result = theme.obtainStyledAttributes(attrs, styleable, 0x0, 0x0)
        addChangingConfigurations(result.changingConfigurations)
        return result
    }

    /**
     * OR is idempotent and order-free: recording 0x4 and then 0x80 leaves 0x84, and recording 0x4
     * again changes nothing.
     */
    fun addChangingConfigurations(changingConfigurations: Int) {
        // Record the configurations that can change the current resource.
        config = config or changingConfigurations
    }

    companion object {
        /**
         * Namespace for every getAttributeValue presence check in this class.
         */
        const val XML_NS = "http://schemas.android.com/apk/res/android"

    }

    /**
     * config is mutable and part of the hash, so an instance used as a hash key and then parsed
     * further can no longer be found under its old hash.
     */
    override fun hashCode(): Int {
        var _hashCode = xmlParser.hashCode()
        _hashCode = _hashCode * 31 + config.hashCode()
        return _hashCode
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is AndroidVectorParser &&
            this.xmlParser == other.xmlParser &&
            this.config == other.config
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
