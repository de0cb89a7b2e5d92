/*
 * Builds JSON diagnostic records for a view template engine and passes them to ChunkedLogger. Each
 * record covers one event: template node creation, view node creation, rendering or script
 * binding. Every log method returns at once when loggingDisabled is set. The append helpers add
 * optional sections to a shared JsonBuilder and skip null input. Some ViewNode fields are read by
 * reflection by their declared names. An exception while building is logged, and the partly built
 * record is still emitted.
 */
package com.lormetix.adn.diagnostics;

import android.view.View;

import com.lormetix.adn.model.Animation;
import com.lormetix.adn.model.ChildData;
import com.lormetix.adn.model.ComponentTag;
import com.lormetix.adn.model.ConfigData;
import com.lormetix.adn.template.NodeRef;
import com.lormetix.adn.display.DisplayUtils;
import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.expr.AttributeValue;
import com.lormetix.adn.binding.ChildBinding;
import com.lormetix.adn.core.AdSdk;
import com.lormetix.adn.toast.JsonBuilder;
import com.lormetix.adn.view.ViewNode;
import com.lormetix.adn.context.DataContext;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public abstract class ViewNodeLogger {
    /**
     * Set once in the static initializer, so changing the setting later does not affect this
     * class.
     */
    public static final boolean loggingDisabled;

    static {
        // XOR with true negates the value, so logging is off when the settings report not enabled.
        loggingDisabled = AdSdk.getInstance().getSettings().isEnabled() ^ true;
    }

    /**
     * Reads a field of the view node by reflection; null when access is denied.
     */
    public static Object getViewNodeField(ViewNode context, Field fld) {
        // setAccessible allows private fields to be read. Only IllegalAccessException is caught
        // here; other exceptions reach the caller's catch block.
        try {
            fld.setAccessible(true);
            return fld.get(context);
        } catch (final IllegalAccessException er) {
            ChunkedLogger.logError("getViewNodeField Exception:", er);
            return null;
        }
    }

    public static void appendCompoTag(final JsonBuilder s, final ComponentTag cpt) {
        if (cpt != null) {
            // Example: name "button" with index 2 gives "button_2".
            s.put("compoTag", new StringBuilder().append(cpt.getName()).append("_").append(cpt.getIndex()).toString());
        }
    }

    public static void appendEventList(final JsonBuilder s, final List<ChildBinding> cData) {
        // A null or empty list adds no events key.
        if (cData != null && !cData.isEmpty()) {
            final JSONArray list = new JSONArray();
            Iterator tmpIter = cData.iterator();
            ChildBinding data;
            JsonBuilder pBuilder;
            while (tmpIter.hasNext()) {
                data = (ChildBinding)tmpIter.next();
                pBuilder = new JsonBuilder();
                pBuilder.put("eventAction", data.eventAction);
                pBuilder.put("eventType", data.eventType);
                pBuilder.put("eventParams", data.eventParams);
                list.put(pBuilder);
            }
            s.put("events", list);
        }
    }

    public static void appendViewNodeIndex(ViewNode context, final JsonBuilder ntRef) {
        List<Integer> indices = new ArrayList<>();
        // Walks up toward the root and collects each node's index. The root itself has no parent,
        // so its index is not included.
        while (context != null && context.getParent() != null) {
            indices.add(context.getIndex());
            context = context.getParent();
        }
        // Reversing gives a root-to-leaf path. For example, child 1 of child 0 of the root yields
        // [0, 1].
        Collections.reverse(indices);
        JSONArray list = new JSONArray();
        final Iterator<Integer> tmpIter = indices.iterator();
        while (tmpIter.hasNext()) {
            list.put((int)tmpIter.next());
        }
        ntRef.put("viewNodeIndex", list);
    }

    public static void appendEvents(final JsonBuilder s, ChildData[] cData) {
        if (cData != null && cData.length > 0) {
            JSONArray list = new JSONArray();
            for (ChildData data : cData) {
                JsonBuilder pBuilder = new JsonBuilder();
                pBuilder.put("eventAction", data.eventAction);
                pBuilder.put("eventType", data.eventType);
                pBuilder.put("eventParams", data.eventParams);
                list.put(pBuilder);
            }
            s.put("events", list);
        }
    }

    public static void appendIndexedTag(final JsonBuilder s, final String name, final int index) {
        s.put("tag", new StringBuilder().append(name).append("_").append(index).toString());
    }

    public static void appendTag(final JsonBuilder s, final NodeRef ntRef) {
        if (ntRef != null) {
            appendIndexedTag(s, ntRef.getName(), ntRef.getIndex());
        }
    }

    public static void appendNodeTag(final JsonBuilder s, final NodeRef ntRef) {
        if (ntRef != null) {
            // Like appendTag, but adds the node key after '#', for example "text_0#title".
            s.put("tag", new StringBuilder().append(ntRef.getName()).append("_").append(ntRef.getIndex()).append("#").append(ntRef.key).toString());
        }
    }

    public static void appendAttributes(final JsonBuilder s, final Map<String, AttributeNode> da, final Map<String, AttributeValue> sa, final Animation[] animations) {
        if (da != null) {
            JsonBuilder dAttrs = new JsonBuilder();
            for (final Map.Entry<String, AttributeNode> entry : da.entrySet()) {
                // Calls evaluate on each entry and logs its result.
                dAttrs.put(entry.getKey(), ((AttributeNode)entry.getValue()).evaluate());
            }
            s.put("dynamicAttributes", dAttrs);
        }
        if (sa != null) {
            JsonBuilder sAttrs = new JsonBuilder();
            for (final Map.Entry<String, AttributeValue> entry : sa.entrySet()) {
                // Static values are logged through toString.
                sAttrs.put(entry.getKey(), entry.getValue().toString());
            }
            s.put("staticAttributes", sAttrs);
        }
        if (animations != null) {
            JSONArray list = new JSONArray();
            final Animation[] arrtmpArr = animations;
            for (final Animation animation : arrtmpArr) {
                list.put(animation.toJson());
            }
            s.put("animations", list);
        }
    }

    public static void logTemplateNode(final ConfigData cData, final NodeRef ntRef) {
        // Does nothing when either argument is null.
        if (!loggingDisabled && cData != null && ntRef != null) {
            JsonBuilder sb = new JsonBuilder();
            try {
                sb.put("event", "create_template_node");
                sb.put("viewType", cData.viewType);
                appendEventList(sb, cData.childBindings);
                appendAttributes(sb, cData.dynamicAttributes, cData.staticAttributes, cData.animations);
                appendTag(sb, ntRef);
                // Runs after appendEventList, which also writes under the events key.
                appendEvents(sb, cData.events);
            } catch (Exception e) {
                ChunkedLogger.logError("logTemplateNode Exception:", e);
            }
            // Emitted even after an exception, with whatever keys were added before it.
            ChunkedLogger.logChunked("engine:", sb.toString());
        }
    }

    public static void logCreateViewNode(ViewNode context) {
        if (!loggingDisabled && context != null) {
            JsonBuilder builder = new JsonBuilder();
            try {
                builder.put("event", "create_view_node");
                // getDeclaredField throws NoSuchFieldException if the named field is absent, and
                // the catch below logs it.
                builder.put("viewType", getViewNodeField(context, ViewNode.class.getDeclaredField("B")));
                appendViewNodeIndex(context, builder);
                appendEventList(builder, context.getChildren());
                Object obj = getViewNodeField(context, ViewNode.class.getDeclaredField("a"));
                // A null field leaves its section out, because appendAttributes skips null input.
                Map dattrs = null;
                if (obj != null) {
                    dattrs = (Map) obj;
                }
                obj = getViewNodeField(context, ViewNode.class.getDeclaredField("p"));
                Animation[] animations = null;
                if (obj != null) {
                    animations = (Animation[]) obj;
                }
                // No static attributes are passed for view nodes.
                appendAttributes(builder, dattrs, null, animations);
                // Casts the node's context to DataContext. Any other context type throws
                // ClassCastException, which is caught below.
                appendTag(builder, ((DataContext) context.getContext()).getNodeRef());
                appendCompoTag(builder, context.getStyle());
            } catch (Exception e) {
                ChunkedLogger.logError("logCreateViewNode Exception:", e);
            }
            ChunkedLogger.logChunked("engine:", builder.toString());
        }
    }

    public static void logRenderView(ViewNode context) {
        if (!loggingDisabled) {
            if (context != null) {
                final JsonBuilder builder = new JsonBuilder();
                final View view = context.getView();
                // Nothing is logged when the node has no view yet.
                if (view != null) {
                    // Posting runs the measurement on the view's thread after the work already
                    // queued there, so position and size are read later than the call.
                    view.post(new Runnable() {
                        public void run() {
                            try {
                                int[] location = new int[2];
                                view.getLocationOnScreen(location);
                                int viewX = location[0];
                                int viewY = location[1];
                                int viewW = view.getWidth();
                                int viewH = view.getHeight();
                                int viewVisibility = view.getVisibility();
                                float viewAlpha = view.getAlpha();
                                builder.put("event", "render_view");
                                builder.put("viewType", getViewNodeField(context, ViewNode.class.getDeclaredField("B")));
                                builder.put("compo", context.getResultCode());
                                appendViewNodeIndex(context, builder);
                                // Pixel values are converted to dp.
                                builder.put("viewX", DisplayUtils.pxToDp(viewX));
                                builder.put("viewY", DisplayUtils.pxToDp(viewY));
                                builder.put("viewWidth", DisplayUtils.pxToDp(viewW));
                                builder.put("viewHeight", DisplayUtils.pxToDp(viewH));
                                builder.put("viewVisibility", viewVisibility);
                                builder.put("viewAlpha", viewAlpha);
                                // Uses appendNodeTag, so the render record also contains the node
                                // key.
                                appendNodeTag(builder, ((DataContext)context.getContext()).getNodeRef());
                                appendCompoTag(builder, context.getStyle());
                            } catch (Exception e) {
                                ChunkedLogger.logError("logRenderView Exception:", e);
                            }
                            ChunkedLogger.logChunked("engine:", builder.toString());
                        }
                    });
                }
            }
        }
    }

    public static void logBindScript(String script, DataContext context) {
        if (!loggingDisabled && context != null) {
            JsonBuilder sb = new JsonBuilder();
            try {
                sb.put("event", "bind_dynamic_script");
                // The full script text is logged; logChunked splits it if it is long.
                sb.put("javaScript", script);
                appendTag(sb, context.getNodeRef());
            } catch (Exception e) {
                ChunkedLogger.logError("logBindScript Exception:", e);
            }
            ChunkedLogger.logChunked("engine:", sb.toString());
        }
    }
}
