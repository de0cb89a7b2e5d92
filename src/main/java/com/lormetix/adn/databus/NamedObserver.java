/*
 * Passes the observed value to a ChildBinding under a fixed name. FetchArgs bundles the binding
 * with that name and travels as the observer's arg, so one observer class serves any field of any
 * binding.
 */
package com.lormetix.adn.databus;

import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.view.ViewNode;

public class NamedObserver extends DataObserver {

    public static class FetchArgs {
        public com.lormetix.adn.binding.ChildBinding handler;
        public String key;

        public FetchArgs(com.lormetix.adn.binding.ChildBinding handler, String key) {
            this.handler = handler;
            this.key = key;
        }
    }

    public NamedObserver(ViewNode viewNode, AttributeNode attr, FetchArgs fetchArgs) {
        super(viewNode, attr, fetchArgs);
    }

    @Override
    public void onUpdate(DataBus bus) {
        FetchArgs args = (FetchArgs) arg;
        // The value is read from the bus at update time, so the binding always receives the latest
        // stored value.
        args.handler.setValue(args.key, this.key.getValue(bus));
    }
}
