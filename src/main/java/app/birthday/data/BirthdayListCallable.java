/*
 * Reads every row of the stored query into a list of Birthday objects, mapping columns the same
 * way BirthdayFirstCallable does. call passes the DAO's database and the query to b_2.c, resolves
 * each column's index by name through f_2.B, and then walks the returned cursor once from start to
 * end. finalize calls C on the held query when the callable is collected.
 */
package app.birthday.data;

import android.database.Cursor;

import b.i.b.f_2;
import b.t.j;
import b.t.p.b_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class BirthdayListCallable implements Callable<List<Birthday>> {
    public final j query;
    public final BirthdayDaoImpl daoImpl;

    public BirthdayListCallable(BirthdayDaoImpl birthdayDaoImpl, j query) {
        this.daoImpl = birthdayDaoImpl;
        this.query = query;
    }

    @Override
    public void finalize() {
        this.query.C();
    }

    @Override
    public List<Birthday> call() {
        String birthDate;
        Cursor c = b_2.c(this.daoImpl.database, this.query, false, null);
        try {
            int idIndex = f_2.B(c, "id");
            int nameIndex = f_2.B(c, "name");
            int birthDateIndex = f_2.B(c, "birthDate");
            int dateIndex = f_2.B(c, "date");
            int phoneNumberIndex = f_2.B(c, "phoneNumber");
            int notesIndex = f_2.B(c, "notes");
            int timeToWishIndex = f_2.B(c, "timeToWish");
            int currentDateTimeIndex = f_2.B(c, "currentDateTime");
            int userImgIndex = f_2.B(c, "userImg");
            int timeLeftIndex = f_2.B(c, "timeLeft");
            int realBirthDateIndex = f_2.B(c, "realBirthDate");
            int isYearKnowIndex = f_2.B(c, "isYearKnow");
            // The list is presized to the cursor's row count, so adding every row needs no
            // regrowth.
            ArrayList<Birthday> birthdays = new ArrayList<>(c.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits each row exactly
            // once; a result with no rows returns an empty list, never null.
            while (c.moveToNext()) {
                String name = c.getString(nameIndex);
                if (c.isNull(birthDateIndex)) {
                    birthDate = null;
                } else {
                    birthDate = c.getString(birthDateIndex);
                }
                int date = c.getInt(dateIndex);
                String phoneNumber = c.getString(phoneNumberIndex);
                String notes = c.getString(notesIndex);
                String timeToWish = c.getString(timeToWishIndex);
                String currentDateTime = c.getString(currentDateTimeIndex);
                String userImg = c.getString(userImgIndex);
                // A NULL timeLeft or realBirthDate is handed to DateConverter.toDate as null
                // instead of being read with getLong.
                Date timeLeft = DateConverter.toDate(c.isNull(timeLeftIndex) ? null : Long.valueOf(c.getLong(timeLeftIndex)));
                Date realBirthDate = DateConverter.toDate(c.isNull(realBirthDateIndex) ? null : Long.valueOf(c.getLong(realBirthDateIndex)));
                // The flag is stored as an integer: 0 becomes false, and any other value, such as
                // 1, becomes true.
                boolean isYearKnow = true;
                if (c.getInt(isYearKnowIndex) == 0) {
                    isYearKnow = false;
                }
                Birthday birthday = new Birthday(name, birthDate, date, phoneNumber, notes, timeToWish, currentDateTime, userImg, timeLeft, realBirthDate, isYearKnow);
                // The id is not a constructor argument, so it is set from the id column after
                // construction.
                birthday.id = c.getInt(idIndex);
                // Rows are appended in cursor order, so the list keeps the query's ORDER BY, for
                // example name ascending for the repository's nameAscQuery.
                birthdays.add(birthday);
            }
            return birthdays;
        } finally {
            // Closing in finally releases the cursor whether the loop finishes or a read throws.
            c.close();
        }
    }
}
