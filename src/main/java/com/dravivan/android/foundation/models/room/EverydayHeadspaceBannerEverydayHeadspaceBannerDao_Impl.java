/*
 * Implements the banner DAO against a RoomDatabase. insert and delete write inside a transaction
 * through adapters prepared in the constructor, while findAll and findById bind their SELECT up
 * front and run it lazily inside Maybe.fromCallable. __entity maps each cursor row back to a
 * banner, turning the two flag columns from 0 and 1 into booleans and the three TypeId reference
 * lists from text through TypeIdTypeConverter.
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
 * The EverydayHeadspaceBanner table's DAO, in the form Room's processor gives it.
 */
public final class EverydayHeadspaceBannerEverydayHeadspaceBannerDao_Impl implements EverydayHeadspaceBanner.EverydayHeadspaceBannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EverydayHeadspaceBanner> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EverydayHeadspaceBanner> __deletionAdapter;

  public EverydayHeadspaceBannerEverydayHeadspaceBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EverydayHeadspaceBanner>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns are bound by position, 1 to 13, in this order, so adding or moving a
        // column means changing the SQL, the bind calls and __entity together. A key or uniqueness
        // conflict replaces the stored row.
        return "INSERT OR REPLACE INTO `EverydayHeadspaceBanner` (`id`,`type`,`title_text`,`date_label`,`date`,`primary_color`,`secondary_color`,`tertiary_color`,`show_onboarding_modal`,`did_complete_an_everyday_activity`,`activity_group`,`linked_activity`,`background_pattern`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EverydayHeadspaceBanner value) {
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
        if (value.titleText == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.titleText);
        }
        if (value.dateLabel == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dateLabel);
        }
        if (value.date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.date);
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
        // Booleans are bound as 1 or 0 because SQLite has no boolean type; __entity reads any
        // nonzero value back as true.
        stmt.bindLong(9, value.showOnboardingModal ? 1 : 0);
        stmt.bindLong(10, value.didCompleteAnEverydayActivity ? 1 : 0);
        // Each list column is converted twice, once to test for null and once to bind, and a null
        // result stores NULL. With all three lists non-null, that is six converter calls per
        // insert.
        if (TypeIdTypeConverter.typeIdListToString(value.activityGroup) == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, TypeIdTypeConverter.typeIdListToString(value.activityGroup));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.linkedActivity) == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, TypeIdTypeConverter.typeIdListToString(value.linkedActivity));
        }
        if (TypeIdTypeConverter.typeIdListToString(value.backgroundPattern) == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, TypeIdTypeConverter.typeIdListToString(value.backgroundPattern));
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<EverydayHeadspaceBanner>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EverydayHeadspaceBanner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EverydayHeadspaceBanner value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public Maybe<List<EverydayHeadspaceBanner>> findAll() {
    // No WHERE clause and no arguments, so every banner row is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `EverydayHeadspaceBanner`", 0);
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<EverydayHeadspaceBanner> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        // An empty table gives an empty list, which the Maybe still emits as an item.
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public void insert(final EverydayHeadspaceBanner banner) {
    // Room rejects this call on the main thread unless main-thread queries are allowed.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(banner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<EverydayHeadspaceBanner> banners) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-keyed DELETE once per banner, and all of them share this
      // transaction, so one failure rolls back every delete in the batch. A banner whose id
      // matches no row deletes nothing.
      __deletionAdapter.handleMultiple(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<EverydayHeadspaceBanner> findById(final String id) {
    // Bound now and run on subscribe. A null id is bound as SQL NULL, and since id = NULL is never
    // true in SQL, that lookup finds no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `EverydayHeadspaceBanner` WHERE `id` = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<EverydayHeadspaceBanner> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        // No row returns null, which ends the Maybe empty; with several rows, only the first is
        // kept.
        return _result.isEmpty() ? null : _result.get(0);
      } finally {
        _cursor.close();
      }
    });
  }

  private EverydayHeadspaceBanner __entity(Cursor _cursor) {
    final EverydayHeadspaceBanner _item = new EverydayHeadspaceBanner();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.titleText = _cursor.getString(_cursor.getColumnIndexOrThrow("title_text"));
    _item.dateLabel = _cursor.getString(_cursor.getColumnIndexOrThrow("date_label"));
    _item.date = _cursor.getString(_cursor.getColumnIndexOrThrow("date"));
    _item.primaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("primary_color"));
    _item.secondaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("secondary_color"));
    _item.tertiaryColor = _cursor.getString(_cursor.getColumnIndexOrThrow("tertiary_color"));
    // Any nonzero stored integer counts as true; a NULL column reads as 0 and so as false.
    _item.showOnboardingModal = _cursor.getInt(_cursor.getColumnIndexOrThrow("show_onboarding_modal")) != 0;
    _item.didCompleteAnEverydayActivity = _cursor.getInt(_cursor.getColumnIndexOrThrow("did_complete_an_everyday_activity")) != 0;
    // stringToRolesList is the reading side of the typeIdListToString call used in bind; whatever
    // it returns for a NULL column is stored in the field as given.
    _item.activityGroup = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("activity_group")));
    _item.linkedActivity = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("linked_activity")));
    _item.backgroundPattern = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("background_pattern")));
    return _item;
  }
}
