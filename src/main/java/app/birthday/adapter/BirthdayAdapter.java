/*
 * Feeds a RecyclerView with one row per Birthday, showing name, birth date, a countdown to the
 * next birthday, the age to be reached and a profile picture. Rows and positions refer to
 * filteredItems. BirthdayFilter swaps filteredItems for a name-prefix subset of items and notifies
 * the adapter, while clicks map a row back to its index in items before calling the ItemListener.
 * onBindViewHolder turns today and the stored birthDate text into Joda DateTimes through
 * parseDate, so both must use the day/month/year slash format. Because holders are reused, several
 * view properties are reset at the start of a bind or set in both branches.
 */
package app.birthday.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.birthday.data.Birthday;
import app.birthday.listener.ItemListener;

import c.c.a.g;
import c.c.a.h;
import c.c.a.l.m;
import c.c.a.p.e_2;
import c.c.a.q.d_2;

import com.caldeno.free.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class BirthdayAdapter extends RecyclerView
        .Adapter<RecyclerView.ViewHolder> implements Filterable{

    public Context context;
    public List<Birthday> items;
    /**
     * Rows are drawn from this list. BirthdayFilter.publishResults replaces it, and it may be the
     * items list itself.
     */
    public List<Birthday> filteredItems;
    public ItemListener listener;



    /**
     * filteredItems starts as the very same list object as items, so before any filter runs a row
     * position equals its index in items.
     */
    public BirthdayAdapter(Context context, List<Birthday> items, ItemListener listener) {// all birthdays data and listener
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the Birthday id rather than the position, so with setHasStableIds(true) a row
        // keeps its identity when filtering moves it.
        return filteredItems.get(position).id;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BirthdayViewHolder vh = (BirthdayViewHolder) holder;
            Birthday item = filteredItems.get(position);

        vh.nameText.setText(item.name);

        String year, day;
        Calendar calendar = Calendar.getInstance();

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        year = String.valueOf(currentYear);

        // Builds today as day/month/year to match parseDate. Calendar.MONTH is zero-based, hence
        // the +1, so 10 March 2024 yields "10/3/2024".
        String months = String.valueOf(currentMonth + 1) + "/";
        day = String.valueOf(currentDay) + "/" + months + year;
        Log.d("DATE", day);


        String birthDateString = item.birthDate;
        DateTime currentDate = parseDate(day);

        DateTime birthDate = parseDate(birthDateString);

        TextView daysLeftText = vh.daysLeftText;
        TextView timelineText = vh.timelineText;


        // Example: today 10/3/2024 and birthDate "5/1/1990" give 5/1/2024, which is before today,
        // so 5/1/2025 is used instead.
        DateTime nextBirthday = birthDate.withYear(currentYear);

        if (nextBirthday.isBefore(currentDate) || nextBirthday == currentDate) {
            nextBirthday = birthDate.withYear(currentYear + 1);
        }
        // Splits the gap into years, months and days. A next birthday of 12/3/2024 gives 0 months
        // and 2 days, 25/5/2024 gives 2 months and 15 days, and a birthday falling today leaves
        // every field at 0.
        Period p = new Period(currentDate, nextBirthday, PeriodType.yearMonthDayTime());


        int daysLeft = p.getDays();
        int monthsLeft = p.getMonths();
        int yearsLeft = p.getYears();


        // A recycled row may come from a "Today" or "Tomorrow" row: restore the unit and the plain
        // countdown look, which match the unit's.
        timelineText.setVisibility(View.VISIBLE);
        daysLeftText.setTextColor(timelineText.getTextColors());
        daysLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, timelineText.getTextSize());

        // Under a month away only the days field is read; otherwise only the months field is read.
        if (monthsLeft < 1) {
            if (daysLeft <= 0) {
                daysLeftText.setText("Today");
                timelineText.setVisibility(View.GONE);
                daysLeftText.setTextColor(Color.parseColor("#41CCC7"));
                daysLeftText.setTextSize(15);

            } else if (daysLeft < 2) {
                daysLeftText.setText("Tomorrow");
                timelineText.setVisibility(View.GONE);
                daysLeftText.setTextColor(Color.parseColor("#41CCC7"));
                daysLeftText.setTextSize(15);

            } else {
                // One is taken off before display: 2 days away shows "After 1" with "Day", and 5
                // days away shows "After 4" with "Days".
                int remainingDays = daysLeft - 1;
                if (remainingDays == 1) {
                    daysLeftText.setText(Html.fromHtml("After "+remainingDays));
                    timelineText.setText("Day");

                } else {
                    daysLeftText.setText(Html.fromHtml("After "+remainingDays));
                    timelineText.setText("Days");
                }
            }

        } else {
            // Text is set only when the birthday is under a year away; 2 months 15 days shows
            // "After 2" with "Months" and drops the days.
            if (yearsLeft < 1) {
                if (monthsLeft == 1) {
                    daysLeftText.setText(Html.fromHtml("After "+monthsLeft));
                    timelineText.setText("Month");

                } else {
                    daysLeftText.setText(Html.fromHtml("After "+monthsLeft));
                    timelineText.setText("Months");

                }

            }
        }

        TextView turnsText = vh.turnsText;

        // Full years from birth to today, plus one, is the age at the next birthday. Born
        // 12/3/1990 with today 10/3/2024 gives 33 full years, so "Turns 34".
        Period turns = new Period(birthDate, currentDate, PeriodType.yearMonthDayTime());
        int years = turns.getYears();

        int turnYears = years + 1;

        turnsText.setText(Html.fromHtml("Turns "+turnYears));

        Date myDate = birthDate.toDate();
        // Without a known year, only day and month are shown and the age line is hidden. With one,
        // a recycled row gets the age line and the name's padding back.
        if (item.isYearKnow){
            String dateToShow = new SimpleDateFormat("dd MMM, yyyy").format(myDate);
            vh.birthDateText.setText(dateToShow);
            vh.turnsText.setVisibility(View.VISIBLE);
            vh.nameText.setPadding(0,0,0,0);
        }else {
            String dateToShow = new SimpleDateFormat("dd MMM").format(myDate);
            vh.birthDateText.setText(dateToShow);

            vh.turnsText.setVisibility(View.GONE);
            vh.nameText.setPadding(0,16,0,0);
        }


        // The literal text "null", not a null reference, selects the bundled ic_userimg drawable.
        // userImg itself must not be null, since equals is called on it.
        if (item.userImg.equals("null")){
            vh.profileImage.setVisibility(View.VISIBLE);

            h requestManager = c.c.a.b_2.d(this.context);
            g requestBuilder = new g(requestManager.b_4, requestManager, Drawable.class, requestManager.c_4);
            requestBuilder.G = R.drawable.ic_userimg;
            requestBuilder.J = true;

            // signature key built from the app version and the night-mode bits
            Context builderContext = requestBuilder.B;
            String packageName = builderContext.getPackageName();
            m versionKey = c.c.a.q.b_2.a.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                    packageInfo = null;
                }
                // If the package info cannot be read, a random UUID becomes the version string;
                // once stored under the package name, later binds reuse that key.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                d_2 newKey = new d_2(version);
                // putIfAbsent returns any key already stored for the package, and newKey is used
                // only when it returns null, so every bind for a package shares one key.
                versionKey = c.c.a.q.b_2.a.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // UI_MODE_NIGHT_MASK keeps only uiMode's night-mode bits. Together with the version
            // key they form the request signature, so it changes after a theme change or an app
            // update.
            int nightMode = builderContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            c.c.a.q.a_2 signature = new c.c.a.q.a_2(nightMode, versionKey);
            requestBuilder.a(new e_2().l(signature)).t(vh.profileImage);
        }else {

            vh.profileImage.setVisibility(View.VISIBLE);
            h requestManager = c.c.a.b_2.d(this.context);
            Uri uri = Uri.parse(item.userImg);
            g requestBuilder = new g(requestManager.b_4, requestManager, Drawable.class, requestManager.c_4);
            requestBuilder.G = uri;
            requestBuilder.J = true;
            requestBuilder.t(vh.profileImage);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so item_birthday's layout params apply.
        View view =  LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_birthday, parent, false);

        return new BirthdayViewHolder(view);
    }



    public class BirthdayViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, birthDateText, turnsText, daysLeftText, timelineText;
        public CircleImageView profileImage;


        public BirthdayViewHolder(View itemView) {
            super(itemView);

            nameText =  itemView.findViewById(R.id.tv_name);
            birthDateText =  itemView.findViewById(R.id.tv_birthDate);
            turnsText =  itemView.findViewById(R.id.tv_turns);
            daysLeftText =  itemView.findViewById(R.id.tv_daysLeft);
            timelineText =  itemView.findViewById(R.id.tv_timeline);
            profileImage = itemView.findViewById(R.id.circleProfile);



            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();

                    if (listener != null && position != RecyclerView.NO_POSITION) {

                        // The listener gets the index in items, not the filtered position. If
                        // filter "an" shows Anna at row 0 while she is third in items, 2 is
                        // passed. indexOf matches by equals and gives -1 if no element matches.
                        listener.onItemClick(items.indexOf(filteredItems.get(position)));
                    }
                }
            });


            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = getAdapterPosition();

                    if (listener != null && position != RecyclerView.NO_POSITION) {

                        listener.onItemLongClick(items.indexOf(filteredItems.get(position)), itemView);
                    }
                    return true;
                }
            });




        }
    }




    /**
     * Parses "day/month/year", trimming each part, so "12/3/1990" gives 12 March 1990. Fewer than
     * three parts or a non-number throws, and Joda throws for an out-of-range day or month. The
     * time comes from ld.toDate(), which is midnight of that day in the default zone.
     */
    public final DateTime parseDate(String dateName) {
        String[] dateElements = dateName.split("/");

        int y1 = Integer.parseInt(dateElements[2].trim());
        int m1 = Integer.parseInt(dateElements[1].trim());
        int d1 = Integer.parseInt(dateElements[0].trim());
        LocalDate ld = new LocalDate(y1,m1,d1);
        return ld.toDateTime(LocalTime.fromDateFields(ld.toDate()));
    }



    @Override
    public Filter getFilter() {
        return new BirthdayFilter(this);
    }
}
