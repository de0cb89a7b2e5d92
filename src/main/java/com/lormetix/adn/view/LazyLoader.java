/*
 * Decides whether and when a node's view gets created. bindNodeInfo must run first to copy the
 * lazy state and mode from the node's config, and checkLazyLoad then either builds the view at
 * once or defers it. While a lazy node is unloaded, mergeData buffers incoming JSON in pendingData
 * and onAttributeChanged watches the visibility attribute. Once the parent is ready and visibility
 * is anything but 2, the view is inflated and the parent notified, and the attach methods recurse
 * into ParentNode children, which defer again if they are lazy themselves.
 */
package com.lormetix.adn.view;

import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.expr.AttributeValue;
import com.lormetix.adn.settings.ConfigManager2;
import com.lormetix.adn.layout.ParentNode;
import com.lormetix.adn.logging.AdLogger;
import com.lormetix.adn.model.ConfigData;
import com.lormetix.adn.stats.EventSender;
import com.lormetix.adn.toast.JsonMerger;
import com.lormetix.adn.toast.Toasts;
import com.lormetix.adn.log.Logger2;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LazyLoader
{

    public static final String TAG;
    /**
     * Read once at class load from config key "dllm" with default 1; a value of 0 makes
     * checkLazyLoad build every view eagerly.
     */
    public static boolean lazyDisabled = ConfigManager2.getInstance().getInt("dllm", 1) == 0;
    public ConfigData nodeInfo;
    /**
     * Data buffered while the view is deferred, replayed through attachWithData when the node
     * becomes visible and cleared by reset.
     */
    public JSONObject pendingData;
    public ParentNode parentNode;
    public AttributeNode visibilityAttr;
    public boolean loaded;
    public int lazyState = 0;
    public int lazyMode = 0;
    public final ViewNode viewNode;

    public LazyLoader(ViewNode viewnode)
    {
        loaded = false;
        viewNode = viewnode;
    }

    /**
     * With flag true, as used for each child of a parent being rendered, a lazy child is skipped
     * so it stays deferred; with false the view is built regardless. Only flagged calls notify
     * parentNode here, so flag true needs a non-null parent; onAttributeChanged, which passes
     * false, notifies the parent itself.
     */
    public final void attachAndRender(boolean flag)
    {
        if (loaded || flag && lazyState == 1)
        {
            return;
        }
        viewNode.inflate();
        viewNode.applyNodeDataDetails(nodeInfo);
        viewNode.applyLiveValues();
        ViewNode viewnode = viewNode;
        if (viewnode instanceof ParentNode)
        {
            for (ViewNode child : (List<ViewNode>)((ParentNode)viewnode).getChildren())
            {
                child.getMonitor().attachAndRender(true);
            }
        }
        if (flag)
        {
            parentNode.onChildCreated(viewNode);
        }
        viewNode.initLoader();
        viewNode.initChildBinder();
    }

    /**
     * Eager path: inflates and applies config but, unlike attachAndRender, neither recurses into
     * children nor applies live values, and parentNode may be null.
     */
    public final void attachView()
    {
        viewNode.inflate();
        viewNode.applyNodeDataDetails(nodeInfo);
        if (parentNode != null)
        {
            parentNode.onChildCreated(viewNode);
        }
    }

    public final void attachWithData(JSONObject jsonobject, boolean flag)
    {
        if (loaded)
        {
            return;
        }
        // A lazy child reached through its parent keeps that data instead of inflating, replacing
        // any earlier pendingData.
        if (flag && lazyState == 1)
        {
            pendingData = jsonobject;
            return;
        }
        viewNode.inflate();
        viewNode.applyNodeDataDetails(nodeInfo);
        ViewNode viewnode = viewNode;
        if (viewnode instanceof ParentNode)
        {
            for (ViewNode child : (List<ViewNode>)((ParentNode)viewnode).getChildren())
            {
                child.getMonitor().attachWithData(jsonobject, true);
            }
        }
        if (flag)
        {
            parentNode.onChildCreated(viewNode);
        }
        viewNode.initLoader();
        viewNode.initChildBinder();
    }

    public final void reportLazyLoad()
    {
        EventSender.send(1190201, viewNode.getViewSpec().getName(), Integer.valueOf(1));
    }

    public void bindNodeInfo(ConfigData configdata)
    {
        lazyState = configdata.getLazyState();
        lazyMode = configdata.getLazyMode();
        nodeInfo = configdata;
    }

    public void checkLazyLoad()
    {
        if (lazyDisabled || lazyState != 1 && lazyMode != 1)
        {
            attachView();
            return;
        }
        Map attributes = nodeInfo.attributes;
        // A lazy node needs its visibility attribute ("15") to know when to create the view.
        if (lazyState == 1 && (attributes == null || (visibilityAttr = (AttributeNode)attributes.get("15")) == null))
        {
            // Without logging the node is built eagerly and the fallback is reported; with logging
            // on, only a toast and a log message are posted and no view is created.
            if (!AdLogger.enabled)
            {
                attachView();
                reportLazyLoad();
                return;
            } else
            {
                Toasts.postLong("DSL\u61d2\u52a0\u8f7d\u8282\u70b9\u672a\u58f0\u660e`visibility`\u5c5e\u6027");
                Logger2.v("DSL\u61d2\u52a0\u8f7d\u8282\u70b9\u672a\u58f0\u660e`visibility`\u5c5e\u6027");
                return;
            }
        }
        // Mode 1 defers only until the parent is ready; if it already is, the view is built now.
        if (parentNode != null && lazyMode == 1 && parentNode.isReady())
        {
            attachView();
            return;
        }
        if (lazyState == 1 && visibilityAttr != null)
        {
            AdLogger.logTagged(TAG, (new StringBuilder()).append("\u6682\u4e0d\u521b\u5efaView\uff0c\u8282\u70b9\u5c5e\u6027\uff1a").append(visibilityAttr.getExpression()).toString());
        }
    }

    public int getLazyState()
    {
        return lazyState;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public boolean mergeData(JSONObject jsonobject)
    {
        // Returns true when the data was buffered for later, false when the node isn't lazy, is
        // already loaded, or was just created from this call.
        if (lazyState == 1 && !isLoaded())
        {
            if (parentNode != null && parentNode.isReady())
            {
                Object result = visibilityAttr.evaluate(new JSONObject[] {
                    jsonobject
                });
                // Visibility is evaluated on the new data alone; a non-Integer result or the value
                // 2 falls through to buffering.
                if (result instanceof Integer && ((Integer)result).intValue() != 2)
                {
                    AdLogger.logTagged(TAG, (new StringBuilder()).append("\u53ef\u89c1\u6027\u53d8\u4e3a\u53ef\u89c1\uff0c\u89e6\u53d1View\u7684\u5ef6\u8fdf\u52a0\u8f7d,\u89e6\u53d1\u5c5e\u6027\uff1a").append(visibilityAttr.getExpression()).toString());
                    attachWithData(pendingData, false);
                    viewNode.updateExpressions(pendingData);
                    parentNode.onChildCreated(viewNode);
                    return false;
                }
            }
            if (pendingData == null)
            {
                pendingData = JsonMerger.copy(jsonobject);
            } else
            {
                try
                {
                    // On a merge failure the error is logged and the previous pendingData is kept,
                    // so the new object's fields are dropped.
                    pendingData = JsonMerger.merge(pendingData, jsonobject);
                }
                catch (JSONException jsonexception)
                {
                    AdLogger.logThrowable(TAG, "Json merge error", jsonexception);
                }
            }
            return true;
        }
        return false;
    }

    public boolean onAttributeChanged(String s, AttributeValue attributevalue)
    {
        // Returns true for any attribute change while the node is lazy and unloaded, even when no
        // view gets created, so the change is consumed here.
        if (lazyState == 1 && !isLoaded())
        {
            if (parentNode != null && parentNode.isReady() && "15".equals(s) && attributevalue.getIntValue() != 2)
            {
                AdLogger.logTagged(TAG, (new StringBuilder()).append("\u53ef\u89c1\u6027\u53d8\u4e3a\u53ef\u89c1\uff0c\u89e6\u53d1View\u7684\u5ef6\u8fdf\u52a0\u8f7d,\u89e6\u53d1\u5c5e\u6027\uff1a").append(visibilityAttr.getExpression()).toString());
                attachAndRender(false);
                parentNode.onChildCreated(viewNode);
            }
            return true;
        } else
        {
            return false;
        }
    }

    public void reset()
    {
        loaded = false;
        pendingData = null;
    }

    public void setLoaded(boolean flag)
    {
        loaded = flag;
    }

    public void setParentNode(ParentNode parentnode)
    {
        parentNode = parentnode;
    }

    static 
    {
        String s;
        if (AdLogger.enabled)
        {
            s = "LazyModule";
        } else
        {
            s = "g";
        }
        TAG = s;
    }
}
