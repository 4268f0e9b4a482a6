/*
 * Implements the header card DAO on top of a RoomDatabase. The constructor builds two statement
 * adapters once, and every call reuses them. One adapter writes a whole HeaderCard with INSERT OR
 * REPLACE; the other deletes by id. The public insert runs the insertion adapter inside a
 * transaction. A private cursor reader maps one result row back into a new HeaderCard by looking
 * up each column by name. TypeId lists cross in both directions as strings through
 * TypeIdTypeConverter: converted on write and parsed on read.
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
 * The HeaderCard table's DAO, in the form Room's processor gives it.
 */
public final class HeaderCardHeaderCardDao_Impl implements HeaderCard.HeaderCardDao {
  /**
   * The one database shared by both adapters and by the transaction in insert.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HeaderCard> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<HeaderCard> __deletionAdapter;

  public HeaderCardHeaderCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bind fills its 17 placeholders by position. The column
    // list, the question marks and the bind indexes must all change together when a field is added
    // or removed.
    this.__insertionAdapter = new EntityInsertionAdapter<HeaderCard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HeaderCard` (`id`,`type`,`progress_bar_percentage`,`header_card_type`,`title_text`,`title_hat`,`sub_text`,`short_copy`,`long_copy`,`ordinal_number`,`primary_color`,`secondary_color`,`tertiary_color`,`linked_activity`,`activity_group`,`user_activity_group`,`pattern_media`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeaderCard value) {
        // bindString does not take null, so each nullable String is checked first and written as
        // NULL instead.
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
        // The float is widened to double for binding. For example, 0.5f binds as 0.5.
        stmt.bindDouble(3, value.progressBarPercentage);
        if (value.headerCardType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.headerCardType);
        }
        if (value.titleText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.titleText);
        }
        if (value.titleHat == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.titleHat);
        }
        if (value.subText == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.subText);
        }
        if (value.shortCopy == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.shortCopy);
        }
        if (value.longCopy == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.longCopy);
        }
        // The int ordinal is widened to long for binding. For example, 3 binds as 3L.
        stmt.bindLong(10, value.ordinalNumber);
        if (value.primaryColor == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.primaryColor);
        }
        if (value.secondaryColor == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.secondaryColor);
        }
        if (value.tertiaryColor == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.tertiaryColor);
        }
        // The converter runs once for the null test and again to get the bound value, so each list
        // field is converted twice per insert. A null result writes NULL into the column.
        if (TypeIdTypeConverter.typeIdListToString(value.linkedActivity) == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, TypeIdTypeConverter.typeIdListToString(value.linkedActivity));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.activityGroup) == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, TypeIdTypeConverter.typeIdListToString(value.activityGroup));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.userActivityGroup) == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, TypeIdTypeConverter.typeIdListToString(value.userActivityGroup));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.patternMedia) == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, TypeIdTypeConverter.typeIdListToString(value.patternMedia));
        }
      }
    };
    // Only the id is bound, so this DELETE matches rows by id alone, whatever the other fields
    // hold.
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<HeaderCard>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HeaderCard` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeaderCard value) {
        // A null id binds NULL, and since id = NULL is never true in SQL, the delete then removes
        // no row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final HeaderCard headerCard) {
    // Rejects a call made on the main thread unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(headerCard);
      // Reached only if the insert did not throw, so a failed insert leaves the transaction
      // unmarked and it is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed. It commits when marked successful and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * getColumnIndexOrThrow throws if a column is missing, so the cursor passed in must carry all 17
   * columns by these exact names, as a SELECT * on the table does. The index lookups are repeated
   * for every row read.
   */
  private HeaderCard __entity(Cursor _cursor) {
    final HeaderCard _item = new HeaderCard();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.progressBarPercentage = _cursor.getFloat(_cursor.getColumnIndexOrThrow("progress_bar_percentage"));
    _item.headerCardType = _cursor.getString(_cursor.getColumnIndexOrThrow("header_card_type"));
    _item.titleText = _cursor.getString(_cursor.getColumnIndexOrThrow("title_text"));
    _item.titleHat = _cursor.getString(_cursor.getColumnIndexOrThrow("title_hat"));
    _item.subText = _cursor.getString(_cursor.getColumnIndexOrThrow("sub_text"));
    _item.shortCopy = _cursor.getString(_cursor.getColumnIndexOrThrow("short_copy"));
    _item.longCopy = _cursor.getString(_cursor.getColumnIndexOrThrow("long_copy"));
    _item.ordinalNumber = _cursor.getInt(_cursor.getColumnIndexOrThrow("ordinal_number"));
    _item.primaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("primary_color"));
    _item.secondaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("secondary_color"));
    _item.tertiaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("tertiary_color"));
    // The stored strings are parsed back into TypeId lists with stringToRolesList, the counterpart
    // of typeIdListToString used when binding.
    _item.linkedActivity = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("linked_activity")));
    _item.activityGroup = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("activity_group")));
    _item.userActivityGroup = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("user_activity_group")));
    _item.patternMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("pattern_media")));
    return _item;
  }
}
