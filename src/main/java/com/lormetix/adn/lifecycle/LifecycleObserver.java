package com.lormetix.adn.lifecycle;

/**
 Registers itself with its owner's observer list and forwards notifications to onChanged
 while the owner is not disposed.
 **/
public abstract class LifecycleObserver {
  public final LifecycleOwner owner;

  public LifecycleObserver(LifecycleOwner owner) {
    this.owner = owner;

    // owner must be non-null here. Registration is skipped when the owner has no observer list.
    if(owner.getObserverList() != null) {
      owner.getObserverList().add(this);
    }
  }

  public abstract void onChanged(Object obj);

  public void onNotify(Object obj) {
    LifecycleOwner owner = this.owner;
    if(owner != null && !owner.isDisposed()) {
      this.onChanged(obj);
    }
  }
}
