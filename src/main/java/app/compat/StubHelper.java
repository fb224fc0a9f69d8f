/*
 * Mixes static helpers with a stateless implementation of many callback, loader, executor and flag
 * interfaces, most of whose methods return fixed values. The index checks and back-stack entry
 * factories are plain guards and forwarders. The main logic is deleteEmojiSpans, which widens a
 * delete-around-cursor request so that any emoji span it touches is removed whole, counting the
 * request in chars or in code points. INSTANCE is one shared instance; the constructors keep no
 * state.
 */
package app.compat;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;

import animation.Frame;

import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r7_2;

import common.ConstructorMarker;

import concurrent.SerialExecutor;

import construct.DefaultInstance;
import construct.InstanceFactory;

import flags.FlagDefaults;
import flags.FlagValueSource;

import inject.ValueProvider;

import keyframes.KeyframeSource;

import load.KeyUpdater;

import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.StreamOpenerLoader;

import modules.ModuleSelection;
import modules.ModuleVersionPolicy;
import modules.ModuleVersions;

import nativelib.LibraryLoader;

import navigation.BackStackEntry;
import navigation.ControllerViewModel;
import navigation.Destination;
import navigation.ViewModelStoreSource;

import pool.BitmapRecycler;

import util.Check;

import video.DecodeListener;

