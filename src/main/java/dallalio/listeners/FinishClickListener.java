/*
 * Click handler that closes the held activity by calling finish on it, whichever view was clicked.
 */
package dallalio.listeners;

import android.view.View;

import com.caldeno.free.MainActivity;

public class FinishClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
