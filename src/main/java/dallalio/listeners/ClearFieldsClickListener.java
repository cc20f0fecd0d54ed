/*
 * Click handler that empties the three birth-date inputs and the birthDayName view, then returns
 * focus to the day input.
 */
package dallalio.listeners;

import android.view.View;

import com.caldeno.free.MainActivity;

public class ClearFieldsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ClearFieldsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.birthDayInput.setText("");
        activity.birthMonthInput.setText("");
        activity.birthYearInput.setText("");
        // Set after the three inputs, so this view ends empty whatever runs while they are being
        // cleared.
        activity.birthDayName.setText("");
        activity.birthDayInput.requestFocus();
    }
}
