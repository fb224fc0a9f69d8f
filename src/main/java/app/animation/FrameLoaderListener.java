/*
 * First stage of the two-stage load started by FrameSchedulerImpl.prefetchFrames. After storing
 * its result, it queues the all-frames task from createLoadTask on the shared executor. It leaves
 * the scheduler's loading flag set, so that task's FrameCacheUpdater is what clears it.
 */
package app.animation;

import android.os.SystemClock;

import java.util.LinkedHashMap;

import functions.Thunk;
import geometry.FrameSize;
import loader.FrameLoaderCallback;
import loader.FrameLoaderExecutor;
import loader.FrameLoaderTask;

/**
 * Stores the first loaded frame, then starts loading all frames.
 */
public final class FrameLoaderListener implements FrameLoaderCallback {

    public final FrameSchedulerImpl scheduler;
    public final FrameSize size;
    public final Thunk callback;

    public FrameLoaderListener(FrameSchedulerImpl scheduler, FrameSize size, LazyProvider callback) {
        this.scheduler = scheduler;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public void onFramesLoaded(LinkedHashMap map) {

        FrameSchedulerImpl scheduler = this.scheduler;

        boolean cachedEverything = scheduler.frameCache.store(map);
        if ( !cachedEverything ) {
            // Unlike FrameCacheUpdater, a failed store here delays the next load by only 500 ms.
            scheduler.nextLoadTime = SystemClock.uptimeMillis() + 500;
        }

        FrameLoaderTask task = scheduler.createLoadTask(this.size, this.callback);
        FrameLoaderExecutor.EXECUTOR.execute(task);

    }

    @Override
    public void onFailure() {
        FrameSchedulerImpl scheduler = this.scheduler;
        scheduler.frameCache.clear();
        scheduler.loading.set(false);
    }
}
