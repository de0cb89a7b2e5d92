/*
 * Caches the first value the wrapped provider returns and hands it out from then on, with a
 * lock-free read once the value is set.
 */
package di.scope;

public final class ScopedSingleton implements javax.inject.Provider {
	// Marks a value that has not been computed yet.
	public static final Object uninitialized = new Object();

	public volatile ScopedProvider factory;
	public volatile Object value;

	public static javax.inject.Provider of(ScopedProvider provider) {
		if ((Object) provider instanceof ScopedSingleton) {
			return provider;
		}
		ScopedSingleton singleton = new ScopedSingleton();
		singleton.value = uninitialized;
		singleton.factory = provider;
		return singleton;
	}

	@Override
	public final Object get() {
		Object result = value;
		// Only the uninitialized marker triggers a computation, so a null result is cached like
		// any other.
		if (result == uninitialized) {
			synchronized (this) {
				result = value;
				if (result == uninitialized) {
					result = factory.get();
					// If factory.get re-entered get on this object (the lock is reentrant), the
					// inner call already stored a value, and the outer result must be that same
					// object.
					Object currentValue = value;
					if (currentValue != uninitialized && currentValue != result) {
						throw new IllegalStateException(
								"Scoped provider was invoked recursively returning different results: "
										+ currentValue
										+ " & "
										+ result
										+ ". This is likely due to a circular dependency."
						);
					}
					value = result;
					// The provider is never read again once value is set, so it is released.
					factory = null;
				}
			}
		}
		return result;
	}
}
