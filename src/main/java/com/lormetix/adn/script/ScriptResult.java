package com.lormetix.adn.script;

import com.lormetix.adn.adcontext.AdContextJson;
import com.lormetix.adn.adcontext.ContextJson;
import com.lormetix.adn.adcontext.SessionStore;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析SDK脚本的完整返回对象。
 * <p>
 * 脚本返回JSON格式为：
 * <pre>{@code
 * {
 *   "result": { ...业务返回值... },
 *   "effects": [ ... ],
 *   "globalPatch": { ... },
 *   "localPatch": { "adContext": { ... } }
 * }
 * }</pre>
 *
 * @see ContextJson
 */
public final class ScriptResult {
    public final JSONObject result;
    public final JSONArray effects;
    public final JSONObject globalPatch;
    public final JSONObject localPatch;

    /**
     * 解析脚本返回的JSON字符串。
     *
     * @param rawJson 脚本函数调用返回的JSON字符串
     */
    public ScriptResult(String rawJson) {
        JSONObject json;
        try {
            json = new JSONObject(rawJson);
        } catch (Exception e) {
            json = new JSONObject();
        }
        JSONObject resultJson = json.optJSONObject("result");
        // 缺少 result 字段时按空对象返回
        result = resultJson == null ? new JSONObject() : resultJson;
        effects = json.optJSONArray("effects");
        globalPatch = json.optJSONObject("globalPatch");
        localPatch = json.optJSONObject("localPatch");
    }

    public final void applyPatch(JSONObject adContext, SessionStore.AdContext context, SessionStore.TraceInfo trace) {
        ContextJson.applyJson(context, globalPatch);
        AdContextJson.applyContextJson(trace.adContext, adContext);
    }

    /**
     * 获取业务返回数据。
     *
     * @return 业务返回数据JSON；脚本未提供 result 字段时返回空对象
     */
    public JSONObject getResult() {
        return result;
    }

    /**
     * 取得补丁更新函数。
     *
     * @return 上下文更新函数；无有效补丁时为null
     */
    public SessionStore.TraceContextUpdater getPatchContext() {
        final JSONObject adContext = localPatch != null ? localPatch.optJSONObject("adContext") : null;
        if ((globalPatch == null || globalPatch.length() == 0)
                && (adContext == null || adContext.length() == 0)) {
            return null;
        }
        return (context, trace) -> applyPatch(adContext, context, trace);
    }

    /**
     * 获取由脚本函数声明的副作用列表。
     *
     * @return 副作用JSON数组，未声明返回null
     */
    public JSONArray getEffects() {
        return effects;
    }
}
