/*
 * Implements the highlight DAO against the Highlight table. The constructor creates an INSERT OR
 * REPLACE adapter covering all nine columns and a delete-by-id adapter, and both are reused on
 * every call. insert runs the insertion adapter in a transaction. A private cursor reader builds a
 * Highlight from a result row, mapping the stored integer back to the boolean flag and the two
 * media strings back to TypeId lists.
 */
package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;


import java.util.ArrayList;
import java.util.List;

/**
 * The Highlight table's DAO, in the form Room's processor gives it.
 */
public final class HighlightHighlightDao_Impl implements Highlight.HighlightDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Highlight> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Highlight> __deletionAdapter;

  public HighlightHighlightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<Highlight>(__db) {
      @Override
      public String createQuery() {
        // Nine columns and nine placeholders. bind fills them in this exact order, from index 1 to
        // 9.
        return "INSERT OR REPLACE INTO `Highlight` (`id`,`type`,`title`,`description`,`cta_destination`,`cta_copy`,`is_shareable`,`image_media`,`video_media`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Highlight value) {
        // Nullable strings are checked before binding because bindString does not accept null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.ctaDestination == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.ctaDestination);
        }
        if (value.ctaCopy == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ctaCopy);
        }
        // The boolean has no SQLite type of its own, so true binds as 1 and false as 0.
        stmt.bindLong(7, value.isShareable ? 1 : 0);
        // The converter is called twice per media list, once to test for null and once to bind. A
        // null result stores NULL.
        if (TypeIdTypeConverter.typeIdListToString(value.imageMedia) == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, TypeIdTypeConverter.typeIdListToString(value.imageMedia));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.videoMedia) == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, TypeIdTypeConverter.typeIdListToString(value.videoMedia));
        }
      }
    };
    // Only the id is bound, so this delete ignores every other field of the Highlight passed in.
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<Highlight>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Highlight` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Highlight value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final Highlight highlight) {
    // Refuses the main thread unless the database allows it. The transaction is marked successful
    // only after the insert returns and is ended in finally, so a throwing insert rolls back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(highlight);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each column is found by name, and a missing column throws. The cursor must therefore hold all
   * nine columns, as SELECT * on this table does.
   */
  private Highlight __entity(Cursor _cursor) {
    final Highlight _item = new Highlight();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.title = _cursor.getString(_cursor.getColumnIndexOrThrow("title"));
    _item.description = _cursor.getString(_cursor.getColumnIndexOrThrow("description"));
    _item.ctaDestination = _cursor.getString(_cursor.getColumnIndexOrThrow("cta_destination"));
    _item.ctaCopy = _cursor.getString(_cursor.getColumnIndexOrThrow("cta_copy"));
    // Any nonzero value reads as true. For example, 1 gives true and 0 gives false.
    _item.isShareable = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_shareable")) != 0;
    _item.imageMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("image_media")));
    _item.videoMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("video_media")));
    return _item;
  }
}
