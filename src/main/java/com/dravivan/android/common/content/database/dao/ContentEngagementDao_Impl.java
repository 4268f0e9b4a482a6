/*
 * Implements ContentEngagementDao on the Room database. One adapter binds each ContentEngagementDb
 * into the insert statement and another binds its id into the delete statement. The blocking
 * insert and delete methods run these adapters inside a begin, set-successful, end transaction.
 * The suspend coInsert overloads hand that blocking insert to CoroutinesRoom.execute, and findAll
 * runs its select there too, turning each cursor row back into a ContentEngagementDb with a
 * rebuilt InterfaceDescriptorDb. The descriptor's tag list passes through StringListTypeConverter
 * in both directions.
 */
package com.dravivan.android.common.content.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dravivan.android.common.content.database.entity.ContentEngagementDb;
import com.dravivan.android.common.database.typeconverters.StringListTypeConverter;
import com.dravivan.android.contentinfo.room.entity.InterfaceDescriptorDb;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The ContentEngagement table: one row per engagement event waiting to be posted, its interface
 * descriptor embedded under the interfaceDescriptor_ prefix. Ids are generated on insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEngagementDao_Impl implements ContentEngagementDao {
  // The database that every adapter and query runs against; transactions are begun and ended on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentEngagementDb> __insertionAdapterOfContentEngagementDb;

  private final EntityDeletionOrUpdateAdapter<ContentEngagementDb> __deletionAdapterOfContentEngagementDb;

  // A single converter instance is used for both binding and reading, so tags are written and
  // parsed in the same format.
  private final StringListTypeConverter __stringListTypeConverter = new StringListTypeConverter();

  public ContentEngagementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The statement text is fixed once, and bind fills its ten placeholders in column order for
    // each entity.
    this.__insertionAdapterOfContentEngagementDb = new EntityInsertionAdapter<ContentEngagementDb>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose id already exists is replaced whole, descriptor
        // columns included.
        return "INSERT OR REPLACE INTO `ContentEngagement` (`id`,`contentId`,`body`,`interfaceDescriptor_id`,`interfaceDescriptor_interfaceType`,`interfaceDescriptor_requestMethod`,`interfaceDescriptor_url`,`interfaceDescriptor_supportedVersion`,`interfaceDescriptor_tags`,`interfaceDescriptor_contentId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEngagementDb value) {
        // A null id is bound as SQL NULL rather than through bindLong, which takes a primitive
        // long and would fail when unboxing null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // contentId and body go through bindString, which rejects null, so both must be set.
        stmt.bindString(2, value.getContentId());
        stmt.bindString(3, value.getBody());
        // The descriptor is flattened into columns 4 to 10; supportedVersion is the only one with
        // a null branch.
        final InterfaceDescriptorDb _descriptor = value.getInterfaceDescriptor();
        stmt.bindString(4, _descriptor.getId());
        stmt.bindString(5, _descriptor.getInterfaceType());
        stmt.bindString(6, _descriptor.getRequestMethod());
        stmt.bindString(7, _descriptor.getUrl());
        if (_descriptor.getSupportedVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _descriptor.getSupportedVersion());
        }
        // The tags are stored as one string built by the converter, and findAll parses it back
        // with stringToStringList.
        stmt.bindString(9, __stringListTypeConverter.stringListToString(_descriptor.getTags()));
        stmt.bindString(10, _descriptor.getContentId());
      }
    };
    // Deletion matches on id alone; the other fields of the passed entity are ignored.
    this.__deletionAdapterOfContentEngagementDb = new EntityDeletionOrUpdateAdapter<ContentEngagementDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContentEngagement` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEngagementDb value) {
        // An entity with a null id binds NULL, and id = NULL matches no row in SQL, so deleting an
        // unsaved entity removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  // Returns an empty list because the tags converter is built in this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ContentEngagementDb roomModel) {
    // Refuses to run inside a suspending transaction, then wraps the insert in its own
    // transaction. If the adapter throws, setTransactionSuccessful is skipped and endTransaction
    // in the finally block rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEngagementDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ContentEngagementDb> roomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if the third of five rows fails, none of
      // the five are kept.
      __insertionAdapterOfContentEngagementDb.insert(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final ContentEngagementDb roomModel, final Continuation<? super Unit> $completion) {
    // With inTransaction set to true, CoroutinesRoom.execute runs the callable off the caller's
    // thread and suspends until the blocking insert above has finished.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        insert(roomModel);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object coInsert(final List<? extends ContentEngagementDb> roomModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        insert(roomModel);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void delete(final ContentEngagementDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same transaction pattern as insert. handle returns the number of rows removed,
      // and that count is dropped here.
      __deletionAdapterOfContentEngagementDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ContentEngagementDb> roomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each entity by id within the one transaction.
      __deletionAdapterOfContentEngagementDb.handleMultiple(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object findAll(final Continuation<? super List<ContentEngagementDb>> $completion) {
    // The query has no arguments, so it is acquired with zero bind slots and released in the
    // finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentEngagement", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // With inTransaction set to false, the read runs off the caller's thread, and the
    // CancellationSignal is handed to Room along with it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentEngagementDb>>() {
      @Override
      public List<ContentEngagementDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before the loop; getColumnIndexOrThrow
          // throws if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfDescriptorId = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceDescriptor_id");
          final int _cursorIndexOfInterfaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceDescriptor_interfaceType");
          final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceDescriptor_requestMethod");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceDescriptor_url");
          final int _cursorIndexOfSupportedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceDescriptor_supportedVersion");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceDescriptor_tags");
          final int _cursorIndexOfDescriptorContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceDescriptor_contentId");
          // The list is presized to the row count, and an empty table gives an empty list rather
          // than null.
          final List<ContentEngagementDb> _result = new ArrayList<ContentEngagementDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The id is read as a nullable Integer, so a NULL id column yields null rather than 0.
            final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
            // The descriptor is rebuilt in the same field order the insert adapter binds, with
            // supportedVersion null-checked and the tags parsed back from their stored string.
            final InterfaceDescriptorDb _tmpDescriptor = new InterfaceDescriptorDb(
                _cursor.getString(_cursorIndexOfDescriptorId),
                _cursor.getString(_cursorIndexOfInterfaceType),
                _cursor.getString(_cursorIndexOfRequestMethod),
                _cursor.getString(_cursorIndexOfUrl),
                _cursor.isNull(_cursorIndexOfSupportedVersion) ? null : _cursor.getString(_cursorIndexOfSupportedVersion),
                __stringListTypeConverter.stringToStringList(_cursor.getString(_cursorIndexOfTags)),
                _cursor.getString(_cursorIndexOfDescriptorContentId));
            _result.add(new ContentEngagementDb(_tmpId, _cursor.getString(_cursorIndexOfContentId),
                _cursor.getString(_cursorIndexOfBody), _tmpDescriptor));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in the finally block returns the
          // statement to Room's pool even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
