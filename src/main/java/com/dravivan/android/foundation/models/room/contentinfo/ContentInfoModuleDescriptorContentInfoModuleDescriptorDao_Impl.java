/*
 * Maps ContentInfoModuleDescriptor objects to and from the ContentInfoModuleDescriptor table
 * through one RoomDatabase. The constructor builds an insert-or-replace adapter over seven columns
 * and a delete-by-id adapter. insert and delete run those adapters in a transaction off the main
 * thread. findById binds its argument at once, queries only when the Maybe is subscribed, and maps
 * the first row or completes empty.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;



/**
 * Implements the DAO interface nested in ContentInfoModuleDescriptor; all methods share __db.
 */
public final class ContentInfoModuleDescriptorContentInfoModuleDescriptorDao_Impl implements ContentInfoModuleDescriptor.ContentInfoModuleDescriptorDao {
  /**
   * Database that both adapters and the query use, so writes and reads share its transaction
   * state.
   */
  public final RoomDatabase __db;

  /**
   * With INSERT OR REPLACE, a row that clashes on a uniqueness constraint replaces the stored one
   * instead of failing.
   */
  public final EntityInsertionAdapter<ContentInfoModuleDescriptor> __insertionAdapterOfContentInfoModuleDescriptor;

  public final EntityDeletionOrUpdateAdapter<ContentInfoModuleDescriptor> __deletionAdapterOfContentInfoModuleDescriptor;

  public ContentInfoModuleDescriptorContentInfoModuleDescriptorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentInfoModuleDescriptor = new EntityInsertionAdapter<ContentInfoModuleDescriptor>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes placeholder slots 1 to 7 used in bind, for example ordinal_number is
        // slot 5; keep the two in step.
        return "INSERT OR REPLACE INTO `ContentInfoModuleDescriptor` (`id`,`type`,`module_type`,`item_count`,`ordinal_number`,`content_id`,`entity_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoModuleDescriptor value) {
        // Each string getter that returns null is bound as SQL NULL rather than passed to
        // bindString.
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
        if (value.getModuleType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleType());
        }
        if (value.getItemCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemCount());
        }
        // The ordinal is an int, so it is never null and is always bound as a number; there is no
        // null branch here.
        stmt.bindLong(5, value.getOrdinalNumber());
        if (value.getContentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntityId());
        }
      }
    };
    this.__deletionAdapterOfContentInfoModuleDescriptor = new EntityDeletionOrUpdateAdapter<ContentInfoModuleDescriptor>(__db) {
      @Override
      public String createQuery() {
        // Only id decides which row is removed; the other fields of the object passed in are
        // ignored.
        return "DELETE FROM `ContentInfoModuleDescriptor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoModuleDescriptor value) {
        // A null id binds NULL, and `id = NULL` matches nothing, so that element removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * setTransactionSuccessful() is reached only if the insert returns normally, and
   * endTransaction() runs whether or not it throws.
   */
  @Override
  public void insert(final ContentInfoModuleDescriptor trackType) {
    // Throws on the main thread unless the database allows main-thread queries, before any
    // transaction is opened.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoModuleDescriptor.insert(trackType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole list. Each element is matched by id only.
   */
  @Override
  public void delete(final List<ContentInfoModuleDescriptor> trackType) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs the delete once per element, so an empty list commits a transaction that changes
      // nothing.
      __deletionAdapterOfContentInfoModuleDescriptor.handleMultiple(trackType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<ContentInfoModuleDescriptor> findById(final String id) {
    final String _sql = "SELECT * FROM ContentInfoModuleDescriptor WHERE id = ?";
    // One-argument statement taken from Room's pool; it is returned in finalize, not when the
    // query ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which `id = ?` never matches, giving an empty Maybe.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs on each subscription, on the subscribing thread, with the argument bound
    // above.
    return Maybe.fromCallable(new Callable<ContentInfoModuleDescriptor>() {
      @Override
      public ContentInfoModuleDescriptor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups throw if a column is missing, so column renames must be mirrored in these
          // strings.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "module_type");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final ContentInfoModuleDescriptor _result;
          // Only the first matching row is mapped; later rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoModuleDescriptor();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setModuleType(_cursor.getString(_cursorIndexOfModuleType));
            _result.setItemCount(_cursor.getString(_cursorIndexOfItemCount));
            // getInt turns a NULL ordinal_number into 0, which matches the field's default.
            _result.setOrdinalNumber(_cursor.getInt(_cursorIndexOfOrdinalNumber));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
          } else {
            // A null result completes the Maybe empty rather than with an error.
            _result = null;
          }
          return _result;
        } finally {
          // Closed even if mapping throws.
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
