/*
 * Writes User objects into the User table through Room. The constructor builds an insertion
 * adapter whose INSERT OR REPLACE statement names thirty-one columns, and whose bind method fills
 * the thirty-one positional parameters in the same order. Strings are bound directly or as NULL,
 * int and long fields go through bindLong, booleans become 1 or 0, the roles list goes through
 * RolesTypeConverter and the subscription reference list through TypeIdTypeConverter. insert wraps
 * that adapter in a transaction and refuses the main thread, so one user row is written completely
 * or not at all.
 */
package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.foundation.models.room.typeconverters.RolesTypeConverter;
import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;


import java.util.ArrayList;
import java.util.List;

/**
 * The User table's DAO, in the form Room's processor gives it.
 */
public final class UserUserDao_Impl implements User.UserDao {
  /**
   * Database handle shared by the adapters and by insert's transaction calls.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapter;

  public UserUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes every parameter index in bind. The final two columns keep
        // camelCase names while the rest use snake case, so raw queries must spell them as
        // written. OR REPLACE means a user colliding on a unique key overwrites the existing row.
        return "INSERT OR REPLACE INTO `User` (`id`,`type`,`email`,`first_name`,`last_name`,`display_name`,`avatar`,`country_code`,`active`,`roles`,`tutorial`,`on_365`,`first_run`,`longest_run_streak`,`on_zuora`,`was_on_v1`,`switch_pack_id`,`switch_ordinal_number`,`creation_date`,`terms_and_conditions_accepted`,`privacy_policy_accepted`,`reminders_enabled`,`timestamp`,`activity_user_subscription`,`has_been_subscriber`,`has_done_free_trial`,`is_new_user`,`is_next_gen`,`is_first_million`,`isFacebook`,`isSpotify`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Index 1 is id and the count runs to 31 at the last column; inserting a column anywhere
        // shifts every later index in this method.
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
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        if (value.firstName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lastName);
        }
        if (value.displayName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.displayName);
        }
        // avatar is written with bindLong, so it is stored as an integer, not text.
        stmt.bindLong(7, value.avatar);
        if (value.countryCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.countryCode);
        }
        // SQLite has no boolean type, so each boolean becomes 1 for true and 0 for false.
        stmt.bindLong(9, value.active ? 1 : 0);
        // RolesTypeConverter turns the roles list into one string; when it returns null, the
        // column is NULL.
        if (RolesTypeConverter.roleListToString(value.roles) == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, RolesTypeConverter.roleListToString(value.roles));
        }
        stmt.bindLong(11, value.tutorial ? 1 : 0);
        stmt.bindLong(12, value.on365 ? 1 : 0);
        stmt.bindLong(13, value.firstRun ? 1 : 0);
        // longest_run_streak is stored as an integer through bindLong.
        stmt.bindLong(14, value.longestRunStreak);
        stmt.bindLong(15, value.onZuora ? 1 : 0);
        stmt.bindLong(16, value.wasOnV1 ? 1 : 0);
        // switch_pack_id and switch_ordinal_number are likewise stored as integers.
        stmt.bindLong(17, value.switchPackId);
        stmt.bindLong(18, value.switchOrdinalNumber);
        // creationDate stays text and is not parsed into a date before binding.
        if (value.creationDate == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.creationDate);
        }
        stmt.bindLong(20, value.termsAndConditionsAccepted ? 1 : 0);
        stmt.bindLong(21, value.privacyPolicyAccepted ? 1 : 0);
        stmt.bindLong(22, value.remindersEnabled ? 1 : 0);
        // timestamp is bound as a long, so its full value is kept.
        stmt.bindLong(23, value.timestamp);
        // activityUserSubscription uses the TypeId converter, not the roles one; a null result
        // stores NULL.
        if (TypeIdTypeConverter.typeIdListToString(value.activityUserSubscription) == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, TypeIdTypeConverter.typeIdListToString(value.activityUserSubscription));
        }
        // The remaining seven parameters, 25 to 31, are all booleans stored as 1 or 0.
        stmt.bindLong(25, value.hasBeenSubscriber ? 1 : 0);
        stmt.bindLong(26, value.hasDoneFreeTrial ? 1 : 0);
        stmt.bindLong(27, value.isNewUser ? 1 : 0);
        stmt.bindLong(28, value.isNextGen ? 1 : 0);
        stmt.bindLong(29, value.isFirstMillion ? 1 : 0);
        stmt.bindLong(30, value.isFacebook ? 1 : 0);
        stmt.bindLong(31, value.isSpotify ? 1 : 0);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final User user) {
    // Throws IllegalStateException on the main thread unless main-thread queries were enabled when
    // the database was built.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(user);
      // Reached only when the adapter returns normally; if it throws, this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private User __entity(Cursor _cursor) {
    final User _item = new User();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.email = _cursor.getString(_cursor.getColumnIndexOrThrow("email"));
    _item.firstName = _cursor.getString(_cursor.getColumnIndexOrThrow("first_name"));
    _item.lastName = _cursor.getString(_cursor.getColumnIndexOrThrow("last_name"));
    _item.displayName = _cursor.getString(_cursor.getColumnIndexOrThrow("display_name"));
    _item.avatar = _cursor.getInt(_cursor.getColumnIndexOrThrow("avatar"));
    _item.countryCode = _cursor.getString(_cursor.getColumnIndexOrThrow("country_code"));
    _item.active = _cursor.getInt(_cursor.getColumnIndexOrThrow("active")) != 0;
    _item.roles = RolesTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("roles")));
    _item.tutorial = _cursor.getInt(_cursor.getColumnIndexOrThrow("tutorial")) != 0;
    _item.on365 = _cursor.getInt(_cursor.getColumnIndexOrThrow("on_365")) != 0;
    _item.firstRun = _cursor.getInt(_cursor.getColumnIndexOrThrow("first_run")) != 0;
    _item.longestRunStreak = _cursor.getInt(_cursor.getColumnIndexOrThrow("longest_run_streak"));
    _item.onZuora = _cursor.getInt(_cursor.getColumnIndexOrThrow("on_zuora")) != 0;
    _item.wasOnV1 = _cursor.getInt(_cursor.getColumnIndexOrThrow("was_on_v1")) != 0;
    _item.switchPackId = _cursor.getInt(_cursor.getColumnIndexOrThrow("switch_pack_id"));
    _item.switchOrdinalNumber = _cursor.getInt(_cursor.getColumnIndexOrThrow("switch_ordinal_number"));
    _item.creationDate = _cursor.getString(_cursor.getColumnIndexOrThrow("creation_date"));
    _item.termsAndConditionsAccepted = _cursor.getInt(_cursor.getColumnIndexOrThrow("terms_and_conditions_accepted")) != 0;
    _item.privacyPolicyAccepted = _cursor.getInt(_cursor.getColumnIndexOrThrow("privacy_policy_accepted")) != 0;
    _item.remindersEnabled = _cursor.getInt(_cursor.getColumnIndexOrThrow("reminders_enabled")) != 0;
    _item.timestamp = _cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp"));
    _item.activityUserSubscription = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("activity_user_subscription")));
    _item.hasBeenSubscriber = _cursor.getInt(_cursor.getColumnIndexOrThrow("has_been_subscriber")) != 0;
    _item.hasDoneFreeTrial = _cursor.getInt(_cursor.getColumnIndexOrThrow("has_done_free_trial")) != 0;
    _item.isNewUser = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_new_user")) != 0;
    _item.isNextGen = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_next_gen")) != 0;
    _item.isFirstMillion = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_first_million")) != 0;
    _item.isFacebook = _cursor.getInt(_cursor.getColumnIndexOrThrow("isFacebook")) != 0;
    _item.isSpotify = _cursor.getInt(_cursor.getColumnIndexOrThrow("isSpotify")) != 0;
    return _item;
  }
}
