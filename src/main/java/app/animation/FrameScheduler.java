/*
 * Contract for scheduling animation frames: prefetch them for a view size, fetch one by index with
 * fallbacks, prepare a frame and release cached frames.
 */
package app.animation;

import backend.AnimationRenderer;
import framecache.FrameStore;
import functions.Thunk;
import refs.FrameReference;

public interface FrameScheduler {
    void dispose();

    void clearCache();

    void prefetchFrames(int width, int height, Thunk onFramesPrefetched);

    void prepareFrame(FramePreparer bitmapFramePreparer, FrameStore bitmapFrameCache, AnimationRenderer animationBackend, int frameNumber, Thunk onFramePrepared);

    FrameReference getFrame(int index, int width, int height);
}
