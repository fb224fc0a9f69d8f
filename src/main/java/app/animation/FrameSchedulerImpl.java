/*
 * Keeps a cache of animation frames that is filled in the background and answers frame lookups
 * from it. prefetchFrames picks a target size and queues a task on FrameLoaderExecutor: without a
 * valid frame 0 it first loads that frame through FrameLoaderListener, which then queues the full
 * load; otherwise it queues the full load directly. FrameCacheUpdater then stores most frames and
 * records every frameStep-th index in pendingFrames. getFrame serves cached frames, fetches
 * deferred ones one at a time through SingleFrameTask, and otherwise falls back to an earlier
 * cached frame. The loading and searching flags and nextLoadTime are shared with those callbacks
 * and gate new work.
 */
package app.animation;

import android.os.SystemClock;

import com.google.android.gms.internal.measurement.q3_2;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import actions.ActivityAction;
import animated.AnimationInfo;
import backend.AnimationRenderer;
import bitmaps.BitmapCreator;
import framecache.FrameRenderer;
import framecache.FrameStore;
import functions.Thunk;
import geometry.FrameSize;
import loader.FrameLoaderExecutor;
import loader.FrameLoaderTask;
import loader.SingleFrameTask;
import ranges.StepRange;
import refs.FrameReference;

public final class FrameSchedulerImpl implements FrameScheduler {
    public static final int DEFAULT_VALUE = 0;
    /** Delay before the next load when storing the loaded frames failed. */
    public static final long RETRY_DELAY = TimeUnit.SECONDS.toMillis(5L);

    /**
     * Frame loaded on its own by a single-frame task; getFrame checks it and dispose closes it.
     */
    public LoadedFrame currentLoad;
    /**
     * Its r and t fields are cast to BitmapCreator and FrameRenderer for every load task built
     * here.
     */
    public final q3_2 config;
    public final FrameStore frameCache;
    public final boolean scaleToView;

    /**
     * Set by prefetchFrames when it queues a load and cleared by FrameCacheUpdater or either
     * onFailure; while it is set, no new load is queued.
     */
    public final AtomicBoolean loading;
    /**
     * Set by getFrame while it looks for or loads the next deferred frame, so concurrent callers
     * skip that search.
     */
    public final AtomicBoolean searching;
    /**
     * Deferred frame indexes written by FrameCacheUpdater; their ascending order lets getFrame
     * find the next index after a given one.
     */
    public final TreeSet pendingFrames;
    /**
     * Uptime in milliseconds before which prefetchFrames queues no load; it starts at construction
     * time, so the first call may load at once.
     */
    public long nextLoadTime;

    public final int frameCount;
    public final int width;
    public final int height;
    public final int frameStep;

    public FrameSchedulerImpl(AnimationInfo animationInfo, int bufferTime, q3_2 config, FrameStore frameCache, boolean scaleToView) {
        this.config = config;
        this.frameCache = frameCache;
        this.scaleToView = scaleToView;
        this.loading = new AtomicBoolean(false);
        this.searching = new AtomicBoolean(false);
        this.pendingFrames = new TreeSet();
        this.nextLoadTime = SystemClock.uptimeMillis();

        this.frameCount = animationInfo.getFrameCount();
        this.width = animationInfo.getWidth();
        this.height = animationInfo.getHeight();

        // Step between deferred frames, at least 2.
        int step = (int) (float) Math.ceil((float) bufferTime / (animationInfo.image.durationMs / this.frameCount));
        this.frameStep = step < 2 ? 2 : step;
    }

    @Override
    public void dispose() {
        LoadedFrame current = this.currentLoad;
        if (current != null) {
            current.close();
        }
        this.frameCache.clear();
    }

    @Override
    public void clearCache() {
        this.frameCache.clear();
    }

    /**
     * Builds the task that loads all frameCount frames at the given size and hands them to a
     * FrameCacheUpdater, which runs the callback once storing ends.
     */
    public FrameLoaderTask createLoadTask(FrameSize size, Thunk callback) {

        int width = size.getWidth();
        int height = size.getHeight();
        int frameCount = this.frameCount;

        FrameCacheUpdater frameCacheUpdater = new FrameCacheUpdater(this, callback);

        q3_2 config = this.config;
        return new FrameLoaderTask(
                width, height, frameCount,
                3,
                frameCacheUpdater,
                (BitmapCreator) config.r,
                (FrameRenderer) config.t);
    }

