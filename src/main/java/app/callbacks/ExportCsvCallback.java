/*
 * Turns the streamed body of a CSV export request into a file the user can share from a poll's
 * details screen. The poll title names the file, and the path is checked to stay inside the app's
 * external files folder. The bytes are then copied, and a FileProvider URI is handed to a send
 * chooser. Write errors show an alert, while errors on closing the streams are dropped.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.data.Poll;
import app.ui.AppDependencies;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;

/**
 * Handles the CSV export response. On success it writes the body to a file in the app's external
 * files dir and opens a share chooser. Whatever the outcome, it then restores the button icon and
 * clears exporting.
 */
public final class ExportCsvCallback implements Callback<ResponseBody> {
    /**
     * The button whose icon was swapped for a progress display during the export. It may be null,
     * and then the reset skips it.
     */
    public final MaterialButton button;
    public final Drawable icon;
    public final PollsDetailsActivity activity;


    public ExportCsvCallback(MaterialButton materialButton, Drawable drawable, PollsDetailsActivity pollDetailsActivity) {
        this.button = materialButton;
        this.icon = drawable;
        this.activity = pollDetailsActivity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            AppDependencies.getCrashLogger();
            ResponseBody body = response.body();
            if (body != null) {
                InputStream input = null;
                OutputStream output = null;

                try {
                    try {
                        Poll poll = activity.poll;
                        String title = poll != null ? poll.getTitle() : null;
                        // The file name uses at most the first 20 characters of the poll title
                        String shortTitle = title != null ? title.substring(0, Math.min(title.length(), 20)) : null;
                        File baseDir = activity.getExternalFilesDir(null);
                        // With no poll or no title the name becomes null.csv, because string
                        // concatenation writes null as text. The leading separator still joins the
                        // name under baseDir.
                        File file = new File(baseDir, File.separator + shortTitle + ".csv");
                        // A title containing parts such as ../ could resolve outside the folder.
                        // The check compares canonical paths and turns that case into an
                        // IOException, which reaches the alert below. When no external dir is
                        // available, the root directory is used as the base.
                        if (!isInsideFolder(baseDir != null ? baseDir : new File(File.separator), file)) {
                            throw new IOException("Export file is not inside the export folder");
                        }
                        // Copies in 4096-byte chunks until read returns -1 at the end of the
                        // stream.
                        byte[] buf = new byte[4096];
                        input = body.byteStream();
                        output = new FileOutputStream(file);
                        for (int len; (len = input.read(buf)) != -1; ) {
                            output.write(buf, 0, len);
                        }
                        output.flush();
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/csv");
                        // The authority is the app's package name followed by .provider.
                        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.export_to_csv)));
                    } catch (IOException e) {
                        // The file could not be written: the user is told, as for other failures,
                        // unless the screen is closing.
                        if (!activity.isFinishing()) {
                            android.app.AlertDialog dialog = AndroidDialogsKt.alert(activity, activity.getString(R.string.something_went_wrong), null, PollsDialogAction.ALERT_1).show();
                            styling.ButtonStyler.stylePositive(dialog.getButton(DialogInterface.BUTTON_POSITIVE), activity);
                            styling.ButtonStyler.styleNegative(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), activity);
                        }
                    } finally {
                        // The input stream is closed before the output stream. An IOException from
                        // either close is caught by the outer try and ignored, so the button reset
                        // below still runs.
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                    }
                } catch (IOException ignored) {
                }
                AppDependencies.getCrashLogger();
            }
        } else {
            AppDependencies.getCrashLogger();
        }
        MaterialButton materialButton = this.button;
        if (materialButton != null) {
            materialButton.setIcon(this.icon);
        }
        if (materialButton != null) {
            DrawableButtonExtensionsKt.hideProgress(materialButton, (String) null);
        }
        this.activity.exporting = false;
    }

    /**
     * The separator is appended to the base so that a sibling folder sharing its prefix cannot
     * pass. For base /data/files the prefix is /data/files/, so /data/files/a.csv passes and
     * /data/files2/a.csv does not. Canonical paths resolve . and .. parts first, and
     * getCanonicalPath can itself throw IOException.
     */
    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // A transport failure shows no dialog; it only undoes the button's progress state and the
        // flag.
        AppDependencies.getCrashLogger();
        MaterialButton materialButton = this.button;
        if (materialButton != null) {
            materialButton.setIcon(this.icon);
        }
        if (materialButton != null) {
            DrawableButtonExtensionsKt.hideProgress(materialButton, (String) null);
        }
        this.activity.exporting = false;
    }

}
