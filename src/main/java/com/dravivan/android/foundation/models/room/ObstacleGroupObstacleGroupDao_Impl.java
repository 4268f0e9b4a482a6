/*
 * Writes ObstacleGroup rows through Room. insert opens a transaction on the shared database, and
 * the insertion adapter binds the seven fields to the placeholders of an INSERT OR REPLACE
 * statement. The two TypeId lists go through TypeIdTypeConverter on write, and the row mapper
 * reverses that with stringToRolesList on read. The delete adapter keys on id only.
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
 * The ObstacleGroup table's DAO, in the form Room's processor gives it.
 */
public final class ObstacleGroupObstacleGroupDao_Impl implements ObstacleGroup.ObstacleGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ObstacleGroup> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<ObstacleGroup> __deletionAdapter;

  public ObstacleGroupObstacleGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<ObstacleGroup>(__db) {
      @Override
      public String createQuery() {
        // Placeholder numbers follow this column order, 1 for id through 7 for illustration_media;
        // any change here must be mirrored in bind.
        return "INSERT OR REPLACE INTO `ObstacleGroup` (`id`,`type`,`illustration_media_id`,`name`,`ordinal_number`,`obstacles`,`illustration_media`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObstacleGroup value) {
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
        if (value.illustrationMediaId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.illustrationMediaId);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        // The int ordinal has no null case and binds as a long, so 3 binds as 3.
        stmt.bindLong(5, value.ordinalNumber);
        // A null converter result binds NULL, otherwise the string is bound; the conversion runs
        // twice per column.
        if (TypeIdTypeConverter.typeIdListToString(value.obstacles) == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, TypeIdTypeConverter.typeIdListToString(value.obstacles));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.illustrationMedia) == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, TypeIdTypeConverter.typeIdListToString(value.illustrationMedia));
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<ObstacleGroup>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, which matches no row under =.
        return "DELETE FROM `ObstacleGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObstacleGroup value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final ObstacleGroup obstacleGroup) {
    // Fails on the main thread unless the database permits main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // An exception here skips the success mark, so the finally block rolls the insert back.
      __insertionAdapter.insert(obstacleGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds an ObstacleGroup from the current row by column name, and a missing column throws. A
   * NULL ordinal_number is read through getInt without a prior isNull check.
   */
  private ObstacleGroup __entity(Cursor _cursor) {
    final ObstacleGroup _item = new ObstacleGroup();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.illustrationMediaId = _cursor.getString(_cursor.getColumnIndexOrThrow("illustration_media_id"));
    _item.name = _cursor.getString(_cursor.getColumnIndexOrThrow("name"));
    _item.ordinalNumber = _cursor.getInt(_cursor.getColumnIndexOrThrow("ordinal_number"));
    _item.obstacles = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("obstacles")));
    _item.illustrationMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("illustration_media")));
    return _item;
  }
}
