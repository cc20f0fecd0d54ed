/*
 * Click handler that starts the MainActivity_Birthday activity through an explicit intent, using
 * the held MainActivity as both the context and the caller.
 */
package dallalio.listeners;

import android.content.Intent;
import android.view.View;

import com.caldeno.free.Activities.MainActivity_Birthday;
import com.caldeno.free.MainActivity;

public class BirthdayClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public BirthdayClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity_Birthday.class));
    }
}
