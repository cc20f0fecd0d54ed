/*
 * Gives the app one entry point to stored birthdays. The constructor obtains a single shared
 * BirthdayDatabase, takes its DAO, and builds four LiveData lists over birthdays_table, each from
 * its own ORDER BY query. Writes go through three AsyncTask subclasses that follow one pattern:
 * cast the DAO to BirthdayDaoImpl, then call b, c, the matching adapter's e and l on the database,
 * with g in a finally block.
 */
package app.birthday.data;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import b.i.b.f_2;
import b.t.j;

import com.caldeno.free.DatabaseHelpers.BirthdayDatabase;

import java.util.List;

public class BirthdayRepository {
    public BirthdayDao dao;
    public LiveData<List<Birthday>> birthdaysByNameAsc;
    public LiveData<List<Birthday>> birthdaysByNameDesc;
    public LiveData<List<Birthday>> birthdaysByTimeLeftAsc;
    public LiveData<List<Birthday>> birthdaysByTimeLeftDesc;

    public static class InsertBirthdayTask extends AsyncTask<Birthday,Void,Void>{
        public BirthdayDao dao;

        public InsertBirthdayTask(BirthdayDao dao){
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Birthday... birthdays) {
            // Only the first argument is written; extra birthdays are ignored, and an empty call
            // throws ArrayIndexOutOfBoundsException.
            Birthday birthday = birthdays[0];
            // The cast works only when the DAO is a BirthdayDaoImpl; any other BirthdayDao
            // implementation throws ClassCastException here.
            BirthdayDaoImpl daoImpl = (BirthdayDaoImpl) this.dao;
            // Writes the row inside a database transaction.
            daoImpl.database.b();
            daoImpl.database.c();
            try {
                daoImpl.insertionAdapter.e(birthday);
                // l runs only if e returns normally, while g in finally runs either way, so a
                // failing write skips l but still reaches g.
                daoImpl.database.l();
            } finally {
                daoImpl.database.g();
            }
            return null;
        }
    }

    public static class UpdateBirthdayTask extends AsyncTask<Birthday,Void,Void>{
        public BirthdayDao dao;

        public UpdateBirthdayTask(BirthdayDao dao){
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Birthday... birthdays) {
            // As in InsertBirthdayTask, only birthdays[0] is used.
            Birthday birthday = birthdays[0];
            BirthdayDaoImpl daoImpl = (BirthdayDaoImpl) this.dao;
            // Writes the row inside a database transaction.
            daoImpl.database.b();
            daoImpl.database.c();
            try {
                // The call order matches the insert task, with updateAdapter in place of
                // insertionAdapter.
                daoImpl.updateAdapter.e(birthday);
                daoImpl.database.l();
            } finally {
                daoImpl.database.g();
            }
            return null;
        }
    }

    public static class DeleteBirthdayTask extends AsyncTask<Birthday,Void,Void>{
        public BirthdayDao dao;

        public DeleteBirthdayTask(BirthdayDao dao){
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Birthday... birthdays) {
            // As in the other tasks, only birthdays[0] is used.
            Birthday birthday = birthdays[0];
            BirthdayDaoImpl daoImpl = (BirthdayDaoImpl) this.dao;
            // Writes the row inside a database transaction.
            daoImpl.database.b();
            daoImpl.database.c();
            try {
                // The call order matches the insert task, with deleteAdapter in place of
                // insertionAdapter.
                daoImpl.deleteAdapter.e(birthday);
                daoImpl.database.l();
            } finally {
                daoImpl.database.g();
            }
            return null;
        }
    }

    public BirthdayRepository(Application app){
        BirthdayDatabase database;
        // Lazily creates the shared database instance.
        synchronized (BirthdayDatabase.class) {
            // Both the null check and the read sit inside the lock, so two repositories built at
            // once on different threads still share one instance.
            if (BirthdayDatabase.instance == null) {
                // The builder gets the application context rather than the passed object, and the
                // database name birthday_database.
                b.t.h.a_2 builder = f_2.t(app.getApplicationContext(), BirthdayDatabase.class, "birthday_database");
                builder.i = false;
                builder.j = true;
                BirthdayDatabase.instance = (BirthdayDatabase) builder.b();
            }
            database = BirthdayDatabase.instance;
        }
        this.dao = database.birthdayDao();
        BirthdayDaoImpl daoImpl = (BirthdayDaoImpl) this.dao;
        // Each query reads the same table that is named in the String array passed alongside it.
        // SQLite sorts NULL lowest, so rows with a NULL timeLeft come first here and last in the
        // DESC list.
        j timeLeftAscQuery = j.w("SELECT * FROM birthdays_table ORDER BY timeLeft ASC", 0);
        this.birthdaysByTimeLeftAsc = daoImpl.database.e.b(new String[]{"birthdays_table"}, false, new TimeLeftAscListCallable(daoImpl, timeLeftAscQuery));
        j timeLeftDescQuery = j.w("SELECT * FROM birthdays_table ORDER BY timeLeft DESC", 0);
        this.birthdaysByTimeLeftDesc = daoImpl.database.e.b(new String[]{"birthdays_table"}, false, new TimeLeftDescListCallable(daoImpl, timeLeftDescQuery));
        // SQLite's default binary collation compares names case-sensitively, so "Zoe" sorts before
        // "adam" in ascending order.
        j nameAscQuery = j.w("SELECT * FROM birthdays_table ORDER BY name ASC", 0);
        // Only this list uses BirthdayListCallable; each of the other three lists gets its own
        // callable class.
        this.birthdaysByNameAsc = daoImpl.database.e.b(new String[]{"birthdays_table"}, false, new BirthdayListCallable(daoImpl, nameAscQuery));
        j nameDescQuery = j.w("SELECT * FROM birthdays_table ORDER BY name DESC", 0);
        this.birthdaysByNameDesc = daoImpl.database.e.b(new String[]{"birthdays_table"}, false, new NameDescListCallable(daoImpl, nameDescQuery));
    }
}
