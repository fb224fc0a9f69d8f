package app.callbacks;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import he.i_2;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.data.Answer;
import styling.ButtonStyler;

/**
 * Date callback for one answer. With showTime it chains to a time picker; otherwise it writes the
 * date straight into the answer at answerIndex.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Ref.ObjectRef calendar;
    public final boolean showTime;
    public final PollsNewActivity activity;
    public final int answerIndex;

    public DateSetListener(Ref.ObjectRef calendar, boolean showTime, PollsNewActivity activity, int answerIndex) {
        this.calendar = calendar;
        this.showTime = showTime;
        this.activity = activity;
        this.answerIndex = answerIndex;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker's month is zero-based
        // like Calendar's, so it passes through unchanged. Time-of-day fields keep their earlier
        // values.
        Ref.ObjectRef calendarRef = this.calendar;
        ((Calendar) calendarRef.element).set(1, year);
        ((Calendar) calendarRef.element).set(2, month);
        ((Calendar) calendarRef.element).set(5, dayOfMonth);
        if (this.showTime) {
            Calendar calendar = (Calendar) calendarRef.element;
            PollsNewActivity activity = this.activity;
            int index = this.answerIndex;
            // The picker starts at the calendar's HOUR_OF_DAY (11) and MINUTE (12).
            // TimeSetListener gets the same Calendar, so the date just set is kept.
            TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimeSetListener(calendar, activity, index), calendar.get(11), calendar.get(12), DateFormat.is24HourFormat(activity));
            timePickerDialog.show();
            Button button = timePickerDialog.getButton(-1);
            ButtonStyler.stylePositive(button, activity);
            Button button2 = timePickerDialog.getButton(-2);
            ButtonStyler.styleNegative(button2, activity);
            // In this path the answer is updated by TimeSetListener, not here.
            return;
        }
        PollsNewActivity pollsNewActivity = this.activity;
        ArrayList<Answer> arrayList = pollsNewActivity.answers;
        int i5 = this.answerIndex;
        // answerIndex must be a valid index into answers.
        arrayList.get(i5).setDate(((Calendar) calendarRef.element).getTime());
        pollsNewActivity.selectedDate = ((Calendar) calendarRef.element).getTime();
        Answer answer = arrayList.get(i5);
        Calendar calendar = (Calendar) calendarRef.element;
        String title;
        // Both branches give the FULL date style in the default zone. java.time needs API 26, so
        // older devices use java.text with style 0, which is FULL.
        if (Build.VERSION.SDK_INT >= 26) {
            title = LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL));
        } else {
            title = java.text.DateFormat.getDateInstance(0).format(calendar.getTime());
        }
        answer.setTitle(i_2.g0(title));
        pollsNewActivity.answersAdapter.notifyItemChanged(i5);
    }
}
