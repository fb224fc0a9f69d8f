/*
 * Multi-choice action mode for the votes list: each check change retitles the mode with a plural
 * vote count, and the delete item turns the list's checked positions into vote ids and opens a
 * confirmation dialog with a text field. The ids flow from the list's SparseBooleanArray, through
 * the activity's votes list, into the PollDialogClickListener on the OK button. All state is read
 * from the held activity, whose binding must be initialised before any callback runs, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.os.Build;
import android.text.Html;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsDetailsVotesActivity;
import nl.lornevio.pollie.data.Vote;
import nl.lornevio.pollie.databinding.ActivityPollsDetailsVotesBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PollsDetailsVotesActionModeListener implements AbsListView.MultiChoiceModeListener {
    public final PollsDetailsVotesActivity activity;

    public PollsDetailsVotesActionModeListener(PollsDetailsVotesActivity pollsDetailsVotesActivity) {
        this.activity = pollsDetailsVotesActivity;
    }

    /**
     * Handles only the delete item, returning true for it even when the activity is finishing and
     * no dialog appears, and false for every other item.
     */
    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        boolean handled = false;
        if (itemId == R.id.delete) {
            ArrayList ids = new ArrayList();
            PollsDetailsVotesActivity pollsDetailsVotesActivity = this.activity;
            ActivityPollsDetailsVotesBinding binding = pollsDetailsVotesActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // getCheckedItemPositions may keep entries whose value is false, so size counts every
            // stored position and valueAt picks out the checked ones. Example: entries {2: true,
            // 5: false} give size 2, and only key 2 adds an id, that of votes.get(1).
            int size = binding.listView.getCheckedItemPositions().size();
            for (int i = 0; i < size; i++) {
                ActivityPollsDetailsVotesBinding binding2 = pollsDetailsVotesActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding2.listView.getCheckedItemPositions().valueAt(i)) {
                    List votes = pollsDetailsVotesActivity.getVotes();
                    ActivityPollsDetailsVotesBinding binding3 = pollsDetailsVotesActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // List positions are shifted by one relative to the votes list.
                    ids.add(((Vote) votes.get(binding3.listView.getCheckedItemPositions().keyAt(i) - 1)).getId());
                }
            }
            // No dialog is built once the activity is finishing, since showing one on a closing
            // window can fail; the ids collected above are then dropped.
            if (!pollsDetailsVotesActivity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(pollsDetailsVotesActivity);
                builder.setTitle(R.string.delete_selected_votes);
                String text = pollsDetailsVotesActivity.getString(R.string.delete_selected_votes_text);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.delete_selected_votes_text)");
                // The format string receives one argument, the localised delete word wrapped in
                // <b> tags, which Html.fromHtml below renders in bold.
                String message = String.format(text, Arrays.copyOf(new Object[]{"<b>" + pollsDetailsVotesActivity.getString(R.string.delete) + "</b>"}, 1));
                Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N);
                // older devices use the single-argument form.
                builder.setMessage(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(message));
                // The OK listener gets the activity and the collected id list with tag 0; cancel
                // uses CancelClickListener with tag 1.
                builder.setPositiveButton(android.R.string.ok, new PollDialogClickListener(pollsDetailsVotesActivity, ids, 0));
                builder.setNegativeButton(android.R.string.cancel, new callbacks.CancelClickListener(1));
                // The EditText sits in a LinearLayout whose LayoutParams carry the alert_margin
                // dimension on both sides, indenting the field inside the dialog.
                EditText editText = new EditText(pollsDetailsVotesActivity);
                ViewGroup container = new LinearLayout(pollsDetailsVotesActivity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = pollsDetailsVotesActivity.getResources().getDimensionPixelSize(R.dimen.alert_margin);
                layoutParams.rightMargin = pollsDetailsVotesActivity.getResources().getDimensionPixelSize(R.dimen.alert_margin);
                editText.setLayoutParams(layoutParams);
                container.addView(editText);
                builder.setView(container);
                AlertDialog dialog = builder.create();
                // Focus and SOFT_INPUT_STATE_ALWAYS_VISIBLE are set before show() so the keyboard
                // opens together with the dialog, ready for the field.
                editText.requestFocus();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                dialog.show();
                // Buttons are looked up after show(), once the dialog's views exist; before that
                // getButton may return null and these null checks would throw.
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Intrinsics.checkNotNullExpressionValue(positiveButton, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                styling.ButtonStyler.stylePositive(positiveButton, pollsDetailsVotesActivity);
                Button confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Intrinsics.checkNotNullExpressionValue(confirmButton, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                // The positive button is styled and then disabled, so OK cannot be pressed at
                // first; a ConfirmTextWatcher holding the dialog, tag 1, sees every edit of the
                // field.
                styling.ButtonStyler.disableButton(confirmButton, pollsDetailsVotesActivity);
                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                Intrinsics.checkNotNullExpressionValue(negativeButton, "dialog.getButton(AlertDialog.BUTTON_NEGATIVE)");
                styling.ButtonStyler.styleNegative(negativeButton, pollsDetailsVotesActivity);
                editText.addTextChangedListener(new ConfirmTextWatcher(pollsDetailsVotesActivity, dialog, 1));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        // Inflates the delete menu and returns true so the action mode starts.
        actionMode.getMenuInflater().inflate(R.menu.menu_details_votes_delete, menu);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    /**
     * Uses the list's current checked count rather than the position passed in; for example 3
     * checked items give getQuantityString(R.plurals.votes, 3, 3).
     */
    @Override
    public final void onItemCheckedStateChanged(ActionMode actionMode, int position, long id, boolean checked) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        PollsDetailsVotesActivity pollsDetailsVotesActivity = this.activity;
        ActivityPollsDetailsVotesBinding binding = pollsDetailsVotesActivity.binding;
        if (binding != null) {
            int checkedItemCount = binding.listView.getCheckedItemCount();
            actionMode.setTitle(pollsDetailsVotesActivity.getResources().getQuantityString(R.plurals.votes, checkedItemCount, Integer.valueOf(checkedItemCount)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Returns false: the menu is left unchanged when the mode is prepared again.
     */
    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }
}
