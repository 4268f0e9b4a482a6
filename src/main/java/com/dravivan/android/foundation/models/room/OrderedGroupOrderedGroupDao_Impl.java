/*
 * Implements the OrderedGroup DAO on a RoomDatabase. The constructor creates the insertion and
 * deletion statement adapters once. insert wraps the insertion adapter in a transaction. __entity
 * maps a cursor row to an OrderedGroup by column name. Column names in the INSERT text, the bind
 * order and the __entity lookups must all stay in step when a field is added or renamed.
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
 * The OrderedGroup table's DAO, in the form Room's processor gives it.
 */
public final class OrderedGroupOrderedGroupDao_Impl implements OrderedGroup.OrderedGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderedGroup> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<OrderedGroup> __deletionAdapter;

  public OrderedGroupOrderedGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<OrderedGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces the conflicting row on a constraint clash. The placeholders are
        // filled by position, 1 to 5, in this column order.
        return "INSERT OR REPLACE INTO `OrderedGroup` (`id`,`type`,`ordinal_number`,`timestamp`,`list_activity_group`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderedGroup value) {
        // A null id or type is bound as SQL NULL. Otherwise the string is bound as is.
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
        stmt.bindLong(3, value.ordinalNumber);
        stmt.bindLong(4, value.timestamp);
        // A null result from the converter becomes SQL NULL. The converter is called again to get
        // the string that is bound.
        if (TypeIdTypeConverter.typeIdListToString(value.listActivityGroup) == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, TypeIdTypeConverter.typeIdListToString(value.listActivityGroup));
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<OrderedGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OrderedGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderedGroup value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final OrderedGroup orderedGroup) {
    // Room throws if this runs on the main thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(orderedGroup);
      // Without this call, endTransaction rolls the insert back. The call is therefore reached
      // only when the adapter did not throw.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads each column by name, so column order in the cursor does not matter. A missing column
   * makes getColumnIndexOrThrow throw.
   */
  private OrderedGroup __entity(Cursor _cursor) {
    final OrderedGroup _item = new OrderedGroup();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.ordinalNumber = _cursor.getInt(_cursor.getColumnIndexOrThrow("ordinal_number"));
    _item.timestamp = _cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp"));
    _item.listActivityGroup = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("list_activity_group")));
    return _item;
  }
}
