/*
 * Handles the date chosen for when voting closes on the new-poll screen. It writes the date into
 * the activity's shared calendar and shows the date-time text. It then opens a time picker that
 * continues on the same calendar; cancelling that picker clears the text.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.widget.Button;
import android.widget.DatePicker;

import java.util.Calendar;

import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;
import styling.ButtonStyler;
import app.ui.DateTimeFormats;
import kotlin.jvm.internal.Intrinsics;

public final class PollsNewDateSetListener implements DatePickerDialog.OnDateSetListener {

    @Override
    public void onDateSet(
        DatePicker datePicker,
        int year,
        int month,
        int dayOfMonth
    ) {
        PollsNewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final Calendar votingClosesCalendar = activity.votingClosesCalendar;
        // Only year, month and day change; hour and minute keep their previous values and seed the
        // time picker below. DatePicker gives a zero-based month, matching Calendar, so picking 15
        // March gives month 2.
        votingClosesCalendar.set(Calendar.YEAR, year);
        votingClosesCalendar.set(Calendar.MONTH, month);
        votingClosesCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        ActivityPollsNewBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The field is updated before a time is chosen, so it already shows the new date with the
        // old time.
        binding.votingClosesAt.setText(DateTimeFormats.formatMediumDateTime(votingClosesCalendar));

        TimePickerDialog picker = new TimePickerDialog(
            activity,
            new VotingClosesAtTimeSetListener(activity),
            votingClosesCalendar.get(Calendar.HOUR_OF_DAY),
            votingClosesCalendar.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(activity)
        );

        // The calendar already holds the new date when this listener runs; cancelling clears only
        // the text.
        picker.setOnCancelListener(new VotingClosesAtCancelListener(activity, 1));
        picker.show();

        // The buttons are looked up after show(), because an AlertDialog creates them on show and
        // returns null before that.
        Button positiveButton = picker.getButton(DialogInterface.BUTTON_POSITIVE);
        Intrinsics.checkNotNullExpressionValue(positiveButton, "dialog.getButton(TimePickerDialog.BUTTON_POSITIVE)");
        ButtonStyler.stylePositive(positiveButton, activity);
        Button negativeButton = picker.getButton(DialogInterface.BUTTON_NEGATIVE);
        Intrinsics.checkNotNullExpressionValue(negativeButton, "dialog.getButton(TimePickerDialog.BUTTON_NEGATIVE)");
        ButtonStyler.styleNegative(negativeButton, activity);
    }

    public final PollsNewActivity activity;



    public PollsNewDateSetListener(PollsNewActivity activity) {
        this.activity = activity;
    }
}
