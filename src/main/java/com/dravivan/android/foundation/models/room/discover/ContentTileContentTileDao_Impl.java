/*
 * Stores ContentTile rows in a Room-managed SQLite table and reads them back as RxJava Maybe
 * results. The constructor builds two adapters on the shared RoomDatabase: one writes all 22
 * columns with INSERT OR REPLACE, and the other deletes by id. The insert and delete methods run
 * those adapters inside a transaction. Each find method acquires a RoomSQLiteQuery and binds its
 * arguments at once, then returns a Maybe whose callable runs the query on every subscription,
 * copies each cursor row column by column onto a new ContentTile, and closes the cursor.
 * Single-row finders complete empty when no row matches, while list finders emit a list that may
 * be empty.
 */
package com.dravivan.android.foundation.models.room.discover;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



/**
 * Implements the DAO interface nested in ContentTile. Two sets of column names must stay in step
 * with the table schema: the one in the insert SQL and the one in the cursor lookups. A column
 * missing from the result makes every read method throw.
 */
public final class ContentTileContentTileDao_Impl implements ContentTile.ContentTileDao {
  /**
   * Shared by both adapters and by every query callable. The callables use it when a Maybe is
   * subscribed, not when the find method is called.
   */
  public final RoomDatabase __db;

  /**
   * Writes one tile per call with the INSERT OR REPLACE statement built below; only insert uses
   * it.
   */
  public final EntityInsertionAdapter<ContentTile> __insertionAdapterOfContentTile;

  /**
   * Runs the delete-by-id statement once per tile; only delete uses it.
   */
  public final EntityDeletionOrUpdateAdapter<ContentTile> __deletionAdapterOfContentTile;

