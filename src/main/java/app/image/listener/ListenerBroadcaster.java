/*
 * Fans each image event out to every registered ImageListener, in the order they were added. Each
 * interface callback either loops over the list itself or delegates to a notify method. Every loop
 * runs under this object's monitor, skips null entries and catches an Exception from one listener
 * so the remaining listeners still run. Listeners are added one at a time and removed only all
 * together.
 */
package app.image.listener;

import android.graphics.drawable.Animatable;

import java.util.ArrayList;

import imageinfo.ImageInfo;

public final class ListenerBroadcaster implements ImageListener {
    /**
     * Raw list of ImageListener entries; every access within this class goes through a
     * synchronized method of this object.
     */
    public final ArrayList listeners;

    public ListenerBroadcaster() {
        // Starts with room for two listeners and grows as more are added.
        ArrayList arrayList = new ArrayList(2);
        this.listeners = arrayList;
    }

    /**
     * Synchronized like the notify methods; size is read once before the loop.
     */
    @Override
    public final synchronized void onImageUpdate(String id, ImageInfo info) {
        ArrayList list = this.listeners;
        // The monitor is reentrant, so a listener added from inside a callback lands past the
        // cached size and is first notified on the next event; if a callback clears the list, the
        // remaining get calls throw and are caught.
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return;
            }
            try {
                ImageListener listener = (ImageListener) list.get(i);
                if (listener != null) {
                    listener.onImageUpdate(id, info);
                }
            } catch (Exception ex) {
                synchronized (this) {
                }
            }
            i++;
        }
    }

    @Override
    public final void onSubmit(String id) {
        notifySubmit(id);
    }

    @Override
    public final void onIntermediate(String id, Object value) {
        notifyIntermediate(id, value);
    }

    /**
     * Loops directly rather than delegating, unlike onSubmit and onIntermediate, but with the same
     * null skip and catch.
     */
    @Override
    public final synchronized void onIntermediateFailure(String id, Throwable throwable) {
        ArrayList list = this.listeners;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return;
            }
            try {
                ImageListener listener = (ImageListener) list.get(i);
                if (listener != null) {
                    listener.onIntermediateFailure(id, throwable);
                }
            } catch (Exception ex) {
                synchronized (this) {
                }
            }
            i++;
        }
    }

    @Override
    public final void onFinalImage(String id, ImageInfo info, Animatable animatable) {
        // Final images go through notifyAnimationStart, which calls each listener's onFinalImage
        // rather than any separate animation callback.
        notifyAnimationStart(id, info, animatable);
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        notifyFailure(id, throwable);
    }

    public final synchronized void addListener(ImageListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Same as removeAllListeners; afterwards events reach no listener until addListener is called
     * again.
     */
    public final void clearListeners() {
        removeAllListeners();
    }

    public final synchronized void removeAllListeners() {
        this.listeners.clear();
    }

    /**
     * Only calls the synchronized noop, which changes no state.
     */
    public final void resetSafely() {
        noop();
    }

    public final synchronized void noop() {
    }

    /**
     * The same throwable instance is passed to every listener.
     */
    public final synchronized void notifyFailure(String id, Throwable throwable) {
        int size = this.listeners.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return;
            }
            try {
                ImageListener listener = (ImageListener) this.listeners.get(i);
                if (listener != null) {
                    listener.onFailure(id, throwable);
                }
            } catch (Exception ex) {
                // After a listener throws, the loop calls resetSafely and continues with the next
                // index.
                resetSafely();
            }
            i++;
        }
    }

    public final synchronized void notifyAnimationStart(String id, ImageInfo info, Animatable animatable) {
        int size = this.listeners.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return;
            }
            try {
                ImageListener listener = (ImageListener) this.listeners.get(i);
                if (listener != null) {
                    listener.onFinalImage(id, info, animatable);
                }
            } catch (Exception ex) {
                resetSafely();
            }
            i++;
        }
    }

    public final synchronized void notifySubmit(String id) {
        int size = this.listeners.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return;
            }
            try {
                ImageListener listener = (ImageListener) this.listeners.get(i);
                if (listener != null) {
                    listener.onSubmit(id);
                }
            } catch (Exception ex) {
                resetSafely();
            }
            i++;
        }
    }

    public final synchronized void notifyIntermediate(String id, Object value) {
        int size = this.listeners.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return;
            }
            try {
                ImageListener listener = (ImageListener) this.listeners.get(i);
                if (listener != null) {
                    listener.onIntermediate(id, value);
                }
            } catch (Exception ex) {
                resetSafely();
            }
            i++;
        }
    }
}
