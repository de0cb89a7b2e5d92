package app.vector;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.codec.TypedBuffer;
import app.vector.parser.VectorResourceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vector.ImageVector;
import vector.VectorGroup;
import vector.VectorPath;

/** The app's vector drawable read through AndroidVectorParser into an image vector. */
@RunWith(RobolectricTestRunner.class)
public class VectorResourceLoaderTest {
    @Test
    public void readsSizeGroupsAndPathsWithTheirColours() {
        Context context = ApplicationProvider.getApplicationContext();
        ImageVector image = VectorResourceLoader.load(context.getResources(), context.getTheme(),
                com.gamehost.app.R.drawable.vector_placeholder);

        assertEquals(24f, image.defaultWidth, 0.01f);
        assertEquals(24f, image.viewportHeight, 0f);
        VectorGroup frame = (VectorGroup) image.root.children.get(0);
        assertEquals(45f, (Float) frame.rotation, 0f);
        VectorPath cross = (VectorPath) frame.children.get(0);
        assertEquals("cross", cross.name);
        assertEquals(5, cross.pathData.size());
        assertEquals(0xFF808080, ((TypedBuffer) cross.fill).offset);
        // An attribute the XML leaves out gives the default: no stroke colour, full fill alpha.
        assertEquals(0, ((TypedBuffer) cross.stroke).offset);
        assertEquals(1f, (Float) cross.fillAlpha, 0f);
        VectorPath box = (VectorPath) image.root.children.get(1);
        assertEquals(2f, (Float) box.strokeWidth, 0f);
        assertEquals(0.5f, (Float) box.fillAlpha, 0f);
    }
}
