/*
 * Runs one of three callbacks chosen by kind, each as the single-argument invoke of a Kotlin
 * Function1. Kind 3 finishes a vote deletion on the votes screen. Kind 4 redraws the messages
 * list. Every other kind stores the install-referrer flag and closes the referrer client. invoke
 * casts target, value and its argument to the types its kind expects, so the objects passed to the
 * constructor must match the kind.
 */
package actions;

import android.app.Activity;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.Iterator;
import java.util.List;

import app.ui.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.activities.PollsDetailsVotesActivity;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.Vote;
import nl.lornevio.pollie.fragments.MessagesFragment;
import nl.lornevio.pollie.helper.App;

/**
 * One-argument callbacks of the app's screens and services; {@link #kind} selects the behaviour.
 */
public final class ActivityAction extends Lambda implements Function1 {
    /**
     * Cast by kind: a PollsDetailsVotesActivity for kind 3 and a MessagesFragment for kind 4. The
     * default kind never reads it.
     */
    public final Object target;
    public final int kind;
    /**
     * Kind 3 reads it as the list of deleted vote ids and the default kind as the
     * InstallReferrerClient, so both need the three-argument constructor. Kind 4 never reads it,
     * so the two-argument form that leaves it null fits there.
     */
    public final Object value;

    public ActivityAction(Object target, int kind) {
        this(target, kind, null);
    }

    public ActivityAction(Object target, int kind, Object value) {
        // Arity 1 for the Lambda base, matching the single argument of Function1.invoke.
        super(1);
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 3: {
                // The selected votes are gone on the server: they leave the list, the selection
                // ends, the header shows the answer's count that came back, and the details screen
                // reloads its counts when this one closes.
                PollsDetailsVotesActivity activity = (PollsDetailsVotesActivity) target;
                List deletedIds = (List) value;
                // Removal goes through the iterator, so the list can shrink while it is walked.
                // Calling remove on the list inside a for-each would throw
                // ConcurrentModificationException.
                Iterator votes = activity.getVotes().iterator();
                while (votes.hasNext()) {
                    if (deletedIds.contains(((Vote) votes.next()).getId())) {
                        votes.remove();
                    }
                }
                // The loop walks a copy, so it reads a fixed set of positions while setItemChecked
                // edits the list view's own array.
                android.util.SparseBooleanArray checked = activity.binding.listView.getCheckedItemPositions().clone();
                for (int i = 0; i < checked.size(); i++) {
                    // Unchecking the last checked vote ends the selection mode.
                    activity.binding.listView.setItemChecked(checked.keyAt(i), false);
                }
                activity.showNumberOfVotes((Answer) argument);
                // The adapter is refilled from the pruned list, so the rows of removed votes
                // disappear.
                activity.votesAdapter.setItems(activity.getVotes());
                com.bumptech.glide.e_2.hideProgressOverlay(activity.progressOverlay);
                activity.setResult(Activity.RESULT_OK);
                return Unit.INSTANCE;
            }
            case 4:
                // The server took the message as read: its row is drawn again.
                ((MessagesFragment) target).adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default: {
                // The server took the install referrer: it is not reported again.
                AppPreferences preferences = App.preferences;
                // App.preferences is a static that can still be null. In that case no flag is
                // written, but the client below is still closed.
                if (preferences != null) {
                    // The key string comes from the preferences object's
                    // isDeveloperSlugEqualToPlatformSlug field. apply() updates memory at once and
                    // writes to disk later.
                    preferences.sharedPreferences.edit()
                            .putBoolean(preferences.isDeveloperSlugEqualToPlatformSlug, true).apply();
                }
                ((InstallReferrerClient) value).endConnection();
                return Unit.INSTANCE;
            }
        }
    }
}
