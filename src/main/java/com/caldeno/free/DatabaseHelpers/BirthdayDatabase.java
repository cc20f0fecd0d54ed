/*
 * Abstract database type exposing a birthday DAO accessor and a public static instance field.
 */
package com.caldeno.free.DatabaseHelpers;

import app.birthday.data.BirthdayDao;

import b.t.h;

public abstract class BirthdayDatabase extends h {
    public static BirthdayDatabase instance;

    public abstract BirthdayDao birthdayDao();
}
