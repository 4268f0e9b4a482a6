/*
 * Writes VideoTimelineEntryView objects into the VideoTimelineEntryView table through Room. The
 * constructor prepares an insertion adapter whose nine-column INSERT OR REPLACE text fixes the
 * order of the nine parameters its bind method fills. Strings are bound directly or as NULL, and
 * each media list is turned into text by TypeIdTypeConverter. insert runs that adapter inside a
 * transaction off the main thread, so each row is written whole or not at all.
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
 * The VideoTimelineEntryView table's DAO, in the form Room's processor gives it.
 */
public final class VideoTimelineEntryViewVideoTimelineEntryViewDao_Impl implements VideoTimelineEntryView.VideoTimelineEntryViewDao {
  /**
   * Handle used by the adapters and for insert's transaction calls.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoTimelineEntryView> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<VideoTimelineEntryView> __deletionAdapter;

  public VideoTimelineEntryViewVideoTimelineEntryViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<VideoTimelineEntryView>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an entry colliding on a unique key replaces the stored one instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `VideoTimelineEntryView` (`id`,`type`,`title`,`formatted_duration`,`description`,`dot_media`,`thumbnail_media`,`video_media`,`expanded_image_media`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoTimelineEntryView value) {
        // Parameters are 1-based and follow the column list above: id through description take 1
        // to 5, and the four media lists take 6 to 9.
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
        if (value.formattedDuration == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.formattedDuration);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        // Each list is converted first; a null converter result stores NULL, and any other result
        // is stored as that text.
        if (TypeIdTypeConverter.typeIdListToString(value.dotMedia) == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, TypeIdTypeConverter.typeIdListToString(value.dotMedia));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.thumbnailMedia) == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, TypeIdTypeConverter.typeIdListToString(value.thumbnailMedia));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.videoMedia) == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, TypeIdTypeConverter.typeIdListToString(value.videoMedia));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.expandedImageMedia) == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, TypeIdTypeConverter.typeIdListToString(value.expandedImageMedia));
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<VideoTimelineEntryView>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VideoTimelineEntryView` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoTimelineEntryView value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final VideoTimelineEntryView videoTimelineEntryView) {
    // Throws IllegalStateException when called from the main thread, unless the database allows
    // main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(videoTimelineEntryView);
      // Reached only when the insert did not throw; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private VideoTimelineEntryView __entity(Cursor _cursor) {
    final VideoTimelineEntryView _item = new VideoTimelineEntryView();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.title = _cursor.getString(_cursor.getColumnIndexOrThrow("title"));
    _item.formattedDuration = _cursor.getString(_cursor.getColumnIndexOrThrow("formatted_duration"));
    _item.description = _cursor.getString(_cursor.getColumnIndexOrThrow("description"));
    _item.dotMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("dot_media")));
    _item.thumbnailMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("thumbnail_media")));
    _item.videoMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("video_media")));
    _item.expandedImageMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("expanded_image_media")));
    return _item;
  }
}
