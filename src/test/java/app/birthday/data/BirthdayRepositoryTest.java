/*
 * Tests the birthday repository under Robolectric. The tests check that inserts, updates and
 * deletes reach all four live lists in their orders, that BirthdayFirstCallable maps a row or
 * gives null, and how opening reacts to an existing file with a different birthdays_table. Each
 * test first clears BirthdayDatabase.instance, so that every repository built afterwards works on
 * a fresh database.
 */
package app.birthday.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;

import b.t.j;

import com.caldeno.free.Await;
import com.caldeno.free.DatabaseHelpers.BirthdayDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BirthdayRepositoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newDatabase() {
        BirthdayDatabase.instance = null;
    }

    /**
     * Also used by MainActivity_BirthdayTest. The phone number contains the name, so a details
     * dialog can be matched to its row; userImg "null" means no picture.
     */
    public static Birthday birthday(String name, String birthDate, boolean isYearKnow, long timeLeft) {
        return new Birthday(name, birthDate, 1, "555-0100 " + name, "likes tea", "9:00", "1/1/2024", "null",
                new Date(timeLeft), new Date(0), isYearKnow);
    }

    /**
     * Joins the names in list order, so rows A, B and C give "ABC".
     */
    private static String names(LiveData<List<Birthday>> list) {
        List<String> names = new ArrayList<>();
        for (Birthday birthday : list.getValue()) {
            names.add(birthday.name);
        }
        return String.join("", names);
    }

    /**
     * The descending lists are checked against the reversed strings, which is valid only because
     * every name here is a single letter.
     */
    private static void awaitOrders(BirthdayRepository repository, String byName, String byTimeLeft) throws Exception {
        Await.until(() -> repository.birthdaysByNameAsc.getValue() != null && names(repository.birthdaysByNameAsc).equals(byName)
                && names(repository.birthdaysByNameDesc).equals(new StringBuilder(byName).reverse().toString())
                && names(repository.birthdaysByTimeLeftAsc).equals(byTimeLeft)
                && names(repository.birthdaysByTimeLeftDesc).equals(new StringBuilder(byTimeLeft).reverse().toString()));
    }

    private BirthdayDaoImpl dao() {
        return (BirthdayDaoImpl) new BirthdayRepository(RuntimeEnvironment.getApplication()).dao;
    }

    private Birthday first() {
        // Reads the table directly rather than through the live lists, and gives null when the
        // table is empty.
        return new BirthdayFirstCallable(dao(), j.w("SELECT * FROM birthdays_table ORDER BY name", 0)).call();
    }

    /** A file with another birthdays_table, holding one row. */
    private void oldFile(int version) {
        // The tests below show that the result depends on the version stamped here: version 5
        // makes opening throw a schema mismatch, while with version 4 the old row is gone.
        SQLiteDatabase db = context.openOrCreateDatabase("birthday_database", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE birthdays_table (id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("INSERT INTO birthdays_table (name) VALUES (?)", new Object[]{"Old"});
        db.setVersion(version);
        db.close();
    }

    @Test
    public void eachWriteShowsInTheLiveListsInEachOrder() throws Exception {
        BirthdayRepository repository = new BirthdayRepository(RuntimeEnvironment.getApplication());
        // one-letter names, so that a reversed string is the reversed order
        for (LiveData<List<Birthday>> list : List.of(repository.birthdaysByNameAsc, repository.birthdaysByNameDesc,
                repository.birthdaysByTimeLeftAsc, repository.birthdaysByTimeLeftDesc)) {
            list.observeForever(value -> { });
        }
        // Each get() waits for its insert to finish. With timeLeft values of 20, 30 and 10, the
        // ascending time-left order is C, B, A.
        new BirthdayRepository.InsertBirthdayTask(repository.dao).execute(birthday("B", "2/2/2000", true, 20)).get();
        new BirthdayRepository.InsertBirthdayTask(repository.dao).execute(birthday("A", "1/1/2000", true, 30)).get();
        new BirthdayRepository.InsertBirthdayTask(repository.dao).execute(birthday("C", "3/3/2000", true, 10)).get();
        awaitOrders(repository, "ABC", "CBA");

        Birthday a = repository.birthdaysByNameAsc.getValue().get(0);
        // A becomes D with timeLeft 0, so it moves last by name ("BCD") and first by time left
        // ("DCB").
        a.name = "D";
        a.timeLeft = new Date(0);
        new BirthdayRepository.UpdateBirthdayTask(repository.dao).execute(a).get();
        awaitOrders(repository, "BCD", "DCB");

        // Deletes B, the first row by name. That leaves "CD" by name and "DC" by time left, since
        // D's 0 is less than C's 10.
        new BirthdayRepository.DeleteBirthdayTask(repository.dao).execute(repository.birthdaysByNameAsc.getValue().get(0)).get();
        awaitOrders(repository, "CD", "DC");
    }

    @Test
    public void firstCallableMapsTheFirstRowOrGivesNull() throws Exception {
        assertNull(first());
        BirthdayRepository repository = new BirthdayRepository(RuntimeEnvironment.getApplication());
        new BirthdayRepository.InsertBirthdayTask(repository.dao).execute(birthday("Anna", "5/3/1990", false, 7)).get();
        Birthday anna = first();
        assertEquals("5/3/1990", anna.birthDate);
        // timeLeft comes back as a Date through DateConverter, and false is stored as 0 and read
        // back as false.
        assertEquals(new Date(7), anna.timeLeft);
        assertEquals(false, anna.isYearKnow);
        assertTrue(anna.id > 0);
    }

    @Test
    public void openingFailsOnATableThatDiffersFromTheSchema() {
        oldFile(5);
        IllegalStateException e = assertThrows(IllegalStateException.class, this::first);
        assertTrue(e.getMessage(), e.getMessage().contains("Expected") && e.getMessage().contains("Found"));
    }

    @Test
    public void aVersionChangeDropsTheOldRows() {
        oldFile(4);
        assertNull(first());
    }
}
