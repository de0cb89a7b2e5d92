/*
 * Runs on one looper thread and turns a stream of Cherry events into reports passed to
 * Mandarin.report. A message with what 1 carries a String, which is reported alone with type 3. A
 * message with what 2 carries a Cherry, and its action drives a small state machine over pending:
 * 0 starts a batch, 2 appends, 3 discards, and 1 closes the batch, samples it, builds a
 * BatchMetadata and reports it. pending has no lock of its own, and handleMessage runs on the
 * single looper given to the constructor.
 */
package com.lormetix.adn.oversea_ad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;

public final class EventBatchHandler extends Handler {
    public final Mandarin sender;
    /**
     * Events of the batch being built, in arrival order; every entry is a Cherry whose name equals
     * that of the first entry.
     */
    public final ArrayList pending = new ArrayList();

    public EventBatchHandler(Looper looper, Mandarin sender) {
        super(looper);
        this.sender = sender;
    }

    /**
     * Returns each pending Cherry to the shared pool and then empties the list; once the pool
     * holds 200 entries, further events are only dropped from the list. A flushed Cherry has its
     * next and flags fields overwritten, so callers must not keep using it.
     */
    public final void flush() {
        ArrayList pending = this.pending;
        int count = pending.size();
        int index = 0;
        while (index < count) {
            Object item = pending.get(index);
            index++;
            Cherry cherry = (Cherry) item;
            // Hand the event back to Cherry's shared pool, which keeps at most 200 entries
            synchronized (Cherry.poolLock) {
                int poolSize = Cherry.poolSize;
                if (poolSize < 200) {
                    poolSize++;
                    Cherry.poolSize = poolSize;
                    // Pushes the event onto the head of a singly linked free list threaded through
                    // next, and clears flags on entry.
                    cherry.next = Cherry.pool;
                    cherry.flags = 0;
                    Cherry.pool = cherry;
                }
            }
        }
        // Cleared only after the loop, so the index-based loop above walks a list that does not
        // change under it.
        this.pending.clear();
    }

    /**
     * Dispatches on message.what; any other value, or an obj of the wrong type, is ignored.
     */
    @Override
    public final void handleMessage(Message message) {
        BatchMetadata key32 = null;
        int what = message.what;
        if (what == 1) {
            Object obj = message.obj;
            if (obj instanceof String) {
                // Type 3 report without metadata, so buildKey ends right after the escaped name
                // and type.
                RequestKey key = new RequestKey((String) obj, 3, null);
                Mandarin.report(key);
            }
        } else if (what == 2) {
            Object obj = message.obj;
            if (obj instanceof Cherry) {
                Cherry cherry = (Cherry) obj;
                String host = cherry.name;
                // Events with a null or empty name are ignored entirely and leave pending
                // untouched.
                if (!TextUtils.isEmpty(host)) {
                    // A change of name ends the current batch without reporting it, so a batch
                    // never mixes names.
                    if (!this.pending.isEmpty() && !((Cherry) this.pending.get(0)).name.equals(cherry.name)) {
                        this.flush();
                    }
                    int type = cherry.action;
                    // Action 0 drops any unfinished batch and starts a new one with this event
                    // first.
                    if (type == 0) {
                        this.flush();
                        this.pending.add(cherry);
                    } else if (type != 1) {
                        // Action 2 appends whether or not an action 0 event started the batch.
                        if (type == 2) {
                            this.pending.isEmpty();
                            this.pending.add(cherry);
                        } else if (type == 3) {
                            // Action 3 discards the batch without a report.
                            this.flush();
                        }
                    } else if (!this.pending.isEmpty()) {
                        this.pending.add(cherry);
                        ArrayList pending2 = this.pending;
                        ArrayList samples = new ArrayList();
                        // Batches of up to 8 events are reported whole.
                        if (pending2.size() <= 8) {
                            samples.addAll(pending2);
                        } else {
                            // Keep the first and last events and sample the ones in between
                            Cherry first = (Cherry) pending2.get(0);
                            Cherry last = (Cherry) pending2.get(pending2.size() - 1);
                            pending2.remove(first);
                            pending2.remove(last);
                            // pending2 is this.pending itself, so the removals above change
                            // pending. Example: 20 events leave 18, n = ceil(18/6) = 3, and the
                            // loop takes indices 1, 4, 7, 10, 13 and 16. That gives 6 samples plus
                            // first and last, 8 in all. With 9 events, 7 remain, n = 2, and
                            // indices 1, 3 and 5 give 5 samples. Index 0 of the remaining list is
                            // always skipped.
                            int n = (int) Math.ceil((float) pending2.size() / 6);
                            samples.add(first);
                            int i = 1;
                            while (i < pending2.size()) {
                                samples.add(pending2.get(i));
                                i += n;
                            }
                            samples.add(last);
                        }
                        if (!samples.isEmpty()) {
                            Cherry first = (Cherry) samples.get(0);
                            key32 = new BatchMetadata();
                            long startTime = first.timestamp;
                            // Milliseconds from the first sampled event's timestamp to now,
                            // narrowed to int.
                            key32.elapsedMs = (int) (System.currentTimeMillis() - startTime);
                            key32.startTime = startTime;
                            ArrayList list = new ArrayList();
                            int size2 = samples.size();
                            int index3 = 0;
                            while (index3 < size2) {
                                Object next = samples.get(index3);
                                ++index3;
                                Cherry cherry2 = (Cherry) next;
                                BatchItem byteSegment = new BatchItem();
                                // Maps action to item type: 0 to 1, 2 to 2, 1 to 3, 3 to 4; any
                                // other action becomes 0.
                                switch (cherry2.action) {
                                    case 0: {
                                        byteSegment.type = 1;
                                        break;
                                    }
                                    case 1: {
                                        byteSegment.type = 3;
                                        break;
                                    }
                                    case 2: {
                                        byteSegment.type = 2;
                                        break;
                                    }
                                    case 3: {
                                        byteSegment.type = 4;
                                        break;
                                    }
                                    default: {
                                        byteSegment.type = 0;
                                        break;
                                    }
                                }
                                byteSegment.primary = cherry2.x;
                                byteSegment.secondary = cherry2.y;
                                list.add(byteSegment);
                            }
                            key32.items = list;
                        }
                        if (key32 != null) {
                            // Flags come from the closing event only: bit 1 when deviceId is zero
                            // or less, bit 2 when source is 0, and bit 4 when both top bits of
                            // cherry.flags (mask 0xC0000000) are set.
                            if (cherry.deviceId <= 0) {
                                key32.flags |= 1;
                            }
                            if (cherry.source == 0) {
                                key32.flags |= 2;
                            }
                            if ((cherry.flags & -1073741824) == -1073741824) {
                                key32.flags |= 4;
                            }
                            // Any flag set gives a type 2 report and none gives type 1; the
                            // metadata sent is the same in both cases.
                            if (key32.flags != 0) {
                                RequestKey key4 = new RequestKey(host, 2, key32);
                                Mandarin.report(key4);
                            } else {
                                int tag = 1;
                                RequestKey key = new RequestKey(host, tag, key32);
                                Mandarin.report(key);
                            }
                            // The batch always ends once its report is sent.
                            this.flush();
                        }
                    }
                }
            }
        }
    }
}