    @Override
    public void prefetchFrames(int width, int height, Thunk callback) {
        // Nothing happens, not even the callback, unless both the view size and the animation size
        // are positive.
        if (width > 0 && height > 0) {
            int targetWidth = this.width;
            if (targetWidth > 0) {
                int targetHeight = this.height;
                if (targetHeight > 0) {
                    FrameStore frameCache = this.frameCache;
                    if (!frameCache.isComplete()) {
                        AtomicBoolean loading = this.loading;
                        if (!loading.get() && SystemClock.uptimeMillis() >= nextLoadTime) {
                            loading.set(true);
                            FrameSize size;
                            if (!scaleToView) {
                                size = new FrameSize(targetWidth, targetHeight, 3);
                            } else {
                                // Shrink to the view size, keeping the aspect ratio.
                                if (width < targetWidth || height < targetHeight) {
                                    double ratio = (double) targetWidth / targetHeight;
                                    if (height > width) {
                                        if (height > targetHeight) {
                                            height = targetHeight;
                                        }
                                        targetWidth = (int) (height * ratio);
                                        targetHeight = height;
                                    } else {
                                        if (width > targetWidth) {
                                            width = targetWidth;
                                        }
                                        targetHeight = (int) (width / ratio);
                                        targetWidth = width;
                                    }
                                }
                                size = new FrameSize(targetWidth, targetHeight, 3);
                            }

                            FrameReference frame = frameCache.get(0);
                            FrameLoaderTask task;
                            if (frame == null || !frame.isValid()) {
                                // Load the first frame, then all frames.
                                FrameLoaderListener listener = new FrameLoaderListener(this, size, (LazyProvider) callback);
                                q3_2 config = this.config;
                                task = new FrameLoaderTask(
                                        size.getWidth(), size.getHeight(),
                                        1,
                                        1,
                                        listener,
                                        (BitmapCreator) config.r, (FrameRenderer) config.t);
                            } else {
                                task = createLoadTask(size, callback);
                            }

                            FrameLoaderExecutor.EXECUTOR.execute(task);
                            // Returning here skips the completion callback below, because the
                            // queued load carries the callback and runs it.
                            return;
                        }
                    }
                    // Reached when a load is running, the retry time has not come, or the cache is
                    // complete; only the last case runs the callback at once.
                    if (frameCache.isComplete() && callback != null) {
                        ((LazyProvider) callback).invoke();
                    }
                }
            }
        }
    }

    @Override
    public void prepareFrame(FramePreparer bitmapFramePreparer, FrameStore bitmapFrameCache, AnimationRenderer animationBackend, int frameNumber, Thunk onFramePrepared) {
        // Nothing to prepare here.
    }

    @Override
    public FrameReference getFrame(int index, int width, int height) {

        final FrameStore frameCache = this.frameCache;
        final FrameReference frame = frameCache.get(index);
        FrameReference result = null;
        if (frame != null && frame.isValid()) {
            AtomicBoolean searching = this.searching;
            // getAndSet lets one caller at a time search pending frames and start a single-frame
            // task.
            if (!searching.getAndSet(true)) {
                Integer nextIndex = null;
                TreeSet pendingFrames = this.pendingFrames;
                // Example: with pending {1, 4, 7}, index 5 picks 7 and index 8 wraps around to 1.
                if (!pendingFrames.isEmpty()) {
                    // The next pending frame after this one, wrapping around to the first.
                    for (Object candidate : pendingFrames) {
                        if (((Integer) candidate).intValue() > index) {
                            nextIndex = (Integer) candidate;
                            break;
                        }
                    }
                    if (nextIndex == null) {
                        nextIndex = (Integer) pendingFrames.first();
                    }
                }
                if (nextIndex != null) {
                    boolean alreadyLoaded = false;
                    LoadedFrame current = this.currentLoad;
                    if (current != null) {
                        alreadyLoaded = current.frameIndex == nextIndex.intValue() && current.frame.isValid();
                    }
                    if (!alreadyLoaded) {
                        int targetIndex = nextIndex.intValue();
                        DispatchFunction frameProvider = new DispatchFunction(this, 0);
                        ActivityAction onLoaded = new ActivityAction(this, 1, nextIndex);

                        q3_2 config = this.config;

                        SingleFrameTask task = new SingleFrameTask(targetIndex,
                                frameProvider,
                                onLoaded,
                                (BitmapCreator) config.r, (FrameRenderer) config.t);

                        FrameLoaderExecutor.EXECUTOR.execute(task);
                        // The current frame is returned at once while the next deferred one loads;
                        // searching is left set on this path.
                        return frame;
                    }
                }
                // With nothing to load, the flag is released so the next call can search again.
                searching.set(false);
            }
            return frame;
        }
        int step = this.frameStep;
        // This is the same test FrameCacheUpdater uses to defer frames; a full load never stores
        // such a frame, so a miss on it does not start a prefetch.
        boolean deferredFrame = step <= this.frameCount && index % step == 1;
        if (!deferredFrame) {
            // SENTINEL does nothing when invoked, so no follow-up runs when this prefetch
            // finishes.
            this.prefetchFrames(width, height, LazyProvider.SENTINEL);
        }
        LoadedFrame current = this.currentLoad;
        if (current != null && current.frameIndex == index && current.frame.isValid()) {
            LoadedFrame latest = this.currentLoad;
            if (latest != null) {
                result = latest.frame;
            }
            return result;
        }
        // Fall back to the closest earlier frame that is still valid.
        Iterator iterator = new StepRange(index, 0, -1).iterator();
        while (iterator.hasNext()) {
            FrameReference candidate = frameCache.get(((Number) iterator.next()).intValue());
            if (!(candidate != null && candidate.isValid())) {
                candidate = null;
            }
            if (candidate != null) {
                result = candidate;
                break;
            }
        }
        return result;
    }
}
