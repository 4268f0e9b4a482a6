/*
 * Stores, removes and reads EncouragementTimelineEntryView rows in a Room database through SQLite
 * statements. The constructor builds two adapters over the shared RoomDatabase. One binds all nine
 * fields into an INSERT OR REPLACE, and the other binds only the id into a DELETE. The write
 * methods each wrap one adapter call in a transaction and refuse to run on the main thread. The
 * read methods bind their query when called and return a Maybe that runs it on subscription,
 * mapping cursor rows back to entities. Three TypeId lists cross the database as strings via
 * TypeIdTypeConverter.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Maybe;
import android.database.Cursor;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;




public final class EncouragementTimelineEntryViewEncouragementTimelineEntryViewDao_Impl implements EncouragementTimelineEntryView.EncouragementTimelineEntryViewDao {
  /**
   * Database shared by both adapters and both queries; the write methods open and close their
   * transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and used by both insert and insertAll.
   */
  public final EntityInsertionAdapter<EncouragementTimelineEntryView> __insertionAdapterOfEncouragementTimelineEntryView;

  /**
   * Only a DELETE query is set up here, and its bind supplies the id alone, so no other field of
   * the passed entity affects which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<EncouragementTimelineEntryView> __deletionAdapterOfEncouragementTimelineEntryView;

  public EncouragementTimelineEntryViewEncouragementTimelineEntryViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEncouragementTimelineEntryView = new EntityInsertionAdapter<EncouragementTimelineEntryView>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an entity whose key already exists overwrites that row
        // instead of failing. The nine placeholders are filled by bind below in this exact column
        // order, so adding or reordering a column needs the SQL string and the bind indexes
        // changed together.
        return "INSERT OR REPLACE INTO `EncouragementTimelineEntryView` (`id`,`type`,`title`,`description`,`is_shareable`,`highlight_id`,`dot_media`,`image_media`,`expanded_image_media`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EncouragementTimelineEntryView value) {
        // Placeholder indexes are 1-based, and each nullable string is checked first so a null
        // field is stored as SQL NULL rather than passed to bindString.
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
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0, and the read
        // methods turn any non-zero value back into true.
        _tmp = value.isShareable() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getHighlightId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHighlightId());
        }
        final String _tmp_1;
        // Each TypeId list is stored as one string produced by the converter, and a null string
        // from it is stored as SQL NULL. The read methods rebuild the list with stringToRolesList.
        _tmp_1 = TypeIdTypeConverter.typeIdListToString(value.getDotMedia());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TypeIdTypeConverter.typeIdListToString(value.getImageMedia());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = TypeIdTypeConverter.typeIdListToString(value.getExpandedImageMedia());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfEncouragementTimelineEntryView = new EntityDeletionOrUpdateAdapter<EncouragementTimelineEntryView>(__db) {
      @Override
      public String createQuery() {
        // Rows match on id alone. An entity with a null id binds NULL, and in SQL `id = NULL` is
        // never true, so such a delete removes nothing.
        return "DELETE FROM `EncouragementTimelineEntryView` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EncouragementTimelineEntryView value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final EncouragementTimelineEntryView entity) {
    // endTransaction() sits in finally, so it runs even when the insert throws.
    // setTransactionSuccessful() is reached only if the insert returned normally.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEncouragementTimelineEntryView.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<EncouragementTimelineEntryView> entities) {
    // Like insert and delete, this rejects calls from the main thread unless the database has been
    // configured to allow them.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list passes through one transaction rather than one per entity.
      // setTransactionSuccessful() is skipped if any entity's insert throws.
      __insertionAdapterOfEncouragementTimelineEntryView.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EncouragementTimelineEntryView entity) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The same bracketing as insert, so setTransactionSuccessful() is skipped if handle throws.
      __deletionAdapterOfEncouragementTimelineEntryView.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<EncouragementTimelineEntryView>> findAll() {
    // No WHERE or ORDER BY clause, so every stored row comes back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM EncouragementTimelineEntryView";
    // The statement is taken at call time with zero arguments and is released only in finalize
    // below, not after the query, so the same Maybe can be subscribed again and rerun it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until subscription. Each subscriber runs call() anew and sees
    // the table as it is at that moment.
    return Maybe.fromCallable(new Callable<List<EncouragementTimelineEntryView>>() {
      @Override
      public List<EncouragementTimelineEntryView> call() throws Exception {
        // The cursor is closed in finally, so an exception while reading columns still frees it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop. A missing column throws
          // here instead of failing on each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shareable");
          final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
          final int _cursorIndexOfDotMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "dot_media");
          final int _cursorIndexOfImageMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "image_media");
          final int _cursorIndexOfExpandedImageMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded_image_media");
          // The list is sized from the row count. An empty table still yields an empty list, which
          // the Maybe emits as a success value, not as an empty completion.
          final List<EncouragementTimelineEntryView> _result = new ArrayList<EncouragementTimelineEntryView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EncouragementTimelineEntryView _item;
            _item = new EncouragementTimelineEntryView();
            final String _tmpId;
            // Cursor.getString returns null for a NULL column, so a string stored as NULL by bind
            // comes back as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final boolean _tmpIsShareable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShareable);
            _tmpIsShareable = _tmp != 0;
            _item.setShareable(_tmpIsShareable);
            final String _tmpHighlightId;
            _tmpHighlightId = _cursor.getString(_cursorIndexOfHighlightId);
            _item.setHighlightId(_tmpHighlightId);
            final List<TypeId> _tmpDotMedia;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDotMedia);
            // A NULL column reaches the converter as a null string, and whatever list it returns
            // is set on the entity unchanged.
            _tmpDotMedia = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _item.setDotMedia(_tmpDotMedia);
            final List<TypeId> _tmpImageMedia;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfImageMedia);
            _tmpImageMedia = TypeIdTypeConverter.stringToRolesList(_tmp_2);
            _item.setImageMedia(_tmpImageMedia);
            final List<TypeId> _tmpExpandedImageMedia;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExpandedImageMedia);
            _tmpExpandedImageMedia = TypeIdTypeConverter.stringToRolesList(_tmp_3);
            _item.setExpandedImageMedia(_tmpExpandedImageMedia);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // This runs only when the callable is garbage collected, returning the statement to Room's
        // query pool. Until then every subscription reuses the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<EncouragementTimelineEntryView> findById(final String id) {
    final String _sql = "SELECT * FROM EncouragementTimelineEntryView WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, when findById is called, not when the Maybe is subscribed, so
    // every subscription queries the same id. A null id binds NULL, which matches no row, so the
    // Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<EncouragementTimelineEntryView>() {
      @Override
      public EncouragementTimelineEntryView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shareable");
          final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
          final int _cursorIndexOfDotMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "dot_media");
          final int _cursorIndexOfImageMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "image_media");
          final int _cursorIndexOfExpandedImageMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded_image_media");
          final EncouragementTimelineEntryView _result;
          // Only the first row is read, and any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            _result = new EncouragementTimelineEntryView();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final boolean _tmpIsShareable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShareable);
            _tmpIsShareable = _tmp != 0;
            _result.setShareable(_tmpIsShareable);
            final String _tmpHighlightId;
            _tmpHighlightId = _cursor.getString(_cursorIndexOfHighlightId);
            _result.setHighlightId(_tmpHighlightId);
            final List<TypeId> _tmpDotMedia;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDotMedia);
            _tmpDotMedia = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _result.setDotMedia(_tmpDotMedia);
            final List<TypeId> _tmpImageMedia;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfImageMedia);
            _tmpImageMedia = TypeIdTypeConverter.stringToRolesList(_tmp_2);
            _result.setImageMedia(_tmpImageMedia);
            final List<TypeId> _tmpExpandedImageMedia;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExpandedImageMedia);
            _tmpExpandedImageMedia = TypeIdTypeConverter.stringToRolesList(_tmp_3);
            _result.setExpandedImageMedia(_tmpExpandedImageMedia);
          } else {
            // A null return from the callable makes Maybe.fromCallable complete without a value,
            // so callers see an empty Maybe rather than null when no row matches.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