import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubHelper implements KeyframeSource, LoaderFactory, DecodeListener, com.bumptech.glide.manager.f_2,
        LibraryLoader, ValueProvider, ModuleVersionPolicy, InstanceFactory, FlagValueSource, KeyUpdater {
    public static final StubHelper INSTANCE = new StubHelper(0);

    public StubHelper(int i) {
    }

    /**
     * Accepts element indexes 0 to size - 1; checkPositionIndex also accepts size itself, so with
     * size 3, index 3 fails here but passes there.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(Check.concat("index: ", i, ", size: ", i2));
        }
    }

    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(Check.concat("index: ", i, ", size: ", i2));
        }
    }

    public static BackStackEntry createEntry(Context context, Destination destination, Bundle arguments,
            androidx.lifecycle.m_2 hostLifecycleState, ViewModelStoreSource viewModelStoreSource, String id,
            Bundle savedState) {
        return new BackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreSource, id,
                savedState);
    }

    public static BackStackEntry createEntryWithNewId(Context context, Destination destination, Bundle arguments,
            androidx.lifecycle.m_2 hostLifecycleState, ControllerViewModel viewModel) {
        // Each call mints a random UUID as the entry id and passes no saved state; the view model
        // serves as the view-model store source.
        String id = UUID.randomUUID().toString();
        return createEntry(context, destination, arguments, hostLifecycleState, viewModel, id, null);
    }

    /**
     * Deletes the emoji spans that touch the range before and after a collapsed cursor.
     * The range is counted in code points when {@code inCodePoints} is set, in chars otherwise.
     */
    public static boolean deleteEmojiSpans(InputConnection inputConnection, Editable editable, int beforeLength,
            int afterLength, boolean inCodePoints) {
        Object lock = androidx.emoji2.text.l_2.i;
        boolean deleted = false;
        // False is returned with nothing deleted when either object is null, a length is negative,
        // or the selection is missing or not collapsed.
        if (editable != null && inputConnection != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            if (start != -1 && end != -1 && start == end) {
                int rangeEnd;
                if (inCodePoints) {
                    // Backward walk: each step moves start one char left; a non-surrogate counts
                    // as one code point, while a low surrogate must be preceded by a high
                    // surrogate, the pair counting once.
                    int remainingBefore = Math.max(beforeLength, 0);
                    int length = editable.length();
                    // E.g. for text a😀b with the cursor at 3 and beforeLength 1, the walk reads
                    // the low surrogate at 2, then the high surrogate at 1, and stops with start
                    // 1, covering both chars of the emoji.
                    searchBackward: {
                        if (start >= 0 && length >= start && remainingBefore >= 0) {
                            brokenBackward: while (true) {
                                boolean pendingLowSurrogate = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break searchBackward;
                                    }
                                    // Running off the front clamps start to 0, covering fewer code
                                    // points than asked, unless a low surrogate still waits for
                                    // its high half.
                                    if (--start < 0) {
                                        if (pendingLowSurrogate) {
                                            break brokenBackward;
                                        }
                                        start = 0;
                                        break searchBackward;
                                    }
                                    char charAt = editable.charAt(start);
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break brokenBackward;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    // A high surrogate met first, or a low surrogate not preceded
                                    // by a high one, is a broken pair: start becomes -1 and the
                                    // method returns false without deleting.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break brokenBackward;
                                    }
                                    pendingLowSurrogate = true;
                                }
                            }
                        }
                        start = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    // Forward walk mirrors the backward one: a high surrogate must be followed by
                    // a low one, and reaching the end of the text leaves rangeEnd at the text
                    // length unless a pair is half read, which gives -1.
                    rangeEnd = editable.length();
                    searchForward: {
                        if (end >= 0 && rangeEnd >= end && remainingAfter >= 0) {
                            brokenForward: while (true) {
                                boolean pendingHighSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // Enough code points were counted, so the range ends at
                                        // the current position.
                                        rangeEnd = end;
                                        break searchForward;
                                    }
                                    if (end >= rangeEnd) {
                                        if (pendingHighSurrogate) {
                                            break brokenForward;
                                        }
                                        break searchForward;
                                    }
                                    char charAt = editable.charAt(end);
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break brokenForward;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break brokenForward;
                                    }
                                    end++;
                                    pendingHighSurrogate = true;
                                }
                            }
                        }
                        rangeEnd = -1;
                    }
                    if (start == -1 || rangeEnd == -1) {
                        return deleted;
                    }
                } else {
                    // Char mode just widens by the counts and clamps to the text, with no
                    // surrogate checks.
                    start = Math.max(start - beforeLength, 0);
                    rangeEnd = Math.min(end + afterLength, editable.length());
                }
                // Every emoji span overlapping the range stretches it to cover that span entirely,
                // so no returned span is left partly in place.
                EmojiSpan[] spans = editable.getSpans(start, rangeEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        rangeEnd = Math.max(spanEnd, rangeEnd);
                    }
                    int deleteStart = Math.max(start, 0);
                    int deleteEnd = Math.min(rangeEnd, editable.length());
                    // The delete runs inside a batch edit so the input connection sees one change;
                    // with no emoji span in range the text stays untouched and false is returned.
                    inputConnection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    @Override
    public float endProgress() {
        return 1.0f;
    }

    @Override
    public void onBoundsDecoded() {
    }

    @Override
    public void onBitmapDecoded(Bitmap bitmap, BitmapRecycler recycler) {
    }

    @Override
    public Object value() {
        Object flags = FlagDefaults.ALL;
        p7_2.r.d().getClass();
        // Narrows the long flag value to int by cast, so values outside the int range wrap.
        return (int) ((Long) r7_2.I.b()).longValue();
    }

    @Override
    public boolean isCacheValid(final float f) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Unlike the policies that query the remote version with false when a local one exists, this
     * always passes true. Both 0 gives 0; otherwise local >= remote gives -1, e.g. local 0, remote
     * 3 gives 1 and local 3, remote 3 gives -1.
     */
    @Override
    public ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions) {
        ModuleSelection result = new ModuleSelection();
        result.localVersion = versions.getLocalVersion(context, moduleId);
        int choice = 1;
        int remote = versions.getRemoteVersion(context, moduleId, true);
        result.remoteVersion = remote;
        int local = result.localVersion;
        if (local == 0) {
            if (remote == 0) {
                choice = 0;
                result.choice = choice;
                return result;
            }
        }
        if (local >= remote) {
            choice = -1;
        }
        result.choice = choice;
        return result;
    }

    @Override
    public float startDelayProgress() {
        return 0.0f;
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor wrapped in a SerialExecutor, so callers
        // get separate worker threads.
        return new SerialExecutor(Executors.newSingleThreadExecutor());
    }

    @Override
    public Frame currentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean loadLibrary(String name) {
        // System.loadLibrary throws UnsatisfiedLinkError when loading fails, so true is returned
        // only after a successful load.
        System.loadLibrary(name);
        return true;
    }

    @Override
    public boolean hasChanged(final float f) {
        return false;
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // A fresh loader per call, wrapping a helper built from this object and the code 28.
        return new StreamOpenerLoader(new androidx.activity.result.j_2(this, 28), 0);
    }

    @Override
    public Object create() {
        return new DefaultInstance();
    }

    @Override
    public void release() {
    }

    public StubHelper(ConstructorMarker marker) {
    }
}
