/*
 * Room's implementation of VideoTimelineEntryViewDao on a single RoomDatabase. Two adapters built
 * in the constructor do the SQL for every write, and each write method puts its adapter call in a
 * blocking or suspending transaction. Queries go through one cursor-to-entity method.
 * TypeIdTypeConverter stores the four media lists as text and rebuilds them on read.
 */
package com.dravivan.android.profilehost.journey.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.common.database.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the VideoTimelineEntryView table: writes replace a row of the same id, each in its own
 * transaction; reads are Maybes whose query runs on subscription.
 */
public final class VideoTimelineEntryViewDao_Impl implements VideoTimelineEntryViewDao {
  private final RoomDatabase __db;

  /**
   * The same instance converts media lists to text for inserts and text back to lists for reads.
   */
  private final TypeIdTypeConverter __typeIdTypeConverter = new TypeIdTypeConverter();

  /**
   * Holds the prepared insert statement reused by insert and coInsert.
   */
  private final EntityInsertionAdapter<VideoTimelineEntryView> __insertionAdapter;

  /**
   * Drives deletes only, matching rows on id.
   */
  private final EntityDeletionOrUpdateAdapter<VideoTimelineEntryView> __deletionAdapter;

  public VideoTimelineEntryViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<VideoTimelineEntryView>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in column-list order; bind fills positions 1 to 9 to match.
        return "INSERT OR REPLACE INTO `VideoTimelineEntryView` (`id`,`type`,`title`,`formatted_duration`,`description`,`dot_media`,`thumbnail_media`,`video_media`,`expanded_image_media`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoTimelineEntryView value) {
        // Nullable text goes in as SQL NULL, since bindString rejects null.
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
        if (value.getFormattedDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormattedDuration());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // Media columns 6 to 9 each hold one list flattened to text by the converter; the reader
        // reverses this with stringToRolesList.
        final String _tmp6 = __typeIdTypeConverter.typeIdListToString(value.getDotMedia());
        stmt.bindString(6, _tmp6);
        final String _tmp7 = __typeIdTypeConverter.typeIdListToString(value.getThumbnailMedia());
        stmt.bindString(7, _tmp7);
        final String _tmp8 = __typeIdTypeConverter.typeIdListToString(value.getVideoMedia());
        stmt.bindString(8, _tmp8);
        final String _tmp9 = __typeIdTypeConverter.typeIdListToString(value.getExpandedImageMedia());
        stmt.bindString(9, _tmp9);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<VideoTimelineEntryView>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VideoTimelineEntryView` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoTimelineEntryView value) {
        // A delete needs only the id; when no stored row has it, nothing changes.
        stmt.bindString(1, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Nothing needs to be supplied from outside, because the converter is created here.
    return Collections.emptyList();
  }

  /**
   * Looks columns up by name, so SELECT * column order is irrelevant; a missing column throws.
   * Arguments follow the VideoTimelineEntryView constructor order.
   */
  private VideoTimelineEntryView __entityCursorConverter(Cursor cursor) {
    return new VideoTimelineEntryView(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "formatted_duration")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "description")),
        __typeIdTypeConverter.stringToRolesList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dot_media"))),
        __typeIdTypeConverter.stringToRolesList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_media"))),
        __typeIdTypeConverter.stringToRolesList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "video_media"))),
        __typeIdTypeConverter.stringToRolesList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "expanded_image_media"))));
  }

  @Override
  public void insert(VideoTimelineEntryView roomModel) {
    // Throws when the thread is already in a suspending transaction, which a blocking write may
    // not enter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(roomModel);
      // Skipped when the insert throws, and endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends VideoTimelineEntryView> roomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or fails together inside one transaction.
      __insertionAdapter.insert(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(VideoTimelineEntryView roomModel, Continuation<? super Unit> $completion) {
    // Suspends the caller while Room runs the block in a transaction on its own executor; Unit is
    // the value the coroutine resumes with.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapter.insert(roomModel);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object coInsert(List<? extends VideoTimelineEntryView> roomModel, Continuation<? super Unit> $completion) {
    // Same as the single coInsert, but every row shares one transaction.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapter.insert(roomModel);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public void delete(VideoTimelineEntryView roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapter.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends VideoTimelineEntryView> roomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in turn; a throw part-way leaves all rows because the transaction is
      // not marked successful.
      __deletionAdapter.handleMultiple(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<VideoTimelineEntryView>> findAll() {
    // The statement is acquired at call time and held until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VideoTimelineEntryView", 0);
    // The query runs on every subscription, not when findAll is called.
    return Maybe.fromCallable(new Callable<List<VideoTimelineEntryView>>() {
      @Override
      public List<VideoTimelineEntryView> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list, emitted as a value rather than an empty
          // completion.
          final List<VideoTimelineEntryView> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed whether or not conversion succeeds.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Garbage collection of the callable returns the statement to Room's pool.
        _statement.release();
      }
    });
  }

  /**
   * The Maybe completes empty when no row has the id.
   */
  @Override
  public Maybe<VideoTimelineEntryView> findById(String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VideoTimelineEntryView WHERE id = ?", 1);
    // Bound once, so repeated subscriptions all search for this id.
    _statement.bindString(1, id);
    return Maybe.fromCallable(new Callable<VideoTimelineEntryView>() {
      @Override
      public VideoTimelineEntryView call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reads only the first row; null here is what ends the Maybe without a value.
          return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
