package app.birthday.data;

/**
 * The birthdays table's data access, as BirthdayDatabase hands it out; BirthdayDaoImpl does the
 * work.
 */
public interface BirthdayDao {
}
