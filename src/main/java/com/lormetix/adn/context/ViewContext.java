package com.lormetix.adn.context;

import com.lormetix.adn.core.AdContext;
import com.lormetix.adn.databus.DataBus;
import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.model.Animation;
import com.lormetix.adn.view.ViewNode;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One built template view tree: the ad it shows, its data bus, its size and its events. State 1
 * is a cached tree ready for reuse, 2 a cached tree taken (viewcache).
 */
public class ViewContext implements NodeEventSink {
    public AdContext adContext;
    public final DataBus dataBus = new DataBus();
    public final List deferredNodes = new ArrayList();
    public NodeEventSink eventSink;
    public volatile int state;
    public int width;
    public int height;

    public AdContext getAdContext() {
        return adContext;
    }

    public List getDeferredNodes() {
        return deferredNodes;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Binds a node's array parameters to the data. */
    public Binder getBinder() {
        return (params, node) -> {
            for (int i = 0; params != null && i < params.length; i++) {
                node.addArrayBinding(params[i]);
            }
        };
    }

    /** Watches a node's expressions on the data bus. */
    public Watcher getWatcher() {
        return new Watcher();
    }

    @Override
    public void onEvent(String event, JSONObject data) {
        if (eventSink != null) {
            eventSink.onEvent(event, data);
        }
    }

    public interface Binder {
        void bind(Animation[] params, ViewNode node);
    }

    public final class Watcher {
        public void watch(ViewNode node, AttributeNode attr, String attribute) {
            dataBus.observeString(node, attr, attribute);
        }

        public void watch(ViewNode node, AttributeNode attr, Animation param) {
            dataBus.observeJsonArray(node, attr, param);
        }
    }
}
