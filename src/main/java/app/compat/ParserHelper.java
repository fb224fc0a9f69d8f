/*
 * Groups parsing helpers for Content-Range headers and JSON text with small interface
 * implementations, some of which return fixed values. parseContentRange and formatRangeEnd share
 * Integer.MAX_VALUE as the marker for a range that runs to the end of the content. parseJson
 * drives parseJsonReader, which briefly forces the token reader into lenient mode. The only
 * instance state is the type code that toString reads.
 */
package app.compat;

import adapters.TreeReader;

import android.content.Context;

import callbacks.StatusCallback;

import checks.Conditions;

import config.StoreConfig;

import features.FeatureSwitches;

import http.RequestAction;

import inject.ValueProvider;

import jobs.JobAction;

import json.BadJsonException;
import json.JsonTokenReader;

import lazy.LazyValue;

import limits.SessionLimits;

import loading.EmptyLoader;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;

import modules.ModuleSelection;
import modules.ModuleVersionPolicy;
import modules.ModuleVersions;

import ranges.ByteRange;

import settings.SettingsParser;
import settings.SettingsSnapshot;

import tree.NullNode;
import tree.ParseException;
import tree.SyntaxException;
import tree.TreeNode;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ParserHelper implements StatusCallback, LoaderFactory, ValueProvider, ModuleVersionPolicy, SettingsParser,
        JobAction, RequestAction {
    public int type;

    public ParserHelper() {
        this(0);
    }

    public static final String formatRangeEnd(int i) {
        LazyValue headerPattern = ByteRange.HEADER_PATTERN;
        // Inverse of the open-end marker from parseContentRange: Integer.MAX_VALUE becomes an
        // empty string and any other value its decimal form, e.g. 99 gives "99".
        return i == 2147483647 ? "" : String.valueOf(i);
    }

    public static SettingsSnapshot createBackoffPolicy(StubHelper timeProvider) {
        // Every snapshot gets the same fixed limits, switches and numbers; only the expiry varies,
        // set 3600000 ms (one hour) after the current wall-clock time.
        SessionLimits sessionLimits = new SessionLimits(8, 4, 5);
        FeatureSwitches featureSwitches = new FeatureSwitches(true, false, false);
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new SettingsSnapshot(expiresAt, sessionLimits, featureSwitches, 10.0d, 1.2d, 60);
    }

    public static ByteRange parseContentRange(String str) {
        if (str == null) {
            return null;
        }
        try {
            // The header must split into exactly four parts: the unit, which must be bytes, then
            // first, last and total.
            String[] headerParts = ((Pattern) ByteRange.HEADER_PATTERN.getValue()).split(str);
            Conditions.require(headerParts.length == 4);
            Conditions.require(headerParts[0].equals("bytes"));
            int first = Integer.parseInt(headerParts[1]);
            int last = Integer.parseInt(headerParts[2]);
            int total = Integer.parseInt(headerParts[3]);
            // Requires first < last < total, so a one-byte range with first 5 and last 5 is
            // rejected.
            Conditions.require(last > first);
            Conditions.require(total > last);
            // A range stopping before the final byte keeps its end; one reaching total - 1 gets
            // the open end. Parts bytes, 0, 99, 200 give ByteRange(0, 99); bytes, 100, 199, 200
            // give ByteRange(100, Integer.MAX_VALUE).
            if (last < total - 1) {
                return new ByteRange(first, last);
            }
            return new ByteRange(first, Integer.MAX_VALUE);
        } catch (IllegalArgumentException e) {
            String message = String.format(null, "Invalid Content-Range header value: \"%s\"",
                    Arrays.copyOf(new Object[]{str}, 1));
            throw new IllegalArgumentException(message, e);
        }
    }

    public static TreeNode parseJson(String str) {
        StringReader stringReader = new StringReader(str);
        try {
            JsonTokenReader reader = new JsonTokenReader(stringReader);
            // A NullNode result skips the trailing-content check; only other results must end
            // exactly at the end of the input.
            TreeNode node = ParserHelper.parseJsonReader(reader);
            // 10 is the end-of-document token
            if (!(node instanceof NullNode) && reader.peekToken() != 10) {
                throw new SyntaxException("Did not consume the entire document.");
            }
            return node;
        } catch (BadJsonException e) {
            throw new SyntaxException(e);
        } catch (IOException e) {
            throw new SyntaxException(e);
        } catch (NumberFormatException e) {
            throw new SyntaxException(e);
        }
    }

    public static TreeNode parseJsonReader(JsonTokenReader reader) {
        // The caller's lenient flag is saved and restored in finally, so the forced leniency never
        // outlives this call, even when parsing throws.
        boolean lenient = reader.lenient;
        reader.lenient = true;
        try {
            return TreeReader.read(reader);
        } catch (StackOverflowError stackOverflowError) {
            throw new ParseException("Failed parsing JSON source: " + reader + " to Json", stackOverflowError);
        } catch (OutOfMemoryError outOfMemoryError) {
            throw new ParseException("Failed parsing JSON source: " + reader + " to Json", outOfMemoryError);
        } finally {
            reader.lenient = lenient;
        }
    }

    @Override
    public final SettingsSnapshot parse(StubHelper timeProvider, JSONObject jSONObject) {
        return ParserHelper.createBackoffPolicy(timeProvider);
    }

    public boolean isDisabled() {
        return false;
    }

    /**
     * Same lookup as the other policies, but ties go to 1: choice is -1 only when remote is
     * strictly below local. Local 4, remote 4 gives 1; local 5, remote 4 gives -1; both 0 gives 0.
     */
    @Override
    public final ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions) {
        ModuleSelection result = new ModuleSelection();
        int local = result.localVersion = versions.getLocalVersion(context, moduleId);
        int choice = 1;
        int preferred = 0;
        int remote;
        if (local != 0) {
            remote = versions.getRemoteVersion(context, moduleId, false);
        } else {
            remote = versions.getRemoteVersion(context, moduleId, true);
        }
        result.remoteVersion = remote;
        int stored = result.localVersion;
        if (stored == 0) {
            if (remote == 0) {
                choice = 0;
                result.choice = choice;
                return result;
            }
        } else {
            preferred = stored;
        }
        if (remote < preferred) {
            choice = -1;
        }
        result.choice = choice;
        return result;
    }

    @Override
    public final Object get() {
        StoreConfig config = StoreConfig.DEFAULT;
        // Fails with NullPointerException rather than handing a null default to the caller.
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }

    @Override
    public final void onReady() {
    }

    public void setDebugMode(boolean enabled) {
    }

    @Override
    public final void onStatus(int i, Object obj) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable error = (Throwable) obj;
        }
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        return new EmptyLoader(0);
    }

    public void setStrict(boolean strict) {
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 18:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public ParserHelper(int i) {
        this.type = i;
    }

    /** Types other than 3, 9 to 12 and 19 fall back to 2. */
    public ParserHelper(int i, int extra) {
        // For example, i = 10 keeps 10, while i = 5 or i = 13 becomes 2.
        this(i == 3 ? 3 : i == 19 ? 19 : (i < 9 || i > 12) ? 2 : i);
    }
}
