/*
 * Maps Animation objects to rows of the Animation table in a Room SQLite database, and rows back
 * to objects. The write methods run on the caller's thread, each inside its own transaction. They
 * use two adapters and one shared delete-all statement, all built once in the constructor and
 * reused on every call. The read methods bind a pooled query as soon as they are called, but the
 * query only runs when the returned Maybe is subscribed. Each run opens a cursor, copies every
 * column into a new Animation through its setters, and closes the cursor. The two media lists are
 * stored as text through TypeIdTypeConverter, on both the write path and the read path.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;




public final class AnimationAnimationDao_Impl implements Animation.AnimationDao {
  /**
   * The database that every adapter, statement and query of this DAO runs against; it also
   * provides the transaction calls and the main-thread check.
   */
  public final RoomDatabase __db;

  /**
   * Binds the twelve columns of an Animation, so position n in bind() must match column n of the
   * INSERT column list.
   */
  public final EntityInsertionAdapter<Animation> __insertionAdapterOfAnimation;

  /**
   * Deletes a single row matched on id; only getId() of the entity is read.
   */
  public final EntityDeletionOrUpdateAdapter<Animation> __deletionAdapterOfAnimation;

  /**
   * Reusable statement that clears the table; acquire() before use and release() afterwards let
   * the compiled statement be shared across calls.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the adapter objects; no SQL runs here.
   */
  public AnimationAnimationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimation = new EntityInsertionAdapter<Animation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row conflicts with an existing one on a unique or
        // primary-key constraint, SQLite removes the old row and inserts this one instead of
        // failing.
        return "INSERT OR REPLACE INTO `Animation` (`id`,`type`,`title`,`is_locked`,`locked_reason`,`locked_reason_category`,`locked_modal_title`,`locked_cta_copy`,`locked_cta_destination`,`ordinal_number`,`thumbnail_media`,`video_media`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Animation value) {
        // values are bound on the underlying framework program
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
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below treat any non-zero value as true.
        _tmp = value.isLocked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getLockedReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLockedReason());
        }
        if (value.getLockedReasonCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLockedReasonCategory());
        }
        if (value.getLockedModalTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLockedModalTitle());
        }
        if (value.getLockedCtaCopy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLockedCtaCopy());
        }
        if (value.getLockedCtaDestination() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLockedCtaDestination());
        }
        // The int ordinal is widened to long for binding; findAll sorts on this column.
        stmt.bindLong(10, value.getOrdinalNumber());
        final String _tmp_1;
        // Each media list becomes one text value through the converter; a null result is stored as
        // SQL NULL, and any other string is stored unchanged.
        _tmp_1 = TypeIdTypeConverter.typeIdListToString(value.getThumbnailMedia());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TypeIdTypeConverter.typeIdListToString(value.getVideoMedia());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfAnimation = new EntityDeletionOrUpdateAdapter<Animation>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched; a null id binds NULL, and because id = NULL is never true in SQL,
        // such a delete removes nothing.
        return "DELETE FROM `Animation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Animation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM Animation";
        return _query;
      }
    };
  }

  /**
   * The write sits between beginTransaction() and endTransaction(). setTransactionSuccessful() is
   * reached only if the adapter call does not throw, while endTransaction() runs on every path.
   */
  @Override
  public void insert(final Animation animation) {
    // Room throws here when called on the main thread unless the database permits main-thread
    // queries, so callers must insert from a background thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimation.insert(animation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes through one transaction. If an element throws partway through,
   * setTransactionSuccessful() is skipped for the entire batch.
   */
  @Override
  public void insertAll(final List<Animation> animations) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Rows are written in list order inside one transaction; with OR REPLACE, two elements that
      // share an id leave only the later one, e.g. [A with id "x", B with id "x"] stores B.
      __insertionAdapterOfAnimation.insert(animations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Animation animation) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle() binds the id and executes the DELETE; an entity with no matching row deletes
      // nothing and does not throw.
      __deletionAdapterOfAnimation.handle(animation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before beginTransaction() and released only after endTransaction(),
   * inside finally. It is handed back even when the DELETE throws.
   */
  @Override
  public void delete() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    final SupportSQLiteStatement _frameworkStmt = _stmt;
    try {
      // runs the DELETE statement
      _frameworkStmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Animation>> findAll() {
    // Rows come back sorted by ordinal_number ascending, e.g. stored ordinals 3, 1, 2 are returned
    // as 1, 2, 3; rows with equal ordinals have no guaranteed order.
    final String _sql = "SELECT * FROM Animation ORDER BY ordinal_number ASC";
    // The pooled query is acquired now but runs only on subscription, and it is released in
    // finalize() rather than after the read, so the same Maybe can be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Animation>>() {
      @Override
      public List<Animation> call() {
        // The query runs on whichever thread subscribes, at subscription time, not when findAll()
        // is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run, so the row loop does not depend on
          // column order; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfLockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_reason");
          final int _cursorIndexOfLockedReasonCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_reason_category");
          final int _cursorIndexOfLockedModalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_modal_title");
          final int _cursorIndexOfLockedCtaCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_cta_copy");
          final int _cursorIndexOfLockedCtaDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_cta_destination");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfThumbnailMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_media");
          final int _cursorIndexOfVideoMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "video_media");
          // The list is sized to the row count; an empty table gives an empty list, so the Maybe
          // emits an empty list rather than completing without a value.
          final List<Animation> _result = new ArrayList<Animation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Animation _item;
            _item = new Animation();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpIsLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
            // Any non-zero stored value maps to true, e.g. 1 gives true and 0 gives false.
            _tmpIsLocked = _tmp != 0;
            _item.setLocked(_tmpIsLocked);
            final String _tmpLockedReason;
            _tmpLockedReason = _cursor.getString(_cursorIndexOfLockedReason);
            _item.setLockedReason(_tmpLockedReason);
            final String _tmpLockedReasonCategory;
            _tmpLockedReasonCategory = _cursor.getString(_cursorIndexOfLockedReasonCategory);
            _item.setLockedReasonCategory(_tmpLockedReasonCategory);
            final String _tmpLockedModalTitle;
            _tmpLockedModalTitle = _cursor.getString(_cursorIndexOfLockedModalTitle);
            _item.setLockedModalTitle(_tmpLockedModalTitle);
            final String _tmpLockedCtaCopy;
            _tmpLockedCtaCopy = _cursor.getString(_cursorIndexOfLockedCtaCopy);
            _item.setLockedCtaCopy(_tmpLockedCtaCopy);
            final String _tmpLockedCtaDestination;
            _tmpLockedCtaDestination = _cursor.getString(_cursorIndexOfLockedCtaDestination);
            _item.setLockedCtaDestination(_tmpLockedCtaDestination);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _item.setOrdinalNumber(_tmpOrdinalNumber);
            final List<TypeId> _tmpThumbnailMedia;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnailMedia);
            // Turns the stored text back into a list, reversing typeIdListToString from the insert
            // adapter.
            _tmpThumbnailMedia = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _item.setThumbnailMedia(_tmpThumbnailMedia);
            final List<TypeId> _tmpVideoMedia;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfVideoMedia);
            _tmpVideoMedia = TypeIdTypeConverter.stringToRolesList(_tmp_2);
            _item.setVideoMedia(_tmpVideoMedia);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a conversion throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Animation> findById(final String id) {
    final String _sql = "SELECT * FROM Animation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound at call time; a null id binds NULL, which never matches id = ?, so the
    // Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<Animation>() {
      @Override
      public Animation call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfLockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_reason");
          final int _cursorIndexOfLockedReasonCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_reason_category");
          final int _cursorIndexOfLockedModalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_modal_title");
          final int _cursorIndexOfLockedCtaCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_cta_copy");
          final int _cursorIndexOfLockedCtaDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_cta_destination");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfThumbnailMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_media");
          final int _cursorIndexOfVideoMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "video_media");
          final Animation _result;
          // Only the first row is read; when there is none, _result is null and Maybe.fromCallable
          // completes empty instead of emitting.
          if (_cursor.moveToFirst()) {
            _result = new Animation();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final boolean _tmpIsLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp != 0;
            _result.setLocked(_tmpIsLocked);
            final String _tmpLockedReason;
            _tmpLockedReason = _cursor.getString(_cursorIndexOfLockedReason);
            _result.setLockedReason(_tmpLockedReason);
            final String _tmpLockedReasonCategory;
            _tmpLockedReasonCategory = _cursor.getString(_cursorIndexOfLockedReasonCategory);
            _result.setLockedReasonCategory(_tmpLockedReasonCategory);
            final String _tmpLockedModalTitle;
            _tmpLockedModalTitle = _cursor.getString(_cursorIndexOfLockedModalTitle);
            _result.setLockedModalTitle(_tmpLockedModalTitle);
            final String _tmpLockedCtaCopy;
            _tmpLockedCtaCopy = _cursor.getString(_cursorIndexOfLockedCtaCopy);
            _result.setLockedCtaCopy(_tmpLockedCtaCopy);
            final String _tmpLockedCtaDestination;
            _tmpLockedCtaDestination = _cursor.getString(_cursorIndexOfLockedCtaDestination);
            _result.setLockedCtaDestination(_tmpLockedCtaDestination);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _result.setOrdinalNumber(_tmpOrdinalNumber);
            final List<TypeId> _tmpThumbnailMedia;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnailMedia);
            _tmpThumbnailMedia = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _result.setThumbnailMedia(_tmpThumbnailMedia);
            final List<TypeId> _tmpVideoMedia;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfVideoMedia);
            _tmpVideoMedia = TypeIdTypeConverter.stringToRolesList(_tmp_2);
            _result.setVideoMedia(_tmpVideoMedia);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same deferred release as in findAll: the bound query lives until the callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Animation>> findAllForIds(final List<String> animationIds) {
    // The SQL is built at call time because the number of placeholders depends on the list size; a
    // null list throws at size().
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Animation WHERE id IN (");
    final int _inputSize = animationIds.size();
    // appends one "?" placeholder per id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: three ids give "SELECT * FROM Animation WHERE id IN (?,?,?)" and _argCount 3, bound
    // at indices 1 to 3 below; an empty list gives "IN ()", which SQLite treats as false, so the
    // result is an empty list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding is positional from index 1 in list order; a null element binds NULL and matches no
    // row.
    for (String _item : animationIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<Animation>>() {
      @Override
      public List<Animation> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfLockedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_reason");
          final int _cursorIndexOfLockedReasonCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_reason_category");
          final int _cursorIndexOfLockedModalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_modal_title");
          final int _cursorIndexOfLockedCtaCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_cta_copy");
          final int _cursorIndexOfLockedCtaDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_cta_destination");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfThumbnailMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_media");
          final int _cursorIndexOfVideoMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "video_media");
          // There is no ORDER BY, so the row order is not tied to the order of animationIds, and
          // an id listed twice still returns its row once.
          final List<Animation> _result = new ArrayList<Animation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Animation _item_1;
            _item_1 = new Animation();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item_1.setTitle(_tmpTitle);
            final boolean _tmpIsLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp != 0;
            _item_1.setLocked(_tmpIsLocked);
            final String _tmpLockedReason;
            _tmpLockedReason = _cursor.getString(_cursorIndexOfLockedReason);
            _item_1.setLockedReason(_tmpLockedReason);
            final String _tmpLockedReasonCategory;
            _tmpLockedReasonCategory = _cursor.getString(_cursorIndexOfLockedReasonCategory);
            _item_1.setLockedReasonCategory(_tmpLockedReasonCategory);
            final String _tmpLockedModalTitle;
            _tmpLockedModalTitle = _cursor.getString(_cursorIndexOfLockedModalTitle);
            _item_1.setLockedModalTitle(_tmpLockedModalTitle);
            final String _tmpLockedCtaCopy;
            _tmpLockedCtaCopy = _cursor.getString(_cursorIndexOfLockedCtaCopy);
            _item_1.setLockedCtaCopy(_tmpLockedCtaCopy);
            final String _tmpLockedCtaDestination;
            _tmpLockedCtaDestination = _cursor.getString(_cursorIndexOfLockedCtaDestination);
            _item_1.setLockedCtaDestination(_tmpLockedCtaDestination);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _item_1.setOrdinalNumber(_tmpOrdinalNumber);
            final List<TypeId> _tmpThumbnailMedia;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnailMedia);
            _tmpThumbnailMedia = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _item_1.setThumbnailMedia(_tmpThumbnailMedia);
            final List<TypeId> _tmpVideoMedia;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfVideoMedia);
            _tmpVideoMedia = TypeIdTypeConverter.stringToRolesList(_tmp_2);
            _item_1.setVideoMedia(_tmpVideoMedia);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As in the other reads, the query is released only when the callable is collected.
        _statement.release();
      }
    });
  }
}
