/*
 * Room's implementation of GSTResultDao, which maps GSTResultModelEntity fields to tbl_gst_history
 * columns. The constructor builds reusable statement objects once. Insert, delete and
 * deleteAllGSTHistory each run one statement in their own transaction on the calling thread.
 * getAllGSTHistory instead returns LiveData that reruns its query whenever the table is marked
 * changed.
 */
package com.jalvonex.gstcalculator.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GSTResultDao_Impl implements GSTResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GSTResultModelEntity> __insertionAdapterOfGSTResultModelEntity;

  private final EntityDeletionOrUpdateAdapter<GSTResultModelEntity> __deletionAdapterOfGSTResultModelEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGSTHistory;

  public GSTResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGSTResultModelEntity = new EntityInsertionAdapter<GSTResultModelEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a uid of 0 as NULL, which lets SQLite pick the key when uid is the integer
        // primary key. Any other uid, such as 7, is bound as given, and OR IGNORE skips the row if
        // that key already exists.
        return "INSERT OR IGNORE INTO `tbl_gst_history` (`uid`,`amount`,`selectedgstpercent`,`sign`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GSTResultModelEntity value) {
        // Placeholders are 1-based and follow the column list in the query. The nullable String
        // and Long fields bind SQL NULL explicitly.
        stmt.bindLong(1, value.uid);
        if (value.amount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.amount);
        }
        if (value.selectedGSTPercent == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.selectedGSTPercent);
        }
        // The char is bound as its numeric code, so '+' becomes 43. getAllGSTHistory reads it back
        // with a cast.
        stmt.bindLong(4, value.sign);
        if (value.time == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.time);
        }
      }
    };
    this.__deletionAdapterOfGSTResultModelEntity = new EntityDeletionOrUpdateAdapter<GSTResultModelEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_gst_history` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GSTResultModelEntity value) {
        // Only the key is bound, so a row is deleted when its uid matches, whatever the entity's
        // other fields hold. If no row matches, nothing is deleted.
        stmt.bindLong(1, value.uid);
      }
    };
    this.__preparedStmtOfDeleteAllGSTHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_gst_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GSTResultModelEntity model) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
    // finally then commits, or rolls back after a throw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGSTResultModelEntity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GSTResultModelEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGSTResultModelEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllGSTHistory() {
    __db.assertNotSuspendingTransaction();
    // The shared statement comes from Room's pool. It is handed back in finally, after the
    // transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGSTHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGSTHistory.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GSTResultModelEntity>> getAllGSTHistory() {
    final String _sql = "SELECT * FROM tbl_gst_history ORDER BY time DESC";
    // There are zero bind arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only tbl_gst_history is observed, so any write to it invalidates the data and reruns the
    // callable. The false argument means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_gst_history"}, false, new Callable<List<GSTResultModelEntity>>() {
      @Override
      public List<GSTResultModelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on column order. A missing
          // column throws instead of returning -1.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfSelectedGSTPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedgstpercent");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<GSTResultModelEntity> _result = new ArrayList<GSTResultModelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GSTResultModelEntity _item;
            _item = new GSTResultModelEntity();
            _item.uid = _cursor.getInt(_cursorIndexOfUid);
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _item.amount = null;
            } else {
              _item.amount = _cursor.getString(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfSelectedGSTPercent)) {
              _item.selectedGSTPercent = null;
            } else {
              _item.selectedGSTPercent = _cursor.getString(_cursorIndexOfSelectedGSTPercent);
            }
            // This cast undoes the numeric binding of the char in insert: 43 becomes '+' again.
            _item.sign = (char) _cursor.getInt(_cursorIndexOfSign);
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item.time = null;
            } else {
              _item.time = _cursor.getLong(_cursorIndexOfTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once this callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every field maps directly to a built-in SQLite type, so no type
    // converters are used.
    return Collections.emptyList();
  }
}
