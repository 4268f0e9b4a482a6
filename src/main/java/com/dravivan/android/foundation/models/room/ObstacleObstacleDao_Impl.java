/*
 * Stores and reads Obstacle rows through Room on one shared database handle. insert binds the
 * eight fields to an INSERT OR REPLACE inside a transaction. findById binds the id at call time
 * and returns a Maybe that runs the SELECT only when subscribed, mapping rows back with the same
 * column names the insert writes. The two TypeId lists pass through TypeIdTypeConverter in both
 * directions.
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

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * The Obstacle table's DAO, in the form Room's processor gives it.
 */
public final class ObstacleObstacleDao_Impl implements Obstacle.ObstacleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Obstacle> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Obstacle> __deletionAdapter;

  public ObstacleObstacleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<Obstacle>(__db) {
      @Override
      public String createQuery() {
        // Column order sets the placeholder numbers, 1 for id up to 8 for audio_media_item, and
        // bind follows it exactly.
        return "INSERT OR REPLACE INTO `Obstacle` (`id`,`type`,`audio_media_item_id`,`obstacle_group_id`,`name`,`ordinal_number`,`obstacle_group`,`audio_media_item`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Obstacle value) {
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
        if (value.audioMediaItemId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.audioMediaItemId);
        }
        if (value.obstacleGroupId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.obstacleGroupId);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        // The int ordinal widens to long, with no null branch because it cannot be null.
        stmt.bindLong(6, value.ordinalNumber);
        // The converter result decides between NULL and text; it is computed once for the test and
        // again for the bind.
        if (TypeIdTypeConverter.typeIdListToString(value.obstacleGroup) == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, TypeIdTypeConverter.typeIdListToString(value.obstacleGroup));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.audioMediaItem) == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, TypeIdTypeConverter.typeIdListToString(value.audioMediaItem));
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<Obstacle>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so a null id deletes nothing, since NULL never equals anything under
        // =.
        return "DELETE FROM `Obstacle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Obstacle value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final Obstacle obstacle) {
    // Room throws here when called on the main thread, unless main-thread queries are allowed.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // A failure skips setTransactionSuccessful, so endTransaction rolls back.
      __insertionAdapter.insert(obstacle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<Obstacle> findById(final String id) {
    // The second argument is the placeholder count: one, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `Obstacle` WHERE `id` = ?", 1);
    // Binding happens now, at call time, not when the Maybe is subscribed.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Nothing touches the database until subscription, and each subscription runs the query again.
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Obstacle> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        // Zero rows give null, which Maybe.fromCallable turns into an empty completion. With one
        // or more rows, the first one read is emitted.
        return _result.isEmpty() ? null : _result.get(0);
      } finally {
        // Closed even when mapping throws, so the cursor is never left open by this method.
        _cursor.close();
      }
    });
  }

  /**
   * Maps the cursor's current row by column name; getColumnIndexOrThrow throws on a missing
   * column.
   */
  private Obstacle __entity(Cursor _cursor) {
    final Obstacle _item = new Obstacle();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.audioMediaItemId = _cursor.getString(_cursor.getColumnIndexOrThrow("audio_media_item_id"));
    _item.obstacleGroupId = _cursor.getString(_cursor.getColumnIndexOrThrow("obstacle_group_id"));
    _item.name = _cursor.getString(_cursor.getColumnIndexOrThrow("name"));
    _item.ordinalNumber = _cursor.getInt(_cursor.getColumnIndexOrThrow("ordinal_number"));
    _item.obstacleGroup = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("obstacle_group")));
    _item.audioMediaItem = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("audio_media_item")));
    return _item;
  }
}
