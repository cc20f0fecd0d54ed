/*
 * Shows the stored birthdays, sorted by name, and answers row clicks. onCreate connects the search
 * field to SearchWatcher and subscribes a BirthdayListObserver, which is given this activity, to
 * the repository's name-ascending live list. onDestroy removes that same observer, so the two
 * calls must stay paired. birthdays and adapter are public and start empty and null; the click
 * handlers and the watcher read them.
 */
package com.caldeno.free.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.birthday.adapter.BirthdayAdapter;
import app.birthday.data.Birthday;
import app.birthday.data.BirthdayRepository;
import app.birthday.listener.ItemListener;
import app.birthday.listener.SearchWatcher;
import app.birthday.main.BirthdayListObserver;

import com.caldeno.free.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The birthday list, sorted by name and filtered by the search field. A click shows a birthday's
 * details; a long click deletes it.
 */
public class MainActivity_Birthday extends Activity implements ItemListener {

    /**
     * Indexed directly by the position the listener reports, which is an index in the full list,
     * so it must hold the full list even while a search hides rows.
     */
    public List<Birthday> birthdays = new ArrayList<>();
    public RecyclerView recyclerView;
    public BirthdayAdapter adapter;
    private BirthdayRepository repository;
    private BirthdayListObserver observer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_birthday);

        EditText searchInput = findViewById(R.id.searchInput);
        searchInput.addTextChangedListener(new SearchWatcher(this));

        repository = new BirthdayRepository(getApplication());
        observer = new BirthdayListObserver(this);
        // This activity is no LifecycleOwner, so the observer is removed in onDestroy.
        repository.birthdaysByNameAsc.observeForever(observer);
    }

    @Override
    protected void onDestroy() {
        // The live list keeps a strong reference to the observer it was given, and that observer
        // was built with this activity.
        repository.birthdaysByNameAsc.removeObserver(observer);
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        Birthday birthday = birthdays.get(position);
        new AlertDialog.Builder(this)
                .setTitle(birthday.name)
                .setMessage("Birth date: " + birthday.birthDate
                        + "\nPhone number: " + birthday.phoneNumber
                        + "\nNotes: " + birthday.notes
                        + "\nTime to wish: " + birthday.timeToWish)
                .setPositiveButton("OK", null)
                .show();
    }

    @Override
    public void onItemLongClick(int position, View view) {
        // Only starts the delete; the rows shown change later, when the live list delivers the new
        // table.
        new BirthdayRepository.DeleteBirthdayTask(repository.dao).execute(birthdays.get(position));
    }
}
