/*
 * Reads at most one birthday row. call passes the DAO's database and the stored query to b_2.c,
 * looks up each column's index by name through f_2.B, and turns the first row of the returned
 * Cursor, if there is one, into a Birthday with its id set. The callable keeps the query for its
 * whole life, and finalize calls C on it when the callable is collected.
 */
package app.birthday.data;

import android.database.Cursor;

import b.i.b.f_2;
import b.t.j;
import b.t.p.b_2;

import java.util.Date;
import java.util.concurrent.Callable;

public class BirthdayFirstCallable implements Callable<Birthday> {
    public final j query;
    public final BirthdayDaoImpl daoImpl;

    public BirthdayFirstCallable(BirthdayDaoImpl birthdayDaoImpl, j query) {
        this.daoImpl = birthdayDaoImpl;
        this.query = query;
    }

    @Override
    public void finalize() {
        this.query.C();
    }

    @Override
    public Birthday call() {
        String birthDate;
        Birthday birthday;
        Cursor c = b_2.c(this.daoImpl.database, this.query, false, null);
        try {
            // Each index comes from f_2.B given the column's name, so the reads below use whatever
            // position that call returns for each name rather than a fixed column order.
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
            // Only the first row is used and any further rows are ignored; an empty result makes
            // call return null rather than throw.
            if (c.moveToFirst()) {
                String name = c.getString(nameIndex);
                // birthDate is the only text column checked with isNull before reading; the other
                // strings are read with getString directly.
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
                // A NULL column is passed to DateConverter.toDate as null; otherwise its long
                // value is boxed and passed.
                Date timeLeft = DateConverter.toDate(c.isNull(timeLeftIndex) ? null : Long.valueOf(c.getLong(timeLeftIndex)));
                Date realBirthDate = DateConverter.toDate(c.isNull(realBirthDateIndex) ? null : Long.valueOf(c.getLong(realBirthDateIndex)));
                // Any nonzero stored value counts as true, so 1 or 2 gives true and only 0 gives
                // false.
                boolean isYearKnow = true;
                if (c.getInt(isYearKnowIndex) == 0) {
                    isYearKnow = false;
                }
                birthday = new Birthday(name, birthDate, date, phoneNumber, notes, timeToWish, currentDateTime, userImg, timeLeft, realBirthDate, isYearKnow);
                // The id is not a constructor argument, so it is assigned from the id column after
                // construction.
                birthday.id = c.getInt(idIndex);
            } else {
                birthday = null;
            }
            return birthday;
        } finally {
            // Closing in finally releases the cursor both after a normal return and when a read
            // throws.
            c.close();
        }
    }
}
