/*
 * Implements the EosRecommendation DAO against the EOSRecommendation table by pairing one
 * RoomDatabase with three prebuilt statements: an insert-or-replace adapter, a delete-by-id
 * adapter and a delete-all statement. Writes run synchronously, off the main thread, each inside
 * its own transaction. The two reads build a RoomSQLiteQuery up front and return a Maybe. That
 * Maybe runs the query and maps cursor rows to EosRecommendation objects only when it is
 * subscribed. The column order in the insert SQL must stay in step with the bind indexes, and the
 * column names read back must match the table, or values land in the wrong column or the index
 * lookup throws.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



public final class EosRecommendationEosRecommendationDao_Impl implements EosRecommendation.EosRecommendationDao {
  /**
   * Every adapter, statement and query here is tied to this database, which also supplies the
   * thread check, the transaction calls and the cursor for reads.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert and insertAll, using the SQL and
   * bindings defined below.
   */
  public final EntityInsertionAdapter<EosRecommendation> __insertionAdapterOfEosRecommendation;

  /**
   * Used only by delete, with SQL that removes rows by id.
   */
  public final EntityDeletionOrUpdateAdapter<EosRecommendation> __deletionAdapterOfEosRecommendation;

  /**
   * Shared statement for deleteAll; it is acquired and released around each call rather than
   * prepared for each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All three write helpers are created eagerly here and capture __db, so every write this DAO
   * makes goes to the database passed in.
   */
  public EosRecommendationEosRecommendationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEosRecommendation = new EntityInsertionAdapter<EosRecommendation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary-key column overwrite the
        // stored row instead of failing the insert. The fifteen placeholders map by position to
        // the column list, so id is parameter 1 and ordinal_number is parameter 15.
        return "INSERT OR REPLACE INTO `EOSRecommendation` (`id`,`type`,`prompt`,`title`,`title_hat`,`metadata`,`accessible_metadata`,`description`,`content_type`,`banner_id`,`activity_group_id`,`primary_color`,`secondary_color`,`video_id`,`ordinal_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EosRecommendation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getPrompt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrompt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getTitleHat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleHat());
        }
        if (value.getMetadata() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMetadata());
        }
        if (value.getAccessibleMetadata() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessibleMetadata());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentType());
        }
        if (value.getBannerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBannerId());
        }
        if (value.getActivityGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActivityGroupId());
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSecondaryColor());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoId());
        }
        // The ordinal number has no null branch and is always bound as an integer; findAll sorts
        // on this column.
        stmt.bindLong(15, value.getOrdinalNumber());
      }
    };
    this.__deletionAdapterOfEosRecommendation = new EntityDeletionOrUpdateAdapter<EosRecommendation>(__db) {
      @Override
      public String createQuery() {
        // Removes the row whose id equals the entity's id; the other fields of the passed object
        // are ignored.
        return "DELETE FROM `EOSRecommendation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EosRecommendation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE FROM EOSRecommendation";
        return _query;
      }
    };
  }

  /**
   * Blocks the calling thread, which must not be the main thread, because assertNotMainThread
   * throws otherwise. A stored row that clashes with the new one is replaced, as the OR REPLACE
   * SQL above allows.
   */
  @Override
  public void insert(EosRecommendation eosRecommendation) {
    // Every write calls beginTransaction(), then the write and setTransactionSuccessful() in try,
    // then endTransaction() in finally: setTransactionSuccessful() needs a normal return, while
    // endTransaction() runs on every path. New write methods should keep this shape.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEosRecommendation.insert(eosRecommendation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Because all items share one transaction, a failure on any item leaves setTransactionSuccessful
   * uncalled, and endTransaction then rolls back the items already written in this call. An empty
   * list opens and commits a transaction that writes no rows. If two items share a unique or key
   * column value, the later one in list order replaces the earlier.
   */
  @Override
  public void insertAll(List<EosRecommendation> eosRecommendations) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list goes through one call inside a single transaction, not one transaction per
      // item.
      __insertionAdapterOfEosRecommendation.insert(eosRecommendations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id through the deletion adapter; an id with no matching row deletes nothing.
   */
  @Override
  public void delete(EosRecommendation eosRecommendation) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEosRecommendation.handle(eosRecommendation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table in one transaction; on an empty table the DELETE affects zero rows and the
   * call still commits.
   */
  @Override
  public void deleteAll() {
    __db.assertNotMainThread();
    // The statement is acquired before beginTransaction() and released in finally after
    // endTransaction(), so it is handed back even when execution throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Beyond preparing the query, nothing touches the database here. The SELECT runs when the Maybe
   * is subscribed, on whatever thread the caller subscribes on. The Maybe emits a list even when
   * the table is empty, so an empty list, not completion without a value, means there are no rows.
   */
  @Override
  public Maybe<List<EosRecommendation>> findAll() {
    final String _sql = "SELECT * FROM EOSRecommendation ORDER BY ordinal_number ASC";
    // The 0 says the SQL has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<EosRecommendation>>() {
      @Override
      public List<EosRecommendation> call() throws Exception {
        // Runs the query against __db and returns a cursor that has to be closed, which the
        // finally block below does on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the row loop; a renamed or missing
          // column throws here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleHat = CursorUtil.getColumnIndexOrThrow(_cursor, "title_hat");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfAccessibleMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible_metadata");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
          final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group_id");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          // Presized to the cursor's row count so adding rows does not grow the list.
          final List<EosRecommendation> _result = new ArrayList<EosRecommendation>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once in
          // ascending ordinal_number order, and each row becomes a fresh EosRecommendation filled
          // through its setters.
          while(_cursor.moveToNext()) {
            final EosRecommendation _item;
            _item = new EosRecommendation();
            final String _tmpId;
            // getString yields null for a NULL column, so nullable fields come back as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpPrompt;
            _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
            _item.setPrompt(_tmpPrompt);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpTitleHat;
            _tmpTitleHat = _cursor.getString(_cursorIndexOfTitleHat);
            _item.setTitleHat(_tmpTitleHat);
            final String _tmpMetadata;
            _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            _item.setMetadata(_tmpMetadata);
            final String _tmpAccessibleMetadata;
            _tmpAccessibleMetadata = _cursor.getString(_cursorIndexOfAccessibleMetadata);
            _item.setAccessibleMetadata(_tmpAccessibleMetadata);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _item.setContentType(_tmpContentType);
            final String _tmpBannerId;
            _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
            _item.setBannerId(_tmpBannerId);
            final String _tmpActivityGroupId;
            _tmpActivityGroupId = _cursor.getString(_cursorIndexOfActivityGroupId);
            _item.setActivityGroupId(_tmpActivityGroupId);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _item.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _item.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final int _tmpOrdinalNumber;
            // Read as an int, matching the integer bound on insert.
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _item.setOrdinalNumber(_tmpOrdinalNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement's release() runs only when this Callable is finalized, so _statement lives
      // as long as the returned object does.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<EosRecommendation> findById(String eosId) {
    final String _sql = "SELECT * FROM EOSRecommendation where id = ?";
    // Has one argument slot; eosId is bound now, when findById is called, not when the Maybe is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eosId binds NULL, and id = NULL matches no row, so the Maybe then completes without a
    // value.
    if (eosId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eosId);
    }
    return Maybe.fromCallable(new Callable<EosRecommendation>() {
      @Override
      public EosRecommendation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleHat = CursorUtil.getColumnIndexOrThrow(_cursor, "title_hat");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfAccessibleMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible_metadata");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
          final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group_id");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final EosRecommendation _result;
          // Only the first row is read; if the query returns none, _result is set to null.
          if(_cursor.moveToFirst()) {
            _result = new EosRecommendation();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpPrompt;
            _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
            _result.setPrompt(_tmpPrompt);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpTitleHat;
            _tmpTitleHat = _cursor.getString(_cursorIndexOfTitleHat);
            _result.setTitleHat(_tmpTitleHat);
            final String _tmpMetadata;
            _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            _result.setMetadata(_tmpMetadata);
            final String _tmpAccessibleMetadata;
            _tmpAccessibleMetadata = _cursor.getString(_cursorIndexOfAccessibleMetadata);
            _result.setAccessibleMetadata(_tmpAccessibleMetadata);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _result.setContentType(_tmpContentType);
            final String _tmpBannerId;
            _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
            _result.setBannerId(_tmpBannerId);
            final String _tmpActivityGroupId;
            _tmpActivityGroupId = _cursor.getString(_cursorIndexOfActivityGroupId);
            _result.setActivityGroupId(_tmpActivityGroupId);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _result.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _result.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            _result.setVideoId(_tmpVideoId);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _result.setOrdinalNumber(_tmpOrdinalNumber);
          } else {
            // Returning null from the callable makes Maybe.fromCallable complete empty, which is
            // how callers see an id that is not stored.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
