/*
 * Reacts to each new list of birthdays for MainActivity_Birthday. A non-empty list replaces the
 * contents of activity.birthdays, and a fresh BirthdayAdapter with stable ids is built over it and
 * set on the recycler. An empty list only shows a "No Match" toast and leaves the current rows on
 * screen.
 */
package app.birthday.main;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.birthday.adapter.BirthdayAdapter;
import app.birthday.data.Birthday;

import com.caldeno.free.Activities.MainActivity_Birthday;
import com.caldeno.free.R;

import java.util.List;

public class BirthdayListObserver implements Observer<List<Birthday>> {

    public final MainActivity_Birthday activity;

    public BirthdayListObserver(MainActivity_Birthday activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Birthday> list) {
        if (list.size() > 0) {

            activity.birthdays.clear();
            activity.birthdays.addAll(list);

            activity.recyclerView =  activity.findViewById(R.id.birthdayRecycler);
            activity.recyclerView.setHasFixedSize(true);
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            // The activity is passed as the ItemListener, so row clicks call back into it with
            // indexes in activity.birthdays.
            activity.adapter = new BirthdayAdapter(activity, activity.birthdays, activity);

            activity.adapter.setHasStableIds(true);

            activity.recyclerView.setAdapter(activity.adapter);

            activity.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "No Match", Toast.LENGTH_SHORT).show();
        }
    }
}
