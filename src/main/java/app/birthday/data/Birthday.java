/*
 * Holds one birthday as a plain object with public fields, which the query callables fill from a
 * row and the screens and tests read or change in place.
 */
package app.birthday.data;

import java.util.Date;

/**
 * One row of birthdays_table. birthDate is "day/month/year" text; userImg is a picture's URI, or
 * the text "null" for none.
 */
public class Birthday {
    /**
     * Not a constructor parameter; the callables set it from the id column right after building
     * the object.
     */
    public int id;
    public String name;
    public String birthDate;
    public int date;
    public String phoneNumber;
    public String notes;
    public String timeToWish;
    public String currentDateTime;
    public String userImg;
    /**
     * Stored as epoch milliseconds through DateConverter, so a null Date comes back as null.
     */
    public Date timeLeft;
    public Date realBirthDate;
    public boolean isYearKnow;

    public Birthday(String name, String birthDate, int date, String phoneNumber, String notes, String timeToWish,
                    String currentDateTime, String userImg, Date timeLeft, Date realBirthDate, boolean isYearKnow) {
        this.name = name;
        this.birthDate = birthDate;
        this.date = date;
        this.phoneNumber = phoneNumber;
        this.notes = notes;
        this.timeToWish = timeToWish;
        this.currentDateTime = currentDateTime;
        this.userImg = userImg;
        this.timeLeft = timeLeft;
        this.realBirthDate = realBirthDate;
        this.isYearKnow = isYearKnow;
    }
}
