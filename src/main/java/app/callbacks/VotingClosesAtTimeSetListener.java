/*
 * Writes the chosen hour and minute into the activity's closing calendar and shows the result,
 * formatted as a medium date and time, in the votingClosesAt field.
 */
package app.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import app.ui.DateTimeFormats;
import nl.lornevio.pollie.activities.PollsNewActivity;

/**
 * The time picked for the poll's closing: the closing date gets it and the field shows both.
 */
public final class VotingClosesAtTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final PollsNewActivity activity;

    public VotingClosesAtTimeSetListener(PollsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // This is the activity's own calendar, not a copy. The activity later reads the new time
        // from it, and its date part is not changed here.
        Calendar calendar = activity.votingClosesCalendar;
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        activity.binding.votingClosesAt.setText(DateTimeFormats.formatMediumDateTime(calendar));
    }
}
