/*
 * Builds the SQLite open helper for the app's Room database, which holds one history table at
 * schema version 1, and hands out one shared DAO. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates or drops the table and, on open, stores the connection and starts the invalidation
 * tracker. createInvalidationTracker watches that same table, so observers hear of writes.
 * clearAllTables deletes every row in one transaction off the main thread. gstResultDao creates
 * the DAO once, using double-checked locking on a volatile field.
 */
package com.jalvonex.gstcalculator.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What Room's annotation processor would generate for AppDatabase, written by hand beside the
 * GSTResultDao_Impl that the sources already hold. Room.databaseBuilder loads it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a thread that reads this outside the lock in gstResultDao sees a DAO fully built
  // by another thread.
  private volatile GSTResultDao _gSTResultDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version, and "tbl_gst_history-v1" is the identity hash
    // that RoomOpenHelper records with the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // sign is INTEGER NOT NULL to hold the entity's char. amount, selectedgstpercent and time
        // may be null. uid is filled by SQLite on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_gst_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT, `selectedgstpercent` TEXT, `sign` INTEGER NOT NULL, `time` INTEGER)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tbl_gst_history`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Room's database field is set first, so the tracker started next works on this same
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "tbl_gst_history-v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers of tbl_gst_history, such as the LiveData of getAllGSTHistory, rerun after each write.
    return new InvalidationTracker(this, "tbl_gst_history");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not yet open, before the transaction
    // begins.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_gst_history`");
      super.setTransactionSuccessful();
    } finally {
      // If the DELETE throws, setTransactionSuccessful is never reached, so ending the transaction
      // here rolls the delete back.
      super.endTransaction();
    }
  }

  @Override
  GSTResultDao gstResultDao() {
    if (_gSTResultDao != null) {
      return _gSTResultDao;
    }
    synchronized (this) {
      // Checked again under the lock because two threads may both have seen null above. Only the
      // first creates the DAO.
      if (_gSTResultDao == null) {
        _gSTResultDao = new GSTResultDao_Impl(this);
      }
      return _gSTResultDao;
    }
  }
}
