/*
 * Writes NextSessionBanner rows into SQLite through Room. insert opens a transaction and hands the
 * object to an insertion adapter, whose bind step copies each of the fifteen fields into the
 * matching placeholder of an INSERT OR REPLACE statement. A delete adapter keyed on id, and a
 * mapper from cursor rows back to objects, use the same column names. The database handle passed
 * to the constructor is shared by both adapters and by the transactions this class opens.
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
 * The NextSessionBanner table's DAO, in the form Room's processor gives it.
 */
public final class NextSessionBannerNextSessionBannerDao_Impl implements NextSessionBanner.NextSessionBannerDao {
  /**
   * Database that the adapters compile statements against and that the insert transaction runs on;
   * it is set once, in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NextSessionBanner> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<NextSessionBanner> __deletionAdapter;

  public NextSessionBannerNextSessionBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<NextSessionBanner>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered from 1 in this column order, so bind must use the same order.
        // With OR REPLACE, a row that clashes with an existing key replaces it instead of making
        // the insert fail.
        return "INSERT OR REPLACE INTO `NextSessionBanner` (`id`,`type`,`day_label`,`progress_bar_percentage`,`title_text`,`primary_color`,`secondary_color`,`tertiary_color`,`current`,`stale`,`linked_activity`,`follows_activity`,`activity_group`,`pattern_media`,`user_activity_group`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NextSessionBanner value) {
        // Strings bind as text, or as SQL NULL when null; passing null to bindString would throw,
        // hence the check.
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
        if (value.dayLabel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dayLabel);
        }
        // A primitive float cannot be null, so there is no NULL branch; it widens to double.
        stmt.bindDouble(4, value.progressBarPercentage);
        if (value.titleText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.titleText);
        }
        if (value.primaryColor == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.primaryColor);
        }
        if (value.secondaryColor == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.secondaryColor);
        }
        if (value.tertiaryColor == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.tertiaryColor);
        }
        // Booleans become integers: current = true and stale = false bind 1 and 0.
        stmt.bindLong(9, value.current ? 1 : 0);
        stmt.bindLong(10, value.stale ? 1 : 0);
        // The converter's output decides the column: a null result binds NULL, and any string is
        // bound as text. The converter runs once for the check and again for the value.
        if (TypeIdTypeConverter.typeIdListToString(value.linkedActivity) == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, TypeIdTypeConverter.typeIdListToString(value.linkedActivity));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.followsActivity) == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, TypeIdTypeConverter.typeIdListToString(value.followsActivity));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.activityGroup) == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, TypeIdTypeConverter.typeIdListToString(value.activityGroup));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.patternMedia) == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, TypeIdTypeConverter.typeIdListToString(value.patternMedia));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.userActivityGroup) == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, TypeIdTypeConverter.typeIdListToString(value.userActivityGroup));
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<NextSessionBanner>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only. A null id binds NULL, and since = never matches NULL in SQL, such a
        // call removes no row.
        return "DELETE FROM `NextSessionBanner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NextSessionBanner value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final NextSessionBanner nextSessionBanner) {
    // Room rejects this call on the main thread unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the write back.
      __insertionAdapter.insert(nextSessionBanner);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Reads the current cursor row by column name; getColumnIndexOrThrow throws if a column is
   * missing from the result. Text columns that hold NULL come back as null, while float and int
   * reads of a NULL are left to the cursor.
   */
  private NextSessionBanner __entity(Cursor _cursor) {
    final NextSessionBanner _item = new NextSessionBanner();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.dayLabel = _cursor.getString(_cursor.getColumnIndexOrThrow("day_label"));
    _item.progressBarPercentage = _cursor.getFloat(_cursor.getColumnIndexOrThrow("progress_bar_percentage"));
    _item.titleText = _cursor.getString(_cursor.getColumnIndexOrThrow("title_text"));
    _item.primaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("primary_color"));
    _item.secondaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("secondary_color"));
    _item.tertiaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("tertiary_color"));
    // Any nonzero stored value maps to true, so 1 gives true and 0 gives false.
    _item.current = _cursor.getInt(_cursor.getColumnIndexOrThrow("current")) != 0;
    _item.stale = _cursor.getInt(_cursor.getColumnIndexOrThrow("stale")) != 0;
    // Each stored text goes back through the converter's stringToRolesList, the reverse of the
    // write path.
    _item.linkedActivity = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("linked_activity")));
    _item.followsActivity = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("follows_activity")));
    _item.activityGroup = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("activity_group")));
    _item.patternMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("pattern_media")));
    _item.userActivityGroup = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("user_activity_group")));
    return _item;
  }
}
