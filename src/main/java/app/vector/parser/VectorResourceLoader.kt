package app.vector.parser

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import androidx.core.graphics.PathParser
import org.xmlpull.v1.XmlPullParser
import vector.ImageVector
import vector.VectorGroup
import vector.VectorPath

/**
 * Loads a vector drawable XML of the app as an [ImageVector] (what the vector painter draws),
 * reading each attribute through an [AndroidVectorParser]: the `<vector>` root's size, viewport,
 * tint and mirroring, its `<group>`s and `<path>`s (path data, fill and stroke).
 */
object VectorResourceLoader {
    private val VECTOR = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight, android.R.attr.autoMirrored,
    ).sortedArray()
    private val PATH = intArrayOf(
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
        android.R.attr.strokeWidth, android.R.attr.fillAlpha, android.R.attr.strokeAlpha,
    ).sortedArray()
    private val GROUP = intArrayOf(
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
        android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY,
    ).sortedArray()

    private fun IntArray.at(attr: Int) = indexOf(attr)

    @JvmStatic
    fun load(resources: Resources, theme: Resources.Theme, resId: Int): ImageVector {
        val xml: XmlResourceParser = resources.getXml(resId)
        try {
            val parser = AndroidVectorParser(xml)
            val attrs = Xml.asAttributeSet(xml)
            var event = xml.next()
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) event = xml.next()
            if (event != XmlPullParser.START_TAG || xml.name != "vector") {
                throw IllegalArgumentException("Resource is not a vector drawable: ${xml.positionDescription}")
            }
            val image = ImageVector()
            val density = resources.displayMetrics.density
            val a = parser.obtainStyledAttributes(resources, theme, attrs, VECTOR)
            image.name = a.getString(VECTOR.at(android.R.attr.name)) ?: ""
            image.defaultWidth = a.getDimension(VECTOR.at(android.R.attr.width), 0f) / density
            image.defaultHeight = a.getDimension(VECTOR.at(android.R.attr.height), 0f) / density
            image.viewportWidth = parser.readFloat(a, "viewportWidth", VECTOR.at(android.R.attr.viewportWidth), 0f)
            image.viewportHeight = parser.readFloat(a, "viewportHeight", VECTOR.at(android.R.attr.viewportHeight), 0f)
            if (a.hasValue(VECTOR.at(android.R.attr.tint))) {
                image.tintColor = a.getColor(VECTOR.at(android.R.attr.tint), 0).toLong() shl 32 // a packed sRGB colour
            }
            image.autoMirror = a.getBoolean(VECTOR.at(android.R.attr.autoMirrored), false)
            a.recycle()

            val groups = ArrayDeque<VectorGroup>().apply { addLast(image.root) }
            event = xml.next()
            while (event != XmlPullParser.END_DOCUMENT && groups.isNotEmpty()) {
                if (event == XmlPullParser.START_TAG && xml.name == "path") {
                    val p = parser.obtainStyledAttributes(resources, theme, attrs, PATH)
                    val path = VectorPath()
                    path.name = p.getString(PATH.at(android.R.attr.name)) ?: ""
                    path.pathData = PathParser.createNodesFromPathData(p.getString(PATH.at(android.R.attr.pathData)) ?: "")?.toList() ?: emptyList<Any>()
                    path.fill = parser.loadComplexColor(p, theme, "fillColor", PATH.at(android.R.attr.fillColor))
                    path.fillAlpha = parser.readFloat(p, "fillAlpha", PATH.at(android.R.attr.fillAlpha), 1f)
                    path.stroke = parser.loadComplexColor(p, theme, "strokeColor", PATH.at(android.R.attr.strokeColor))
                    path.strokeWidth = parser.readFloat(p, "strokeWidth", PATH.at(android.R.attr.strokeWidth), 0f)
                    path.strokeAlpha = parser.readFloat(p, "strokeAlpha", PATH.at(android.R.attr.strokeAlpha), 1f)
                    p.recycle()
                    groups.last().children.add(path)
                } else if (event == XmlPullParser.START_TAG && xml.name == "group") {
                    val g = parser.obtainStyledAttributes(resources, theme, attrs, GROUP)
                    val group = VectorGroup()
                    group.name = g.getString(GROUP.at(android.R.attr.name)) ?: ""
                    group.rotation = parser.readFloat(g, "rotation", GROUP.at(android.R.attr.rotation), 0f)
                    group.pivotX = parser.readFloat(g, "pivotX", GROUP.at(android.R.attr.pivotX), 0f)
                    group.pivotY = parser.readFloat(g, "pivotY", GROUP.at(android.R.attr.pivotY), 0f)
                    group.scaleX = parser.readFloat(g, "scaleX", GROUP.at(android.R.attr.scaleX), 1f)
                    group.scaleY = parser.readFloat(g, "scaleY", GROUP.at(android.R.attr.scaleY), 1f)
                    group.translationX = parser.readFloat(g, "translateX", GROUP.at(android.R.attr.translateX), 0f)
                    group.translationY = parser.readFloat(g, "translateY", GROUP.at(android.R.attr.translateY), 0f)
                    g.recycle()
                    groups.last().children.add(group)
                    groups.addLast(group)
                } else if (event == XmlPullParser.END_TAG && xml.name == "group") {
                    groups.removeLast()
                }
                event = xml.next()
            }
            return image
        } finally {
            xml.close()
        }
    }
}
