/*
 * Reads and writes obstacle rows in a Room database. Each object is flattened into one `Obstacle`
 * row, with its nested group and audio item stored in prefixed columns, and is rebuilt from those
 * columns on read. Two adapters built in the constructor hold the insert and delete SQL and bind
 * an object's fields to the statement's placeholders. The blocking insert and delete methods wrap
 * those adapters in a transaction on the calling thread, while coInsert runs the same insert
 * inside a coroutine. The find methods bind their arguments at once but run the query only when
 * the returned Deferred invokes its callable, and each maps every cursor row through the same
 * column-to-constructor steps.
 */
package com.dravivan.android.common.content.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.content.database.entity.AudioMediaItemDb;
import com.dravivan.android.common.content.database.entity.ObstacleDb;
import com.dravivan.android.common.content.database.entity.ObstacleGroupDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import unnamed.Deferred;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import kotlin.Unit;

/**
 * Implements ObstacleDao over one RoomDatabase; every method shares __db and the two adapters,
 * which are built once and reused for each call.
 */
public final class ObstacleDao_Impl implements ObstacleDao {
  /**
   * Database through which every statement, transaction and cursor in this class goes.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many obstacles with INSERT OR REPLACE; the blocking insert and coInsert both use
   * it.
   */
  private final EntityInsertionAdapter<ObstacleDb> __insertionAdapterOfObstacleDb;

