package com.lormetix.adn.lifecycle;

/**
 Owner of LifecycleObservers; observers stop receiving changes once it is disposed.
 **/
public interface LifecycleOwner {
  /**
   * May return null, in which case LifecycleObserver does not register.
   */
  ObserverList getObserverList();
  boolean isDisposed();
}
