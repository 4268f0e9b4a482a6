/*
 * Maps Sleepcast objects to and from rows of the Sleepcast table for the Sleepcast.SleepcastDao
 * interface, using Room and RxJava. The constructor builds three reusable statements on the shared
 * RoomDatabase: an INSERT OR REPLACE adapter, a delete-by-id adapter, and a shared DELETE used by
 * deleteById. The write methods reject main-thread calls and run one statement inside a
 * transaction. The read methods bind their query right away but run it only when the returned
 * Maybe is subscribed. Each row's columns are copied into a new Sleepcast through its setters.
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



public final class SleepcastSleepcastDao_Impl implements Sleepcast.SleepcastDao {
  /**
   * Database that every adapter, statement and query in this class is bound to. It is handed in by
   * the caller and never replaced.
   */
  public final RoomDatabase __db;

  /**
   * Writes all sixteen mapped columns of one or more Sleepcast objects. Used by insert and
   * insertAll.
   */
  public final EntityInsertionAdapter<Sleepcast> __insertionAdapterOfSleepcast;

  /**
   * Deletes a row matching only the entity's id. Used by delete.
   */
  public final EntityDeletionOrUpdateAdapter<Sleepcast> __deletionAdapterOfSleepcast;

  /**
   * Compiled once and reused across deleteById calls. The acquire and release pairs there keep
   * that reuse balanced.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;
  public SleepcastSleepcastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepcast = new EntityInsertionAdapter<Sleepcast>(__db) {
      @Override
      public String createQuery() {
        // Each ? is filled by bind in the listed column order, so index 1 is id and index 16 is
        // player_background_media_id. With OR REPLACE, a row that conflicts with a uniqueness
        // constraint on the table is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `Sleepcast` (`id`,`type`,`content_id`,`name`,`description`,`subtitle`,`duration`,`is_last_viewed`,`is_coming_soon`,`is_locked`,`is_enabled`,`primary_media_id`,`secondary_media_id`,`episode_id`,`tile_background_media_id`,`player_background_media_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is checked before binding, so a null field becomes SQL NULL. The Long
      // values would otherwise be unboxed by bindLong, which throws a NullPointerException on
      // null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Sleepcast value) {
        // Values are bound on the wrapped platform statement.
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
        // content_id is a Long. It goes through bindLong only after the null check, because
        // unboxing a null would throw.
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getContentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubtitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDuration());
        }
        final int _tmp;
        // The four flags are primitive booleans, so they are never NULL. They are stored as 1 for
        // true and 0 for false.
        _tmp = value.isLastViewed() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isComingSoon() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isLocked() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        // The five media and episode ids follow the same null-to-NULL pattern as content_id.
        if (value.getPrimaryMediaId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPrimaryMediaId());
        }
        if (value.getSecondaryMediaId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSecondaryMediaId());
        }
        if (value.getEpisodeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEpisodeId());
        }
        if (value.getTileBackgroundMediaId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTileBackgroundMediaId());
        }
        if (value.getPlayerBackgroundMediaId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPlayerBackgroundMediaId());
        }
      }
    };
    // Only the id is bound, so delete removes whatever row has that id, whatever the other fields
    // of the passed object hold.
    this.__deletionAdapterOfSleepcast = new EntityDeletionOrUpdateAdapter<Sleepcast>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Sleepcast` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sleepcast value) {
        // A null id binds NULL. In SQL, `id = NULL` is never true, so the delete then removes no
        // rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Unlike the adapters, this statement takes only a bare id string rather than a Sleepcast
    // object.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Sleepcast WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful() is reached only when the insert did not throw. endTransaction()
   * sits in finally, so it runs on both paths.
   */
  @Override
  public void insert(final Sleepcast sleepcast) {
    // Throws when called on the main thread, before any transaction is opened.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepcast.insert(sleepcast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction. setTransactionSuccessful() is reached only after
   * every element was inserted, so an exception partway through skips it.
   */
  @Override
  public void insertAll(final List<Sleepcast> all) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The cast picks the adapter's Iterable overload, which binds and runs the same compiled
      // insert once per element. An empty list writes nothing, but the transaction is still marked
      // successful.
      __insertionAdapterOfSleepcast.insert((Iterable<? extends Sleepcast>)all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Sleepcast sleepcast) {
    // Same main-thread check and transaction pattern as insert. The adapter's handle binds the id
    // and runs the delete.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSleepcast.handle(sleepcast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String episodeId) {
    // The argument is matched against the id column, not episode_id, because the query is `DELETE
    // FROM Sleepcast WHERE id = ?`.
    __db.assertNotMainThread();
    // The statement is acquired and bound before beginTransaction(). It is released in finally
    // after endTransaction(), so it is handed back even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null argument binds NULL, which matches no row, so nothing is deleted.
    if (episodeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, episodeId);
    }
    __db.beginTransaction();
    try {
      // Runs the prepared delete statement.
      _stmt.executeUpdateDelete();
      // The affected-row count from executeUpdateDelete is not used. Deleting an absent id still
      // counts as success.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Maybe<Sleepcast> findById(final String contentId) {
    final String _sql = "SELECT * FROM Sleepcast where id = ?";
    // The statement is sized for one argument. It is bound here, when findById is called, not when
    // the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // fromCallable defers the query, so the database is read on each subscription and on the
    // subscriber's thread. If the callable returns null, the Maybe completes empty instead of
    // emitting a value.
    return Maybe.fromCallable(new Callable<Sleepcast>() {
      @Override
      public Sleepcast call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All sixteen column indexes are looked up by name once per run. Any missing column
          // throws before a row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsLastViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_viewed");
          final int _cursorIndexOfIsComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coming_soon");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final int _cursorIndexOfPrimaryMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_media_id");
          final int _cursorIndexOfSecondaryMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_media_id");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
          final int _cursorIndexOfTileBackgroundMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_background_media_id");
          final int _cursorIndexOfPlayerBackgroundMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_background_media_id");
          final Sleepcast _result;
          // Only the first row is mapped. Any further rows are ignored, and an empty result leads
          // to the null branch below.
          if(_cursor.moveToFirst()) {
            _result = new Sleepcast();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            final Long _tmpContentId;
            // The nullable Long columns are checked with isNull first, so a NULL column becomes
            // null instead of a number read from NULL. String columns are passed straight to their
            // setters.
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            }
            _result.setContentId(_tmpContentId);
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            _result.setDuration(_tmpDuration);
            final boolean _tmpIsLastViewed;
            // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
            _tmpIsLastViewed = _cursor.getInt(_cursorIndexOfIsLastViewed) != 0;
            _result.setLastViewed(_tmpIsLastViewed);
            final boolean _tmpIsComingSoon;
            _tmpIsComingSoon = _cursor.getInt(_cursorIndexOfIsComingSoon) != 0;
            _result.setComingSoon(_tmpIsComingSoon);
            final boolean _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _result.setLocked(_tmpIsLocked);
            final boolean _tmpIsEnabled;
            _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
            _result.setEnabled(_tmpIsEnabled);
            final Long _tmpPrimaryMediaId;
            if (_cursor.isNull(_cursorIndexOfPrimaryMediaId)) {
              _tmpPrimaryMediaId = null;
            } else {
              _tmpPrimaryMediaId = _cursor.getLong(_cursorIndexOfPrimaryMediaId);
            }
            _result.setPrimaryMediaId(_tmpPrimaryMediaId);
            final Long _tmpSecondaryMediaId;
            if (_cursor.isNull(_cursorIndexOfSecondaryMediaId)) {
              _tmpSecondaryMediaId = null;
            } else {
              _tmpSecondaryMediaId = _cursor.getLong(_cursorIndexOfSecondaryMediaId);
            }
            _result.setSecondaryMediaId(_tmpSecondaryMediaId);
            final Long _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            }
            _result.setEpisodeId(_tmpEpisodeId);
            final Long _tmpTileBackgroundMediaId;
            if (_cursor.isNull(_cursorIndexOfTileBackgroundMediaId)) {
              _tmpTileBackgroundMediaId = null;
            } else {
              _tmpTileBackgroundMediaId = _cursor.getLong(_cursorIndexOfTileBackgroundMediaId);
            }
            _result.setTileBackgroundMediaId(_tmpTileBackgroundMediaId);
            final Long _tmpPlayerBackgroundMediaId;
            if (_cursor.isNull(_cursorIndexOfPlayerBackgroundMediaId)) {
              _tmpPlayerBackgroundMediaId = null;
            } else {
              _tmpPlayerBackgroundMediaId = _cursor.getLong(_cursorIndexOfPlayerBackgroundMediaId);
            }
            _result.setPlayerBackgroundMediaId(_tmpPlayerBackgroundMediaId);
          } else {
            // No matching row, for example findById(null) or an unknown id. The Maybe then
            // completes without a value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on both the success path and the throw path.
          _cursor.close();
        }
      }

      // Releases the query statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Sleepcast>> findAll() {
    final String _sql = "SELECT * FROM Sleepcast";
    // The statement is sized for zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Sleepcast>>() {
      @Override
      public List<Sleepcast> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsLastViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_viewed");
          final int _cursorIndexOfIsComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coming_soon");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final int _cursorIndexOfPrimaryMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_media_id");
          final int _cursorIndexOfSecondaryMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_media_id");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
          final int _cursorIndexOfTileBackgroundMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_background_media_id");
          final int _cursorIndexOfPlayerBackgroundMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_background_media_id");
          // getCount only presizes the list. An empty table gives an empty list, which the Maybe
          // still emits as a value.
          final List<Sleepcast> _result = new ArrayList<Sleepcast>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in turn. The
          // mapping matches findById's.
          while (_cursor.moveToNext()) {
            final Sleepcast _item;
            _item = new Sleepcast();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            final Long _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final boolean _tmpIsLastViewed;
            _tmpIsLastViewed = _cursor.getInt(_cursorIndexOfIsLastViewed) != 0;
            _item.setLastViewed(_tmpIsLastViewed);
            final boolean _tmpIsComingSoon;
            _tmpIsComingSoon = _cursor.getInt(_cursorIndexOfIsComingSoon) != 0;
            _item.setComingSoon(_tmpIsComingSoon);
            final boolean _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _item.setLocked(_tmpIsLocked);
            final boolean _tmpIsEnabled;
            _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
            _item.setEnabled(_tmpIsEnabled);
            final Long _tmpPrimaryMediaId;
            if (_cursor.isNull(_cursorIndexOfPrimaryMediaId)) {
              _tmpPrimaryMediaId = null;
            } else {
              _tmpPrimaryMediaId = _cursor.getLong(_cursorIndexOfPrimaryMediaId);
            }
            _item.setPrimaryMediaId(_tmpPrimaryMediaId);
            final Long _tmpSecondaryMediaId;
            if (_cursor.isNull(_cursorIndexOfSecondaryMediaId)) {
              _tmpSecondaryMediaId = null;
            } else {
              _tmpSecondaryMediaId = _cursor.getLong(_cursorIndexOfSecondaryMediaId);
            }
            _item.setSecondaryMediaId(_tmpSecondaryMediaId);
            final Long _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            }
            _item.setEpisodeId(_tmpEpisodeId);
            final Long _tmpTileBackgroundMediaId;
            if (_cursor.isNull(_cursorIndexOfTileBackgroundMediaId)) {
              _tmpTileBackgroundMediaId = null;
            } else {
              _tmpTileBackgroundMediaId = _cursor.getLong(_cursorIndexOfTileBackgroundMediaId);
            }
            _item.setTileBackgroundMediaId(_tmpTileBackgroundMediaId);
            final Long _tmpPlayerBackgroundMediaId;
            if (_cursor.isNull(_cursorIndexOfPlayerBackgroundMediaId)) {
              _tmpPlayerBackgroundMediaId = null;
            } else {
              _tmpPlayerBackgroundMediaId = _cursor.getLong(_cursorIndexOfPlayerBackgroundMediaId);
            }
            _item.setPlayerBackgroundMediaId(_tmpPlayerBackgroundMediaId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays acquired until this callable is collected. That lets every
      // subscription to the returned Maybe rerun the same query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
