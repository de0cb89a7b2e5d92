package start;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs {@link AppSession} under Robolectric, Android's stand-in here,
 * and exits non-zero if the session failed.
 */
public final class Start {
    public static void main(String[] args) {
        // The app's own package `fonts` (a first-commit name) would shadow the `fonts/` folder that
        // Robolectric's native runtime copies from android-all: look that folder up in jars only.
        Thread.currentThread().setContextClassLoader(new ClassLoader(Start.class.getClassLoader()) {
            @Override
            public URL getResource(String name) {
                if (name.equals("fonts/")) {
                    try {
                        for (URL url : Collections.list(getParent().getResources(name))) {
                            if (url.getProtocol().equals("jar")) {
                                return url;
                            }
                        }
                    } catch (IOException ignored) {
                        // falls back to the first match
                    }
                }
                return super.getResource(name);
            }
        });
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("[start] FAILED: " + failure.getTestHeader());
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
