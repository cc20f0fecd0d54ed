/*
 * Drives MainActivity under Robolectric by typing into its fields and clicking its views, then
 * reads what Robolectric's shadows recorded: the latest toast, dialog or popup menu, and the
 * intents the activity started. Each test gets a freshly set-up activity, and Robolectric's
 * recorded dialogs and toasts are reset between tests. Where a click leads to dialog or picker
 * work, the main looper is idled so that posted work runs before the assertions.
 */
package com.caldeno.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupMenu;

import com.caldeno.free.Activities.MainActivity_Birthday;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so this initializer gives every test its
     * own activity, already created, started, resumed and visible.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Each setText can set off the activity's text listeners, as the first test shows with its
     * toast and focus move, so this is more than a plain assignment.
     */
    private void birthDate(String day, String month, String year) {
        activity.birthDayInput.setText(day);
        activity.birthMonthInput.setText(month);
        activity.birthYearInput.setText(year);
    }

    /**
     * Gives null if the click started no activity, so a caller's getDataString or getComponent
     * would then throw.
     */
    private Intent clickAndGetStartedIntent(int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void birthDayOutOfRangeIsRefusedAndAValidOneMovesOn() {
        // 32 is above the 1 to 31 range, so the activity both shows the toast and empties the
        // field.
        activity.birthDayInput.setText("32");
        assertEquals("Wrong input, Date should be in between 1 to 31", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.birthDayInput.getText().toString());

        activity.birthDayInput.setText("12");
        // A valid day passes focus on to the month field.
        assertTrue(activity.birthMonthInput.hasFocus());
    }

    @Test
    public void aCompleteBirthDateShowsItsWeekday() {
        // The month is one-based here: 5 March 1990 is 63 days, nine whole weeks, after Monday 1
        // January 1990, so it is also a Monday.
        birthDate("5", "3", "1990");
        assertEquals("Monday", activity.birthDayName.getText().toString());
    }

    @Test
    public void theCurrentDateStartsAtToday() {
        Calendar today = Calendar.getInstance();
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), activity.currentDayInput.getText().toString());
        // Calendar.MONTH is zero-based, so one is added to match the field, which shows months 1
        // to 12.
        assertEquals(String.valueOf(today.get(Calendar.MONTH) + 1), activity.currentMonthInput.getText().toString());
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), activity.currentYearInput.getText().toString());
        assertEquals(today.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, java.util.Locale.getDefault()),
                activity.currentDayName.getText().toString());
    }

    /**
     * The month is zero-based, as DatePickerDialog expects. After OK is pressed, the main looper
     * is idled so that any posted work has filled the fields before the caller reads them.
     */
    private void pick(int buttonId, int year, int zeroBasedMonth, int day) {
        activity.findViewById(buttonId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, zeroBasedMonth, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePickersFillTheirFields() {
        // Month 2 is March, so the field shows 3.
        pick(R.id.birthDatePicker, 1990, 2, 5);
        assertEquals("5/3/1990", activity.birthDayInput.getText() + "/" + activity.birthMonthInput.getText() + "/" + activity.birthYearInput.getText());

        pick(R.id.currentDatePicker, 2024, 5, 10);
        assertEquals("10/6/2024", activity.currentDayInput.getText() + "/" + activity.currentMonthInput.getText() + "/" + activity.currentYearInput.getText());
    }

    @Test
    public void clearEmptiesTheBirthFields() {
        birthDate("5", "3", "1990");
        activity.findViewById(R.id.clearButton).performClick();
        assertEquals("", activity.birthDayInput.getText().toString() + activity.birthMonthInput.getText() + activity.birthYearInput.getText() + activity.birthDayName.getText());
        assertTrue(activity.birthDayInput.hasFocus());
    }

    @Test
    public void calculateShowsTheAgeInYearsMonthsAndDays() {
        birthDate("5", "3", "1990");
        // The expected text only adds up if 11 means December: 5 March 1990 plus 36 years is 5
        // March 2026, plus 9 months is 5 December, and plus 11 days is 16 December.
        activity.setCurrentDate(16, 11, 2026);
        activity.calculateButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("36 Years, 9 Months, 11 Days", shadowOf(dialog).getMessage().toString());
        // Idling lets the dismissal that OK starts take effect before isShowing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void calculateRefusesAnEmptyField() {
        birthDate("5", "3", "");
        activity.calculateButton.performClick();
        // Null proves that no dialog was shown at all, since no dialog is left over from another
        // test.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Wrong input"));
    }

    @Test
    public void theMenuOpensThePrivacyAndStorePages() {
        activity.menuButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with each item instead of clicking the popup. The first
        // item opens the privacy page and the second opens the store page.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals("http://publisher.example/privacy-policy.html", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        assertEquals("market://details?id=com.caldeno.free", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateOpensTheStorePage() {
        assertEquals("market://details?id=com.caldeno.free", clickAndGetStartedIntent(R.id.rateButton).getDataString());
    }

    @Test
    public void birthdaysOpensTheBirthdayList() {
        assertEquals(MainActivity_Birthday.class.getName(), clickAndGetStartedIntent(R.id.birthdaysButton).getComponent().getClassName());
    }

    @Test
    public void theExitDialogFinishesOrIsDismissed() {
        // The first back press shows the exit dialog, and Cancel must leave the activity running.
        // The second back press shows a new dialog, fetched again as the latest, and its Exit
        // button must finish the activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
