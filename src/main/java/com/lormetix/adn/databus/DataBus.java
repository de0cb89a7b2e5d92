/*
 * Keeps one ObservedState per AttributeNode key and pushes values taken from JSON data to
 * observers bound to views. loadConfig walks a ConfigData tree and creates empty states for the
 * attributes it declares. The observe methods attach observers, and they split a DataKeyGroup into
 * its child keys. After start, emit evaluates every key against the JSON in a TaskScheduler task
 * and updates each state whose value changed, which calls that state's observers. reset clears
 * values, releases observers and stops emitting until start is called again.
 */
package com.lormetix.adn.databus;

import com.lormetix.adn.logging.AdLogger;
import com.lormetix.adn.toast.TaskScheduler;
import com.lormetix.adn.model.Animation;
import com.lormetix.adn.model.ChildData;
import com.lormetix.adn.model.ChildItem;
import com.lormetix.adn.model.ConfigData;
import com.lormetix.adn.item.ChildItemBinding;
import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.attribute.DataKeyGroup;
import com.lormetix.adn.expr.DataKeys;
import com.lormetix.adn.binding.ChildBinding;
import com.lormetix.adn.view.ViewNode;
import com.lormetix.adn.log.Logger2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class DataBus implements ValueProvider {

    public static final String TAG = AdLogger.enabled ? "DataBus" : "c";

    /**
     * Has three states. Null means not configured, so isConfigured is false, and isEnabled treats
     * null as off.
     */
    public static Boolean sEnable = null;

    /**
     * The first emit after creation or reset stores null results. Later emits skip keys that
     * evaluate to null, so a field missing from the data keeps its previous value.
     */
    public boolean firstEmit = true;

    /**
     * Checked by emit before posting. It is volatile so that a write from start or reset is seen
     * on other threads.
     */
    public volatile boolean active = false;
    
    public final Map states = new HashMap();

    public interface KeyCallback {
        void accept(AttributeNode attr);
    }

    public static boolean isEnabled() {
        if(AdLogger.enabled && sEnable == null) {
            Logger2.log("sEnable is null");
        }
        return sEnable != null && sEnable.booleanValue();
    }

    public static boolean isConfigured() {
        return sEnable != null;
    }

    public final void updateState(ObservedState state, Object value) {
        // Equal values do not notify. A null old value always passes this check, so null replacing
        // null still notifies, and null replacing a value clears that value and notifies.
        if(state.value != null && state.value.equals(value)) return;

        state.value = value;
        
        // notify all observers
        Iterator it = state.observers.iterator();
        while (it.hasNext()) {
            DataObserver observer = (DataObserver) it.next();
            // Observers receive the bus rather than the value, and each one reads the new value
            // back itself.
            observer.onUpdate(this);
        }
    }

    /**
     * Collects keys from four sources: top-level attributes, each childData's attributes, each
     * childItem's attributes, and the data key of each animation wrapped by DataKeys.create. Null
     * attribute maps are skipped.
     */
    public final void registerEmptyObservers(ConfigData config) {
        if(config.attributes != null) {
            Set<Map.Entry> entrySet = ((Map)config.attributes).entrySet();
            Iterator it = entrySet.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                addEmptyObserver((AttributeNode) entry.getValue());
            }
        }

        if(config.childData != null) {
            for(ChildData child : config.childData) {
                if(child.attributes == null) continue;
                Set<Map.Entry> entrySet = ((Map)child.attributes).entrySet();
                Iterator it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    addEmptyObserver((AttributeNode) entry.getValue());
                }
            }
        }

        if(config.childItems != null) {
            for(ChildItem item : config.childItems) {
                if(item.attributes == null) continue;
                Set<Map.Entry> entrySet = ((Map)item.attributes).entrySet();
                Iterator it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    addEmptyObserver((AttributeNode) entry.getValue());
                }
            }
        }

        if (config.animations != null) {
            for (Animation fetchObj : config.animations) {
                if(fetchObj.getDataKey() != null) {
                    AttributeNode attr = DataKeys.create((Object) fetchObj.getDataKey());
                    addEmptyObserver(attr);
                }
            }
        }
    }

    /**
     * Creates states without attaching any observer, which is why the log shows null. emit returns
     * at once when states is empty, so this gives it keys to evaluate before any view binds.
     */
    public final void addEmptyObserver(AttributeNode attr) {
        if(attr == null) return;
        resolveKeys(attr, new KeyCallback() {
            public void accept(AttributeNode attr) {
                getOrCreateState(attr);
                
                AdLogger.logFormatted(TAG, "-------------addEmptyObserver------------- \n Key: %s, observer =  %s", new Object[]{attr.getKey(), null});
            }
        });
    }

    public void emit(final JSONObject data) {
        // Calls made before start, with null data, or while no key is known are dropped, not
        // queued.
        if(!active) return;
        
        if(data == null) return;

        if(states.isEmpty()) return;

        // Evaluation and all observer callbacks run inside the posted task, not on the caller's
        // thread.
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                AdLogger.logFormatted(TAG, "-------------emit------------- \n data =  %s", new Object[]{data});

                Iterator it = states.entrySet().iterator();
               while (it.hasNext()) {
                     Map.Entry entry = (Map.Entry) it.next();

                    // Each key evaluates itself against the data. For example, a key present in
                    // the first emit but absent from the second gives null the second time and is
                    // skipped, keeping the first value.
                    Object value = ((AttributeNode) entry.getKey()).evaluate(new JSONObject[]{data});
                    if(value == null && !firstEmit) continue;
                    updateState((ObservedState) entry.getValue(), value);
                }

                firstEmit = false;
            }
        });
    }

    /**
     * Write-once: the first call fixes the value, and every later call returns without changing
     * it.
     */
    public static void setEnabled(boolean enable) {
        if(sEnable != null) {
            return;
        }
        sEnable = enable;
    }

    /**
     * Each child key gets its own observer, but every observer holds the whole attr. A change to
     * any child therefore re-renders with the full group attribute.
     */
    public void observeString(final ViewNode viewNode, final AttributeNode attr, final String format) {
        resolveKeys(attr, new KeyCallback() {
            public void accept(AttributeNode childAttr) {
                addObserver(childAttr, new StringObserver(viewNode, attr, format));
            }
        });
    }

    public void observeWithHandler(final ViewNode viewNode, final AttributeNode attr, final ChildBinding handler, final String key) {
        resolveKeys(attr, new KeyCallback() {
            public void accept(AttributeNode childAttr) {
                addObserver(childAttr, new NamedObserver(viewNode, attr, new NamedObserver.FetchArgs(handler, key)));
            }
        });
    }

    public void observeJsonArray(final ViewNode viewNode, final AttributeNode attr, final Animation fetchObj) {
        resolveKeys(attr, new KeyCallback() {
            public void accept(AttributeNode childAttr) {
                addObserver(childAttr, new JsonArrayObserver(viewNode, attr, fetchObj));
            }
        });
    }

    public void observeWithTransform(final ViewNode viewNode, final AttributeNode attr, final ChildItemBinding transformer, final String key) {
        resolveKeys(attr, new KeyCallback() {
            public void accept(AttributeNode childAttr) {
                    TransformObserver.TransformArgs args = new TransformObserver.TransformArgs(transformer, key);
                    DataObserver observer = new TransformObserver(viewNode, attr, args);
                    addObserver(childAttr, observer);
            }
        });
    }

    /**
     * Expands only one level: a group's children are passed on as they are, even if one of them is
     * itself a group.
     */
    public final void resolveKeys(AttributeNode attr, KeyCallback callback) {
        if(attr instanceof DataKeyGroup) {
            for(AttributeNode childAttr : (List<AttributeNode>) ((DataKeyGroup) attr).getChildren()) {
                callback.accept(childAttr);
            }
        } else {
            callback.accept(attr);
        }
    }

    public final void addObserver(AttributeNode attr, DataObserver observer) {
        ObservedState state = getOrCreateState(attr);
        state.observers.add(observer);

        AdLogger.logFormatted(TAG, "-------------addObserver------------- \n Key: %s, observer =  %s", new Object[]{attr.getKey(), observer});

        // An observer added after an emit receives the current value immediately, so late binding
        // still shows data.
        if(state.value != null) {
            observer.onUpdate(this);
        }
    }

    public void start() {
        active = true;
    }

    @Override
    public Object getValue(AttributeNode attr) {
        ObservedState state = (ObservedState) states.get(attr);
        if(state == null) return null;
        return state.value;
    }

    /**
     * Recurses depth-first through children. A null config, or one without children, ends that
     * branch.
     */
    public void loadConfig(ConfigData config) {
        if(config == null) return;

        registerEmptyObservers(config);
        
        if(config.children == null) return;
        
        for(ConfigData child : config.children) {
            loadConfig(child);
        }

    }

    /**
     * Keys and observer lists stay in the map. Values become null and each observer releases its
     * key, and the restored firstEmit lets the next emit store nulls again.
     */
    public void reset() {
        Iterator it = states.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ((ObservedState) entry.getValue()).clear();
        }

        firstEmit = true;
        active = false;
    }

    public final ObservedState getOrCreateState(AttributeNode attr) {
        ObservedState state = (ObservedState)states.get(attr);
        if (state == null) {
            state = new ObservedState();
            states.put(attr, state);
        }

        return state;
    }
}
