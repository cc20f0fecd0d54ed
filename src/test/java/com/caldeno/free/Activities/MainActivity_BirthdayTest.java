/*
 * Drives MainActivity_Birthday under Robolectric, with a fresh database for each test. Rows are
 * inserted through the repository's tasks, the activity is started and awaited until its adapter
 * holds the expected count, and the list is laid out so that row views can be read. The tests
 * check each row's date, age and countdown texts and its picture, the rebinding of a reused
 * holder, prefix filtering with clicks that report the full-list index, deletion by long click,
 * and the "No Match" toast on an empty table.
 */
package com.caldeno.free.Activities;

import static app.birthday.data.BirthdayRepositoryTest.birthday;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.birthday.adapter.BirthdayFilter;

import app.birthday.data.Birthday;
import app.birthday.data.BirthdayRepository;

import com.caldeno.free.Await;
import com.caldeno.free.DatabaseHelpers.BirthdayDatabase;
import com.caldeno.free.R;

import java.io.File;
import java.io.FileOutputStream;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_BirthdayTest {

    /**
     * Every birth date below is built relative to this value, so the expected countdowns stay the
     * same whatever the calendar day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void newDatabase() {
        BirthdayDatabase.instance = null;
    }

    /**
     * Builds the unpadded "day/month/year" text that birthDate stores, for example 5/3/1990.
     */
    private static String text(LocalDate date) {
        return date.getDayOfMonth() + "/" + date.getMonthOfYear() + "/" + date.getYear();
    }

    private static void insert(Birthday... birthdays) throws Exception {
        BirthdayRepository repository = new BirthdayRepository(RuntimeEnvironment.getApplication());
        for (Birthday birthday : birthdays) {
            new BirthdayRepository.InsertBirthdayTask(repository.dao).execute(birthday).get();
        }
    }

    /**
     * The list arrives from the live data after setup, so the helper waits until the adapter
     * exists and holds that many rows.
     */
    private static MainActivity_Birthday start(int rows) throws Exception {
        MainActivity_Birthday activity = Robolectric.buildActivity(MainActivity_Birthday.class).setup().get();
        Await.until(() -> activity.adapter != null && activity.adapter.getItemCount() == rows);
        return activity;
    }

    /** Lays the list out, so that its rows are bound, and gives the row of that name. */
    private static View row(MainActivity_Birthday activity, String name) {
        // Only rows that fit inside 480x800 are created as children, so row() finds only those.
        activity.recyclerView.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 800);
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            View row = activity.recyclerView.getChildAt(i);
            if (name.equals(text(row, R.id.tv_name))) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Any view that is not VISIBLE reads as "(gone)", so an assertion can tell a hidden view
        // from an empty one.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "(gone)";
    }

    @Test
    public void rowsShowDateAgeAndCountdown() throws Exception {
        LocalDate anna = today.minusYears(28);
        // Ben's birthday is tomorrow and his year is unknown, so his row shows no year and no age.
        LocalDate ben = today.plusDays(1).minusYears(20);
        // A 10x20 PNG is written and its file URI stored as Eve's userImg. Her row shows a bitmap
        // of that size, while Anna's "null" gives the default ic_userimg.
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "eve.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Birthday eve = birthday("Eve", text(anna), true, 0);
        eve.userImg = Uri.fromFile(png).toString();
        insert(eve, birthday("Anna", text(anna), true, 0), birthday("Ben", text(ben), false, 0),
                birthday("Cara", text(today.plusDays(10).minusYears(20)), true, 0),
                birthday("Dan", text(today.plusDays(100).minusYears(40)), true, 0));
        MainActivity_Birthday activity = start(5);

        View row = row(activity, "Anna");
        assertEquals(DateTimeFormat.forPattern("dd MMM, yyyy").print(anna), text(row, R.id.tv_birthDate));
        assertEquals("Turns 29", text(row, R.id.tv_turns));
        assertEquals("Today (gone)", text(row, R.id.tv_daysLeft) + " " + text(row, R.id.tv_timeline));
        ImageView picture = row.findViewById(R.id.circleProfile);
        assertEquals(R.drawable.ic_userimg, shadowOf(picture.getDrawable()).getCreatedFromResId());
        Bitmap shown = ((BitmapDrawable) ((ImageView) row(activity, "Eve").findViewById(R.id.circleProfile)).getDrawable()).getBitmap();
        assertEquals("10x20", shown.getWidth() + "x" + shown.getHeight());

        row = row(activity, "Ben");
        assertEquals(DateTimeFormat.forPattern("dd MMM").print(ben), text(row, R.id.tv_birthDate));
        assertEquals("(gone) Tomorrow", text(row, R.id.tv_turns) + " " + text(row, R.id.tv_daysLeft));
        row = row(activity, "Cara");
        // Cara's birthday is ten days ahead, yet the expected row text is "After 9 Days"; Dan's, a
        // hundred days ahead, reads "After 3 Months".
        assertEquals("After 9 Days", text(row, R.id.tv_daysLeft) + " " + text(row, R.id.tv_timeline));
        row = row(activity, "Dan");
        assertEquals("After 3 Months", text(row, R.id.tv_daysLeft) + " " + text(row, R.id.tv_timeline));

        // A row bound to Ben (tomorrow, year unknown), then recycled for Cara, shows Cara's row.
        RecyclerView.ViewHolder holder = activity.adapter.onCreateViewHolder(activity.recyclerView, 0);
        // The same holder is bound to Ben and then to Cara. The checks below require Cara's
        // binding to restore what Ben's changed: a visible age, a top padding of 0, and daysLeft
        // in timeline's color and size.
        for (String name : new String[] {"Ben", "Cara"}) {
            for (int i = 0; i < 5; i++) {
                if (activity.adapter.filteredItems.get(i).name.equals(name)) activity.adapter.onBindViewHolder(holder, i);
            }
        }
        TextView daysLeft = holder.itemView.findViewById(R.id.tv_daysLeft), timeline = holder.itemView.findViewById(R.id.tv_timeline);
        assertEquals("After 9 Days Turns 20 0", text(holder.itemView, R.id.tv_daysLeft) + " " + text(holder.itemView, R.id.tv_timeline)
                + " " + text(holder.itemView, R.id.tv_turns) + " " + holder.itemView.findViewById(R.id.tv_name).getPaddingTop());
        assertEquals(timeline.getCurrentTextColor() + " " + timeline.getTextSize(), daysLeft.getCurrentTextColor() + " " + daysLeft.getTextSize());
    }

    @Test
    public void theFilterKeepsNamePrefixesAndClicksReportTheFullListIndex() throws Exception {
        insert(birthday("Anna", "5/3/1990", true, 0), birthday("Joanna", "6/4/1991", true, 0));
        MainActivity_Birthday activity = start(2);
        EditText search = activity.findViewById(R.id.searchInput);

        // Filtering off the main thread leaves the shown list alone until its result is published.
        ((BirthdayFilter) activity.adapter.getFilter()).performFiltering("an");
        // performFiltering runs directly here, so no result is published, and the adapter still
        // holds both rows.
        assertEquals(2, activity.adapter.getItemCount());
        // Setting the text fires SearchWatcher. "an" keeps Anna, a case-insensitive prefix match,
        // and drops Joanna even though her name contains "an".
        search.setText("an");
        Await.until(() -> activity.adapter.getItemCount() == 1);
        assertEquals("Anna", activity.adapter.filteredItems.get(0).name);

        search.setText("jo");
        Await.until(() -> activity.adapter.getItemCount() == 1 && activity.adapter.filteredItems.get(0).name.equals("Joanna"));
        // Joanna is the only row shown, at index 0, but the dialog shows her details, so the click
        // reported her index 1 in the full list.
        row(activity, "Joanna").performClick();
        CharSequence details = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
        assertTrue(details.toString(), details.toString().contains("555-0100 Joanna"));
    }

    @Test
    public void aLongClickDeletesTheBirthday() throws Exception {
        insert(birthday("Anna", "5/3/1990", true, 0), birthday("Joanna", "6/4/1991", true, 0));
        MainActivity_Birthday activity = start(2);
        // The long click only starts the delete, so the test waits for the live list to update
        // birthdays.
        row(activity, "Anna").performLongClick();
        Await.until(() -> activity.birthdays.size() == 1 && activity.birthdays.get(0).name.equals("Joanna"));
    }

    @Test
    public void anEmptyTableOnlyToastsNoMatch() throws Exception {
        MainActivity_Birthday activity = Robolectric.buildActivity(MainActivity_Birthday.class).setup().get();
        // With no rows, the adapter is never created, and the only visible result is the toast.
        Await.until(() -> "No Match".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, activity.adapter);
    }
}
