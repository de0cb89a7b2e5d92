/*
 * Holds the current value for one key plus the observers to notify. clear nulls the value and
 * releases each observer but keeps it in the list.
 */
package com.lormetix.adn.databus;

import java.util.ArrayList;
import java.util.List;

public class ObservedState {
    public Object value;
    public List observers = new ArrayList();

    public void clear() {
        value = null;

        for(DataObserver observer : (List<DataObserver>) observers) {
            observer.release();
        }
    }
}
