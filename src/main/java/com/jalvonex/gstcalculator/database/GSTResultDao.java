/*
 * Declares the Room operations on tbl_gst_history: insert, delete one row by its key, delete all
 * rows, and an observable list of rows.
 */
package com.jalvonex.gstcalculator.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface GSTResultDao {

    // Rows with a conflicting key are ignored.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(GSTResultModelEntity gstResultHistory);

    /**
     * Rows come out largest time first. Under DESC, SQLite sorts rows with a null time last.
     */
    @Query("SELECT * FROM tbl_gst_history ORDER BY time DESC")
    LiveData<List<GSTResultModelEntity>> getAllGSTHistory();

    @Query("DELETE FROM tbl_gst_history")
    void deleteAllGSTHistory();

    @Delete
    void delete(GSTResultModelEntity gstResultHistory);
}
