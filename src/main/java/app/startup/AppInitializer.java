/*
 * Builds and caches one object per androidx.startup Initializer class. discoverComponents reads
 * class names from a meta-data Bundle and hands each tagged class to createComponent.
 * createComponent instantiates the Initializer reflectively, creates its dependencies depth-first,
 * then stores what create returns in instances. The processedClasses set passed down the recursion
 * holds the classes still being built, so a dependency loop fails rather than recursing forever.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.gamehost.app.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

    public static final Object lock = new Object();
    public static volatile AppInitializer instance;

    public final Context appContext;
    public final HashSet discoveredClasses;
    public final HashMap instances;

    public AppInitializer(Context context) {
        // Only the application context is kept, and it is what every Initializer's create
        // receives.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.instances = new HashMap();
    }

    /**
     * Double-checked locking: the first caller's context is used, and later callers get the same
     * object whatever context they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. A key is kept only if its value equals the startup tag and it
     * names an Initializer class.
     */
    public final void discoverComponents(Bundle bundle) {
        String tag = appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet processedClasses = new HashSet();

                // Meta-data keys whose value equals the startup tag name the component classes.
                for (String key : bundle.keySet()) {
                    String value = bundle.getString(key, null);
                    if (tag.equals(value)) {
                        // A tagged key that names no loadable class ends the whole scan with a
                        // StartupException from the catch below.
                        Class<?> componentClass = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(componentClass)) {
                            discoveredClasses.add(componentClass);
                        }
                    }
                }

                // discoveredClasses keeps classes from earlier calls, so they are walked again,
                // but createComponent returns their cached instances.
                for (Class<?> clazz : (HashSet<Class<?>>) discoveredClasses) {
                    createComponent(clazz, processedClasses);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached instance, or builds one after its dependencies. Suppose A depends on B
     * and B depends on A: both are in processedClasses when A is asked for again, so the
     * IllegalStateException is thrown, and the caller's catch wraps it in StartupException.
     */
    public final Object createComponent(final Class<?> component, final HashSet<Class<?>> processedClasses) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(component.getSimpleName());
            }

            if (processedClasses.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }

            Object result;
            if (!instances.containsKey(component)) {
                List dependencies;
                processedClasses.add(component);
                try {
                    Constructor<?> constructor = component.getDeclaredConstructor();
                    final Initializer helper = (Initializer) constructor.newInstance();

                    dependencies = helper.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> dep : (List<Class<?>>) dependencies) {
                            if (!instances.containsKey(dep)) {
                                createComponent(dep, processedClasses);
                            }
                        }
                    }

                    result = helper.create(appContext);
                    // Without this removal, a discovered class already built as another class's
                    // dependency would hit the cycle check when the discovery loop reaches it.
                    processedClasses.remove(component);
                    instances.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = instances.get(component);
            }

            return result;
        } finally {
            Trace.endSection();
        }
    }
}
