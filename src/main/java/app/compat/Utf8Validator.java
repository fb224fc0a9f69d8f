/*
 * Bundles a UTF-8 well-formedness check with a stateless implementation of many media, HTTP,
 * component, caching and callback interfaces. isValidUtf8 skips an ASCII prefix, then checks each
 * multi-byte sequence for valid lead and continuation bytes, overlong forms, surrogate code points
 * and values beyond U+10FFFF. Several other methods each delegate to one helper: writing a
 * ByteBuffer to a file, buffering an HTTP body, wrapping component factories with names, or
 * feeding a ByteBuffer to media readers. DEFAULT and SHARED are two separate instances with no
 * fields.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;

import buffers.DataBuffer;

import bytes.BufferFiles;

import callbacks.StatusCallback;

import changes.Change;

import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.firebase.components.ComponentRegistrar;

import components.ComponentSpec;
import components.RegistrarProcessor;

import config.Presets;

import engine.CachedResource;

import errors.ErrorHandler;

import flags.FlagDefaults;
import flags.FlagValueSource;

import http.BodyConverter;
import http.BufferedBody;
import http.ContentType;
import http.HttpBody;

import inject.ValueProvider;

import listeners.ChangeListener;

import load.DataEncoder;
import load.LoadOptions;

import media.SizedResource;

import memory.SizeCalculator;

import modules.ModuleSelection;
import modules.ModuleVersionPolicy;
import modules.ModuleVersions;

import video.BufferMediaSource;
import video.SourceInitializer;

import wrappers.NamedFactory;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Utf8Validator implements StatusCallback, DataEncoder, SourceInitializer, SizeCalculator, ValueProvider,
        ModuleVersionPolicy, RegistrarProcessor, BodyConverter, t0_2, FlagValueSource, ErrorHandler, ChangeListener {
    public static final Utf8Validator DEFAULT = new Utf8Validator();
    public static final Utf8Validator SHARED = new Utf8Validator();

    public Utf8Validator() {
    }

    /** Checks that {@code bytes[index, limit)} holds well-formed UTF-8. */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // ASCII fast path: bytes with the sign bit clear are single-byte characters, so an
        // all-ASCII range returns true without entering the main loop.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        int state;
        done: {
            if (index < limit) {
                while (index < limit) {
                    int next = index + 1;
                    // Bytes are signed, so lead bytes 0x80 to 0xFF read as -128 to -1 and
                    // continuation bytes 0x80 to 0xBF as -128 to -65, hence the <= -65 tests.
                    state = bytes[index];
                    advance: {
                        if (state < 0) {
                            malformed: {
                                // Below -32 (0x80 to 0xDF) is a two-byte lead; only leads from -62
                                // (0xC2) up pass, rejecting stray continuation bytes and overlong
                                // 0xC0 and 0xC1. A lead at the end of the range leaves a negative
                                // state, so the result is false.
                                if (state < -32) {
                                    if (next >= limit) {
                                        break done;
                                    }
                                    if (state >= -62) {
                                        index = next + 1;
                                        if (bytes[next] <= -65) {
                                            continue;
                                        }
                                    }
                                } else {
                                    // Three-byte lead with both following bytes present: after
                                    // 0xE0 the second byte must be at least 0xA0 to exclude
                                    // overlong forms, and after 0xED below 0xA0 to exclude
                                    // surrogates U+D800 to U+DFFF.
                                    if (state < -16) {
                                        if (next < limit - 1) {
                                            int third = next + 1;
                                            byte second = bytes[next];
                                            // E.g. E2 82 AC passes: 0x82 is a continuation, the
                                            // lead is neither E0 nor ED, and 0xAC is a
                                            // continuation, so the scan moves three bytes on.
                                            if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                                                index = third + 1;
                                                if (bytes[third] <= -65) {
                                                    continue;
                                                }
                                            }
                                            break malformed;
                                        }
                                    } else if (next < limit - 2) {
                                        int third = next + 1;
                                        int second = bytes[next];
                                        if (second <= -65) {
                                            second += 112;
                                            // Adding 112 and the lead's low nibble shifted to the
                                            // top bits stays in 0 to 2^30 - 1 only for valid
                                            // pairs: after 0xF0 the second byte must be at least
                                            // 0x90, after 0xF4 below 0x90, and leads 0xF5 and up
                                            // fail, keeping code points within U+10000 to
                                            // U+10FFFF.
                                            if (second + (state << 28) >> 30 == 0) {
                                                int fourth = third + 1;
                                                if (bytes[third] <= -65) {
                                                    next = fourth + 1;
                                                    if (bytes[fourth] <= -65) {
                                                        break advance;
                                                    }
                                                }
                                            }
                                        }
                                        break malformed;
                                    }
                                    // Sequence cut off by the limit: fold the trailing bytes into a non-zero state.
                                    Utf8Validator processor = h2_2.a;
                                    // Complete sequences were handled above, so remaining is only
                                    // 0, 1 or 2 here.
                                    int remaining = limit - next;
                                    state = bytes[next - 1];
                                    // The folded state XORs the lead with later bytes shifted left
                                    // and keeps the lead's nonzero low byte, so any cut-off
                                    // sequence returns false; leads above 0xF4 or non-continuation
                                    // bytes yield -1 instead. E.g. E2 82 at the range end:
                                    // remaining 1, lead passes <= -12, 0x82 is a continuation, so
                                    // state is non-zero.
                                    if (remaining != 0) {
                                        int shifted;
                                        if (remaining != 1) {
                                            if (remaining != 2) {
                                                throw new AssertionError();
                                            }
                                            byte second = bytes[next];
                                            byte third = bytes[next + 1];
                                            if (state <= -12 && second <= -65 && third <= -65) {
                                                shifted = third << 16;
                                                state ^= second << 8;
                                                state = shifted ^ state;
                                                break done;
                                            }
                                        } else {
                                            byte second = bytes[next];
                                            if (state <= -12 && second <= -65) {
                                                shifted = second << 8;
                                                state = shifted ^ state;
                                                break done;
                                            }
                                        }
                                    } else if (state <= -12) {
                                        break done;
                                    }
                                }
                            }
                            state = -1;
                            break done;
                        }
                    }
                    index = next;
                }
            }
            // Reached only when the loop consumes the whole range, so state 0 means every sequence
            // was complete and valid.
            state = 0;
        }
        return state == 0;
    }

    public void attachActivity(Activity activity) {
    }

    @Override
    public void onChanged(Change change) {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public Object value() {
        Object flags = FlagDefaults.ALL;
        p7_2.r.d().getClass();
        return ((Long) r7_2.o.b()).longValue();
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            th.getMessage();
        }
    }

    /**
     * Always queries the remote version with true. Both 0 gives 0; -1 only when remote is strictly
     * below local, so ties give 1 (local 2, remote 2 gives 1; local 3, remote 2 gives -1).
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
        if (remote < local) {
            choice = -1;
        }
        result.choice = choice;
        return result;
    }

    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        // The cast sits outside the try, so a non-ByteBuffer argument surfaces as
        // ClassCastException instead of a false result.
        ByteBuffer buffer = (ByteBuffer) data;
        boolean written = false;
        try {
            BufferFiles.write(buffer, file);
            written = true;
        } catch (IOException e) {
            // reported to the caller through the false result
        }
        return written;
    }

    @Override
    public Object get() {
        return Presets.DEFAULT;
    }

    @Override
    public List process(ComponentRegistrar registrar) {
        ArrayList list = new ArrayList<>();
        // Order is kept; a named component is copied with every field unchanged except its
        // factory, replaced by a NamedFactory holding the original component and its name, while
        // unnamed ones pass through as they are.
        for (ComponentSpec component : (List<ComponentSpec>) registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                NamedFactory factory = new NamedFactory(1, component, name);
                component = new ComponentSpec(name, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type, factory, component.publishedEvents);
            }
            list.add(component);
        }
        return list;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onStatus(int i, Object obj) {
    }

    @Override
    public Object convert(Object value) {
        HttpBody body = (HttpBody) value;
        try {
            // The whole body is read into memory first, so the result no longer depends on the
            // source; close in finally releases the original body even when reading throws.
            DataBuffer buffer = new DataBuffer();
            body.source().readAll(buffer);
            ContentType contentType = body.contentType();
            long contentLength = body.contentLength();
            return new BufferedBody(contentType, contentLength, buffer);
        } finally {
            body.close();
        }
    }

    @Override
    public void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        ByteBuffer buffer = (ByteBuffer) obj;
        // The buffer reaches the retriever through a BufferMediaSource wrapper; initExtractor does
        // the same for the extractor.
        mediaMetadataRetriever.setDataSource(new BufferMediaSource(buffer));
    }

    @Override
    public int sizeOf(Object value) {
        // Expects a CachedResource that is also a SizedResource; anything else fails a cast.
        return ((SizedResource) (CachedResource) value).byteSize();
    }

    @Override
    public void initExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        ByteBuffer buffer = (ByteBuffer) obj;
        mediaExtractor.setDataSource(new BufferMediaSource(buffer));
    }

    public InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public SparseIntArray[] getDefaultSparseArrays() {
        return null;
    }

    public boolean isSupported() {
        return false;
    }

    public SparseIntArray[] getSparseArraysForActivity(Activity activity) {
        return null;
    }

    public SparseIntArray[] getSparseArrays() {
        return null;
    }

    public void setActive(boolean active) {
    }

    public void setEnabled(boolean enabled) {
    }

    public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    public Utf8Validator(int i) {
    }

    public Utf8Validator(Object obj) {
    }
}
