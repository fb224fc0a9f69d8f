/*
 * Lets the user set four visibility flags on the poll held in App.currentPoll, with the poll field
 * as the state shared between onCreate and applyVisibilityToPoll. onCreate copies the poll's flags
 * into the switches and enables the two after-closing switches only when the poll has a real
 * closing date. It then attaches click callbacks to the switches and the floating button. On up
 * navigation, applyVisibilityToPoll copies every switch state onto the poll, creating one if
 * needed, before the poll is published back and the screen finishes.
 */
package nl.lornevio.pollie.activities;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.PollsVisibilityLambda;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.ActionBar;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.ActivityPollsNewVisibilityBinding;
import nl.lornevio.pollie.helper.App;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

/**
 * Edits the four visibility switches of the poll held in App.currentPoll, and hands the poll back
 * through App.currentPoll when onSupportNavigateUp closes the screen.
 */
public final class PollsNewVisibilityActivity extends AppCompatActivity implements Serializable {
    public static final int DEFAULT_STATE;
    /**
     * Null until onCreate reads App.currentPoll, and stays null if that was null, until
     * applyVisibilityToPoll creates a new poll.
     */
    public Poll poll;
    public ActivityPollsNewVisibilityBinding binding;

    public PollsNewVisibilityActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The whole setup sits in one try so that the checked ParseException that format.parse can
        // throw is passed on through sneakyThrow instead of being declared.
        try {
            super.onCreate(savedInstanceState);
            ActivityPollsNewVisibilityBinding inflated = ActivityPollsNewVisibilityBinding.inflate(this.getLayoutInflater());
            this.binding = inflated;
            this.setContentView(inflated.getRoot());
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            FirebaseAnalytics.getInstance(this);
            Poll currentPoll = App.currentPoll;
            this.poll = currentPoll;
            if (currentPoll != null) {
                this.binding.votersVisible.setChecked(currentPoll.getVotersVisible());
                this.binding.numberOfVotesVisible.setChecked(currentPoll.getNumberOfVotesVisible());
                // The after-closing flags are nullable Booleans; when one is null the switch keeps
                // the state it was inflated with rather than being forced off.
                Boolean numberOfVotesVisibleAfterVotingCloses = currentPoll.getNumberOfVotesVisibleAfterVotingCloses();
                if (numberOfVotesVisibleAfterVotingCloses != null) {
                    boolean checked = numberOfVotesVisibleAfterVotingCloses;
                    this.binding.numberOfVotesVisibleAfterDeadline.setChecked(checked);
                }

                Boolean votersVisibleAfterVotingCloses = currentPoll.getVotersVisibleAfterVotingCloses();
                if (votersVisibleAfterVotingCloses != null) {
                    boolean checked = votersVisibleAfterVotingCloses;
                    this.binding.votersVisibleAfterDeadline.setChecked(checked);
                }
            }

            // The placeholder is read with its seconds and offset, so it is the same instant in
            // every time zone, as the API's dates are.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            // The after-deadline switches only apply when the poll has a closing date other than the far-future placeholder
            boolean hasDeadline = this.poll != null && this.poll.getVotingClosesAt() != null
                    && !this.poll.getVotingClosesAt().equals(format.parse("2500-05-05T00:00:00+0000"));
            // Disabling only stops the user from toggling; the checked state of a disabled switch
            // is still written to the poll by applyVisibilityToPoll.
            this.binding.numberOfVotesVisibleAfterDeadline.setEnabled(hasDeadline);
            this.binding.votersVisibleAfterDeadline.setEnabled(hasDeadline);

            SwitchMaterial numberOfVotesVisible = this.binding.numberOfVotesVisible;
            // The same callback class is reused for all five views, each time with this activity
            // and a different third argument, 0 through 4.
            ListenersWithCoroutinesKt.onClick(numberOfVotesVisible, new PollsVisibilityLambda(this, null, 0));
            SwitchMaterial votersVisible = this.binding.votersVisible;
            ListenersWithCoroutinesKt.onClick(votersVisible, new PollsVisibilityLambda(this, null, 1));
            SwitchMaterial numberOfVotesVisibleAfterDeadline = this.binding.numberOfVotesVisibleAfterDeadline;
            ListenersWithCoroutinesKt.onClick(numberOfVotesVisibleAfterDeadline, new PollsVisibilityLambda(this, null, 2));
            SwitchMaterial votersVisibleAfterDeadline = this.binding.votersVisibleAfterDeadline;
            ListenersWithCoroutinesKt.onClick(votersVisibleAfterDeadline, new PollsVisibilityLambda(this, null, 3));
            FloatingActionButton fab = this.binding.fab;
            ListenersWithCoroutinesKt.onClick(fab, new PollsVisibilityLambda(this, null, 4));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The Intent carries no extras; the edited poll goes back through App.currentPoll instead.
        Intent result = new Intent();
        // Must run before the assignment below so that the published poll already holds the switch
        // states; swapping the two lines would publish the flags as they were before the edit.
        this.applyVisibilityToPoll();
        App.currentPoll = this.poll;
        this.setResult(21, result);
        this.finish();
        return false;
    }

    /**
     * Creates a poll through Poll.Companion.new_ with the application when none is held, then sets
     * each of the four flags from its switch. Every setter is guarded by a null check, so a null
     * return from new_ leaves poll null without failing.
     */
    public final void applyVisibilityToPoll() {
        if (this.poll == null) {
            Poll.Companion companion = Poll.Companion;
            Application application = this.getApplication();
            this.poll = companion.new_(application);
        }

        Poll target = this.poll;
        if (target != null) {
            target.setVotersVisible(this.binding.votersVisible.isChecked());
        }

        target = this.poll;
        if (target != null) {
            target.setNumberOfVotesVisible(this.binding.numberOfVotesVisible.isChecked());
        }

        target = this.poll;
        if (target != null) {
            target.setNumberOfVotesVisibleAfterVotingCloses(this.binding.numberOfVotesVisibleAfterDeadline.isChecked());
        }

        target = this.poll;
        if (target != null) {
            target.setVotersVisibleAfterVotingCloses(this.binding.votersVisibleAfterDeadline.isChecked());
        }

    }

    // Rethrows any throwable, including checked ones such as ParseException, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
        // RuntimeException return type only lets the caller write throw sneakyThrow(thrown) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    static {
        DEFAULT_STATE = 0;
    }
}
