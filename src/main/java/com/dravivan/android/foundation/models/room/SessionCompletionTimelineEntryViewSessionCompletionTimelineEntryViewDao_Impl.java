/*
 * Implements the SessionCompletionTimelineEntryView DAO on a RoomDatabase. The constructor builds
 * insertion and deletion adapters bound to that database. insert runs the insertion adapter in a
 * transaction, and __entity builds an object from one cursor row. Thirteen columns pass through
 * three places that must stay in step: the INSERT column list, the positional bind calls and the
 * by-name cursor reads. Booleans travel as integers and TypeId lists as converted strings.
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
 * The SessionCompletionTimelineEntryView table's DAO, in the form Room's processor gives it.
 */
public final class SessionCompletionTimelineEntryViewSessionCompletionTimelineEntryViewDao_Impl implements SessionCompletionTimelineEntryView.SessionCompletionTimelineEntryViewDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SessionCompletionTimelineEntryView> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SessionCompletionTimelineEntryView> __deletionAdapter;

  public SessionCompletionTimelineEntryViewSessionCompletionTimelineEntryViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<SessionCompletionTimelineEntryView>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders match the thirteen columns in order. OR REPLACE turns a
        // conflict into a replacement of the old row.
        return "INSERT OR REPLACE INTO `SessionCompletionTimelineEntryView` (`id`,`type`,`title`,`description`,`primary_color`,`secondary_color`,`tertiary_color`,`quote`,`group_collection_category`,`activity_id`,`is_favorite`,`pattern_media`,`icon_media`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionCompletionTimelineEntryView value) {
        // Every String field from id to activityId follows the same rule: a null is bound as SQL
        // NULL at its index, otherwise the string is bound. Indexes 1 to 10 follow the column
        // list.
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
        if (value.primaryColor == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.primaryColor);
        }
        if (value.secondaryColor == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.secondaryColor);
        }
        if (value.tertiaryColor == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tertiaryColor);
        }
        if (value.quote == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.quote);
        }
        if (value.groupCollectionCategory == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.groupCollectionCategory);
        }
        if (value.activityId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.activityId);
        }
        // SQLite has no boolean binding here, so true is bound as 1 and false as 0. __entity
        // reverses this.
        stmt.bindLong(11, value.isFavorite ? 1 : 0);
        // The converter is called twice for each list, once to test for null and once to produce
        // the bound string. A null result leaves the column NULL.
        if (TypeIdTypeConverter.typeIdListToString(value.patternMedia) == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, TypeIdTypeConverter.typeIdListToString(value.patternMedia));
        }
        // Same rule as for pattern_media, at index 13, the last placeholder.
        if (TypeIdTypeConverter.typeIdListToString(value.iconMedia) == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, TypeIdTypeConverter.typeIdListToString(value.iconMedia));
        }
      }
    };
    // Deletes by id alone. bind sets only the single placeholder, and the other fields are
    // ignored.
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<SessionCompletionTimelineEntryView>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SessionCompletionTimelineEntryView` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionCompletionTimelineEntryView value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final SessionCompletionTimelineEntryView sessionCompletionTimelineEntryView) {
    // Room throws if called on the main thread.
    __db.assertNotMainThread();
    // The insert is committed only when setTransactionSuccessful runs. If the adapter throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(sessionCompletionTimelineEntryView);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads columns by name, so their order in the cursor does not matter. A missing column throws
   * IllegalArgumentException from getColumnIndexOrThrow.
   */
  private SessionCompletionTimelineEntryView __entity(Cursor _cursor) {
    final SessionCompletionTimelineEntryView _item = new SessionCompletionTimelineEntryView();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.title = _cursor.getString(_cursor.getColumnIndexOrThrow("title"));
    _item.description = _cursor.getString(_cursor.getColumnIndexOrThrow("description"));
    _item.primaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("primary_color"));
    _item.secondaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("secondary_color"));
    _item.tertiaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("tertiary_color"));
    _item.quote = _cursor.getString(_cursor.getColumnIndexOrThrow("quote"));
    _item.groupCollectionCategory = _cursor.getString(_cursor.getColumnIndexOrThrow("group_collection_category"));
    _item.activityId = _cursor.getString(_cursor.getColumnIndexOrThrow("activity_id"));
    // Any non-zero value reads as true. A stored 1 gives true and a stored 0 gives false, matching
    // what bind writes.
    _item.isFavorite = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_favorite")) != 0;
    // Both media columns go back through the converter's string-to-list method.
    _item.patternMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("pattern_media")));
    _item.iconMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("icon_media")));
    return _item;
  }
}
