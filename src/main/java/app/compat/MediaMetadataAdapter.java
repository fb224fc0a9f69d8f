/*
 * Adapts several callback, loader, injection and media interfaces onto one stateless object: most
 * callbacks do nothing or return a fixed value, selectModule compares local and remote module
 * versions, and the two init methods point Android media readers at one asset's slice of a file.
 * No constructor stores anything, so every instance behaves alike.
 */
package app.compat;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import common.ConstructorMarker;

import inject.ValueProvider;

import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.StreamOpenerLoader;

import menu.MenuCallback;
import menu.MenuModel;

import modules.ModuleSelection;
import modules.ModuleVersionPolicy;
import modules.ModuleVersions;

import tracking.EventSink;

import video.SourceInitializer;

import java.io.IOException;

public final class MediaMetadataAdapter implements MenuCallback, LoaderFactory, SourceInitializer, ValueProvider,
        ModuleVersionPolicy, EventSink {
    public static MediaMetadataAdapter instance;

    public MediaMetadataAdapter() {
    }

    @Override
    public final void onMenuClosed(MenuModel menu, boolean allMenusClosing) {
    }

    @Override
    public final boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final String currentName() {
        return null;
    }

    @Override
    public final void record(String name, long value) {
    }

    /**
     * Asks for the remote version with the flag true only when no local version exists. Choice is
     * 0 when both versions are 0, -1 when the local version is at least the remote one, and 1
     * otherwise; e.g. local 3, remote 5 gives 1, local 5, remote 5 gives -1, local 0, remote 2
     * gives 1.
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
        if (preferred >= remote) {
            choice = -1;
        }
        result.choice = choice;
        return result;
    }

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        // Each call builds a new loader wrapping a helper made from this adapter and the code 29.
        return new StreamOpenerLoader(new androidx.activity.result.j_2(this, 29), 0);
    }

    @Override
    public final void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // The start offset and length are passed because an asset descriptor can cover only part
        // of its underlying file; without them the reader would see the whole file. Any other
        // payload type fails the cast with ClassCastException.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final void initExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Same slicing as initRetriever; an IOException from setDataSource goes straight to the
        // caller.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public MediaMetadataAdapter(ConstructorMarker marker) {
    }

    public MediaMetadataAdapter(Object obj) {
    }

    public MediaMetadataAdapter(PrimaryMarker marker) {
    }

    public MediaMetadataAdapter(SecondaryMarker marker) {
    }
}
