/*
 * Resolves a picked URI to a path on the file system. File URIs need no copy, and every other
 * scheme is copied through the content resolver.
 */
package app.compat;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file behind a picked image: a file URI gives its path, and any other (such as content://) is
 * copied into the cache first. Null when it cannot be read.
 */
public final class FileUtils {
    private FileUtils() {}

    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // nanoTime in the name gives each copy its own file, so one pick does not overwrite
        // another. Nothing here deletes the copies from the cache directory.
        File copy = new File(context.getCacheDir(), "picked-" + System.nanoTime());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // openInputStream can return null. Returning from inside the try still closes the
            // output stream, and the empty copy file stays behind.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream. The > 0 test also stops on a zero-length
            // read.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return copy.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
