/*
 * Room's implementation of SessionCompletionTimelineEntryDao over one RoomDatabase. The
 * constructor builds an insert adapter and a delete adapter once, and each write method wraps one
 * of them in a transaction: blocking for insert and delete, suspending for coInsert. Reads take a
 * pooled query and turn each cursor row into an entity through one shared converter method.
 * TypeIdTypeConverter carries the two media lists to text on the way in and back to lists on the
 * way out.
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
 * Room access to the SessionCompletionTimelineEntryView table: writes replace a row of the same id, each in its own
 * transaction; reads are Maybes whose query runs on subscription.
 */
public final class SessionCompletionTimelineEntryDao_Impl implements SessionCompletionTimelineEntryDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions: TypeId lists become strings on insert, and
   * strings become lists on read.
   */
  private final TypeIdTypeConverter __typeIdTypeConverter = new TypeIdTypeConverter();

  /**
   * Built once in the constructor; it prepares the insert statement and binds an entity's fields
   * to it for every insert and coInsert.
   */
  private final EntityInsertionAdapter<SessionCompletionTimelineEntryView> __insertionAdapter;

  /**
   * Used here only for deletes, keyed by the id column.
   */
  private final EntityDeletionOrUpdateAdapter<SessionCompletionTimelineEntryView> __deletionAdapter;

  public SessionCompletionTimelineEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<SessionCompletionTimelineEntryView>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders follow the column list in order, and bind below fills them by
        // position from 1 to 14.
        return "INSERT OR REPLACE INTO `SessionCompletionTimelineEntryView` (`id`,`type`,`title`,`description`,`primary_color`,`secondary_color`,`tertiary_color`,`quote`,`group_collection_category`,`activity_id`,`is_favorite`,`pattern_media`,`icon_media`,`journey_dot_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionCompletionTimelineEntryView value) {
        // Text fields that may be null get SQL NULL, because bindString does not accept null.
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
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSecondaryColor());
        }
        if (value.getTertiaryColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTertiaryColor());
        }
        if (value.getQuote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuote());
        }
        if (value.getGroupCollectionCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupCollectionCategory());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActivityId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the reader takes any
        // non-zero value as true.
        stmt.bindLong(11, value.isFavorite() ? 1 : 0);
        // Each media list is flattened into one text column by the converter, and
        // stringToRolesList reads it back.
        final String _tmp12 = __typeIdTypeConverter.typeIdListToString(value.getPatternMedia());
        stmt.bindString(12, _tmp12);
        final String _tmp13 = __typeIdTypeConverter.typeIdListToString(value.getIconMedia());
        stmt.bindString(13, _tmp13);
        if (value.getJourneyDotColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJourneyDotColor());
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<SessionCompletionTimelineEntryView>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SessionCompletionTimelineEntryView` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionCompletionTimelineEntryView value) {
        // Only the id is bound, so a delete removes the stored row with that id whatever its other
        // fields hold, and deletes nothing when no row matches.
        stmt.bindString(1, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter has to be supplied from outside, because this class creates its
    // TypeIdTypeConverter itself.
    return Collections.emptyList();
  }

  /**
   * Columns are found by name, so their order in SELECT * does not matter, but a missing column
   * throws IllegalArgumentException; the arguments must stay in the entity constructor's order.
   */
  private SessionCompletionTimelineEntryView __entityCursorConverter(Cursor cursor) {
    return new SessionCompletionTimelineEntryView(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "description")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "primary_color")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "secondary_color")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tertiary_color")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "quote")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "group_collection_category")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "activity_id")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite")) != 0,
        __typeIdTypeConverter.stringToRolesList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "pattern_media"))),
        __typeIdTypeConverter.stringToRolesList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon_media"))),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "journey_dot_color")));
  }

  @Override
  public void insert(SessionCompletionTimelineEntryView roomModel) {
    // Fails fast when this thread is inside a suspending transaction, where a blocking write may
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(roomModel);
      // Marks the transaction for commit; if the insert threw, this step is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends SessionCompletionTimelineEntryView> roomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction: one failing row rolls back the whole list, and an empty
      // list commits nothing.
      __insertionAdapter.insert(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(SessionCompletionTimelineEntryView roomModel, Continuation<? super Unit> $completion) {
    // CoroutinesRoom.execute runs the block in a transaction off the calling thread and resumes
    // the coroutine with Unit when it finishes; the Object result is how a suspend function looks
    // from Java.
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
  public Object coInsert(List<? extends SessionCompletionTimelineEntryView> roomModel, Continuation<? super Unit> $completion) {
    // Same path as the single coInsert, with the whole list inside one transaction.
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
  public void delete(SessionCompletionTimelineEntryView roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id through the adapter; an entity that is not stored is passed over without
      // error.
      __deletionAdapter.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends SessionCompletionTimelineEntryView> roomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted in turn inside the one transaction, so a failure leaves every row
      // in place.
      __deletionAdapter.handleMultiple(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<SessionCompletionTimelineEntryView>> findAll() {
    // The pooled query is taken when findAll is called, not when the Maybe is subscribed, and it
    // goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SessionCompletionTimelineEntryView", 0);
    // Each subscription runs the query again, so re-subscribing one Maybe reads fresh data.
    return Maybe.fromCallable(new Callable<List<SessionCompletionTimelineEntryView>>() {
      @Override
      public List<SessionCompletionTimelineEntryView> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields an empty list, which the Maybe emits as a value rather than
          // completing empty.
          final List<SessionCompletionTimelineEntryView> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          // Closed even when a row conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage-collected and returns the statement to Room's pool.
        _statement.release();
      }
    });
  }

  /**
   * The Maybe completes empty when no row has the id.
   */
  @Override
  public Maybe<SessionCompletionTimelineEntryView> findById(String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SessionCompletionTimelineEntryView WHERE id = ?", 1);
    // The id is bound once here, so every subscription looks up the same id.
    _statement.bindString(1, id);
    return Maybe.fromCallable(new Callable<SessionCompletionTimelineEntryView>() {
      @Override
      public SessionCompletionTimelineEntryView call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first matching row is converted; the null branch is what makes
          // Maybe.fromCallable finish without a value.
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
