/*
 * Stores and reads dynamic playlist sections and their items in Room. Two insertion adapters write
 * section rows and item rows with INSERT OR REPLACE. Three shared statements delete sections in a
 * date range and set the completed flag on items. Two suspend queries read the data back: items
 * with content, and sections in a date range with their items attached. The section query runs in
 * one transaction: it collects section ids, loads all matching items through the private relation
 * fetcher, then pairs each section with its list. Dates pass through the date converter as Long
 * timestamps in both directions, and item content passes through the content-tile converter as
 * text.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import com.dravivan.android.common.database.typeconverters.ContentTileTypeConverter;
import com.dravivan.android.common.database.typeconverters.DateTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.ArrayMap;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicPlaylistSectionDao_Impl implements DynamicPlaylistSectionDao {
  // Every adapter, shared statement and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  // Writes section rows; its bind indexes follow the column order id, title, date in its INSERT
  // text.
  private final EntityInsertionAdapter<DynamicPlaylistSectionBodyDb> __insertionAdapterOfDynamicPlaylistSectionBodyDb;

  // The insert, the range delete and the range query all use this one instance, so stored
  // timestamps and bound range limits are always encoded the same way.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final EntityInsertionAdapter<DynamicPlaylistSectionItemDb> __insertionAdapterOfDynamicPlaylistSectionItemDb;

  // Turns item content into the text stored in column 12, and both item readers parse that text
  // back through it.
  private final ContentTileTypeConverter __contentTileTypeConverter = new ContentTileTypeConverter();

  // Each shared statement is acquired, bound, run and released in a finally block, so a statement
  // must not be used after its release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBetweenDates;

  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsCompleted;

  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsCompletedByDeeplink;

  public DynamicPlaylistSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDynamicPlaylistSectionBodyDb = new EntityInsertionAdapter<DynamicPlaylistSectionBodyDb>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a uniqueness constraint is replaced rather than rejected, so
        // writing a section again overwrites its stored values.
        return "INSERT OR REPLACE INTO `DynamicPlaylistSection` (`id`,`title`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicPlaylistSectionBodyDb entity) {
        // Bind indexes are 1-based and must match the column list; a null string binds SQL NULL
        // instead of failing.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTitle());
        }
        // A null date becomes a null timestamp and is stored as NULL, so that row is never matched
        // by a BETWEEN range.
        final Long _tmp = __dateTypeConverter.dateToTimestamp(entity.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDynamicPlaylistSectionItemDb = new EntityInsertionAdapter<DynamicPlaylistSectionItemDb>(__db) {
      @Override
      public String createQuery() {
        // There are 13 placeholders, and bind indexes 1 to 13 follow this list, so adding a column
        // means changing both the list and every later index.
        return "INSERT OR REPLACE INTO `DynamicPlaylistSectionItem` (`id`,`sectionId`,`title`,`iconCategory`,`itemCategoryDisplayValue`,`duration`,`thumbnailImageId`,`thumbnailVideoId`,`deeplink`,`isCompleted`,`isSubscriberContent`,`content`,`shareable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicPlaylistSectionItemDb entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getSectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getSectionId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        if (entity.getIconCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getIconCategory());
        }
        if (entity.getItemCategoryDisplayValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getItemCategoryDisplayValue());
        }
        if (entity.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getDuration());
        }
        if (entity.getThumbnailImageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getThumbnailImageId());
        }
        if (entity.getThumbnailVideoId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getThumbnailVideoId());
        }
        if (entity.getDeeplink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDeeplink());
        }
        // Booleans are stored as 1 or 0, and both readers treat any nonzero value as true.
        final int _tmp = entity.isCompleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = entity.isSubscriberContent() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // If the converter returns null, the content column is stored as NULL.
        final String _tmp_2 = __contentTileTypeConverter.contentTileToString(entity.getContent());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // Shareable is a nullable Boolean, so three states survive: null stays NULL, true becomes
        // 1 and false becomes 0. The readers map them back the same way.
        final Integer _tmp_3;
        if (entity.getShareable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getShareable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
      }
    };
    // BETWEEN includes both limits: a row matches when first <= date <= last on the stored
    // timestamps.
    this.__preparedStmtOfDeleteBetweenDates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DynamicPlaylistSection WHERE date BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with exactly this id changes; an unknown id updates nothing and raises no
        // error.
        final String _query = "UPDATE DynamicPlaylistSectionItem SET isCompleted = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsCompletedByDeeplink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // instr gives the 1-based position of the argument inside deeplink, or 0 if it is absent,
        // so every item whose deeplink contains the part is marked. For example, instr('app/x/42',
        // '42') is 7, which counts as true. A NULL deeplink yields NULL and is never marked.
        final String _query = "UPDATE DynamicPlaylistSectionItem SET isCompleted = 1 WHERE instr(deeplink, ?)";
        return _query;
      }
    };
  }

  @Override
  public void insertDynamicPlaylistSection(DynamicPlaylistSectionBodyDb section) {
    // Fails fast when this blocking call is made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The insert is all or nothing: setTransactionSuccessful must run before endTransaction, or
    // the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDynamicPlaylistSectionBodyDb.insert(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDynamicPlaylistSectionItems(List<DynamicPlaylistSectionItemDb> sectionItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so if any item fails, the whole list is rolled
      // back.
      __insertionAdapterOfDynamicPlaylistSectionItemDb.insert(sectionItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBetweenDates(final Date firstDate, final Date lastDate) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. The outer finally releases it even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBetweenDates.acquire();
    int _argIndex = 1;
    // A null date binds NULL, and BETWEEN with a NULL limit is never true, so no rows are deleted.
    final Long _tmp = __dateTypeConverter.dateToTimestamp(firstDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = __dateTypeConverter.dateToTimestamp(lastDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    try {
      __db.beginTransaction();
      try {
        // Only section rows are deleted here, and the count of affected rows is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBetweenDates.release(_stmt);
    }
  }

  @Override
  public Object itemsWithContent(
      Continuation<? super List<DynamicPlaylistSectionItemDb>> $completion) {
    // LIKE without wildcards matches the whole text, case-insensitive for ASCII, so only content
    // stored as the word null is excluded. Rows whose content is SQL NULL drop out too, because
    // NOT LIKE on NULL is not true.
    final String _sql = "SELECT * FROM DynamicPlaylistSectionItem WHERE content NOT LIKE \"null\"";
    // The query takes no arguments and is released in the finally below, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs outside a transaction. The cancellation signal lets the query stop
    // if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DynamicPlaylistSectionItemDb>>() {
      @Override
      public List<DynamicPlaylistSectionItemDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * gives no fixed column order, so columns are looked up by name, and a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIconCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCategory");
          final int _cursorIndexOfItemCategoryDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryDisplayValue");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfThumbnailImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageId");
          final int _cursorIndexOfThumbnailVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailVideoId");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfIsSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriberContent");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
          // The list is sized to the row count up front, so it never grows during the loop.
          final List<DynamicPlaylistSectionItemDb> _result = new ArrayList<DynamicPlaylistSectionItemDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DynamicPlaylistSectionItemDb _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIconCategory;
            if (_cursor.isNull(_cursorIndexOfIconCategory)) {
              _tmpIconCategory = null;
            } else {
              _tmpIconCategory = _cursor.getString(_cursorIndexOfIconCategory);
            }
            final String _tmpItemCategoryDisplayValue;
            if (_cursor.isNull(_cursorIndexOfItemCategoryDisplayValue)) {
              _tmpItemCategoryDisplayValue = null;
            } else {
              _tmpItemCategoryDisplayValue = _cursor.getString(_cursorIndexOfItemCategoryDisplayValue);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final Integer _tmpThumbnailImageId;
            if (_cursor.isNull(_cursorIndexOfThumbnailImageId)) {
              _tmpThumbnailImageId = null;
            } else {
              _tmpThumbnailImageId = _cursor.getInt(_cursorIndexOfThumbnailImageId);
            }
            final Integer _tmpThumbnailVideoId;
            if (_cursor.isNull(_cursorIndexOfThumbnailVideoId)) {
              _tmpThumbnailVideoId = null;
            } else {
              _tmpThumbnailVideoId = _cursor.getInt(_cursorIndexOfThumbnailVideoId);
            }
            final String _tmpDeeplink;
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            }
            // These two columns are read with no null check and become true for any nonzero value.
            final boolean _tmpIsCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp != 0;
            final boolean _tmpIsSubscriberContent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscriberContent);
            _tmpIsSubscriberContent = _tmp_1 != 0;
            final ContentTileDb _tmpContent;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContent);
            }
            // The converter receives null when the column is NULL, and the item gets whatever the
            // converter returns for it.
            _tmpContent = __contentTileTypeConverter.stringToContentTile(_tmp_2);
            final Boolean _tmpShareable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShareable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShareable);
            }
            if (_tmp_3 == null) {
              _tmpShareable = null;
            } else {
              _tmpShareable = _tmp_3 != 0;
            }
            // Arguments follow the constructor's parameter order, which matches the order of the
            // insert column list.
            _item = new DynamicPlaylistSectionItemDb(_tmpId,_tmpSectionId,_tmpTitle,_tmpIconCategory,_tmpItemCategoryDisplayValue,_tmpDuration,_tmpThumbnailImageId,_tmpThumbnailVideoId,_tmpDeeplink,_tmpIsCompleted,_tmpIsSubscriberContent,_tmpContent,_tmpShareable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object markItemAsCompleted(final String itemId,
      Continuation<? super Unit> $completion) {
    // true runs the callable through Room's transaction path. The callable still opens its own
    // transaction around the update.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound inside the callable, so the work happens on the
        // thread that runs it, and the outer finally releases it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsCompleted.acquire();
        int _argIndex = 1;
        if (itemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // The return sits inside the try, so endTransaction in the finally commits before Unit
            // reaches the caller.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkItemAsCompleted.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markItemAsCompletedByDeeplink(final String deeplinkPart,
      Continuation<? super Unit> $completion) {
    // Same steps as markItemAsCompleted, but rows are chosen by deeplink substring, so one call
    // can mark many items.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsCompletedByDeeplink.acquire();
        int _argIndex = 1;
        if (deeplinkPart == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deeplinkPart);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkItemAsCompletedByDeeplink.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getDynamicPlaylistSectionsForDate(final Date firstDate, final Date lastDate,
      Continuation<? super List<DynamicPlaylistSectionDb>> $completion) {
    final String _sql = "SELECT * FROM DynamicPlaylistSection WHERE date BETWEEN ? AND ?";
    // The statement is bound here but released only in the callable's finally, so the callable
    // must run once to free it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = __dateTypeConverter.dateToTimestamp(firstDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = __dateTypeConverter.dateToTimestamp(lastDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true runs the read in a transaction, so the sections and their items come from one
    // consistent state of the database.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DynamicPlaylistSectionDb>>() {
      @Override
      public List<DynamicPlaylistSectionDb> call() throws Exception {
        // This transaction covers both the section query and the item fetch below.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Maps each section id to the list that will receive its items; the first pass over
            // the cursor creates all the lists.
            final ArrayMap<String, ArrayList<DynamicPlaylistSectionItemDb>> _collectionSectionItemItems = new ArrayMap<String, ArrayList<DynamicPlaylistSectionItemDb>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              // A NULL id gets no entry, so no items are fetched for it.
              if (_tmpKey != null) {
                // Duplicate section ids share a single list.
                if (!_collectionSectionItemItems.containsKey(_tmpKey)) {
                  _collectionSectionItemItems.put(_tmpKey, new ArrayList<DynamicPlaylistSectionItemDb>());
                }
              }
            }
            // Moves back to before the first row, so the second pass sees every row again.
            _cursor.moveToPosition(-1);
            // One query fills every list in the map with its matching item rows.
            __fetchRelationshipDynamicPlaylistSectionItemAscomDravivanAndroidModeModulesDynamicplaylistsDataDatabaseDynamicPlaylistSectionItemDb(_collectionSectionItemItems);
            final List<DynamicPlaylistSectionDb> _result = new ArrayList<DynamicPlaylistSectionDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DynamicPlaylistSectionDb _item;
              final DynamicPlaylistSectionBodyDb _tmpSectionBody;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Date _tmpDate;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __dateTypeConverter.fromTimestamp(_tmp_2);
              _tmpSectionBody = new DynamicPlaylistSectionBodyDb(_tmpId,_tmpTitle,_tmpDate);
              final ArrayList<DynamicPlaylistSectionItemDb> _tmpItems;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                // Each non-null id was put in the map during the first pass, so this returns its
                // list, which may be empty. Sections with the same id receive the same list
                // instance.
                _tmpItems = _collectionSectionItemItems.getOrDefault(_tmpKey_1, null);
              } else {
                // A section with a NULL id gets a new empty list, never null.
                _tmpItems = new ArrayList<DynamicPlaylistSectionItemDb>();
              }
              _item = new DynamicPlaylistSectionDb(_tmpSectionBody,_tmpItems);
              _result.add(_item);
            }
            // Success is marked only after every row is built; if an exception is thrown, the read
            // transaction is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and the statement are freed before the transaction ends.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads item rows whose sectionId is one of the map's keys and appends each to that key's list,
  // so the lists must already be in the map. Rows with other keys are dropped, and an empty map
  // returns before any query runs.
  private void __fetchRelationshipDynamicPlaylistSectionItemAscomDravivanAndroidModeModulesDynamicplaylistsDataDatabaseDynamicPlaylistSectionItemDb(
      ArrayMap<String, ArrayList<DynamicPlaylistSectionItemDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than SQLite allows as bind parameters: load the relation in batches
    if (_map.size() > 999) {
      // Splits the keys into smaller maps and calls this method on each one, so every nested call
      // takes the single-query path below.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDynamicPlaylistSectionItemAscomDravivanAndroidModeModulesDynamicplaylistsDataDatabaseDynamicPlaylistSectionItemDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The column order here is fixed, which is why the cursor indexes below are constants 0 to 12.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`sectionId`,`title`,`iconCategory`,`itemCategoryDisplayValue`,`duration`,`thumbnailImageId`,`thumbnailVideoId`,`deeplink`,`isCompleted`,`isSubscriberContent`,`content`,`shareable` FROM `DynamicPlaylistSectionItem` WHERE `sectionId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key; for example, 3 keys produce (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only key placeholders are bound, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, which does not affect the result of IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the result has no sectionId column, the method returns and every list stays as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These constant indexes match the positions in the explicit SELECT list above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSectionId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfIconCategory = 3;
      final int _cursorIndexOfItemCategoryDisplayValue = 4;
      final int _cursorIndexOfDuration = 5;
      final int _cursorIndexOfThumbnailImageId = 6;
      final int _cursorIndexOfThumbnailVideoId = 7;
      final int _cursorIndexOfDeeplink = 8;
      final int _cursorIndexOfIsCompleted = 9;
      final int _cursorIndexOfIsSubscriberContent = 10;
      final int _cursorIndexOfContent = 11;
      final int _cursorIndexOfShareable = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // The row's sectionId selects the target list; a NULL key or a key without a list skips
          // the row.
          final ArrayList<DynamicPlaylistSectionItemDb> _tmpRelation = _map.getOrDefault(_tmpKey, null);
          if (_tmpRelation != null) {
            final DynamicPlaylistSectionItemDb _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIconCategory;
            if (_cursor.isNull(_cursorIndexOfIconCategory)) {
              _tmpIconCategory = null;
            } else {
              _tmpIconCategory = _cursor.getString(_cursorIndexOfIconCategory);
            }
            final String _tmpItemCategoryDisplayValue;
            if (_cursor.isNull(_cursorIndexOfItemCategoryDisplayValue)) {
              _tmpItemCategoryDisplayValue = null;
            } else {
              _tmpItemCategoryDisplayValue = _cursor.getString(_cursorIndexOfItemCategoryDisplayValue);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final Integer _tmpThumbnailImageId;
            if (_cursor.isNull(_cursorIndexOfThumbnailImageId)) {
              _tmpThumbnailImageId = null;
            } else {
              _tmpThumbnailImageId = _cursor.getInt(_cursorIndexOfThumbnailImageId);
            }
            final Integer _tmpThumbnailVideoId;
            if (_cursor.isNull(_cursorIndexOfThumbnailVideoId)) {
              _tmpThumbnailVideoId = null;
            } else {
              _tmpThumbnailVideoId = _cursor.getInt(_cursorIndexOfThumbnailVideoId);
            }
            final String _tmpDeeplink;
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            }
            final boolean _tmpIsCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp != 0;
            final boolean _tmpIsSubscriberContent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscriberContent);
            _tmpIsSubscriberContent = _tmp_1 != 0;
            final ContentTileDb _tmpContent;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContent);
            }
            _tmpContent = __contentTileTypeConverter.stringToContentTile(_tmp_2);
            final Boolean _tmpShareable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShareable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShareable);
            }
            if (_tmp_3 == null) {
              _tmpShareable = null;
            } else {
              _tmpShareable = _tmp_3 != 0;
            }
            _item_1 = new DynamicPlaylistSectionItemDb(_tmpId,_tmpSectionId,_tmpTitle,_tmpIconCategory,_tmpItemCategoryDisplayValue,_tmpDuration,_tmpThumbnailImageId,_tmpThumbnailVideoId,_tmpDeeplink,_tmpIsCompleted,_tmpIsSubscriberContent,_tmpContent,_tmpShareable);
            // Items are appended in cursor order, and the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The list is empty, so no converter has to be supplied when the database is built; the two
  // converters used here are created as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
