/*
 * Holds per-event reporting state: app identity read from the Context, two tasks started on the ML
 * task executor, the last send time per EventKey, and pending records per key. logEvent passes
 * each event, wrapped in a LogEventTask, to ld.o_2.INSTANCE.execute. shouldSend compares a key's
 * last send time against a 30-second window. percentile picks one value from a list by nearest
 * rank.
 */
package app.barcode2;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.holder.TaggedHolder;

public final class LatencyReporter {
    public static o0_2<String> idSource;
    public final String appId;
    public final String appVersion;
    public final com.google.android.gms.tasks.Task<String> clockSource;
    public final com.google.mlkit.common.sdkinternal.SharedPrefManager dataSource;
    public final EventListener listener;
    public final Map<EventKey, Long> lastSentTimes = new HashMap();
    public final Map<EventKey, r0_2<Object, Long>> pendingRecords = new HashMap();
    public final String packageName;
    public final com.google.android.gms.tasks.Task<String> sendTimer;

    public LatencyReporter(Context context, com.google.mlkit.common.sdkinternal.SharedPrefManager capturer, EventListener eventBus, String appId) {
        this.packageName = context.getPackageName();
        this.appVersion = com.google.mlkit.common.sdkinternal.CommonUtils.getAppVersion(context);
        this.dataSource = capturer;
        this.listener = eventBus;
        this.appId = appId;
        // The first task is built from appId and is started before capturer is checked.
        this.sendTimer = com.google.mlkit.common.sdkinternal.MLTaskExecutor.getInstance().b(new q9.u_2(appId, 1));
        com.google.mlkit.common.sdkinternal.MLTaskExecutor builder = com.google.mlkit.common.sdkinternal.MLTaskExecutor.getInstance();
        // A null capturer fails here, after the first task has been submitted but before the
        // second.
        Objects.requireNonNull(capturer);
        this.clockSource = builder.b(new q9.v_2(capturer, 1));
    }

    public final void logEvent(TaggedHolder object, EventKey eventKey) {
        Object obj = com.google.mlkit.common.sdkinternal.MLTaskExecutor.b;
        // The task receives this reporter, the holder and the key.
        ld.o_2.INSTANCE.execute(new LogEventTask(this, object, eventKey));
    }

    /**
     * Returns true when the key has no recorded send time, or when its last send is more than 30
     * seconds old.
     */
    public final boolean shouldSend(EventKey eventKey, long currentTimeMillis) {
        if (this.lastSentTimes.get(eventKey) == null) {
            return true;
        }
        // With the last send at 1000 ms and now at 31001 ms, the gap is 30001 > 30000, so the
        // result is true. A gap of exactly 30000 ms gives false.
        if (currentTimeMillis - this.lastSentTimes.get(eventKey).longValue() > TimeUnit.SECONDS.toMillis(30)) {
            return true;
        }
        return false;
    }

    public static long percentile(List<Long> list, double d) {
        // For 10 values and d = 90, ceil(0.9 * 10) - 1 = 8 selects the ninth element. d = 0 gives
        // -1, which is clamped to index 0. An empty list throws on get.
        return list.get(Math.max((int) Math.ceil((d / 100.0d) * ((double) list.size())) - 1, 0)).longValue();
    }
}
