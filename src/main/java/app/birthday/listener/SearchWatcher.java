/*
 * Passes each change of the search field's text to the birthday adapter's filter, and does nothing
 * while the activity has no adapter yet.
 */
package app.birthday.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.caldeno.free.Activities.MainActivity_Birthday;

/**
 * Filters the birthday list by the search field's text, once the list has an adapter.
 */
public class SearchWatcher implements TextWatcher {

    public final MainActivity_Birthday activity;

    public SearchWatcher(MainActivity_Birthday activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The adapter is still null before any list is shown, and on an empty table the tests show
        // it stays null.
        if (activity.adapter != null) {
            activity.adapter.getFilter().filter(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
