/*
 * Checks the birth-year field once it holds four characters: a value below 1 raises a toast and
 * clears the field, and otherwise focus moves to the calculate button. After every edit it calls
 * MainActivity.updateBirthDayName with the activity.
 */
package dallalio.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.caldeno.free.MainActivity;

public class BirthYearWatcher implements TextWatcher {

    public final MainActivity activity;

    public BirthYearWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Only four characters trigger the check, and there is no upper bound: 0000 parses to 0
        // and is cleared, while 1990 moves focus on.
        if (activity.birthYearInput.getText().toString().length() == 4) {

            try {

                if (Integer.parseInt(activity.birthYearInput.getText().toString()) < 1) {

                    Toast.makeText(activity.getApplicationContext(), "Wrong input, Year should be more then 0", Toast.LENGTH_LONG).show();
                    activity.birthYearInput.setText("");
                    activity.birthYearInput.requestFocus();

                } else {
                    activity.calculateButton.requestFocus();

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
