/*
 * Handles a date chosen for one answer on the new-poll screen by writing year, month and day into
 * a Calendar shared through a Ref. When showTime is set, it chains to a time picker whose
 * TimeSetListener receives the same Calendar, and it leaves the answer alone. Otherwise it stores
 * the date on the answer at answerIndex and on the activity, sets the answer's title to the
 * capitalised full date, and refreshes only that row.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.format.DateFormat;
import android.widget.Button;
import android.widget.DatePicker;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Ref;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.data.Answer;
import styling.ButtonStyler;
import kotlin.text.StringsKt;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * The Calendar is held in a Ref and read through element on each use, so the caller and this
     * listener work on the same Calendar object.
     */
    public final Ref.ObjectRef calendar;
    public final boolean showTime;
    public final PollsNewActivity activity;
    /**
     * This must be a valid position in activity.answers, or the get calls below throw
     * IndexOutOfBoundsException.
     */
    public final int answerIndex;

    public DateSetListener(Ref.ObjectRef calendar, boolean showTime, PollsNewActivity activity, int answerIndex) {
        this.calendar = calendar;
        this.showTime = showTime;
        this.activity = activity;
        this.answerIndex = answerIndex;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based like Calendar's, so it passes through unchanged.
        // Time-of-day fields keep their earlier values.
        Ref.ObjectRef calendarRef = this.calendar;
        ((Calendar) calendarRef.element).set(Calendar.YEAR, year);
        ((Calendar) calendarRef.element).set(Calendar.MONTH, month);
        ((Calendar) calendarRef.element).set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // With showTime on, nothing is stored here. Storing the answer's date is left to the time
        // listener, after the user picks a time.
        if (this.showTime) {
            Calendar calendar = (Calendar) calendarRef.element;
            PollsNewActivity activity = this.activity;
            int index = this.answerIndex;
            // The picker starts at the calendar's time. TimeSetListener gets the same Calendar, so
            // the date just set is kept.
            TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimeSetListener(calendar, activity, index), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(activity));
            timePickerDialog.show();
            Button positiveButton = timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            ButtonStyler.stylePositive(positiveButton, activity);
            Button negativeButton = timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            ButtonStyler.styleNegative(negativeButton, activity);
            return;
        }
        PollsNewActivity pollsNewActivity = this.activity;
        ArrayList<Answer> answers = pollsNewActivity.answers;
        int index = this.answerIndex;
        // Each getTime call makes a separate Date, so the answer and selectedDate do not share one
        // Date object.
        answers.get(index).setDate(((Calendar) calendarRef.element).getTime());
        pollsNewActivity.selectedDate = ((Calendar) calendarRef.element).getTime();
        Answer answer = answers.get(index);
        Calendar calendar = (Calendar) calendarRef.element;
        String title;
        // Both branches give the FULL date style in the default zone. java.time needs API 26, so
        // older devices use java.text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            title = LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL));
        } else {
            title = java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL).format(calendar.getTime());
        }
        // capitalize uppercases only the first character. This matters for locales whose full date
        // starts with a lowercase weekday name.
        answer.setTitle(StringsKt.capitalize(title));
        // Only this answer's row is rebound, not the whole list.
        pollsNewActivity.answersAdapter.notifyItemChanged(index);
    }
}
