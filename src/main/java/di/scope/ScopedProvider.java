/*
 * Marks a javax.inject.Provider that ScopedSingleton.of accepts for caching.
 */
package di.scope;

public interface ScopedProvider extends javax.inject.Provider {}
