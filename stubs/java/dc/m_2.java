// Stand-in for an obfuscated class of the consent SDK (User Messaging Platform, not served), under the shrunk build's name: only the members the project calls.
package dc;

import java.util.concurrent.atomic.AtomicReference;

/** A consent form source: d holds the form once loaded. */
public class m_2 {
    public final AtomicReference<Object> d = new AtomicReference<>();
}
