/*
 * Configures a list node as a grid: keys "54" and "55" in applyProperty set the span count and a
 * four-value item spacing. Both are forwarded to the GridLayoutDelegate built by
 * createLayoutDelegate, and createRenderer supplies a GridLayoutRenderer that sizes items per
 * span. The margin fields keep the last spacing so it can be applied again after the span count
 * changes. The delegate picks grid or linear decoration from the span count current at the moment
 * spacing is set. reset clears the stored spacing before the base reset runs.
 */
package com.lormetix.adn.grid;

import com.lormetix.adn.compat2.RecyclerViewClasses;
import com.lormetix.adn.model.ConfigData;
import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.expr.DataKeys;
import com.lormetix.adn.layout.LayoutEngine;
import com.lormetix.adn.list.ListNode;
import com.lormetix.adn.list.MessageFormatter;
import com.lormetix.adn.view.ViewFactory;
import com.lormetix.adn.view.ViewNode;

import org.json.JSONArray;

public class GridLayoutController extends ListNode {

    /**
     * Last spacing received through "55". hasMargins records that one was given, so setSpanCount
     * knows whether to apply it again.
     */
    public int marginLeft = 0;
    public int marginTop = 0;
    public int marginRight = 0;
    public int marginBottom = 0;
    public boolean hasMargins = false;

    public static class GridLayoutFactory implements ViewNode.ViewNodeProvider {
        @Override
        public ViewNode provideViewNode() {
            // Returns null when the RecyclerView classes are not available, so no grid node is
            // built.
            return RecyclerViewClasses.isRecyclerViewPresent() ? new GridLayoutController() : null;
        }
    }

    @Override
    public GridLayoutDelegate createLayoutDelegate() {
        return new GridLayoutDelegate(this, (MessageFormatter) contentView);
    };

    @Override
    public GridLayoutRenderer createRenderer(boolean searchNodePre, ConfigData[] nodeArray, ViewFactory env) {
        return new GridLayoutRenderer(searchNodePre, nodeArray, env, this);
    };

    @Override
    public boolean applyProperty(String name, ActionData content) {
        switch (name) {
            case "54":
                setSpanCount(content.intValue());
                return true;
            case "55":
                applyMargins(content);
                return true;
            default:
                return super.applyProperty(name, content);
        }
    }

    public final void setSpanCount(int count) {
        // Does nothing until the layout engine exists. The delegate itself turns counts below 2
        // into 1 and reports whether anything changed.
        GridLayoutDelegate v = (GridLayoutDelegate) this.layoutEngine;
        if (v == null) return;
        boolean changed = v.setSpanCount(count);
        if (changed) {
            listConfig.setSpanCount(count);
            // Spacing is rebuilt only after a real change, because a span count of 1 uses
            // LinearItemDecoration and a larger count uses GridItemDecoration.
            if (hasMargins) {
                ((GridLayoutDelegate) this.layoutEngine).setItemSpacing(marginLeft, marginTop, marginRight, marginBottom);
            }
        }
    }

    public final void applyMargins(ActionData content) {
        if (content == null) return;
        Object v = content.getValue();
        // Only a JSONArray of exactly four entries, read as left, top, right and bottom, is
        // accepted. Anything else leaves the stored margins untouched.
        if (!(v instanceof JSONArray)) return;
        JSONArray array = (JSONArray) v;
        if (array.length() != 4) return;
        marginLeft = DataKeys.from(array.opt(0)).resolve().intValue();
        marginTop = DataKeys.from(array.opt(1)).resolve().intValue();
        marginRight = DataKeys.from(array.opt(2)).resolve().intValue();
        marginBottom = DataKeys.from(array.opt(3)).resolve().intValue();
        // Margins are stored even when no engine exists yet.
        hasMargins = true;
        LayoutEngine engine = this.layoutEngine;
        // With an engine present, spacing is applied at once, using whatever span count the
        // delegate currently holds.
        if (engine != null) {
            ((GridLayoutDelegate) engine).setItemSpacing(marginLeft, marginTop, marginRight, marginBottom);
        }
    }

    @Override
    public void reset() {
        marginLeft = 0;
        marginTop = 0;
        marginRight = 0;
        marginBottom = 0;
        hasMargins = false;
        super.reset();
    }

}
