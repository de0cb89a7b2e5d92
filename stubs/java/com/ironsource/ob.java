// Stand-in for the ironSource mediation SDK (not served): an obfuscated class of its shrunk build,
// only the members the project calls.
// ob.c_2: an ad unit's configuration, the seven parts handed to it, read back by a()..g().
package com.ironsource;

public final class ob {
    public static final class c_2 {
        private final Object[] parts;

        public c_2(Object format, Object tools, Object services, Object timers, Object settings, Object listener, Object extras) {
            parts = new Object[]{format, tools, services, timers, settings, listener, extras};
        }

        public Object a() { return parts[1]; }
        public Object b() { return parts[2]; }
        public Object c() { return parts[6]; }
        public Object d() { return parts[0]; }
        public Object e() { return parts[5]; }
        public Object f() { return parts[3]; }
        public Object g() { return parts[4]; }
    }
}
