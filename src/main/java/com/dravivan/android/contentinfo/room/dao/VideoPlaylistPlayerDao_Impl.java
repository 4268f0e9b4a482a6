/*
 * Stores, removes and looks up rows of the VideoPlaylistPlayer table, each a content id, five
 * boolean player settings and an orientation string. The constructor builds an insert-or-replace
 * adapter and a delete-by-contentId adapter on the shared RoomDatabase. The single-entity and list
 * write methods each run inside their own transaction. The suspending variants go through
 * CoroutinesRoom.execute, and the blocking ones assert first that no suspending transaction is
 * active. findByContentId reads back at most one row and rebuilds the entity field by field,
 * converting the 0/1 integers back to booleans.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.room.entity.VideoPlaylistPlayerDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class VideoPlaylistPlayerDao_Impl implements VideoPlaylistPlayerDao {
  /**
   * This is the one database whose connection, transactions and statement pool the adapters and
   * every method use.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoPlaylistPlayerDb> __insertionAdapterOfVideoPlaylistPlayerDb;

  private final EntityDeletionOrUpdateAdapter<VideoPlaylistPlayerDb> __deletionAdapterOfVideoPlaylistPlayerDb;

  public VideoPlaylistPlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoPlaylistPlayerDb = new EntityInsertionAdapter<VideoPlaylistPlayerDb>(__db) {
      @Override
      public String createQuery() {
        // The order of the seven columns here fixes the placeholder indexes that bind() below must
        // follow. Adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `VideoPlaylistPlayer` (`contentId`,`automaticallyHidesTopPlayerControls`,`isSegmentTransitionAnimationsEnabled`,`shouldLetterboxForPortrait`,`shouldLetterboxForLandscape`,`allowsCaptions`,`orientation`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlaylistPlayerDb value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        final int _tmp;
        // The five boolean settings are non-nullable, so each one binds as 1 or 0 with no NULL
        // branch. For example, a value that hides controls and allows captions binds 1 at index 2
        // and 1 at index 6.
        _tmp = value.getAutomaticallyHidesTopPlayerControls() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        // This property's getter carries the "is" prefix, unlike its four neighbours, while the
        // column keeps the full name isSegmentTransitionAnimationsEnabled.
        _tmp_1 = value.isSegmentTransitionAnimationsEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShouldLetterboxForPortrait() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShouldLetterboxForLandscape() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAllowsCaptions() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        // Of the non-key fields, only orientation is nullable, and a null value is stored as SQL
        // NULL.
        if (value.getOrientation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrientation());
        }
      }
    };
    this.__deletionAdapterOfVideoPlaylistPlayerDb = new EntityDeletionOrUpdateAdapter<VideoPlaylistPlayerDb>(__db) {
      @Override
      public String createQuery() {
        // The whole entity is passed in, but only its contentId is bound, so any other field
        // values are irrelevant to the delete.
        return "DELETE FROM `VideoPlaylistPlayer` WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlaylistPlayerDb value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
      }
    };
  }

  @Override
  public Object findByContentId(final String contentId,
      Continuation<? super VideoPlaylistPlayerDb> continuation) {
    final String _sql = "SELECT * FROM VideoPlaylistPlayer WHERE contentId = ?";
    // The pooled statement holds one argument slot and is released in the finally block of call()
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs this read outside a transaction, and the cancellation signal lets
    // the query stop if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoPlaylistPlayerDb>() {
      @Override
      public VideoPlaylistPlayerDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the row maps correctly even if SELECT *
          // returns the columns in a different order. A missing column throws here.
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfAutomaticallyHidesTopPlayerControls = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticallyHidesTopPlayerControls");
          final int _cursorIndexOfIsSegmentTransitionAnimationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSegmentTransitionAnimationsEnabled");
          final int _cursorIndexOfShouldLetterboxForPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLetterboxForPortrait");
          final int _cursorIndexOfShouldLetterboxForLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLetterboxForLandscape");
          final int _cursorIndexOfAllowsCaptions = CursorUtil.getColumnIndexOrThrow(_cursor, "allowsCaptions");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final VideoPlaylistPlayerDb _result;
          // Only the first row is used, and an empty result or a null key returns null instead of
          // throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final boolean _tmpAutomaticallyHidesTopPlayerControls;
            final int _tmp;
            // Each stored integer reads back as true when it is non-zero. For example, a stored 0
            // gives false and a stored 1 gives true.
            _tmp = _cursor.getInt(_cursorIndexOfAutomaticallyHidesTopPlayerControls);
            _tmpAutomaticallyHidesTopPlayerControls = _tmp != 0;
            final boolean _tmpSegmentTransitionAnimationsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSegmentTransitionAnimationsEnabled);
            _tmpSegmentTransitionAnimationsEnabled = _tmp_1 != 0;
            final boolean _tmpShouldLetterboxForPortrait;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShouldLetterboxForPortrait);
            _tmpShouldLetterboxForPortrait = _tmp_2 != 0;
            final boolean _tmpShouldLetterboxForLandscape;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShouldLetterboxForLandscape);
            _tmpShouldLetterboxForLandscape = _tmp_3 != 0;
            final boolean _tmpAllowsCaptions;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowsCaptions);
            _tmpAllowsCaptions = _tmp_4 != 0;
            final String _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
            }
            // The constructor arguments must stay in this positional order, with the five booleans
            // between contentId and orientation, because a swap would compile yet silently mix
            // settings.
            _result = new VideoPlaylistPlayerDb(_tmpContentId,_tmpAutomaticallyHidesTopPlayerControls,_tmpSegmentTransitionAnimationsEnabled,_tmpShouldLetterboxForPortrait,_tmpShouldLetterboxForLandscape,_tmpAllowsCaptions,_tmpOrientation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object coInsert(final VideoPlaylistPlayerDb roomModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Replacing an existing row and inserting a new one both happen inside this transaction,
          // which rolls back if insert throws.
          __insertionAdapterOfVideoPlaylistPlayerDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final VideoPlaylistPlayerDb db) {
    // Blocking deletes are refused from inside a suspending transaction, so the check comes before
    // the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so deleting a row that does
      // not exist gives no signal to the caller.
      __deletionAdapterOfVideoPlaylistPlayerDb.handle(db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final VideoPlaylistPlayerDb db) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoPlaylistPlayerDb.insert(db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends VideoPlaylistPlayerDb> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows in the list are written in one transaction, so either every row lands or, on
          // an exception, none does.
          __insertionAdapterOfVideoPlaylistPlayerDb.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends VideoPlaylistPlayerDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element, all within this single
      // transaction.
      __deletionAdapterOfVideoPlaylistPlayerDb.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends VideoPlaylistPlayerDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with the suspending list insert, a failure partway through undoes the earlier rows of
      // the list.
      __insertionAdapterOfVideoPlaylistPlayerDb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An empty list signals that no custom type converters are needed, because all seven columns are
   * strings or 0/1 integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