  /**
   * Deletes by id only, so the other fields of the passed object play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<ObstacleDb> __deletionAdapterOfObstacleDb;

  /**
   * Builds both adapters against the given database; no SQL runs until a method is called.
   */
  public ObstacleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObstacleDb = new EntityInsertionAdapter<ObstacleDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary-key
        // constraint is removed and the new one written, so inserting the same object twice
        // updates it instead of failing. The fifteen placeholders are filled by bind in exactly
        // this column order.
        return "INSERT OR REPLACE INTO `Obstacle` (`id`,`name`,`description`,`teaser`,`ordinalNumber`,`obstacleGroupId`,`i18nSourceName`,`obstacle_group_name`,`obstacle_group_illustrationMediaId`,`obstacle_group_ordinalNumber`,`audio_media_item_id`,`audio_media_item_durationInMs`,`audio_media_item_authorId`,`audio_media_item_locale`,`audio_media_item_filename`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObstacleDb entity) {
        // Placeholder indices are 1-based and follow the column list in createQuery; reordering
        // one side without the other would write values into the wrong columns.
        stmt.bindLong(1, entity.getId());
        // Nullable text fields bind SQL NULL explicitly instead of passing null to bindString.
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDescription());
        }
        if (entity.getTeaser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getTeaser());
        }
        stmt.bindLong(5, entity.getOrdinalNumber());
        stmt.bindLong(6, entity.getObstacleGroupId());
        if (entity.getI18nSourceName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getI18nSourceName());
        }
        // The group is embedded: its three fields live in this same row under the obstacle_group_
        // prefix. A null group writes NULL to all three, which the read path turns back into a
        // null group.
        final ObstacleGroupDb _tmpObstacleGroup = entity.getObstacleGroup();
        if (_tmpObstacleGroup != null) {
          if (_tmpObstacleGroup.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpObstacleGroup.getName());
          }
          // Both values come from plain number getters, so a present group always writes non-null
          // values into these two columns.
          stmt.bindLong(9, _tmpObstacleGroup.getIllustrationMediaId());
          stmt.bindLong(10, _tmpObstacleGroup.getOrdinalNumber());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // The audio item is embedded the same way under the audio_media_item_ prefix; a null item
        // writes NULL to placeholders 11 through 15.
        final AudioMediaItemDb _tmpAudioMediaItem = entity.getAudioMediaItem();
        if (_tmpAudioMediaItem != null) {
          stmt.bindLong(11, _tmpAudioMediaItem.getId());
          stmt.bindLong(12, _tmpAudioMediaItem.getDurationInMs());
          // authorId is a boxed Integer, so it can be null even when the audio item itself is
          // present.
          if (_tmpAudioMediaItem.getAuthorId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpAudioMediaItem.getAuthorId());
          }
          if (_tmpAudioMediaItem.getLocale() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAudioMediaItem.getLocale());
          }
          if (_tmpAudioMediaItem.getFilename() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAudioMediaItem.getFilename());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__deletionAdapterOfObstacleDb = new EntityDeletionOrUpdateAdapter<ObstacleDb>(__db) {
      @Override
      public String createQuery() {
        // The match is on id alone; an object whose id has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `Obstacle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObstacleDb entity) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final ObstacleDb obstacle) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfObstacleDb.insert(obstacle);
      // setTransactionSuccessful must come after the write and before endTransaction; if the
      // insert throws, this line is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ObstacleDb> obstacles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object in the list is written inside this one transaction, so a failure part way
      // through leaves none of them written once the transaction ends.
      __insertionAdapterOfObstacleDb.insert(obstacles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ObstacleDb obstacle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this object, binding only its id.
      __deletionAdapterOfObstacleDb.handle(obstacle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ObstacleDb> obstacles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per element inside the same transaction; an empty list deletes
      // nothing and the transaction still commits.
      __deletionAdapterOfObstacleDb.handleMultiple(obstacles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final ObstacleDb roomModel, final Continuation<? super Unit> p1) {
    // The true argument has CoroutinesRoom run the callable on the database's transaction executor
    // instead of the calling thread; the callable still opens its own transaction around the
    // write, just as insert does.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfObstacleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspended caller resumes with once the commit has
          // finished.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object coInsert(final List<? extends ObstacleDb> roomModel,
      final Continuation<? super Unit> p1) {
    // Same steps as the single-object form, with the whole list committed together or not at all.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfObstacleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Deferred<ObstacleDb> findById(final String id) {
    final String _sql = "SELECT * FROM Obstacle WHERE id = ?";
    // The statement gets one argument slot, and id is bound right here, before the Deferred
    // exists; the query itself runs only when the callable is invoked.
    final SupportSQLiteStatement _statement = SupportSQLiteStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL `id = NULL` matches no row, so the result is then null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Deferred.fromCallable(new Callable<ObstacleDb>() {
      @Override
      public ObstacleDb call() throws Exception {
        // false asks DBUtil.query not to copy the cursor; the try/finally closes it whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before any row is read; getColumnIndexOrThrow
          // fails if any name is missing, so these names must stay in step with the insert SQL.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinalNumber");
          final int _cursorIndexOfObstacleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacleGroupId");
          final int _cursorIndexOfI18nSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSourceName");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle_group_name");
          final int _cursorIndexOfIllustrationMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle_group_illustrationMediaId");
          final int _cursorIndexOfOrdinalNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle_group_ordinalNumber");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_id");
          final int _cursorIndexOfDurationInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_durationInMs");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_authorId");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_locale");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_filename");
          final ObstacleDb _result;
          // Only the first row is read; if several rows matched, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpTeaser;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmpTeaser = null;
            } else {
              _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
            }
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final int _tmpObstacleGroupId;
            _tmpObstacleGroupId = _cursor.getInt(_cursorIndexOfObstacleGroupId);
            final String _tmpI18nSourceName;
            if (_cursor.isNull(_cursorIndexOfI18nSourceName)) {
              _tmpI18nSourceName = null;
            } else {
              _tmpI18nSourceName = _cursor.getString(_cursorIndexOfI18nSourceName);
            }
            final ObstacleGroupDb _tmpObstacleGroup;
            // The group is rebuilt when at least one of its three columns is non-null, and all
            // three NULL, as written for a null group, gives back a null group. For example name
            // NULL, illustrationMediaId 4 and ordinalNumber 2 still yields a group, with a null
            // name.
            if ((_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfIllustrationMediaId) && _cursor.isNull(_cursorIndexOfOrdinalNumber_1))) {
              _tmpObstacleGroup = null;
            } else {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final int _tmpIllustrationMediaId;
              _tmpIllustrationMediaId = _cursor.getInt(_cursorIndexOfIllustrationMediaId);
              final int _tmpOrdinalNumber_1;
              _tmpOrdinalNumber_1 = _cursor.getInt(_cursorIndexOfOrdinalNumber_1);
              _tmpObstacleGroup = new ObstacleGroupDb(_tmpName_1,_tmpIllustrationMediaId,_tmpOrdinalNumber_1);
            }
            final AudioMediaItemDb _tmpAudioMediaItem;
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final long _tmpDurationInMs;
            // Duration is read as a long, matching the bindLong used on write.
            _tmpDurationInMs = _cursor.getLong(_cursorIndexOfDurationInMs);
            final Integer _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              // authorId is checked for NULL first, so a missing author stays null rather than
              // turning into a number.
              _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _tmpAudioMediaItem = new AudioMediaItemDb(_tmpId_1,_tmpDurationInMs,_tmpAuthorId,_tmpLocale,_tmpFilename);
            // Arguments follow ObstacleDb's constructor order, with the group and audio item
            // passed as built just above.
            _result = new ObstacleDb(_tmpId,_tmpName,_tmpDescription,_tmpTeaser,_tmpOrdinalNumber,_tmpObstacleGroupId,_tmpI18nSourceName,_tmpObstacleGroup,_tmpAudioMediaItem);
          } else {
            // No row for the id: the Deferred yields null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The prepared statement is not released after call, so the callable could run its query
      // again; it is freed only here, when finalize runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Deferred<List<ObstacleDb>> findAll() {
    final String _sql = "SELECT * FROM Obstacle";
    // Zero argument slots, since this query takes no parameters.
    final SupportSQLiteStatement _statement = SupportSQLiteStatement.acquire(_sql, 0);
    return Deferred.fromCallable(new Callable<List<ObstacleDb>>() {
      @Override
      public List<ObstacleDb> call() throws Exception {
        // As in findById, the cursor is not copied and is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinalNumber");
          final int _cursorIndexOfObstacleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacleGroupId");
          final int _cursorIndexOfI18nSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSourceName");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle_group_name");
          final int _cursorIndexOfIllustrationMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle_group_illustrationMediaId");
          final int _cursorIndexOfOrdinalNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle_group_ordinalNumber");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_id");
          final int _cursorIndexOfDurationInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_durationInMs");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_authorId");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_locale");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_filename");
          // getCount sizes the list up front to the number of rows in the result.
          final List<ObstacleDb> _result = new ArrayList<ObstacleDb>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final ObstacleDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpTeaser;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmpTeaser = null;
            } else {
              _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
            }
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final int _tmpObstacleGroupId;
            _tmpObstacleGroupId = _cursor.getInt(_cursorIndexOfObstacleGroupId);
            final String _tmpI18nSourceName;
            if (_cursor.isNull(_cursorIndexOfI18nSourceName)) {
              _tmpI18nSourceName = null;
            } else {
              _tmpI18nSourceName = _cursor.getString(_cursorIndexOfI18nSourceName);
            }
            final ObstacleGroupDb _tmpObstacleGroup;
            // Same all-NULL rule as in findById: a group comes back only if at least one group
            // column holds a value.
            if ((_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfIllustrationMediaId) && _cursor.isNull(_cursorIndexOfOrdinalNumber_1))) {
              _tmpObstacleGroup = null;
            } else {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final int _tmpIllustrationMediaId;
              _tmpIllustrationMediaId = _cursor.getInt(_cursorIndexOfIllustrationMediaId);
              final int _tmpOrdinalNumber_1;
              _tmpOrdinalNumber_1 = _cursor.getInt(_cursorIndexOfOrdinalNumber_1);
              _tmpObstacleGroup = new ObstacleGroupDb(_tmpName_1,_tmpIllustrationMediaId,_tmpOrdinalNumber_1);
            }
            final AudioMediaItemDb _tmpAudioMediaItem;
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final long _tmpDurationInMs;
            _tmpDurationInMs = _cursor.getLong(_cursorIndexOfDurationInMs);
            final Integer _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _tmpAudioMediaItem = new AudioMediaItemDb(_tmpId_1,_tmpDurationInMs,_tmpAuthorId,_tmpLocale,_tmpFilename);
            _item = new ObstacleDb(_tmpId,_tmpName,_tmpDescription,_tmpTeaser,_tmpOrdinalNumber,_tmpObstacleGroupId,_tmpI18nSourceName,_tmpObstacleGroup,_tmpAudioMediaItem);
            // Rows are added in cursor order, so the list keeps the order the database returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as in findById: the statement is released only when finalize runs on
      // this callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Deferred<List<ObstacleDb>> findAllForIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Obstacle WHERE id IN (");
    // ids must not be null, since size() is called on it directly. The placeholder count follows
    // the list: for ids ["3", "7"] the SQL becomes SELECT * FROM Obstacle WHERE id IN (?,?) and
    // _argCount is 2.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SupportSQLiteStatement _statement = SupportSQLiteStatement.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id in list order to slots 1 through n; a null entry binds NULL, which matches no
    // row. A duplicated id is bound twice, but the matching row still appears only once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    return Deferred.fromCallable(new Callable<List<ObstacleDb>>() {
      @Override
      public List<ObstacleDb> call() throws Exception {
        // The query runs only here, against the values already bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinalNumber");
          final int _cursorIndexOfObstacleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacleGroupId");
          final int _cursorIndexOfI18nSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSourceName");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle_group_name");
          final int _cursorIndexOfIllustrationMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle_group_illustrationMediaId");
          final int _cursorIndexOfOrdinalNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle_group_ordinalNumber");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_id");
          final int _cursorIndexOfDurationInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_durationInMs");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_authorId");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_locale");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_media_item_filename");
          // Same per-row mapping as findAll: columns are resolved by name once, then every row
          // becomes one ObstacleDb.
          final List<ObstacleDb> _result = new ArrayList<ObstacleDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ObstacleDb _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpTeaser;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmpTeaser = null;
            } else {
              _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
            }
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final int _tmpObstacleGroupId;
            _tmpObstacleGroupId = _cursor.getInt(_cursorIndexOfObstacleGroupId);
            final String _tmpI18nSourceName;
            if (_cursor.isNull(_cursorIndexOfI18nSourceName)) {
              _tmpI18nSourceName = null;
            } else {
              _tmpI18nSourceName = _cursor.getString(_cursorIndexOfI18nSourceName);
            }
            final ObstacleGroupDb _tmpObstacleGroup;
            // The group is null only when all three of its columns are NULL.
            if ((_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfIllustrationMediaId) && _cursor.isNull(_cursorIndexOfOrdinalNumber_1))) {
              _tmpObstacleGroup = null;
            } else {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final int _tmpIllustrationMediaId;
              _tmpIllustrationMediaId = _cursor.getInt(_cursorIndexOfIllustrationMediaId);
              final int _tmpOrdinalNumber_1;
              _tmpOrdinalNumber_1 = _cursor.getInt(_cursorIndexOfOrdinalNumber_1);
              _tmpObstacleGroup = new ObstacleGroupDb(_tmpName_1,_tmpIllustrationMediaId,_tmpOrdinalNumber_1);
            }
            final AudioMediaItemDb _tmpAudioMediaItem;
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final long _tmpDurationInMs;
            _tmpDurationInMs = _cursor.getLong(_cursorIndexOfDurationInMs);
            final Integer _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _tmpAudioMediaItem = new AudioMediaItemDb(_tmpId_1,_tmpDurationInMs,_tmpAuthorId,_tmpLocale,_tmpFilename);
            _item_1 = new ObstacleDb(_tmpId,_tmpName,_tmpDescription,_tmpTeaser,_tmpOrdinalNumber,_tmpObstacleGroupId,_tmpI18nSourceName,_tmpObstacleGroup,_tmpAudioMediaItem);
            // One result per matching row, in cursor order.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is freed only when finalize runs, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the type converters this DAO needs; it needs none, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
