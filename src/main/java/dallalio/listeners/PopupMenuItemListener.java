/*
 * Handles popup-menu picks by comparing the item title with fixed strings: one opens a
 * privacy-policy web page, and the other opens this app's store listing. Any other title does
 * nothing, and every pick returns true.
 */
package dallalio.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caldeno.free.MainActivity;

public class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final MainActivity activity;

    public PopupMenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if (item.getTitle().equals("Privacy Policy")) {

            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://publisher.example/privacy-policy.html")));
        } else if (item.getTitle().equals("Rate App")) {

            // The market: scheme needs an installed store app; when none can handle it,
            // startActivity throws ActivityNotFoundException and the same listing opens as a web
            // page instead.
            try {
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }

        }

        return true;
    }
}
