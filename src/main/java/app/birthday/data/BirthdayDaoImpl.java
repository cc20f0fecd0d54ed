/*
 * Holds the three write statements for birthdays_table: an insert, a delete by id and an update by
 * id. Each is an anonymous subclass that returns its SQL from b() and binds a Birthday's fields to
 * the placeholders in d(). The insert and update bind the same twelve columns in the same order,
 * so a column added to one must be added to the other and to the list callables that read rows
 * back. Null strings bind SQL NULL, the Date fields go through DateConverter.toTimestamp, and
 * isYearKnow is stored as 1 or 0.
 */
package app.birthday.data;

public final class BirthdayDaoImpl implements BirthdayDao {
  public final b.t.h database;

  public final b.t.c_2<Birthday> insertionAdapter;

  public final b.t.b_2<Birthday> deleteAdapter;

  public final b.t.b_2<Birthday> updateAdapter;

  public BirthdayDaoImpl(final b.t.h database) {
    this.database = database;
    this.insertionAdapter = new b.t.c_2(database) {
      @Override
      public String b() {
        // nullif(?, 0) inserts an id of 0 as NULL. With OR ABORT, a constraint violation fails
        // this statement and undoes its changes.
        return "INSERT OR ABORT INTO `birthdays_table` (`id`,`name`,`birthDate`,`date`,`phoneNumber`,`notes`,`timeToWish`,`currentDateTime`,`userImg`,`timeLeft`,`realBirthDate`,`isYearKnow`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(b.v.a.f.f_2 stmt, Object entity) {
        Birthday value = (Birthday) entity;
        // Placeholder numbers follow the column list in the SQL, from 1 for id up to 12 for
        // isYearKnow.
        stmt.b.bindLong(1, value.id);
        if (value.name == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.name);
        }
        if (value.birthDate == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.birthDate);
        }
        stmt.b.bindLong(4, value.date);
        if (value.phoneNumber == null) {
          stmt.b.bindNull(5);
        } else {
          stmt.b.bindString(5, value.phoneNumber);
        }
        if (value.notes == null) {
          stmt.b.bindNull(6);
        } else {
          stmt.b.bindString(6, value.notes);
        }
        if (value.timeToWish == null) {
          stmt.b.bindNull(7);
        } else {
          stmt.b.bindString(7, value.timeToWish);
        }
        if (value.currentDateTime == null) {
          stmt.b.bindNull(8);
        } else {
          stmt.b.bindString(8, value.currentDateTime);
        }
        if (value.userImg == null) {
          stmt.b.bindNull(9);
        } else {
          stmt.b.bindString(9, value.userImg);
        }

        final Long _tmp;
        // The Date goes through DateConverter.toTimestamp. A null result binds SQL NULL, so the
        // column stays empty instead of 0.
        _tmp = DateConverter.toTimestamp(value.timeLeft);
        if (_tmp == null) {
          stmt.b.bindNull(10);
        } else {
          stmt.b.bindLong(10, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.realBirthDate);
        if (_tmp_1 == null) {
          stmt.b.bindNull(11);
        } else {
          stmt.b.bindLong(11, _tmp_1);
        }
        final int _tmp_2;
        // The list callables read any nonzero value back as true.
        _tmp_2 = value.isYearKnow ? 1 : 0;
        stmt.b.bindLong(12, _tmp_2);
      }
    };
    this.deleteAdapter = new b.t.b_2(database) {
      @Override
      public String b() {
        return "DELETE FROM `birthdays_table` WHERE `id` = ?";
      }

      @Override
      public void d(b.v.a.f.f_2 stmt, Object entity) {
        // Only the id is bound, so the other fields of the entity play no part in which row is
        // deleted.
        stmt.b.bindLong(1, ((Birthday) entity).id);
      }
    };
    this.updateAdapter = new b.t.b_2(database) {
      @Override
      public String b() {
        // id appears twice: placeholder 1 rewrites it in SET and placeholder 13 picks the row in
        // WHERE. Both are bound from value.id, so the row keeps its id.
        return "UPDATE OR ABORT `birthdays_table` SET `id` = ?,`name` = ?,`birthDate` = ?,`date` = ?,`phoneNumber` = ?,`notes` = ?,`timeToWish` = ?,`currentDateTime` = ?,`userImg` = ?,`timeLeft` = ?,`realBirthDate` = ?,`isYearKnow` = ? WHERE `id` = ?";
      }

      @Override
      public void d(b.v.a.f.f_2 stmt, Object entity) {
        Birthday value = (Birthday) entity;
        stmt.b.bindLong(1, value.id);
        if (value.name == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.name);
        }
        if (value.birthDate == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.birthDate);
        }
        stmt.b.bindLong(4, value.date);
        if (value.phoneNumber == null) {
          stmt.b.bindNull(5);
        } else {
          stmt.b.bindString(5, value.phoneNumber);
        }
        if (value.notes == null) {
          stmt.b.bindNull(6);
        } else {
          stmt.b.bindString(6, value.notes);
        }
        if (value.timeToWish == null) {
          stmt.b.bindNull(7);
        } else {
          stmt.b.bindString(7, value.timeToWish);
        }
        if (value.currentDateTime == null) {
          stmt.b.bindNull(8);
        } else {
          stmt.b.bindString(8, value.currentDateTime);
        }
        if (value.userImg == null) {
          stmt.b.bindNull(9);
        } else {
          stmt.b.bindString(9, value.userImg);
        }

        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.timeLeft);
        if (_tmp == null) {
          stmt.b.bindNull(10);
        } else {
          stmt.b.bindLong(10, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.realBirthDate);
        if (_tmp_1 == null) {
          stmt.b.bindNull(11);
        } else {
          stmt.b.bindLong(11, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isYearKnow ? 1 : 0;
        stmt.b.bindLong(12, _tmp_2);
        // Binds the WHERE id; an entity whose id matches no row changes nothing.
        stmt.b.bindLong(13, value.id);
      }
    };
  }
}
