/*
 * Computes an age from two dates entered on one screen. onCreate finds the views, attaches a
 * watcher to each of the six fields and click listeners to the buttons and the two pickers, and
 * then fills the current date with today. readDate turns a triple of fields into a LocalDate or
 * null. The weekday updaters and showAge build on readDate, and showAge also rejects a birth date
 * after the current date. Back opens an exit dialog instead of leaving.
 */
package com.caldeno.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import dallalio.listeners.BirthDayWatcher;
import dallalio.listeners.BirthMonthWatcher;
import dallalio.listeners.BirthYearWatcher;
import dallalio.listeners.BirthdayClickListener;
import dallalio.listeners.ClearFieldsClickListener;
import dallalio.listeners.CurrentDayWatcher;
import dallalio.listeners.CurrentMonthWatcher;
import dallalio.listeners.CurrentYearWatcher;
import dallalio.listeners.DateSetListener;
import dallalio.listeners.DialogConfirmListener;
import dallalio.listeners.DismissClickListener;
import dallalio.listeners.FinishClickListener;
import dallalio.listeners.MenuOpenClickListener;
import dallalio.listeners.NoOpAdListener;
import dallalio.listeners.RateAppClickListener;

import java.util.Calendar;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * The age screen: a birth date and a current date, each typed as day, month and year or picked,
 * and the age between them.
 */
public class MainActivity extends Activity {

    /**
     * Found once in onCreate; the static weekday updaters read them through the activity they are
     * given.
     */
    public EditText birthDayInput, birthMonthInput, birthYearInput, currentDayInput, currentMonthInput, currentYearInput;
    public TextView birthDayName, currentDayName;
    public Button calculateButton;
    public View menuButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        birthDayInput = findViewById(R.id.birthDayInput);
        birthMonthInput = findViewById(R.id.birthMonthInput);
        birthYearInput = findViewById(R.id.birthYearInput);
        currentDayInput = findViewById(R.id.currentDayInput);
        currentMonthInput = findViewById(R.id.currentMonthInput);
        currentYearInput = findViewById(R.id.currentYearInput);
        birthDayName = findViewById(R.id.birthDayName);
        currentDayName = findViewById(R.id.currentDayName);
        calculateButton = findViewById(R.id.calculateButton);
        menuButton = findViewById(R.id.menuButton);

        // There is one watcher per field, and each is given the whole activity rather than only
        // its own field.
        birthDayInput.addTextChangedListener(new BirthDayWatcher(this));
        birthMonthInput.addTextChangedListener(new BirthMonthWatcher(this));
        birthYearInput.addTextChangedListener(new BirthYearWatcher(this));
        currentDayInput.addTextChangedListener(new CurrentDayWatcher(this));
        currentMonthInput.addTextChangedListener(new CurrentMonthWatcher(this));
        currentYearInput.addTextChangedListener(new CurrentYearWatcher(this));

        findViewById(R.id.clearButton).setOnClickListener(new ClearFieldsClickListener(this));
        menuButton.setOnClickListener(new MenuOpenClickListener(this));
        findViewById(R.id.rateButton).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.birthdaysButton).setOnClickListener(new BirthdayClickListener(this));
        findViewById(R.id.birthDatePicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two pickers share one listener class and differ only in the tag they pass:
                // "dob" here and "current" below.
                showDatePicker(new DateSetListener(MainActivity.this, "dob"));
            }
        });
        findViewById(R.id.currentDatePicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(new DateSetListener(MainActivity.this, "current"));
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAge();
            }
        });

        Calendar today = Calendar.getInstance();
        // This runs after the watchers were added, so filling the fields also fires the
        // current-date watchers. Calendar.MONTH is zero-based: in March it gives 2, and the field
        // then shows 3.
        setCurrentDate(today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH), today.get(Calendar.YEAR));

        loadNativeAd();
    }

    private void showDatePicker(DateSetListener listener) {
        Calendar today = Calendar.getInstance();
        // The picker always opens at today, not at the date already in the fields; the month
        // passed is zero-based, as DatePickerDialog expects.
        new DatePickerDialog(this, listener, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The month is zero-based, as a DatePicker gives it, and is shown one higher.
     */
    public void setCurrentDate(int day, int month, int year) {
        currentDayInput.setText(String.valueOf(day));
        currentMonthInput.setText(String.valueOf(month + 1));
        currentYearInput.setText(String.valueOf(year));
    }

    /**
     * Puts the birth date's weekday name, such as "Monday", into birthDayName; without a real date
     * the view keeps its text.
     */
    public static void updateBirthDayName(MainActivity activity) {
        LocalDate date = readDate(activity.birthDayInput, activity.birthMonthInput, activity.birthYearInput);
        if (date != null) {
            // getAsText uses the default locale, so the weekday's language follows the device.
            activity.birthDayName.setText(date.dayOfWeek().getAsText());
        }
    }

    /**
     * As updateBirthDayName, for the current date and currentDayName.
     */
    public static void updateCurrentDayName(MainActivity activity) {
        LocalDate date = readDate(activity.currentDayInput, activity.currentMonthInput, activity.currentYearInput);
        if (date != null) {
            activity.currentDayName.setText(date.dayOfWeek().getAsText());
        }
    }

    /**
     * The date the three fields hold, or null when they hold no real date (empty, not a number, or
     * such as 31/2).
     */
    private static LocalDate readDate(EditText day, EditText month, EditText year) {
        // An empty or non-numeric field makes parseInt throw NumberFormatException, and an
        // impossible date such as 31/2 or month 13 makes Joda throw IllegalFieldValueException.
        // Both extend IllegalArgumentException, so one catch turns all of them into null. The
        // month field is read as one-based, with January as 1.
        try {
            return new LocalDate(Integer.parseInt(year.getText().toString()),
                    Integer.parseInt(month.getText().toString()), Integer.parseInt(day.getText().toString()));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Shows the age from the birth date to the current date in years, months and days.
     */
    private void showAge() {
        LocalDate birthDate = readDate(birthDayInput, birthMonthInput, birthYearInput);
        LocalDate currentDate = readDate(currentDayInput, currentMonthInput, currentYearInput);

        // Equal dates pass and give 0 Years, 0 Months, 0 Days; a missing date, or a birth date
        // after the current one, only shows the toast.
        if (birthDate == null || currentDate == null || birthDate.isAfter(currentDate)) {
            Toast.makeText(getApplicationContext(), "Wrong input, Enter real dates, the birth date first", Toast.LENGTH_LONG).show();
            return;
        }

        // The period counts whole years, then whole months, then the days left over. From
        // 15/1/2000 to 10/3/2024 that is 24 years to 15/1/2024, 1 month to 15/2/2024, and 24 days,
        // since February 2024 has 29 days.
        Period age = new Period(birthDate, currentDate, PeriodType.yearMonthDay());
        new AlertDialog.Builder(this)
                .setTitle("Age")
                .setMessage(age.getYears() + " Years, " + age.getMonths() + " Months, " + age.getDays() + " Days")
                .setPositiveButton("OK", new DismissClickListener(this))
                .show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not close the screen, and a new
        // exit dialog is built on each press.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.exitButton).setOnClickListener(new FinishClickListener(this));
        // The cancel listener is also given the dialog, because the dialog exists only inside this
        // method.
        dialog.findViewById(R.id.cancelButton).setOnClickListener(new DialogConfirmListener(this, dialog));
        dialog.show();
    }

    /**
     * Asks for a native ad; none is served here.
     */
    public void loadNativeAd() {
        c.d.b.a.a.s.a_2.request(this, new NoOpAdListener(this));
    }
}
