/*
 * Gives UI code access to the saved GST history and, as an AndroidViewModel, survives
 * configuration changes. Each method forwards to a repository built from the application, and its
 * writes run in the background.
 */
package com.jalvonex.gstcalculator.database;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class GSTHistoryViewModel extends AndroidViewModel {

    private GSTHistoryRepository mRepository;

    private final LiveData<List<GSTResultModelEntity>> mAllGSTHistory;

    public GSTHistoryViewModel (Application application) {
        super(application);
        mRepository = new GSTHistoryRepository(application);
        // Fetched once here, so every observer of this view model shares the same LiveData.
        mAllGSTHistory = mRepository.getAllGSTHistory();
    }

    public LiveData<List<GSTResultModelEntity>> getAllGSTHistory() { return mAllGSTHistory; }

    public void insert(GSTResultModelEntity gstResultHistory) { mRepository.insert(gstResultHistory); }

    public void deleteAllGstHistory(){
        mRepository.deleteAllGstHistory();
    }

    public void delete(GSTResultModelEntity gstResultHistory){
        mRepository.delete(gstResultHistory);
    }
}
