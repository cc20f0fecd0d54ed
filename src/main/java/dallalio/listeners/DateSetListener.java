/*
 * Receives a date picked in a DatePickerDialog and routes it by dateType: "dob" fills the three
 * birth inputs as text, and any other value passes the date to the activity's setCurrentDate.
 */
package dallalio.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.caldeno.free.MainActivity;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final MainActivity activity;
    public final String dateType;

    public DateSetListener(MainActivity activity, String dateType) {
        this.activity = activity;
        this.dateType = dateType;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        if (dateType.equals("dob")) {

            activity.birthDayInput.setText(String.valueOf(day));
            // The picker's month is zero-based, so January arrives as 0 and is written as 1.
            activity.birthMonthInput.setText(String.valueOf(month + 1));
            activity.birthYearInput.setText(String.valueOf(year));

        } else {

            activity.setCurrentDate(day, month, year);

        }
    }

}
