/*
 * Rejects a four-character current-year entry below 1 with a toast and a cleared field, and after
 * every edit calls MainActivity.updateCurrentDayName with the activity. Unlike the birth-year
 * watcher, a valid year moves focus nowhere.
 */
package dallalio.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.caldeno.free.MainActivity;

public class CurrentYearWatcher implements TextWatcher {

    public final MainActivity activity;

    public CurrentYearWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        try {

            // The length test runs first, so shorter text is never parsed; 0000 parses to 0 and is
            // cleared, while non-numeric text throws into the empty catch.
            if (activity.currentYearInput.getText().toString().length() == 4 && Integer.parseInt(activity.currentYearInput.getText().toString()) < 1) {

                Toast.makeText(activity.getApplicationContext(), "Wrong input, Year should be more then 0", Toast.LENGTH_LONG).show();
                activity.currentYearInput.setText("");
                activity.currentYearInput.requestFocus();

            }
        } catch (Exception e) {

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
