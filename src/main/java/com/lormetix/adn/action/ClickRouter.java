/*
 * Builds the action chain for a click. Every chain starts with the factory-0 step. A direct click
 * gets only that step, while other clicks append the order returned by the on_click_route_decision
 * script or, when the script gives no usable steps, the default order.
 */
package com.lormetix.adn.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.lormetix.adn.script.BizScriptRunner;

/**
 * 动作链构建: 先尝试脚本决策，失败时使用默认顺序。
 */
public abstract class ClickRouter {

    /**
     * Maps route ids to action factories; id 4 (factory 5) is not in routeIds, so it runs only
     * when the script names it.
     */
    public static final Map actionsById = new HashMap();

    public static final List routeIds;

    static {
        routeIds = Arrays.asList(2, 5, 3, 6, 7);

        actionsById.put(2, new ActionFactory(1));
        actionsById.put(5, new ActionFactory(2));
        actionsById.put(3, new ActionFactory(3));
        actionsById.put(6, new ActionFactory(4));
        actionsById.put(4, new ActionFactory(5));
        actionsById.put(7, new ActionFactory(6));
    }

    public static ClickHandler buildChain(ClickContext ctx) {
        List steps = new ArrayList();
        boolean fromRemote = false;
        steps.add(new ActionFactory(0));
        if (!ctx.isDirect) {
            List route = fetchRoute(ctx);
            // A script route whose ids are all unknown is empty and counts as absent: nodes [9]
            // falls back to the default chain with fromRemote false.
            fromRemote = route != null && !route.isEmpty();
            if (!fromRemote) {
                route = defaultChain();
            }
            steps.addAll(route);
        }
        return new ClickChain(steps, fromRemote);
    }

    /** 解析脚本返回的节点 id 顺序并映射为 Factory;id 非整数或重复时返回 null,未知 id 跳过。 */
    public static List fetchRoute(ClickContext ctx) {
        JSONObject payload = BizScriptRunner.getInstance()
                .invokeFunction("on_click_route_decision",
                        null, ctx.target, null);
        if (payload == null) {
            return null;
        }

        JSONArray arr = payload.optJSONArray("nodes");
        if (arr == null) {
            return null;
        }

        List factories = new ArrayList(arr.length());
        HashSet seen = new HashSet(arr.length());
        for (int i = 0; i < arr.length(); i++) {
            Integer id = toIntId(arr.opt(i));
            // Rejects the whole route: [2, 2] or [2, 2.5] gives null, while [2, 3.0] is accepted
            // as 2, 3.
            if (id == null || !seen.add(id)) {
                return null;
            }
            ClickAction.Factory f = (ClickAction.Factory) actionsById.get(id);
            if (f != null) {
                factories.add(f);
            }
        }
        return factories;
    }

    /** 默认顺序: 按 routeIds 依次映射为 Factory。 */
    public static List defaultChain() {
        List out = new ArrayList(routeIds.size());
        for (Integer id : (List<Integer>) routeIds) {
            ClickAction.Factory f = (ClickAction.Factory) actionsById.get(id);
            if (f != null) {
                out.add(f);
            }
        }
        return out;
    }

    public static Integer toIntId(Object value) {
        // Only JSON numbers count, so a string such as "2" is rejected.
        if (!(value instanceof Number)) {
            return null;
        }
        int i = ((Number) value).intValue();
        // Rejects values that change when narrowed to int: 2.5 becomes 2, and the long 4294967298
        // also becomes 2, so both fail the comparison.
        return ((Number) value).doubleValue() == i ? Integer.valueOf(i) : null;
    }
}
