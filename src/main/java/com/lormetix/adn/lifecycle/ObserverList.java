/*
 * A strongly held list that LifecycleObserver's constructor adds itself to. The Vector makes each
 * add synchronized.
 */
package com.lormetix.adn.lifecycle;

import java.util.Vector;

public class ObserverList { 
    public final Vector observers = new Vector();

    public void add(LifecycleObserver observer) {
        observers.add(observer);
    }
}
