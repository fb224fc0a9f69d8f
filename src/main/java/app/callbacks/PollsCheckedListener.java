/*
 * Reacts to a MaterialButtonToggleGroup selection by switching what the owning activity shows.
 * Value 0 drives a PollsDetailsChartActivity and maps its day, week and month buttons to the
 * matching chart method. Any other value drives a PollsEmailListMainActivity: it flips between the
 * emails and domains pages and clears the row selection on the page being left. Only the check
 * event acts; an uncheck returns at once. The activity's binding must be set before the group can
 * fire, because each read of a null binding throws UninitializedPropertyAccessException.
 */
package app.callbacks;

import androidx.recyclerview.selection.SelectionTracker;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import nl.lornevio.pollie.activities.PollsDetailsChartActivity;
import nl.lornevio.pollie.activities.PollsEmailListMainActivity;
import nl.lornevio.pollie.databinding.ActivityPollsDetailsChartBinding;
import nl.lornevio.pollie.databinding.ActivityPollsEmailListMainBinding;
import adapter.AttributeAdapter;
import com.google.android.material.button.MaterialButtonToggleGroup;
import kotlin.jvm.internal.Intrinsics;

public final class PollsCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The value chosen at construction, not the group, decides which activity type the owner
        // is cast to. A mismatch throws ClassCastException.
        switch (value) {
            case 0:
                {
                    PollsDetailsChartActivity activity = (PollsDetailsChartActivity) this.owner;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A toggle group reports the button losing its check as well as the one
                    // gaining it. Only the gaining call goes on, so each switch runs the chart
                    // method once.
                    if (isChecked) {
                        ActivityPollsDetailsChartBinding activityBinding = activity.binding;
                        if (activityBinding != null) {
                            // Ids are matched in day, week, month order. An id that is none of the
                            // three falls through to a plain return and the chart stays as it was.
                            if (checkedId == activityBinding.dayButton.getId()) {
                                activity.showDayChart();
                                return;
                            }
                            ActivityPollsDetailsChartBinding activityBinding2 = activity.binding;
                            if (activityBinding2 != null) {
                                if (checkedId == activityBinding2.weekButton.getId()) {
                                    activity.showWeekChart();
                                    return;
                                }
                                ActivityPollsDetailsChartBinding activityBinding3 = activity.binding;
                                if (activityBinding3 != null) {
                                    if (checkedId == activityBinding3.monthButton.getId()) {
                                        activity.showMonthChart();
                                        return;
                                    }
                                    return;
                                }
                                // A null binding raises UninitializedPropertyAccessException
                                // naming "binding", the same error a Kotlin lateinit read gives.
                                // The throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }

            default:
                {
                    PollsEmailListMainActivity activity = (PollsEmailListMainActivity) owner;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (isChecked) {
                        ActivityPollsEmailListMainBinding activityBinding4 = activity.binding;
                        if (activityBinding4 != null) {
                            if (checkedId == activityBinding4.emailsButton.getId()) {
                                ActivityPollsEmailListMainBinding activityBinding5 = activity.binding;
                                if (activityBinding5 != null) {
                                    // The emails page is shown and the domains page is removed
                                    // from layout, not just hidden.
                                    activityBinding5.firstView.setVisibility(View.VISIBLE);
                                    ActivityPollsEmailListMainBinding activityBinding6 = activity.binding;
                                    if (activityBinding6 != null) {
                                        activityBinding6.secondView.setVisibility(View.GONE);
                                        // The selection on the domains page is cleared when
                                        // leaving it, so a selection made there does not carry
                                        // over while the emails page is shown.
                                        AttributeAdapter adapter = activity.domainsFragment.adapter;
                                        // Both kinds do the same thing: clear the tracker if there
                                        // is one. A null tracker means there is no selection to
                                        // clear.
                                        switch (adapter.kind) {
                                            case 0:
                                                SelectionTracker selectionTracker = adapter.selectionTracker;
                                                if (selectionTracker != null) {
                                                    selectionTracker.clearSelection();
                                                    break;
                                                }
                                                break;
                                            default:
                                                SelectionTracker selectionTracker2 = adapter.selectionTracker;
                                                if (selectionTracker2 != null) {
                                                    selectionTracker2.clearSelection();
                                                    break;
                                                }
                                                break;
                                        }
                                        // Only the activity's reference to the action mode is
                                        // dropped. The field is set to null and no call is made on
                                        // the mode itself.
                                        activity.actionMode = null;
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ActivityPollsEmailListMainBinding activityBinding7 = activity.binding;
                            if (activityBinding7 != null) {
                                // Mirror of the emails branch: the domains page is shown, the
                                // emails page is removed from layout, and the emails adapter's
                                // selection is cleared.
                                if (checkedId == activityBinding7.domainsButton.getId()) {
                                    ActivityPollsEmailListMainBinding activityBinding8 = activity.binding;
                                    if (activityBinding8 != null) {
                                        activityBinding8.firstView.setVisibility(View.GONE);
                                        ActivityPollsEmailListMainBinding activityBinding9 = activity.binding;
                                        if (activityBinding9 != null) {
                                            activityBinding9.secondView.setVisibility(View.VISIBLE);
                                            AttributeAdapter adapter = activity.emailsFragment.adapter;
                                            switch (adapter.kind) {
                                                case 0:
                                                    SelectionTracker selectionTracker3 = adapter.selectionTracker;
                                                    if (selectionTracker3 != null) {
                                                        selectionTracker3.clearSelection();
                                                        break;
                                                    }
                                                    break;
                                                default:
                                                    SelectionTracker selectionTracker4 = adapter.selectionTracker;
                                                    if (selectionTracker4 != null) {
                                                        selectionTracker4.clearSelection();
                                                        break;
                                                    }
                                                    break;
                                            }
                                            activity.actionMode = null;
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // A checked id that matches neither button leaves both pages as
                                // they are.
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;

                    }
                    return;
                }

        }
    }

    // Selects which of the merged listeners this instance runs.
    public final int value;

    /**
     * Activity the listener acts on. It is held for the listener's lifetime and cast on each call
     * according to value.
     */
    public final AppCompatActivity owner;

    /**
     * Value 0 expects a PollsDetailsChartActivity; any other value expects a
     * PollsEmailListMainActivity.
     */
    public PollsCheckedListener(AppCompatActivity activity, int value) {
        this.value = value;
        this.owner = activity;
    }
}
