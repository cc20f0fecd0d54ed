/*
 * Concrete database that builds its own open helper and lazily hands out one birthday DAO per
 * instance. f wraps an anonymous callback in an i together with two hash strings, then passes it
 * with the configuration's context and name to a new helper. The callback's a creates
 * birthdays_table and records an identity hash. Its d stores the database handle and notifies the
 * h_2 entries. Its g compares a column map built in code with what the open database reports.
 */
package com.caldeno.free.DatabaseHelpers;

import android.content.Context;

import app.birthday.data.BirthdayDao;
import app.birthday.data.BirthdayDaoImpl;

import b.t.g;
import b.t.i;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class BirthdayDatabase_Impl extends BirthdayDatabase {
  /**
   * Written at most once, under the instance lock, by birthdayDao; volatile so the unlocked first
   * read never sees a partly built object.
   */
  public volatile app.birthday.data.BirthdayDao _birthdayDao;

  @Override
  public b.v.a.c_2 f(b.t.a_2 configuration) {
    final i _openCallback = new i(configuration, new i.a_2(5) {
      // The DDL uses IF NOT EXISTS, so it leaves an existing table alone; its columns and NOT NULL
      // flags must stay in step with the map built in g.
      @Override
      public void a(b.v.a.b_2 _db) {
        ((b.v.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `birthdays_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `birthDate` TEXT, `date` INTEGER NOT NULL, `phoneNumber` TEXT, `notes` TEXT, `timeToWish` TEXT, `currentDateTime` TEXT, `userImg` TEXT, `timeLeft` INTEGER, `realBirthDate` INTEGER, `isYearKnow` INTEGER NOT NULL)");
        final b.v.a.f.a_2 _frameworkDb = (b.v.a.f.a_2) _db;
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal equals the first hash string passed to the i constructor below, so
        // both change together.
        _frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbfc7a37a4c573a87bc5026dd48f1f8a')");
      }

      // Drops birthdays_table if present, losing every stored row.
      @Override
      public void b(b.v.a.b_2 _db) {
        ((b.v.a.f.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `birthdays_table`");
        if (BirthdayDatabase_Impl.this.h_2 != null) {
          for (int _i = 0, _size = BirthdayDatabase_Impl.this.h_2.size(); _i < _size; _i++) {
            BirthdayDatabase_Impl.this.h_2.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(b.v.a.b_2 _db) {
        if (BirthdayDatabase_Impl.this.h_2 != null) {
          for (int _i = 0, _size = BirthdayDatabase_Impl.this.h_2.size(); _i < _size; _i++) {
            BirthdayDatabase_Impl.this.h_2.get(_i).getClass();
          }
        }
      }

      // The handle is stored in field a first, then passed to i and to each h_2 entry's a, in list
      // order.
      @Override
      public void d(b.v.a.b_2 _db) {
        BirthdayDatabase_Impl.this.a = _db;
        BirthdayDatabase_Impl.this.i(_db);
        if (BirthdayDatabase_Impl.this.h_2 != null) {
          for (int _i = 0, _size = BirthdayDatabase_Impl.this.h_2.size(); _i < _size; _i++) {
            BirthdayDatabase_Impl.this.h_2.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(b.v.a.b_2 _db) {
      }

      @Override
      public void f(b.v.a.b_2 _db) {
        b.t.p.b_2.a(_db);
      }

      @Override
      public i.b_2 g(b.v.a.b_2 _db) {
        // Twelve entries, one per column of the CREATE statement; the boolean is true exactly for
        // id, date and isYearKnow, the three columns declared NOT NULL there.
        final HashMap<String, b.t.p.c_2.a_2> _columnsBirthdaysTable = new HashMap<String, b.t.p.c_2.a_2>(12);
        _columnsBirthdaysTable.put("id", new b.t.p.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBirthdaysTable.put("name", new b.t.p.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsBirthdaysTable.put("birthDate", new b.t.p.c_2.a_2("birthDate", "TEXT", false, 0, null, 1));
        _columnsBirthdaysTable.put("date", new b.t.p.c_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsBirthdaysTable.put("phoneNumber", new b.t.p.c_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsBirthdaysTable.put("notes", new b.t.p.c_2.a_2("notes", "TEXT", false, 0, null, 1));
        _columnsBirthdaysTable.put("timeToWish", new b.t.p.c_2.a_2("timeToWish", "TEXT", false, 0, null, 1));
        _columnsBirthdaysTable.put("currentDateTime", new b.t.p.c_2.a_2("currentDateTime", "TEXT", false, 0, null, 1));
        _columnsBirthdaysTable.put("userImg", new b.t.p.c_2.a_2("userImg", "TEXT", false, 0, null, 1));
        _columnsBirthdaysTable.put("timeLeft", new b.t.p.c_2.a_2("timeLeft", "INTEGER", false, 0, null, 1));
        _columnsBirthdaysTable.put("realBirthDate", new b.t.p.c_2.a_2("realBirthDate", "INTEGER", false, 0, null, 1));
        _columnsBirthdaysTable.put("isYearKnow", new b.t.p.c_2.a_2("isYearKnow", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so both sets start empty.
        final HashSet<b.t.p.c_2.b_2> _foreignKeysBirthdaysTable = new HashSet<b.t.p.c_2.b_2>(0);
        final HashSet<b.t.p.c_2.d_2> _indicesBirthdaysTable = new HashSet<b.t.p.c_2.d_2>(0);
        final b.t.p.c_2 _infoBirthdaysTable = new b.t.p.c_2("birthdays_table", _columnsBirthdaysTable, _foreignKeysBirthdaysTable, _indicesBirthdaysTable);
        // Built from the open database for the same table name and compared with the expected
        // description by equals.
        final b.t.p.c_2 _existingBirthdaysTable = b.t.p.c_2.a(_db, "birthdays_table");
        // A mismatch yields false plus a message naming the table and printing both descriptions;
        // a match yields true with no message.
        if (! _infoBirthdaysTable.equals(_existingBirthdaysTable)) {
          return new i.b_2(false, "birthdays_table(com.caldeno.free.DatabaseHelpers.Birthday).\n"
                  + " Expected:\n" + _infoBirthdaysTable + "\n"
                  + " Found:\n" + _existingBirthdaysTable);
        }
        return new i.b_2(true, null);
      }
    }, "cbfc7a37a4c573a87bc5026dd48f1f8a", "75f39967e76cbcf202c73cf669d71bd9");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected here, after the callback is built but before any helper exists.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b.v.a.c_2 _helper = new b.v.a.f.c_2(_context, _name, _openCallback);
    return _helper;
  }

  @Override
  public g e() {
    // No shadow tables or views, so both maps are empty and birthdays_table is the only table name
    // passed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g(this, _shadowTablesMap, _viewTables, "birthdays_table");
  }

  @Override
  public BirthdayDao birthdayDao() {
    // Lock-free fast path once the DAO exists.
    if (_birthdayDao != null) {
      return _birthdayDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so two threads that both saw null create only one
        // BirthdayDaoImpl.
        if(_birthdayDao == null) {
          _birthdayDao = new BirthdayDaoImpl(this);
        }
        return _birthdayDao;
      }
    }
  }
}
