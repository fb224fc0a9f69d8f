/*
 * Finishes a full frame load for FrameSchedulerImpl by splitting the loaded frames into two
 * groups. Deferred indexes go into the scheduler's pendingFrames and all other frames go into its
 * frame cache. A failed store pushes the scheduler's next load time back by RETRY_DELAY. The
 * optional callback runs next, and the loading flag is cleared last, which is what lets
 * prefetchFrames queue another load.
 */
package app.animation;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import functions.Thunk;
import loader.FrameLoaderCallback;

public final class FrameCacheUpdater implements FrameLoaderCallback {

    public final FrameSchedulerImpl scheduler;
    public final Thunk callback;

    public FrameCacheUpdater(final FrameSchedulerImpl scheduler, final Thunk callback) {
        this.scheduler = scheduler;
        this.callback = callback;
    }

    @Override
    public void onFramesLoaded(final LinkedHashMap frames) {

        FrameSchedulerImpl scheduler = this.scheduler;
        // pendingFrames is rebuilt from scratch on each load, so indexes from an earlier load
        // don't linger.
        scheduler.pendingFrames.clear();

        TreeSet pendingFrames = scheduler.pendingFrames;

        // Every frameStep-th frame is kept out of the cache and loaded on demand later.
        LinkedHashMap deferredFrames = new LinkedHashMap();
        for (Map.Entry entry : ((Set<Map.Entry>) frames.entrySet())) {
            int index = ((Number) entry.getKey()).intValue();
            // Example: frameStep 3 with frames numbered 0 to 9 defers 1, 4 and 7; when frameStep
            // exceeds frameCount, nothing is deferred.
            if (scheduler.frameStep > scheduler.frameCount || index % scheduler.frameStep != 1) {
                continue;
            }
            deferredFrames.put(entry.getKey(), entry.getValue());
        }

        ArrayList deferredIndexes = new ArrayList(deferredFrames.size());
        for (Map.Entry entry : ((Set<Map.Entry>) deferredFrames.entrySet())) {
            deferredIndexes.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
        }
        pendingFrames.addAll(deferredIndexes);

        LinkedHashMap remainingFrames = new LinkedHashMap();
        for (Map.Entry entry : ((Set<Map.Entry>) frames.entrySet())) {
            if (pendingFrames.contains(entry.getKey())) {
                continue;
            }
            remainingFrames.put(entry.getKey(), entry.getValue());
        }

        boolean loaded = scheduler.frameCache.store(remainingFrames);
        if (!loaded) {
            scheduler.nextLoadTime = SystemClock.uptimeMillis() + FrameSchedulerImpl.RETRY_DELAY;
        }

        Thunk callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }

        scheduler.loading.set(false);
    }

    @Override
    public void onFailure() {
        FrameSchedulerImpl scheduler = this.scheduler;
        // Clearing the loading flag after a failure lets a later prefetchFrames call try again.
        scheduler.frameCache.clear();
        scheduler.loading.set(false);
    }
}
