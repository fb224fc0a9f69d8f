/*
 * Watches the hex colour field of the new-poll options screen. After each edit, a well-formed
 * colour is copied into the activity's primaryColor and onto the colour card.
 */
package watchers;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import nl.lornevio.pollie.activities.PollsNewOptionsActivity;

/**
 * The theme colour typed as hex (kind 1): a valid colour becomes the poll's colour and the
 * colour card shows it; anything else is left as typed.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final PollsNewOptionsActivity activity;
    public final int kind;

    public TextChangeWatcher(PollsNewOptionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable text) {
        String hex = text.toString().trim();
        // Only # plus six hex digits passes. "#1a2B3c" is taken, while "#abc" or "1a2b3c" is
        // ignored and the last valid colour stays.
        if (!hex.matches("#[0-9a-fA-F]{6}")) {
            return;
        }
        // Stored as typed, letter case included.
        activity.primaryColor = hex;
        activity.binding.colorPicker.setCardBackgroundColor(Color.parseColor(hex));
    }
}