  /**
   * Only builds the two adapters, and no SQL runs here. Both adapters take the same database, so
   * their statements execute against the database that the queries read.
   */
  public ContentTileContentTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentTile = new EntityInsertionAdapter<ContentTile>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, when the new row conflicts with an existing row on a uniqueness
        // constraint, SQLite removes the old row and inserts this one, so insert also acts as an
        // update. The 22 columns are listed in the same order as bind indexes 1 to 22 below.
        return "INSERT OR REPLACE INTO `ContentTile` (`id`,`Type`,`Title`,`ContentType`,`ContentTypeDisplayValue`,`EntityId`,`OrdinalNumber`,`BodyText`,`SubText`,`ImageMediaId`,`HeaderImageMediaId`,`ContentId`,`SubscriberContent`,`FreeToTry`,`LabelColorTheme`,`PrimaryColor`,`SecondaryColor`,`TertiaryColor`,`PatternMediaId`,`Location`,`ContentInfoScreenTheme`,`SubtextSecondary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter binds either NULL or its value at the fixed index of its column. If
      // the column list above changes, these indexes must shift to match, or values land in the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentTile value) {
        // Values are bound on the wrapped framework statement directly.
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
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentType());
        }
        if (value.getContentTypeDisplayValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentTypeDisplayValue());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEntityId());
        }
        // OrdinalNumber is an Integer. A null value becomes SQL NULL rather than 0, and a non-null
        // value is unboxed and widened to long for bindLong.
        if (value.getOrdinalNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOrdinalNumber());
        }
        if (value.getBodyText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBodyText());
        }
        // getSubtext fills the SubText column at index 9, and the read side maps that same column
        // name back through setSubtext.
        if (value.getSubtext() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtext());
        }
        if (value.getImageMediaId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageMediaId());
        }
        if (value.getHeaderImageMediaId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeaderImageMediaId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContentId());
        }
        // A primitive boolean cannot be null, so this column gets no NULL branch and always
        // receives an integer: true is stored as 1 and false as 0.
        final int _tmp;
        _tmp = value.isSubscriberContent() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // FreeToTry is stored the same way as SubscriberContent, as 1 or 0 at index 14.
        final int _tmp_1;
        _tmp_1 = value.isFreeToTry() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getLabelColorTheme() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLabelColorTheme());
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSecondaryColor());
        }
        if (value.getTertiaryColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTertiaryColor());
        }
        if (value.getPatternMediaId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPatternMediaId());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocation());
        }
        if (value.getContentInfoScreenTheme() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContentInfoScreenTheme());
        }
        if (value.getSubtextSecondary() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSubtextSecondary());
        }
      }
    };
    // Binds only the id, so values in other fields of the tile have no effect on which row is
    // deleted.
    this.__deletionAdapterOfContentTile = new EntityDeletionOrUpdateAdapter<ContentTile>(__db) {
      @Override
      public String createQuery() {
        // Two tiles with equal ids target the same row, so deleting both removes one row, and the
        // second delete changes nothing.
        return "DELETE FROM `ContentTile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentTile value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a tile deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * setTransactionSuccessful() is reached only if the insert returns without throwing, while
   * endTransaction() runs on every path, but only once assertNotMainThread() and
   * beginTransaction(), both before the try, have returned.
   */
  @Override
  public void insert(final ContentTile contentTile) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Binds the tile's 22 values through bind above and executes the INSERT OR REPLACE inside
      // the open transaction.
      __insertionAdapterOfContentTile.insert(contentTile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same sequence as insert, but every tile in the list goes through one handleMultiple call
   * in one transaction. If any tile throws, setTransactionSuccessful() is skipped and
   * endTransaction() still runs.
   */
  @Override
  public void delete(final List<ContentTile> contentTile) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete once per tile in list order. A tile that
      // matches no row changes nothing and does not stop the remaining deletes.
      __deletionAdapterOfContentTile.handleMultiple(contentTile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies no filter and no ORDER BY, so rows come back in whatever order SQLite returns them.
   * Callers that need an order must sort, unlike with findByIds.
   */
  @Override
  public Maybe<List<ContentTile>> findAll() {
    final String _sql = "SELECT * FROM ContentTile";
    // Declares zero arguments because the SQL has no placeholders. The statement is acquired now,
    // when findAll is called, even if the Maybe is never subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query, so nothing touches the database until a subscription. Each
    // new subscriber runs the callable again and gets a fresh list built from the current table.
    return Maybe.fromCallable(new Callable<List<ContentTile>>() {
      @Override
      public List<ContentTile> call() throws Exception {
        // Opens a cursor over the bound statement. The try/finally below closes it on every path,
        // including when a column lookup or a setter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop. If any of the 22 names is
          // absent from the result, getColumnIndexOrThrow throws and no tile is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentTypeDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTypeDisplayValue");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyText");
          final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "SubText");
          final int _cursorIndexOfImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageMediaId");
          final int _cursorIndexOfHeaderImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderImageMediaId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriberContent");
          final int _cursorIndexOfFreeToTry = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeToTry");
          final int _cursorIndexOfLabelColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelColorTheme");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "PrimaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TertiaryColor");
          final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfContentInfoScreenTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentInfoScreenTheme");
          final int _cursorIndexOfSubtextSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtextSecondary");
          // The list is presized to the row count. With no rows it stays empty, and the Maybe
          // emits that empty list rather than completing without a value, because only a null
          // return completes a fromCallable Maybe empty.
          final List<ContentTile> _result = new ArrayList<ContentTile>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while(_cursor.moveToNext()) {
            final ContentTile _item;
            _item = new ContentTile();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _item.setContentTypeDisplayValue(_cursor.getString(_cursorIndexOfContentTypeDisplayValue));
            _item.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
            final Integer _tmpOrdinalNumber;
            // isNull is checked before getInt, so getInt is only called on non-NULL values and a
            // NULL column reaches the tile as null instead of a number.
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmpOrdinalNumber = null;
            } else {
              _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _item.setOrdinalNumber(_tmpOrdinalNumber);
            _item.setBodyText(_cursor.getString(_cursorIndexOfBodyText));
            _item.setSubtext(_cursor.getString(_cursorIndexOfSubtext));
            _item.setImageMediaId(_cursor.getString(_cursorIndexOfImageMediaId));
            _item.setHeaderImageMediaId(_cursor.getString(_cursorIndexOfHeaderImageMediaId));
            _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
            final boolean _tmpSubscriberContent;
            // Any nonzero stored integer reads as true. The 1 and 0 written by bind round-trip to
            // true and false.
            _tmpSubscriberContent = _cursor.getInt(_cursorIndexOfSubscriberContent) != 0;
            _item.setSubscriberContent(_tmpSubscriberContent);
            final boolean _tmpFreeToTry;
            // FreeToTry is read the same way, with 0 as false and anything else as true.
            _tmpFreeToTry = _cursor.getInt(_cursorIndexOfFreeToTry) != 0;
            _item.setFreeToTry(_tmpFreeToTry);
            _item.setLabelColorTheme(_cursor.getString(_cursorIndexOfLabelColorTheme));
            _item.setPrimaryColor(_cursor.getString(_cursorIndexOfPrimaryColor));
            _item.setSecondaryColor(_cursor.getString(_cursorIndexOfSecondaryColor));
            _item.setTertiaryColor(_cursor.getString(_cursorIndexOfTertiaryColor));
            _item.setPatternMediaId(_cursor.getString(_cursorIndexOfPatternMediaId));
            _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _item.setContentInfoScreenTheme(_cursor.getString(_cursorIndexOfContentInfoScreenTheme));
            _item.setSubtextSecondary(_cursor.getString(_cursorIndexOfSubtextSecondary));
            _result.add(_item);
          }
          // Returns the list built from this subscription's cursor, and the finally block then
          // closes the cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is captured by this callable and reused on every call(). release() is deferred
      // to finalization, so it runs when the callable is collected, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the tile whose id matches, or completes empty when none does.
   */
  @Override
  public Maybe<ContentTile> findById(final String id) {
    final String _sql = "SELECT * FROM ContentTile WHERE id = ?";
    // Declares one argument. The id is bound right away, so the returned Maybe stays tied to this
    // id for every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholder indexes start at 1, not 0.
    int _argIndex = 1;
    // A null id binds NULL. Since `id = NULL` never matches, the Maybe then completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ContentTile>() {
      @Override
      public ContentTile call() throws Exception {
        // Runs the same cursor setup as findAll, but reads at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentTypeDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTypeDisplayValue");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyText");
          final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "SubText");
          final int _cursorIndexOfImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageMediaId");
          final int _cursorIndexOfHeaderImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderImageMediaId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriberContent");
          final int _cursorIndexOfFreeToTry = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeToTry");
          final int _cursorIndexOfLabelColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelColorTheme");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "PrimaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TertiaryColor");
          final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfContentInfoScreenTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentInfoScreenTheme");
          final int _cursorIndexOfSubtextSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtextSecondary");
          final ContentTile _result;
          // Only the first row is mapped. If more than one row matched, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ContentTile();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _result.setContentTypeDisplayValue(_cursor.getString(_cursorIndexOfContentTypeDisplayValue));
            _result.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
            final Integer _tmpOrdinalNumber;
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmpOrdinalNumber = null;
            } else {
              _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _result.setOrdinalNumber(_tmpOrdinalNumber);
            _result.setBodyText(_cursor.getString(_cursorIndexOfBodyText));
            _result.setSubtext(_cursor.getString(_cursorIndexOfSubtext));
            _result.setImageMediaId(_cursor.getString(_cursorIndexOfImageMediaId));
            _result.setHeaderImageMediaId(_cursor.getString(_cursorIndexOfHeaderImageMediaId));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            final boolean _tmpSubscriberContent;
            _tmpSubscriberContent = _cursor.getInt(_cursorIndexOfSubscriberContent) != 0;
            _result.setSubscriberContent(_tmpSubscriberContent);
            final boolean _tmpFreeToTry;
            _tmpFreeToTry = _cursor.getInt(_cursorIndexOfFreeToTry) != 0;
            _result.setFreeToTry(_tmpFreeToTry);
            _result.setLabelColorTheme(_cursor.getString(_cursorIndexOfLabelColorTheme));
            _result.setPrimaryColor(_cursor.getString(_cursorIndexOfPrimaryColor));
            _result.setSecondaryColor(_cursor.getString(_cursorIndexOfSecondaryColor));
            _result.setTertiaryColor(_cursor.getString(_cursorIndexOfTertiaryColor));
            _result.setPatternMediaId(_cursor.getString(_cursorIndexOfPatternMediaId));
            _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _result.setContentInfoScreenTheme(_cursor.getString(_cursorIndexOfContentInfoScreenTheme));
            _result.setSubtextSecondary(_cursor.getString(_cursorIndexOfSubtextSecondary));
          } else {
            // Returning null from the callable makes Maybe.fromCallable complete without emitting.
            // This is how "not found" reaches subscribers, as opposed to an error or an emitted
            // null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in findAll, release waits until the callable is collected, and until then the statement
      // keeps the bound id.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the tiles whose id is in ids, sorted by OrdinalNumber ascending. An id that matches no
   * row is simply absent. A duplicated id does not duplicate its tile, because each row is tested
   * once against the IN list.
   */
  @Override
  public Maybe<List<ContentTile>> findByIds(final List<String> ids) {
    // The SQL is assembled at call time because the number of placeholders depends on the size of
    // the list.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM ContentTile WHERE id IN (");
    // ids must not be null: size() is called on it directly, so a null list throws before any
    // statement is acquired.
    final int _inputSize = ids.size();
    // appendPlaceholders writes one question mark per id, separated by commas. For ids ["a", "b",
    // "c"], the SQL becomes SELECT * FROM ContentTile WHERE id IN (?,?,?) ORDER BY OrdinalNumber
    // ASC.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // In SQLite, ascending order places rows with a NULL OrdinalNumber before every row that has a
    // number.
    _stringBuilder.append(") ORDER BY OrdinalNumber ASC");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments, so the count equals the list size: 3 in the example above, and
    // 0 for an empty list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order, one per placeholder, from index 1 up to ids.size().
    for (String _item : ids) {
      // A null element binds NULL, and NULL never matches inside IN, so that entry contributes no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<ContentTile>>() {
      @Override
      public List<ContentTile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentTypeDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTypeDisplayValue");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyText");
          final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "SubText");
          final int _cursorIndexOfImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageMediaId");
          final int _cursorIndexOfHeaderImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderImageMediaId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriberContent");
          final int _cursorIndexOfFreeToTry = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeToTry");
          final int _cursorIndexOfLabelColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelColorTheme");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "PrimaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TertiaryColor");
          final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfContentInfoScreenTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentInfoScreenTheme");
          final int _cursorIndexOfSubtextSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtextSecondary");
          // Rows arrive already sorted by the ORDER BY, and appending them in cursor order keeps
          // that order in the emitted list.
          final List<ContentTile> _result = new ArrayList<ContentTile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentTile _item_1;
            _item_1 = new ContentTile();
            _item_1.setId(_cursor.getString(_cursorIndexOfId));
            _item_1.setType(_cursor.getString(_cursorIndexOfType));
            _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item_1.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _item_1.setContentTypeDisplayValue(_cursor.getString(_cursorIndexOfContentTypeDisplayValue));
            _item_1.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
            final Integer _tmpOrdinalNumber;
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmpOrdinalNumber = null;
            } else {
              _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _item_1.setOrdinalNumber(_tmpOrdinalNumber);
            _item_1.setBodyText(_cursor.getString(_cursorIndexOfBodyText));
            _item_1.setSubtext(_cursor.getString(_cursorIndexOfSubtext));
            _item_1.setImageMediaId(_cursor.getString(_cursorIndexOfImageMediaId));
            _item_1.setHeaderImageMediaId(_cursor.getString(_cursorIndexOfHeaderImageMediaId));
            _item_1.setContentId(_cursor.getString(_cursorIndexOfContentId));
            final boolean _tmpSubscriberContent;
            _tmpSubscriberContent = _cursor.getInt(_cursorIndexOfSubscriberContent) != 0;
            _item_1.setSubscriberContent(_tmpSubscriberContent);
            final boolean _tmpFreeToTry;
            _tmpFreeToTry = _cursor.getInt(_cursorIndexOfFreeToTry) != 0;
            _item_1.setFreeToTry(_tmpFreeToTry);
            _item_1.setLabelColorTheme(_cursor.getString(_cursorIndexOfLabelColorTheme));
            _item_1.setPrimaryColor(_cursor.getString(_cursorIndexOfPrimaryColor));
            _item_1.setSecondaryColor(_cursor.getString(_cursorIndexOfSecondaryColor));
            _item_1.setTertiaryColor(_cursor.getString(_cursorIndexOfTertiaryColor));
            _item_1.setPatternMediaId(_cursor.getString(_cursorIndexOfPatternMediaId));
            _item_1.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _item_1.setContentInfoScreenTheme(_cursor.getString(_cursorIndexOfContentInfoScreenTheme));
            _item_1.setSubtextSecondary(_cursor.getString(_cursorIndexOfSubtextSecondary));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement keeps all bound ids until release runs at collection, so each subscription
      // queries the same id set.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the tiles whose ContentId is in ids and whose Location equals location. No ORDER BY is
   * given, so the order is not fixed.
   */
  @Override
  public Maybe<List<ContentTile>> findByLocation(final String location, final List<String> ids) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The lowercase contentId and location in this SQL still reach the ContentId and Location
    // columns, because SQLite matches column names without regard to case.
    _stringBuilder.append(" FROM ContentTile WHERE contentId IN (");
    // As in findByIds, a null ids list throws here before any statement is acquired.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The location placeholder is appended after the IN list, which decides the index it is bound
    // at below.
    _stringBuilder.append(") AND location = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One fixed argument for location plus one per id. For two ids, the SQL ends in IN (?,?) AND
    // location = ? and needs 3 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids fill indexes 1 through n first because their placeholders come first in the SQL,
    // even though location is the method's first parameter.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Location takes the slot after the last id, which is index 3 when two ids were bound, or
    // index 1 for an empty list.
    _argIndex = 1 + _inputSize;
    // A null location binds NULL, and location = NULL never holds, so the emitted list is then
    // empty whatever ids contains.
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    return Maybe.fromCallable(new Callable<List<ContentTile>>() {
      @Override
      public List<ContentTile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentTypeDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTypeDisplayValue");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyText");
          final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "SubText");
          final int _cursorIndexOfImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageMediaId");
          final int _cursorIndexOfHeaderImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderImageMediaId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriberContent");
          final int _cursorIndexOfFreeToTry = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeToTry");
          final int _cursorIndexOfLabelColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelColorTheme");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "PrimaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TertiaryColor");
          final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfContentInfoScreenTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentInfoScreenTheme");
          final int _cursorIndexOfSubtextSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtextSecondary");
          // Same row mapping as findAll. An empty result still emits an empty list rather than
          // completing empty.
          final List<ContentTile> _result = new ArrayList<ContentTile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentTile _item_1;
            _item_1 = new ContentTile();
            _item_1.setId(_cursor.getString(_cursorIndexOfId));
            _item_1.setType(_cursor.getString(_cursorIndexOfType));
            _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item_1.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _item_1.setContentTypeDisplayValue(_cursor.getString(_cursorIndexOfContentTypeDisplayValue));
            _item_1.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
            final Integer _tmpOrdinalNumber;
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmpOrdinalNumber = null;
            } else {
              _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _item_1.setOrdinalNumber(_tmpOrdinalNumber);
            _item_1.setBodyText(_cursor.getString(_cursorIndexOfBodyText));
            _item_1.setSubtext(_cursor.getString(_cursorIndexOfSubtext));
            _item_1.setImageMediaId(_cursor.getString(_cursorIndexOfImageMediaId));
            _item_1.setHeaderImageMediaId(_cursor.getString(_cursorIndexOfHeaderImageMediaId));
            _item_1.setContentId(_cursor.getString(_cursorIndexOfContentId));
            final boolean _tmpSubscriberContent;
            _tmpSubscriberContent = _cursor.getInt(_cursorIndexOfSubscriberContent) != 0;
            _item_1.setSubscriberContent(_tmpSubscriberContent);
            final boolean _tmpFreeToTry;
            _tmpFreeToTry = _cursor.getInt(_cursorIndexOfFreeToTry) != 0;
            _item_1.setFreeToTry(_tmpFreeToTry);
            _item_1.setLabelColorTheme(_cursor.getString(_cursorIndexOfLabelColorTheme));
            _item_1.setPrimaryColor(_cursor.getString(_cursorIndexOfPrimaryColor));
            _item_1.setSecondaryColor(_cursor.getString(_cursorIndexOfSecondaryColor));
            _item_1.setTertiaryColor(_cursor.getString(_cursorIndexOfTertiaryColor));
            _item_1.setPatternMediaId(_cursor.getString(_cursorIndexOfPatternMediaId));
            _item_1.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _item_1.setContentInfoScreenTheme(_cursor.getString(_cursorIndexOfContentInfoScreenTheme));
            _item_1.setSubtextSecondary(_cursor.getString(_cursorIndexOfSubtextSecondary));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Until collection releases it, the statement holds all n+1 bound values, and each
      // subscription reuses them.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the first tile that matches both location and contentId, or completes empty when none
   * does.
   */
  @Override
  public Maybe<ContentTile> findByLocationAndContentId(final String contentId, final String location) {
    // The SQL names location first, so location is bound at index 1 and contentId at index 2, the
    // reverse of the parameter order. If the two were swapped, each value would be compared
    // against the other column.
    final String _sql = "SELECT * FROM ContentTile WHERE location = ? AND contentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    // Index 2 is the contentId placeholder, the second question mark in the SQL.
    _argIndex = 2;
    // A null contentId or a null location binds NULL, which matches no row, so the Maybe completes
    // empty.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    return Maybe.fromCallable(new Callable<ContentTile>() {
      @Override
      public ContentTile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentTypeDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTypeDisplayValue");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyText");
          final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "SubText");
          final int _cursorIndexOfImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageMediaId");
          final int _cursorIndexOfHeaderImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderImageMediaId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriberContent");
          final int _cursorIndexOfFreeToTry = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeToTry");
          final int _cursorIndexOfLabelColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelColorTheme");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "PrimaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondaryColor");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TertiaryColor");
          final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfContentInfoScreenTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentInfoScreenTheme");
          final int _cursorIndexOfSubtextSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtextSecondary");
          final ContentTile _result;
          // If several rows share this location and contentId, only the first one returned is
          // mapped. Which row comes first is not fixed, because the SQL has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new ContentTile();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _result.setContentTypeDisplayValue(_cursor.getString(_cursorIndexOfContentTypeDisplayValue));
            _result.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
            final Integer _tmpOrdinalNumber;
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmpOrdinalNumber = null;
            } else {
              _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _result.setOrdinalNumber(_tmpOrdinalNumber);
            _result.setBodyText(_cursor.getString(_cursorIndexOfBodyText));
            _result.setSubtext(_cursor.getString(_cursorIndexOfSubtext));
            _result.setImageMediaId(_cursor.getString(_cursorIndexOfImageMediaId));
            _result.setHeaderImageMediaId(_cursor.getString(_cursorIndexOfHeaderImageMediaId));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            final boolean _tmpSubscriberContent;
            _tmpSubscriberContent = _cursor.getInt(_cursorIndexOfSubscriberContent) != 0;
            _result.setSubscriberContent(_tmpSubscriberContent);
            final boolean _tmpFreeToTry;
            _tmpFreeToTry = _cursor.getInt(_cursorIndexOfFreeToTry) != 0;
            _result.setFreeToTry(_tmpFreeToTry);
            _result.setLabelColorTheme(_cursor.getString(_cursorIndexOfLabelColorTheme));
            _result.setPrimaryColor(_cursor.getString(_cursorIndexOfPrimaryColor));
            _result.setSecondaryColor(_cursor.getString(_cursorIndexOfSecondaryColor));
            _result.setTertiaryColor(_cursor.getString(_cursorIndexOfTertiaryColor));
            _result.setPatternMediaId(_cursor.getString(_cursorIndexOfPatternMediaId));
            _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _result.setContentInfoScreenTheme(_cursor.getString(_cursorIndexOfContentInfoScreenTheme));
            _result.setSubtextSecondary(_cursor.getString(_cursorIndexOfSubtextSecondary));
          } else {
            // A null return completes the Maybe without a value, as in findById.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Release runs only when the callable is collected, so both bound values remain on the
        // statement for every subscription until then.
        _statement.release();
      }
    });
  }
}
