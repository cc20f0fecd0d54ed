/*
 * Dialog button handler that dismisses whichever dialog was clicked; the activity passed to the
 * constructor is not kept.
 */
package dallalio.listeners;

import android.content.DialogInterface;

import com.caldeno.free.MainActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(MainActivity mainActivity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

    }
}
