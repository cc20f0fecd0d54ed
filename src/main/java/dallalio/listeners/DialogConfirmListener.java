/*
 * Click handler for a dialog's confirm view: it calls loadNativeAd on the activity, then dismisses
 * the dialog it was given at construction.
 */
package dallalio.listeners;

import android.app.Dialog;
import android.view.View;

import com.caldeno.free.MainActivity;

public class DialogConfirmListener implements View.OnClickListener {

    public final Dialog dialog;
    public final MainActivity activity;

    public DialogConfirmListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        activity.loadNativeAd();

        dialog.dismiss();
    }
}
