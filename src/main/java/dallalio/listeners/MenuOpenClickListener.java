/*
 * Click handler that builds a new PopupMenu on each click, anchored to the activity's menuButton.
 * It fills the menu from R.menu.main and shows it, with a PopupMenuItemListener handling the
 * picks.
 */
package dallalio.listeners;

import android.view.View;
import android.widget.PopupMenu;

import com.caldeno.free.MainActivity;
import com.caldeno.free.R;

public class MenuOpenClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MenuOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(activity, activity.menuButton);
        menu.getMenuInflater().inflate(R.menu.main, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenuItemListener(activity));
        menu.show();
    }

}
