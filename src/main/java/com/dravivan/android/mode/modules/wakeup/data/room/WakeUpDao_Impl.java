/*
 * Room-backed DAO that stores one wake-up body in the WakeUpBody table and its video segments in
 * VideoSegment, linked by the segment's wakeUpId. Writes are blocking and each runs in its own
 * transaction. Deletes reuse shared compiled statements that are acquired and then released in
 * finally blocks. getWakeUp is the coroutine read path. Inside a transaction it collects the body
 * ids, calls fetchVideoSegmentsForWakeUps to fill one list per id with a single IN query, and
 * builds a WakeUpDb from the first body row with its segments attached. Callers that replace
 * content must delete and insert both tables themselves, since no method here touches both.
 */
package com.dravivan.android.mode.modules.wakeup.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dravivan.android.common.database.typeconverters.DateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import kotlin.Unit;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class WakeUpDao_Impl implements WakeUpDao {
  /**
   * The database every statement and transaction in this class runs against; all adapters and
   * shared statements are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the WakeUpBody insert once and reuses it, binding one object or a whole collection
   * per call.
   */
  private final EntityInsertionAdapter<WakeUpBodyDb> __insertionAdapterOfWakeUpBodyDb;

  /**
   * Converts between Date and the nullable Long stored in the timeStamp column, in both the insert
   * binding and the read path.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final EntityInsertionAdapter<VideoSegmentDb> __insertionAdapterOfVideoSegmentDb;

  /**
   * Delete statements are shared so the compiled SQL is reused. Each method must release what it
   * acquires, or later callers get a fresh statement instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWakeUpBody;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoSegments;

  public WakeUpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWakeUpBodyDb = new EntityInsertionAdapter<WakeUpBodyDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose row conflicts on a unique constraint, such as an
        // existing id, delete that row first and then write the new one, rather than failing.
        return "INSERT OR REPLACE INTO `WakeUpBody` (`id`,`title`,`subtitle`,`description`,`previewMediaId`,`previewMediaType`,`previewMediaUrl`,`timeStamp`,`slug`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WakeUpBodyDb value) {
        // Bind positions are 1-based and must follow the column list above. The id and
        // previewMediaId are bound as plain longs, while every nullable object field checks for
        // null first, because binding null requires bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getPreviewMediaId());
        if (value.getPreviewMediaType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreviewMediaType());
        }
        if (value.getPreviewMediaUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPreviewMediaUrl());
        }
        final Long _tmp;
        // A null Date or a converter result of null leads to SQL NULL in timeStamp, and the read
        // path turns it back through fromTimestamp.
        _tmp = __dateTypeConverter.dateToTimestamp(value.getTimeStamp());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // The slug getter feeds the column named slug; the read path maps the same column back to
        // the same constructor argument.
        if (value.getContentfulSlug() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentfulSlug());
        }
      }
    };
    this.__insertionAdapterOfVideoSegmentDb = new EntityInsertionAdapter<VideoSegmentDb>(__db) {
      @Override
      public String createQuery() {
        // wakeUpId is the link that fetchVideoSegmentsForWakeUps later queries on to attach
        // segments to their body.
        return "INSERT OR REPLACE INTO `VideoSegment` (`id`,`title`,`videoMediaId`,`videoDurationInMs`,`wakeUpId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoSegmentDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // These three values are bound without null checks, so the getters supply primitives that
        // always produce a value.
        stmt.bindLong(3, value.getVideoMediaId());
        stmt.bindLong(4, value.getVideoDurationInMs());
        stmt.bindLong(5, value.getWakeUpId());
      }
    };
    this.__preparedStmtOfDeleteWakeUpBody = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every body row, with no filter; segments stay in their own table until
        // deleteVideoSegments is called.
        final String _query = "DELETE FROM WakeUpBody";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideoSegments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoSegment";
        return _query;
      }
    };
  }

  @Override
  public void insertWakeUpBody(WakeUpBodyDb wakeUp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWakeUpBodyDb.insert(wakeUp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVideoSegment(List<VideoSegmentDb> videoSegments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoSegmentDb.insert(videoSegments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWakeUpBody() {
    __db.assertNotSuspendingTransaction();
    // Acquiring before the transaction and releasing in the outer finally returns the statement to
    // the pool even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWakeUpBody.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every segment, whatever wakeUpId it belongs to.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWakeUpBody.release(_stmt);
    }
  }

  @Override
  public void deleteVideoSegments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoSegments.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVideoSegments.release(_stmt);
    }
  }

  @Override
  public Object getWakeUp(Continuation<? super WakeUpDb> continuation) {
    final String _sql = "SELECT * FROM WakeUpBody";
    // Zero bound arguments; the query reads the whole table and only the first row becomes the
    // result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true flag runs the callable inside a Room transaction off the caller's thread, and the
    // cancellation signal lets a cancelled coroutine interrupt the query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<WakeUpDb>() {
      @Override
      public WakeUpDb call() throws Exception {
        // The transaction makes the body read and the segment query inside
        // fetchVideoSegmentsForWakeUps see the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPreviewMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewMediaId");
            final int _cursorIndexOfPreviewMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "previewMediaType");
            final int _cursorIndexOfPreviewMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewMediaUrl");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfContentfulSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            // Maps each body id to the list its segments will be added to; a LongSparseArray
            // avoids boxing the long keys.
            final LongSparseArray<ArrayList<VideoSegmentDb>> _collectionVideoSegmentDb = new LongSparseArray<ArrayList<VideoSegmentDb>>();
            // First pass only gathers ids; duplicates are skipped by containsKey so each id gets
            // exactly one list.
            while (_cursor.moveToNext()) {
              final long _key = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVideoSegmentDb.containsKey(_key)) {
                _collectionVideoSegmentDb.put(_key, new ArrayList<VideoSegmentDb>());
              }
            }
            // Rewinds the cursor after the first pass so it can be read again.
            _cursor.moveToPosition(-1);
            // Fills the lists in place; after this, each list holds the segments whose wakeUpId
            // equals its key, or stays empty.
            fetchVideoSegmentsForWakeUps(_collectionVideoSegmentDb);
            final WakeUpDb _result;
            // Only the first body row is mapped; an empty table returns null. With rows for ids 7
            // and 9, segments for both are fetched but only id 7's row becomes the result.
            if (_cursor.moveToFirst()) {
              final WakeUpBodyDb _tmpWakeUp;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final int _tmpPreviewMediaId;
              _tmpPreviewMediaId = _cursor.getInt(_cursorIndexOfPreviewMediaId);
              final String _tmpPreviewMediaType;
              if (_cursor.isNull(_cursorIndexOfPreviewMediaType)) {
                _tmpPreviewMediaType = null;
              } else {
                _tmpPreviewMediaType = _cursor.getString(_cursorIndexOfPreviewMediaType);
              }
              final String _tmpPreviewMediaUrl;
              if (_cursor.isNull(_cursorIndexOfPreviewMediaUrl)) {
                _tmpPreviewMediaUrl = null;
              } else {
                _tmpPreviewMediaUrl = _cursor.getString(_cursorIndexOfPreviewMediaUrl);
              }
              final Date _tmpTimeStamp;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
              _tmpTimeStamp = __dateTypeConverter.fromTimestamp(_tmp);
              final String _tmpContentfulSlug;
              if (_cursor.isNull(_cursorIndexOfContentfulSlug)) {
                _tmpContentfulSlug = null;
              } else {
                _tmpContentfulSlug = _cursor.getString(_cursorIndexOfContentfulSlug);
              }
              _tmpWakeUp = new WakeUpBodyDb(_tmpId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpPreviewMediaId,_tmpPreviewMediaType,_tmpPreviewMediaUrl,_tmpTimeStamp,_tmpContentfulSlug);
              final ArrayList<VideoSegmentDb> _tmpVideoSegmentsCollection;
              final long _tmpKey;
              // Reads the id again as a long to match the keys stored in the first pass.
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Every id from the first pass was given a list, so this lookup finds a list,
              // possibly empty, rather than the null default.
              _tmpVideoSegmentsCollection = _collectionVideoSegmentDb.get(_tmpKey, null);
              _result = new WakeUpDb(_tmpWakeUp,_tmpVideoSegmentsCollection);
            } else {
              _result = null;
            }
            // Marks success only after mapping finishes, so an exception while reading rolls back
            // the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Cursor and query are closed even on failure; the query object goes back to Room's
            // pool and must not be used afterwards.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Adds every VideoSegment whose wakeUpId is a key of the map to that key's list and returns
   * nothing. It runs inside the caller's transaction and leaves the map's keys unchanged.
   */
  private void fetchVideoSegmentsForWakeUps(final LongSparseArray<ArrayList<VideoSegmentDb>> _map) {
    // With no ids there is nothing to look up; it also avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch recurses into this method with a smaller map. With Room's limit of 999, 1500
      // ids produce two queries, for 999 and 501 keys.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchVideoSegmentsForWakeUps(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The placeholder count equals the number of ids. For three ids the SQL ends in IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`title`,`videoMediaId`,`videoDurationInMs`,`wakeUpId` FROM `VideoSegment` WHERE `wakeUpId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id and no others, so the count must equal the placeholder count
    // above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order to positions 1..n, matching the placeholders one for
    // one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs without a cancellation signal; the caller's signal covers only the outer query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wakeUpId");
      // If the result has no wakeUpId column, the method returns and leaves every list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices rely on the column order of the SELECT above; changing that column list
      // requires changing these five values.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfVideoMediaId = 2;
      final int _cursorIndexOfVideoDurationInMs = 3;
      final int _cursorIndexOfWakeUpId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose wakeUpId is not among this batch's keys is skipped instead of creating a new
        // list.
        final ArrayList<VideoSegmentDb> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final VideoSegmentDb _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final int _tmpVideoMediaId;
          _tmpVideoMediaId = _cursor.getInt(_cursorIndexOfVideoMediaId);
          final int _tmpVideoDurationInMs;
          _tmpVideoDurationInMs = _cursor.getInt(_cursorIndexOfVideoDurationInMs);
          final int _tmpWakeUpId;
          _tmpWakeUpId = _cursor.getInt(_cursorIndexOfWakeUpId);
          _item_1 = new VideoSegmentDb(_tmpId,_tmpTitle,_tmpVideoMediaId,_tmpVideoDurationInMs,_tmpWakeUpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Room asks for converters the caller must supply; none are needed because this class constructs
   * its DateTypeConverter itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
