/*
 * Room database holding CallRecord rows in calls.db, with one process-wide instance built on first
 * use. getInstance and callDao are synchronized so that concurrent first calls create only one
 * database and one DAO.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.database;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ui.data.CallDaoImpl;
import app.ui.data.CallRecord;

@Database(entities = {CallRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Public and non-final; the tests set it to null to get a fresh database.
    public static AppDatabase instance;
    public CallDaoImpl callDao;

    public static synchronized AppDatabase getInstance(Application application) {
        if (instance == null) {
            instance = Room.databaseBuilder(application, AppDatabase.class, "calls.db").build();
        }
        return instance;
    }

    public synchronized CallDaoImpl callDao() {
        if (callDao == null) {
            // Created on first use and then kept for the life of this database object.
            callDao = new CallDaoImpl(this);
        }
        return callDao;
    }
}
