package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.test.core.app.ApplicationProvider;

import com.gamehost.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Startup components named in meta-data, created once each with their dependencies first. */
@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    static final List<String> created = new ArrayList<>();

    public static class Base implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("Base");
            return "base";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Feature implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("Feature");
            return "feature";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Base.class);
        }
    }

    public static class Loop implements Initializer<String> {
        @Override
        public String create(Context context) {
            return "loop";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Loop.class);
        }
    }

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        AppInitializer.instance = null;
        created.clear();
    }

    @Test
    public void createsTaggedComponentsOnceWithDependenciesFirst() {
        Bundle metaData = new Bundle();
        String tag = context.getString(R.string.androidx_startup);
        metaData.putString(Feature.class.getName(), tag);
        metaData.putString(Base.class.getName(), tag);
        metaData.putString(Loop.class.getName(), "other value");

        AppInitializer initializer = AppInitializer.getInstance(context);
        initializer.discoverComponents(metaData);

        assertEquals(List.of("Base", "Feature"), created);
        assertSame(initializer, AppInitializer.getInstance(context));
        assertEquals("feature", initializer.instances.get(Feature.class));
    }

    @Test
    public void aCycleFailsTheStart() {
        Bundle metaData = new Bundle();
        metaData.putString(Loop.class.getName(), context.getString(R.string.androidx_startup));
        StartupException e = assertThrows(StartupException.class,
                () -> AppInitializer.getInstance(context).discoverComponents(metaData));
        assertTrue(e.getCause().getMessage().contains("Cycle detected"));
    }
}
