/*
 * Static helpers that set a dialog button's text colour from the app's colour resources. The last
 * two also set whether the button is enabled. enableButton undoes disableButton and switches to
 * the destructive colour.
 */
package styling;

import android.content.Context;
import android.widget.Button;

import nl.lornevio.pollie.R;

/**
 * Colours the buttons of the app's dialogs: the action in the primary colour, cancel in grey, and a
 * confirm button that stays disabled until the user has typed the word the dialog asks for.
 */
public final class ButtonStyler {
    /**
     * Only static methods, so there are no instances.
     */
    private ButtonStyler() {}

    public static void stylePositive(Button button, Context context) {
        button.setTextColor(context.getColor(R.color.primaryColor));
    }

    public static void styleNegative(Button button, Context context) {
        button.setTextColor(context.getColor(R.color.colorAxis));
    }

    /**
     * Disabled and shown in the divider colour, so it reads as inactive until enableButton runs.
     */
    public static void disableButton(Button button, Context context) {
        button.setEnabled(false);
        button.setTextColor(context.getColor(R.color.colorDivider));
    }

    /** Enables a confirm button, in the colour of an action that cannot be undone. */
    public static void enableButton(Button button, Context context) {
        button.setEnabled(true);
        button.setTextColor(context.getColor(R.color.colorDestructive));
    }
}
