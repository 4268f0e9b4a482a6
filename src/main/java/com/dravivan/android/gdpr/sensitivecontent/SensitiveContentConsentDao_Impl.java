/*
 * Carries out the consent DAO's three calls on the Room database it is given. Inserts go through
 * an insertion adapter. Deletes go through one shared prepared statement that is bound, run and
 * released on each call. Lookups go through a pooled query whose cursor is read once. Both writes
 * run inside their own transaction, and delete and lookup give back their statement or cursor in
 * finally blocks, so a failure does not keep them held.
 */
package com.dravivan.android.gdpr.sensitivecontent;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of SensitiveContentConsentDao over the SensitiveContentConsent table.
 */
public final class SensitiveContentConsentDao_Impl implements SensitiveContentConsentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SensitiveContentEntity> __insertionAdapterOfSensitiveContentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByContentId;

  public SensitiveContentConsentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensitiveContentEntity = new EntityInsertionAdapter<SensitiveContentEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE carries the interface's REPLACE strategy, so inserting the same contentId
        // twice still leaves one row.
        return "INSERT OR REPLACE INTO `SensitiveContentConsent` (`contentId`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SensitiveContentEntity value) {
        // Fills the single placeholder; bind indexes start at 1.
        stmt.bindString(1, value.getContentId());
      }
    };
    this.__preparedStmtOfDeleteByContentId = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM SensitiveContentConsent WHERE contentId = ?";
      }
    };
  }

  @Override
  public void insert(final SensitiveContentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSensitiveContentEntity.insert(entity);
      // Without this mark endTransaction rolls back, so an insert that throws leaves no row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContentId.acquire();
    // The statement is shared between calls, so it is bound fresh each time and handed back in
    // finally for reuse.
    _stmt.bindString(1, contentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete throws.
      __preparedStmtOfDeleteByContentId.release(_stmt);
    }
  }

  @Override
  public SensitiveContentEntity findByContentId(final String contentId) {
    // The 1 is the number of bind arguments; the query object is pooled and goes back on release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SensitiveContentConsent WHERE contentId = ? LIMIT 1", 1);
    _statement.bindString(1, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the column is absent rather than reading a wrong index.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      // An empty result gives null, which the Kotlin interface declares as its nullable return.
      return _cursor.moveToFirst() ? new SensitiveContentEntity(_cursor.getString(_cursorIndexOfContentId)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The one column is a plain string, so no type converters are required.
    return Collections.emptyList();
  }
}
