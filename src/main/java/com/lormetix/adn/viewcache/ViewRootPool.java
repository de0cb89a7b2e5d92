/*
 * Holds up to capacity ready ViewContext roots for one template name and version. Roots are marked
 * state 1 when added and state 2 when acquireViewRoot hands them out, which also drops them from
 * the list. notFull tracks whether addViewRoot can accept another root. The class has no locking
 * of its own; in the shown callers, all access runs inside TemplateCache's synchronized methods.
 */
package com.lormetix.adn.viewcache;

import com.lormetix.adn.logging.AdLogger;
import com.lormetix.adn.context.ViewContext;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewRootPool {
    public static final String LOG_TAG;

    static {
        // The tag is chosen once at class load, so enabling logging later still logs under the
        // short tag.
        LOG_TAG = AdLogger.enabled ? "ViewRootCache" : "a";
    }

    public final int capacity;
    public final ArrayList viewRoots = new ArrayList();
    /**
     * Starts false and stays false if the constructor's root was not accepted, as with capacity 0.
     */
    public volatile boolean notFull;
    public final String templateName;
    public final int templateVersion;

    public ViewRootPool(String templateName, int templateVersion, ViewContext viewRoot, int capacity) {
        this.templateName = templateName;
        this.templateVersion = templateVersion;
        this.capacity = capacity;
        // The constructor needs a non-null root, since addViewRoot calls setState on it.
        addViewRoot(viewRoot);
    }

    public boolean addViewRoot(ViewContext viewRoot) {
        // Consumed roots are removed by acquireViewRoot, so their slots can be filled again.
        if (viewRoots.size() < capacity) {
            viewRoot.setState(1);
            viewRoots.add(viewRoot);
            // With capacity 3, the third add makes size 3 and notFull false; one acquire brings
            // size back to 2 and notFull to true.
            if (viewRoots.size() == capacity) {
                notFull = false;
            } else {
                notFull = true;
            }
            if (AdLogger.enabled) {
                AdLogger.logFormatted(LOG_TAG, "模板%s_%s新增ViewRoot「%s」，填充率：%s/%s", templateName, templateVersion, viewRoot.hashCode(), viewRoots.size(), capacity);
            }
            return true;
        }
        return false;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getTemplateVersion() {
        return templateVersion;
    }

    public ViewContext acquireViewRoot() {
        Iterator it = viewRoots.iterator();
        while (it.hasNext()) {
            ViewContext viewRoot = (ViewContext) it.next();
            // Roots in any other state are skipped and left in the list.
            if (viewRoot != null && viewRoot.getState() == 1) {
                viewRoot.setState(2);
                it.remove();
                notFull = true;
                if (AdLogger.enabled) {
                    AdLogger.logFormatted(LOG_TAG, "模板%s_%s的viewRoot「%s」被消费，填充率：%s/%s，", templateName, templateVersion, viewRoot.hashCode(), viewRoots.size(), capacity);
                }
                return viewRoot;
            }
        }
        return null;
    }

    public boolean isNotFull() {
        return notFull;
    }

    public void clearViewRoots() {
        // Only the list is emptied; notFull keeps its last value.
        viewRoots.clear();
    }
}
