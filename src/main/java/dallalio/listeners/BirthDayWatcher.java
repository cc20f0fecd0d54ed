/*
 * Checks the birth-day field once it holds two characters: values outside 1 to 31 raise a toast
 * and clear the field, and valid ones move focus to the birth-month field. After every edit it
 * calls MainActivity.updateBirthDayName with the activity.
 */
package dallalio.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.caldeno.free.MainActivity;

public class BirthDayWatcher implements TextWatcher {

    public final MainActivity activity;

    public BirthDayWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Single digits are not checked; 05 parses to 5 and moves focus on, 32 is cleared, and
        // non-numeric text makes parseInt throw into the empty catch, so nothing changes.
        if (activity.birthDayInput.getText().toString().length() == 2) {

            try {

                if (Integer.parseInt(activity.birthDayInput.getText().toString()) > 31 || Integer.parseInt(activity.birthDayInput.getText().toString()) < 1) {

                    Toast.makeText(activity.getApplicationContext(), "Wrong input, Date should be in between 1 to 31", Toast.LENGTH_LONG).show();
                    activity.birthDayInput.setText("");
                    activity.birthDayInput.requestFocus();

                } else {

                    activity.birthMonthInput.requestFocus();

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
