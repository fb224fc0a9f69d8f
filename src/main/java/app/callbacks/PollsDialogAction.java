/*
 * Bundles small one-argument callbacks, each picked by the value fixed at construction and exposed
 * as a shared static instance. invoke dispatches on that value. Dialog callbacks go to onDialog,
 * Anko alert-builder callbacks go to buildAlert, and error callbacks go to onError. Value 4 maps
 * an UnsplashPhotoTag to its title, and values 11 and 18 take a result. The alert builders refer
 * to the dialog instances, so pressing OK on an alert built by an ALERT constant runs its paired
 * dialog callback. Every branch returns Unit except value 4, which returns the tag's title.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.unsplash.pickerandroid.photopicker.data.UnsplashPhotoTag;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AlertBuilder;
import nl.lornevio.pollie.data.FeatureRequest;
import nl.lornevio.pollie.helper.App;
import kotlin.Unit;
import app.ui.AppDependencies;
import app.ui.CrashLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class PollsDialogAction extends Lambda implements Function1 {

    /**
     * Each ALERT instance is paired with a dialog instance for its OK button: 1 with 0, 3 with 2,
     * 6 with 5, 8 with 7, 10 with 9, 15 with 14, 17 with 16, and 22 with CLEAR_DIALOG_FLAG (21).
     */
    public static final PollsDialogAction NO_OP_DIALOG_0 = new PollsDialogAction(0);
    public static final PollsDialogAction ALERT_1 = new PollsDialogAction(1);
    public static final PollsDialogAction NO_OP_DIALOG_2 = new PollsDialogAction(2);
    public static final PollsDialogAction ALERT_3 = new PollsDialogAction(3);
    public static final PollsDialogAction TAG_TITLE = new PollsDialogAction(4);
    public static final PollsDialogAction NO_OP_DIALOG_5 = new PollsDialogAction(5);
    public static final PollsDialogAction ALERT_6 = new PollsDialogAction(6);
    public static final PollsDialogAction NO_OP_DIALOG_7 = new PollsDialogAction(7);
    public static final PollsDialogAction ALERT_8 = new PollsDialogAction(8);
    public static final PollsDialogAction NO_OP_DIALOG_9 = new PollsDialogAction(9);
    public static final PollsDialogAction ALERT_10 = new PollsDialogAction(10);
    public static final PollsDialogAction ON_RESULT = new PollsDialogAction(11);
    public static final PollsDialogAction ON_ERROR = new PollsDialogAction(12);
    public static final PollsDialogAction NO_OP_DIALOG_13 = new PollsDialogAction(13);
    public static final PollsDialogAction NO_OP_DIALOG_14 = new PollsDialogAction(14);
    public static final PollsDialogAction ALERT_15 = new PollsDialogAction(15);
    public static final PollsDialogAction NO_OP_DIALOG_16 = new PollsDialogAction(16);
    public static final PollsDialogAction ALERT_17 = new PollsDialogAction(17);
    public static final PollsDialogAction IGNORE_FEATURE_REQUEST = new PollsDialogAction(18);
    public static final PollsDialogAction IGNORE_ERROR_19 = new PollsDialogAction(19);
    public static final PollsDialogAction IGNORE_ERROR_20 = new PollsDialogAction(20);
    /**
     * This is the dialog instance that has an effect: ALERT_22 wires it to its OK button, and
     * pressing OK resets App.dialogShown.
     */
    public static final PollsDialogAction CLEAR_DIALOG_FLAG = new PollsDialogAction(21);
    public static final PollsDialogAction ALERT_22 = new PollsDialogAction(22);
    public static final PollsDialogAction LOG_ERROR = new PollsDialogAction(23);
    // Selects which of the merged callbacks this instance runs.
    public final int value;

    /**
     * super(1) records an arity of one for the Kotlin function type.
     */
    public PollsDialogAction(int value) {
        super(1);
        this.value = value;
    }


    /**
     * Values 0, 2, 5, 7, 9, 13, 14 and 16 only check that the dialog is non-null. Every other
     * value falls to the default and clears App.dialogShown; through invoke, that happens for
     * value 21.
     */
    public final void onDialog(DialogInterface it) {
        switch (value) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            case 14:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            case 16:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                App.dialogShown = false;
                return;
        }
    }

    /**
     * Adds an OK button whose click handler is another instance of this class. Value 22 and any
     * value not listed use CLEAR_DIALOG_FLAG. The name "$this$alert" is the Kotlin receiver of an
     * alert block.
     */
    public final void buildAlert(AlertBuilder it) {
        switch (value) {
            case 1:
                Intrinsics.checkNotNullParameter(it, "$this$alert");
                it.okButton(NO_OP_DIALOG_0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(it, "$this$alert");
                it.okButton(NO_OP_DIALOG_2);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(it, "$this$alert");
                it.okButton(NO_OP_DIALOG_5);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(it, "$this$alert");
                it.okButton(NO_OP_DIALOG_7);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(it, "$this$alert");
                it.okButton(NO_OP_DIALOG_9);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(it, "$this$alert");
                it.okButton(NO_OP_DIALOG_14);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(it, "$this$alert");
                it.okButton(NO_OP_DIALOG_16);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "$this$alert");
                it.okButton(CLEAR_DIALOG_FLAG);
                return;
        }
    }

    /**
     * Values 19 and 20 return without using the error. Value 12 fetches the crash logger and reads
     * the whole throwable as text; the default fetches it and reads only the message.
     */
    public final void onError(Throwable e) {
        switch (value) {
            case 12:
                {
                    CrashLogger logger = AppDependencies.getCrashLogger();
                    Objects.toString(e);
                    logger.getClass();
                    return;
                }
            case 19:
            case 20:
                return;
            default:
                {
                    CrashLogger logger = AppDependencies.getCrashLogger();
                    e.getMessage();
                    logger.getClass();
                    return;
                }
        }
    }


    @Override
    public final Object invoke(Object argument) {

        // Shared return value for every branch except value 4.
        Unit result = Unit.INSTANCE;
        switch (value) {
            case 0:
                onDialog((DialogInterface) argument);
                return result;
            case 1:
                buildAlert((AlertBuilder) argument);
                return result;
            case 2:
                onDialog((DialogInterface) argument);
                return result;
            case 3:
                buildAlert((AlertBuilder) argument);
                return result;
            // This is the one branch with a non-Unit result: the tag's title.
            case 4:
                {
                    UnsplashPhotoTag it = (UnsplashPhotoTag) argument;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it.getTitle();
                }
            case 5:
                onDialog((DialogInterface) argument);
                return result;
            case 6:
                buildAlert((AlertBuilder) argument);
                return result;
            case 7:
                onDialog((DialogInterface) argument);
                return result;
            case 8:
                buildAlert((AlertBuilder) argument);
                return result;
            case 9:
                onDialog((DialogInterface) argument);
                return result;
            case 10:
                buildAlert((AlertBuilder) argument);
                return result;
            case 11:
                {
                    // The update's contents are not read.
                    AppDependencies.getCrashLogger().getClass();
                    return result;
                }
            case 12:
                onError((Throwable) argument);
                return result;
            case 13:
                onDialog((DialogInterface) argument);
                return result;
            case 14:
                onDialog((DialogInterface) argument);
                return result;
            case 15:
                buildAlert((AlertBuilder) argument);
                return result;
            case 16:
                onDialog((DialogInterface) argument);
                return result;
            case 17:
                buildAlert((AlertBuilder) argument);
                return result;
            // The argument is only cast. An argument that is not a FeatureRequest throws
            // ClassCastException.
            case 18:
                {
                    FeatureRequest featureRequest = (FeatureRequest) argument;
                    return result;
                }
            case 19:
                onError((Throwable) argument);
                return result;
            case 20:
                onError((Throwable) argument);
                return result;
            case 21:
                onDialog((DialogInterface) argument);
                return result;
            case 22:
                buildAlert((AlertBuilder) argument);
                return result;
            // Covers value 23 and any value above it. The argument must be a Throwable or the cast
            // throws.
            default:
                onError((Throwable) argument);
                return result;
        }
    }
}
