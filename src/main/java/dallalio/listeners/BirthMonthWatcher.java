/*
 * Checks the birth-month field once it holds two characters: values outside 1 to 12 raise a toast
 * and clear the field, and valid ones move focus to the birth-year field. After every edit it
 * calls MainActivity.updateBirthDayName with the activity.
 */
package dallalio.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.caldeno.free.MainActivity;

public class BirthMonthWatcher implements TextWatcher {

    public final MainActivity activity;

    public BirthMonthWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Single digits are not checked; 07 parses to 7 and moves focus on, 13 is cleared, and
        // non-numeric text makes parseInt throw into the empty catch, so nothing changes.
        if (activity.birthMonthInput.getText().toString().length() == 2) {

            try {

                if (Integer.parseInt(activity.birthMonthInput.getText().toString()) > 12 || Integer.parseInt(activity.birthMonthInput.getText().toString()) < 1) {

                    Toast.makeText(activity.getApplicationContext(), "Wrong input, Month should be in between 1 to 12", Toast.LENGTH_LONG).show();
                    activity.birthMonthInput.setText("");
                    activity.birthMonthInput.requestFocus();

                } else {

                    activity.birthYearInput.requestFocus();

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

        MainActivity.updateBirthDayName(activity);

    }

}
