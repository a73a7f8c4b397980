package com.jalvonex.gstcalculator.database;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

class GSTHistoryRepository {

    private GSTResultDao gstResultDao;
    private LiveData<List<GSTResultModelEntity>> mAllGSTHistory;

    GSTHistoryRepository(Application application) {
        AppDatabase db = AppDatabase.getDatabase(application);
        gstResultDao = db.gstResultDao();
        // The query LiveData is created once and shared by every caller of getAllGSTHistory.
        mAllGSTHistory = gstResultDao.getAllGSTHistory();
    }

    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    LiveData<List<GSTResultModelEntity>> getAllGSTHistory() {
        return mAllGSTHistory;
    }

    // Writes run on the database executor, off the main thread.
    void insert(GSTResultModelEntity gstResultHistory) {
        // Returns before the row is written; observers see it only after the executor runs it.
        AppDatabase.databaseWriteExecutor.execute(() -> {
            gstResultDao.insert(gstResultHistory);
        });
    }

    void delete(GSTResultModelEntity gstResultHistory) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            gstResultDao.delete(gstResultHistory);
        });
    }

    /**
     * Writes go to a multi-threaded pool, so a delete-all followed by an insert may run in either
     * order.
     */
    void deleteAllGstHistory() {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            gstResultDao.deleteAllGSTHistory();
        });
    }
}
