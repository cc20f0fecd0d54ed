/*
 * Executes _statement on dao.database and maps every row of the resulting Cursor to a Birthday
 * with its id, returning them as a list in cursor order. Any sorting comes from the SQL in
 * _statement, not from this class. Nullable timestamps in timeLeft and realBirthDate become Dates
 * through DateConverter.toDate, the reverse of what BirthdayDaoImpl binds on write. The cursor is
 * closed in the finally block whether the loop completes or throws.
 */
package app.birthday.data;

import android.database.Cursor;

import b.t.j;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class TimeLeftAscListCallable implements Callable<List<Birthday>> {
  public final BirthdayDaoImpl dao;

  public final j _statement;

  public TimeLeftAscListCallable(BirthdayDaoImpl dao, j _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public void finalize() {
    // finalize calls C on the statement at garbage collection instead of at the end of call(), so
    // call() may be repeated with the same statement.
    _statement.C();
  }

  @Override
  public List<Birthday> call() {
    final Cursor _cursor = b.t.p.b_2.c(dao.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = b.i.b.f_2.B(_cursor, "id");
      final int _cursorIndexOfName = b.i.b.f_2.B(_cursor, "name");
      final int _cursorIndexOfBirthDate = b.i.b.f_2.B(_cursor, "birthDate");
      final int _cursorIndexOfDate = b.i.b.f_2.B(_cursor, "date");
      final int _cursorIndexOfPhoneNumber = b.i.b.f_2.B(_cursor, "phoneNumber");
      final int _cursorIndexOfNotes = b.i.b.f_2.B(_cursor, "notes");
      final int _cursorIndexOfTimeToWish = b.i.b.f_2.B(_cursor, "timeToWish");
      final int _cursorIndexOfCurrentDateTime = b.i.b.f_2.B(_cursor, "currentDateTime");
      final int _cursorIndexOfUserImg = b.i.b.f_2.B(_cursor, "userImg");
      final int _cursorIndexOfTimeLeft = b.i.b.f_2.B(_cursor, "timeLeft");
      final int _cursorIndexOfRealBirthDate = b.i.b.f_2.B(_cursor, "realBirthDate");
      final int _cursorIndexOfIsYearKnow = b.i.b.f_2.B(_cursor, "isYearKnow");
      // An empty cursor skips the loop and returns this empty list.
      final List<Birthday> _result = new ArrayList<Birthday>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Birthday _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpBirthDate;
        _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        final int _tmpDate;
        // date is read with getInt and no null check, unlike the two timestamp columns below.
        _tmpDate = _cursor.getInt(_cursorIndexOfDate);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpTimeToWish;
        _tmpTimeToWish = _cursor.getString(_cursorIndexOfTimeToWish);
        final String _tmpCurrentDateTime;
        _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        final String _tmpUserImg;
        _tmpUserImg = _cursor.getString(_cursorIndexOfUserImg);
        final Date _tmpTimeLeft;
        final Long _tmp;
        // SQL NULL is checked with isNull first, so DateConverter.toDate gets a null Long rather
        // than whatever getLong returns for NULL.
        if (_cursor.isNull(_cursorIndexOfTimeLeft)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimeLeft);
        }
        _tmpTimeLeft = DateConverter.toDate(_tmp);
        final Date _tmpRealBirthDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRealBirthDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfRealBirthDate);
        }
        _tmpRealBirthDate = DateConverter.toDate(_tmp_1);
        final boolean _tmpIsYearKnow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsYearKnow);
        // Zero is false and any other value is true, the inverse of the 1 or 0 that
        // BirthdayDaoImpl binds.
        _tmpIsYearKnow = _tmp_2 != 0;
        // The constructor takes every column except id, which the next lines assign from the id
        // column.
        _item = new Birthday(_tmpName,_tmpBirthDate,_tmpDate,_tmpPhoneNumber,_tmpNotes,_tmpTimeToWish,_tmpCurrentDateTime,_tmpUserImg,_tmpTimeLeft,_tmpRealBirthDate,_tmpIsYearKnow);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
