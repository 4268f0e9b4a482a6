/*
 * Implements the Token DAO on a RoomDatabase. The constructor builds insertion and deletion
 * adapters over the Token table. insert runs the insertion adapter in a transaction, and __entity
 * rebuilds a Token from a cursor row by column name. The INSERT column list, the positional bind
 * calls and the named reads must all change together.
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
 * The Token table's DAO, in the form Room's processor gives it.
 */
public final class TokenTokenDao_Impl implements Token.TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Token> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Token> __deletionAdapter;

  public TokenTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<Token>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders in column order. OR REPLACE replaces a conflicting row instead of
        // failing.
        return "INSERT OR REPLACE INTO `Token` (`id`,`type`,`jwt`,`privileges`,`timestamp`,`activity_user`,`activity_v2_token`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Token value) {
        // id, type, jwt and privileges are bound as SQL NULL when null, or as text otherwise, at
        // indexes 1 to 4.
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
        if (value.jwt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.jwt);
        }
        if (value.privileges == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.privileges);
        }
        // The primitive timestamp is always bound as a number, with no null branch.
        stmt.bindLong(5, value.timestamp);
        // Each list goes through the converter twice, once for the null test and once to get the
        // bound value. A null result leaves the column NULL.
        if (TypeIdTypeConverter.typeIdListToString(value.activityUser) == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, TypeIdTypeConverter.typeIdListToString(value.activityUser));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.activityV2Token) == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, TypeIdTypeConverter.typeIdListToString(value.activityV2Token));
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<Token>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by id only. bind fills just this one placeholder.
        return "DELETE FROM `Token` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Token value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final Token token) {
    // Room throws if this is called on the main thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(token);
      // Reached only if the adapter did not throw. Otherwise endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks each column up by name. If a column is missing, getColumnIndexOrThrow throws instead of
   * returning a wrong value.
   */
  private Token __entity(Cursor _cursor) {
    final Token _item = new Token();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.jwt = _cursor.getString(_cursor.getColumnIndexOrThrow("jwt"));
    _item.privileges = _cursor.getString(_cursor.getColumnIndexOrThrow("privileges"));
    _item.timestamp = _cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp"));
    // Turns the stored strings back into TypeId lists with the converter's string-to-list method.
    _item.activityUser = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("activity_user")));
    _item.activityV2Token = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("activity_v2_token")));
    return _item;
  }
}
