/*
 * Maps MediaItem objects to and from the MediaItem table. Writes go through one insertion adapter
 * and one deletion adapter built in the constructor, and each call is wrapped in its own
 * transaction. coInsert suspends through CoroutinesRoom instead of blocking. findById defers a
 * single-row lookup into a Maybe and builds the entity with a private cursor converter.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dravivan.android.contentinfo.room.entity.MediaItem;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of MediaItemDao over the MediaItem table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaItemDao_Impl implements MediaItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MediaItem> __insertionAdapterOfMediaItem;

  private final EntityDeletionOrUpdateAdapter<MediaItem> __deletionAdapterOfMediaItem;

  public MediaItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaItem = new EntityInsertionAdapter<MediaItem>(__db) {
      @Override
      public String createQuery() {
        // bind fills the seven placeholders in this column order. The property filename maps to
        // column file_name, and mimeType maps to mime_type.
        return "INSERT OR REPLACE INTO `MediaItem` (`id`,`type`,`file_name`,`mime_type`,`general_type`,`timestamp`,`durationInMs`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaItem value) {
        // id, timestamp and durationInMs are bound with bindLong and no null check, while the four
        // text fields may be bound as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilename());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMimeType());
        }
        if (value.getGeneralType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGeneralType());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getDurationInMs());
      }
    };
    this.__deletionAdapterOfMediaItem = new EntityDeletionOrUpdateAdapter<MediaItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MediaItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaItem value) {
        // Only the id is bound, so deleting an entity removes the row with that id whatever its
        // other fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final MediaItem roomModel) {
    // This blocking write runs on the calling thread. beginTransaction itself fails on the main
    // thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaItem.insert(roomModel);
      // Marks the transaction for commit. endTransaction in finally then commits it, or rolls back
      // if insert threw before this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final MediaItem roomModel, final Continuation<? super Unit> $completion) {
    // This is the suspending counterpart of insert. CoroutinesRoom runs the callable on a Room
    // dispatcher chosen for transactional work, and the callable opens and ends the transaction
    // itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaItem.insert(roomModel);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the Kotlin suspend signature, which returns Unit, expects
          // back.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final MediaItem roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMediaItem.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MediaItem> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list; an empty list commits without touching any row.
      __insertionAdapterOfMediaItem.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends MediaItem> roomModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaItem.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends MediaItem> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-bound DELETE once for each element of the list.
      __deletionAdapterOfMediaItem.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<MediaItem> findById(final String id) {
    final String _sql = "SELECT * FROM MediaItem WHERE id = ?";
    // A null id binds SQL NULL. Because NULL equals no value, the query then returns no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final Callable<MediaItem> _callable = new Callable<MediaItem>() {
      @Override
      public MediaItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MediaItem _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_MediaItem(_cursor);
          } else {
            _result = null;
          }
          // Returning null here makes Maybe.fromCallable complete without a value, so a missing id
          // reaches subscribers as an empty Maybe rather than as an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement returns to Room's pool only when this callable is garbage
        // collected, which lets the Maybe be subscribed again with the same bound id.
        _statement.release();
      }
    };
    // The query runs at subscription time, on the subscriber's thread, once per subscription.
    return Maybe.fromCallable(_callable);
  }

  // Reads the current row into a MediaItem, resolving each column by name so the result does not
  // depend on the column order of SELECT *.
  private MediaItem __entityCursorConverter_MediaItem(Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
    final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "general_type");
    final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOf6 = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMs");
    // Numeric columns go straight to getInt and getLong with no NULL check, unlike the text
    // columns, which map NULL to null.
    final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
    final String _tmp1;
    if (_cursor.isNull(_cursorIndexOf1)) {
      _tmp1 = null;
    } else {
      _tmp1 = _cursor.getString(_cursorIndexOf1);
    }
    final String _tmp2;
    if (_cursor.isNull(_cursorIndexOf2)) {
      _tmp2 = null;
    } else {
      _tmp2 = _cursor.getString(_cursorIndexOf2);
    }
    final String _tmp3;
    if (_cursor.isNull(_cursorIndexOf3)) {
      _tmp3 = null;
    } else {
      _tmp3 = _cursor.getString(_cursorIndexOf3);
    }
    final String _tmp4;
    if (_cursor.isNull(_cursorIndexOf4)) {
      _tmp4 = null;
    } else {
      _tmp4 = _cursor.getString(_cursorIndexOf4);
    }
    final long _tmp5 = _cursor.getLong(_cursorIndexOf5);
    final long _tmp6 = _cursor.getLong(_cursorIndexOf6);
    return new MediaItem(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6);
  }

  // Returns an empty list because every column here is a string or a number and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
