package app.split;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import androidx.emoji2.text.l_2;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The asset-pack graph built from the app's context gives the client its storage and package. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentProviderTest {
    @Test
    public void graphGivesTheAppsPackStorageAndPackageToTheManager() {
        Context context = ApplicationProvider.getApplicationContext();
        AppComponentProvider graph = new AppComponentProvider(new l_2(context));

        SplitComponent component = (SplitComponent) graph.get();
        SplitManager manager = component.manager(null);

        assertEquals(context.getPackageName(), manager.packageName);
        assertEquals(new File(context.getFilesDir(), "assetpacks"), manager.packStorage.root);
        // The storage is scoped once per graph; a second component shares it.
        assertEquals(component.storage, ((SplitComponent) graph.get()).storage);
        assertNotSame(component, graph.get());
    }
}
