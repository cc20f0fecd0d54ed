/*
 * Checks the current-day field once it holds two characters: values outside 1 to 31 raise a toast
 * and clear the field, and valid ones move focus to the current-month field. After every edit it
 * calls MainActivity.updateCurrentDayName with the activity.
 */
package dallalio.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.caldeno.free.MainActivity;

public class CurrentDayWatcher implements TextWatcher {

    public final MainActivity activity;

    public CurrentDayWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Single digits are not checked; 09 parses to 9 and moves focus on, 00 is cleared, and
        // non-numeric text makes parseInt throw into the empty catch, so nothing changes.
        if (activity.currentDayInput.getText().toString().length() == 2) {

            try {

                if (Integer.parseInt(activity.currentDayInput.getText().toString()) > 31 || Integer.parseInt(activity.currentDayInput.getText().toString()) < 1) {

                    Toast.makeText(activity.getApplicationContext(), "Wrong input, Date should be in between 1 to 31", Toast.LENGTH_LONG).show();
                    activity.currentDayInput.setText("");
                    activity.currentDayInput.requestFocus();

                } else {

                    activity.currentMonthInput.requestFocus();

                }
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        MainActivity.updateCurrentDayName(activity);

    }
}
