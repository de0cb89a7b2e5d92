/*
 * Turns parsed view configuration into a tree of view nodes. Providers are looked up by the
 * config's type key in a map filled by the constructor or registerFactory. createViewTree builds
 * one node, attaches it to its parent, applies context and config, then recurses over the children
 * unless the parent defers them, in which case the config is queued on the context. inflate wraps
 * this in a fresh DataContext carrying the view's env and root params and reports an event when a
 * root node was produced.
 */
package com.lormetix.adn.view;

import android.text.TextUtils;

import com.lormetix.adn.button.ButtonNode;
import com.lormetix.adn.container.ContainerNode;
import com.lormetix.adn.context.DataContext;
import com.lormetix.adn.context.ViewContext;
import com.lormetix.adn.diagnostics.ViewNodeLogger;
import com.lormetix.adn.fallback.FallbackNode;
import com.lormetix.adn.image.ImageNode;
import com.lormetix.adn.input.InputNode;
import com.lormetix.adn.layout.ParentNode;
import com.lormetix.adn.logging.AdLogger;
import com.lormetix.adn.model.ConfigData;
import com.lormetix.adn.model.DebugFlags;
import com.lormetix.adn.model.DebugInfo;
import com.lormetix.adn.model.ViewData;
import com.lormetix.adn.report.EventReporter;
import com.lormetix.adn.scroll.ScrollNode;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.text.TextNode;
import com.lormetix.adn.viewcache.TemplateCache;

import java.util.HashMap;

public class ViewFactory
{

    /**
     * Keyed by config type string; registering an existing key replaces its provider, and an
     * unregistered type yields no node.
     */
    public final HashMap factories = new HashMap();

    public ViewFactory()
    {
        registerFactory("1", new TextNode.TextNodeFactory());
        registerFactory("2", new ImageNode.ImageNodeFactory());
        registerFactory("3", new InputNode.InputNodeFactory());
        registerFactory("4", new ContainerNode.ContainerNodeFactory());
        registerFactory("5", new ScrollNode.ScrollNodeFactory());
        registerFactory("6", new ButtonNode.ButtonNodeFactory());
        registerFactory("7", new FallbackNode.FallbackNodeFactory());
    }

    public ViewNode createView(ViewContext viewcontext, ConfigData configdata)
    {
        return createViewTree(viewcontext, configdata, null, -1);
    }

    /**
     * Returns null when the type has no provider or the provider returns null; then nothing is
     * added to the parent and that subtree is skipped, while sibling indices keep the gap.
     * Example: children of types "1", "99", "2" give nodes at indices 0 and 2.
     */
    public ViewNode createViewTree(ViewContext viewcontext, ConfigData configdata, ParentNode parentnode, int i)
    {
        ViewNode.ViewNodeProvider viewnodeprovider = (ViewNode.ViewNodeProvider)factories.get(configdata.type);
        ViewNode viewnode;
        if (viewnodeprovider == null)
        {
            viewnode = null;
        } else
        {
            viewnode = viewnodeprovider.provideViewNode();
        }
        if (viewnode == null)
        {
            return null;
        }
        boolean flag;
        if (parentnode != null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (flag)
        {
            // The child is attached before any setup, so the parent already holds it while its
            // config is being applied.
            parentnode.addChild(viewnode);
        }
        viewnode.setViewFactory(this);
        viewnode.setIndex(i);
        viewnode.setContext(viewcontext);
        viewnode.applyNodeData(configdata);
        if (DebugFlags.enabled)
        {
            DebugInfo debuginfo = configdata.debugInfo;
            viewnode.setDeclaredDebugInfo(debuginfo);
            if (debuginfo != null)
            {
                viewnode.setDebugInfo(debuginfo);
            } else if (flag)
            {
                // Nodes without their own debug info inherit the parent's.
                viewnode.setDebugInfo(parentnode.getDebugInfo());
            }
        }
        if (viewnode instanceof ParentNode)
        {
            ParentNode childparent = (ParentNode)viewnode;
            // A deferring parent gets no children now; its config is queued on the context for
            // building later.
            if (childparent.defersChildren())
            {
                viewcontext.getDeferredNodes().add(configdata);
            } else if (configdata.children != null)
            {
                for (int j = 0; j < configdata.children.length; j++)
                {
                    createViewTree(viewcontext, configdata.children[j], childparent, j);
                }
            }
        }
        ViewNodeLogger.logCreateViewNode(viewnode);
        return viewnode;
    }

    public ViewContext inflate(ViewData viewdata, AdLogEntry adlogentry)
    {
        ConfigData configdata;
        // Fails with null on a missing view, a missing root config or an empty name.
        if (viewdata == null || (configdata = viewdata.root) == null || TextUtils.isEmpty(viewdata.name))
        {
            AdLogger.logTagged("ViewFactory", "inflate: fail to inflate, view node is null");
            return null;
        }
        EventReporter.TrackParams trackparams = EventReporter.newTrackParams();
        // Captured before the tree is built, so the params record the cache generation as it was
        // when inflation started.
        trackparams.generation = TemplateCache.generation;
        DataContext datacontext = new DataContext();
        datacontext.setEnv(viewdata.env);
        datacontext.setParams(configdata.params);
        ViewNode viewnode = createView(datacontext, configdata);
        if (viewnode != null)
        {
            datacontext.setRootNode(viewnode);
            // The event is reported only on success; a failed build just logs and returns null.
            EventReporter.report(2230102, trackparams, adlogentry);
            return datacontext;
        } else
        {
            AdLogger.logTagged("ViewFactory", "inflate: fail to inflate, view node is null");
            return null;
        }
    }

    public void registerFactory(String s, ViewNode.ViewNodeProvider viewnodeprovider)
    {
        factories.put(s, viewnodeprovider);
    }
}
