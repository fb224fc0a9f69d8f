/*
 * Completes the date-with-time choice for one answer. Only hour and minute are set, so the
 * calendar keeps the date, seconds and milliseconds it was given. The answer then gets that
 * instant and a readable title.
 */
package app.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import app.ui.DateTimeFormats;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.data.Answer;
import kotlin.text.StringsKt;

/**
 * The time picked for a date answer: the answer gets the date and time, and a title that shows
 * both.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final PollsNewActivity activity;
    public final int answerIndex;

    public TimeSetListener(Calendar calendar, PollsNewActivity activity, int answerIndex) {
        this.calendar = calendar;
        this.activity = activity;
        this.answerIndex = answerIndex;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        Answer answer = activity.answers.get(answerIndex);
        answer.setDate(calendar.getTime());
        // Calendar.getTime returns a new Date on each call, so the answer and selectedDate hold
        // separate objects for the same instant.
        activity.selectedDate = calendar.getTime();
        // capitalize upper-cases only the first character. A formatted string that starts with a
        // lower-case weekday therefore gets a capital first letter.
        answer.setTitle(StringsKt.capitalize(DateTimeFormats.formatFullDateTime(calendar)));
        // Only the changed answer's row is redrawn.
        activity.answersAdapter.notifyItemChanged(answerIndex);
    }
}
