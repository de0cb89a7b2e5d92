/*
 * Notifies LifecycleObservers that are held only through weak references. dispatch calls
 * notifyObservers directly when already on the main looper and otherwise posts the call to the
 * main thread. Collected observers are removed as the list is walked, and onNotify skips observers
 * whose owner is disposed.
 */
package com.lormetix.adn.lifecycle;

import android.os.Looper;

import com.lormetix.adn.toast.TaskScheduler;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Vector;

public class WeakObservable {

    public final Vector observers = new Vector();

    public final void notifyObservers(Object data) {
        synchronized(observers) {
            Iterator it = observers.iterator();
            while(it.hasNext()) {
              WeakReference ref = (WeakReference) it.next();
              if(ref != null) {
                LifecycleObserver obs = (LifecycleObserver) ref.get();
                
                // remove dead references
                if(obs == null) {
                    it.remove();
                    continue;
                }

                obs.onNotify(data);

              }
            }
        }
    }

    public void dispatch(final Object data) {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            notifyObservers(data);
        }
        else {
            TaskScheduler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyObservers(data);
                }
            });
        }
    }

    public void addObserver(LifecycleObserver observer) {
        // Only a weak reference is stored, so the caller must keep a strong reference to the
        // observer or it may stop receiving data.
        observers.add(new WeakReference(observer));
    }

    public void notifyEmpty() {
        dispatch(null);
    }
}
