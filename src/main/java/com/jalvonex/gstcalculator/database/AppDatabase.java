/*
 * The Room database that holds the GST history table. One instance is shared per process, and a
 * thread pool is kept beside it for the repository's background writes.
 */
package com.jalvonex.gstcalculator.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalvonex.gstcalculator.utils.Constants;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {GSTResultModelEntity.class}, version = 1)
abstract class AppDatabase extends RoomDatabase {

    abstract GSTResultDao gstResultDao();

    private static volatile AppDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    // This is double-checked locking. The volatile field lets later calls skip the lock, and the
    // second null check stops two threads that both passed the first check from building two
    // databases. Passing the application context keeps the instance from holding an activity.
    static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class,
                            Constants.DATABASE_NAME).build();
                }
            }
        }

        return INSTANCE;
    }
}
