/*
 * Keeps one process-wide AdContext and a TraceStore of per-request TraceInfo records behind a
 * single shared instance. Readers get deep copies. Writers pass a callback that runs under the
 * shared lock on a copy, and the edited copy is copied again before it is stored, so neither the
 * callback nor the caller keeps a reference to stored state. updateTraceContext edits the global
 * context and one trace in the same locked step. Trace writes take effect only for ids already
 * added through createTrace, because TraceStore.replaceTrace never inserts.
 */
package com.lormetix.adn.adcontext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * SessionStore - 全局广告会话状态管理器（单例）
 *
 * <p>统一管理 AdContext（全局上下文）和 TraceInfo（每次广告请求的追踪信息）。
 *
 * <p>设计原则：
 *  - 外部读取只返回深拷贝，防止外部修改影响内部状态
 *  - 写入通过 updateContext() / updateTrace() 等方法，内部原子更新
 */
public final class SessionStore {

    // =========================================================================
    // 单例
    // =========================================================================

    public static final SessionStore INSTANCE = new SessionStore();

    /** 线程安全锁 + TraceStore 内部的 ConcurrentHashMap 保证 trace 级别并发安全 */
    public final Object lock = new Object();

    /** 全局 AdContext，每次读写通过深拷贝隔离 */
    public volatile AdContext context = new AdContext();

    /** 全局 TraceInfo 存储 */
    public final TraceStore traces = new TraceStore();

    /** 获取 SessionStore 单例 */
    public static SessionStore getInstance() {
        return INSTANCE;
    }

    // =========================================================================
    // 公开 API — 全局上下文操作
    // =========================================================================

    /**
     * 创建指定 traceId 的空 Trace 上下文。
     */
    public void createTrace(String traceId) {
        // Stores a blank TraceInfo and replaces any existing entry with the same id; null or empty
        // ids are ignored.
        traces.createTrace(traceId);
    }

    /** 获取指定 traceId 的 TraceInfo 拷贝，若不存在返回空 TraceInfo。 */
    public TraceInfo getTrace(String traceId) {
        // Never returns null; an unknown or empty id yields a new, unstored TraceInfo that carries
        // the requested id.
        return traces.getTrace(traceId);
    }

    /** 移除指定 traceId 的 TraceInfo，释放内存。 */
    public void removeTrace(String traceId) {
        traces.removeTrace(traceId);
    }

    /**
     * 原子更新只有 trace 级别上下文的信息。
     * */
    public void updateTrace(String traceId, TraceUpdater updater) {
        if (updater == null) {
            return;
        }
        synchronized (lock) {
            // The callback gets a copy, or a blank TraceInfo when the id is not stored, and
            // writing it back changes nothing in that second case.
            TraceInfo store = traces.getTrace(traceId);
            updater.update(store);
            traces.replaceTrace(traceId, store);
        }
    }

    public void updateTraceContext(String traceId, TraceContextUpdater updater) {
        if (updater == null) {
            return;
        }
        synchronized (lock) {
            // Both copies are taken and written back inside the lock, so the context and the trace
            // change together. Recopying contextCopy on store keeps any reference the callback
            // kept detached from stored state.
            AdContext contextCopy = ContextJson.copyContext(context);
            TraceInfo traceCopy = traces.getTrace(traceId);
            updater.update(contextCopy, traceCopy);
            context = ContextJson.copyContext(contextCopy);
            traces.replaceTrace(traceId, traceCopy);
        }
    }

    public interface TraceContextUpdater {
        void update(AdContext adContext, TraceInfo trace);
    }

    /**
     * 获取 AdContext 的深拷贝。
     * 读取操作无需加锁，volatile 引用保证可见性，深拷贝保证调用方拿不到内部可变状态。
     */
    public AdContext getContext() {
        // Reads the volatile reference without the lock and returns a copy, so the caller sees
        // either the state before an update or the state after it, never a partial one.
        return ContextJson.copyContext(context);
    }

    /**
     * 通过 Java 函数式接口原子性修改 AdContext。
     * 内部加锁，外部通过拷贝操作，防止并发修改问题。
     */
    public void updateContext(ContextUpdater updater) {
        if (updater == null) {
            return;
        }
        synchronized (lock) {
            // Calls through here and through updateTraceContext run one at a time on lock, so one
            // read-modify-write cannot overwrite another's changes. If the callback throws, the
            // reassignment below never runs and the stored context stays as it was.
            AdContext contextCopy = ContextJson.copyContext(context);
            updater.update(contextCopy);
            context = ContextJson.copyContext(contextCopy);
        }
    }

    // =========================================================================
    // 内部类 — TraceInfo
    // =========================================================================

    /**
     * TraceInfo — 描述"某一次广告请求相关的内容"的主体。
     */
    public static final class TraceInfo {
        public String traceId;
        public AdRecord adContext;
        public TraceInfo() {
            // A new TraceInfo always has a non-null AdRecord, while traceId stays null until set.
            this.adContext = new AdRecord();
        }

        /**
         * 序列化 traceId 与 AdRecord（全局上下文由外部单独读取）。
         */
        public JSONObject toJson() {
            return TraceJson.toJson(this);
        }
    }

    // =========================================================================
    // 内部类 — AdContext
    // =========================================================================

    public static final class AdContext {

        /** 合规相关信息 */
        public Compliance compliance;

        /** 环境信息（OS / SDK） */
        public EnvInfo env;

        /** 自定义键值 */
        public Map custom;

        /**
         * Defaults are a state-0 Compliance, an EnvInfo read from the device, and an empty custom
         * map.
         */
        public AdContext() {
            compliance = new Compliance();
            this.env = new EnvInfo();
            custom = new HashMap<>();
        }

        /** 仅序列化 AdContext（不含 TraceInfo）。 */
        public JSONObject toJson() {
            return ContextJson.toJson(this);
        }
    }

    // =========================================================================
    // 函数式更新接口
    // =========================================================================

    /**
     * AdContext 更新回调接口。
     * 在 SessionStore.updateContext() 的同步块内调用，
     * 拿到的是内部对象的深拷贝，修改后会原子性写回。
     */
    public interface ContextUpdater {
        void update(AdContext adContext);
    }

    /**
     * TraceInfo 更新回调接口。
     * 在 SessionStore.updateTrace() 的同步块内调用，
     * 拿到的是内部对象的深拷贝，修改后会原子性写回。
     */
    public interface TraceUpdater {
        void update(TraceInfo store);
    }
}
