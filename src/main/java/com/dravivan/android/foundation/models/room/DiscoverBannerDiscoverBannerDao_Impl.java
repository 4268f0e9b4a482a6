/*
 * Stores and loads DiscoverBanner rows through Room. The constructor builds two statement
 * adapters. One writes all fourteen columns with INSERT OR REPLACE, and the other deletes by id.
 * insert and delete run their adapter inside a transaction on the calling thread, after
 * assertNotMainThread. The three finders bind their arguments when called and return a Maybe whose
 * Callable runs the SELECT only when subscribed. Every read maps a cursor row back to a
 * DiscoverBanner column by column, decoding the two TypeId list columns through
 * TypeIdTypeConverter. All methods share the one RoomDatabase in __db.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



/**
 * Holds no state besides the database and the two adapters, which are created once in the
 * constructor and reused by every insert and delete.
 */
public final class DiscoverBannerDiscoverBannerDao_Impl implements DiscoverBanner.DiscoverBannerDao {
  /**
   * Every query and transaction runs against this database, and both adapters are bound to the
   * same instance in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole DiscoverBanner, and its bind fills the fourteen placeholders in the order of
   * the column list in createQuery.
   */
  public final EntityInsertionAdapter<DiscoverBanner> __insertionAdapterOfDiscoverBanner;

  /**
   * Used here only for deletion; it matches rows by id alone.
   */
  public final EntityDeletionOrUpdateAdapter<DiscoverBanner> __deletionAdapterOfDiscoverBanner;

  public DiscoverBannerDiscoverBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscoverBanner = new EntityInsertionAdapter<DiscoverBanner>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a new row that collides with a stored row on a PRIMARY KEY or UNIQUE
        // constraint replace that row instead of failing. If id carries such a constraint,
        // inserting a banner whose id is already stored overwrites it. The column order fixes the
        // placeholder numbers used in bind, from id at 1 to banner_media at 14, so the two must
        // change together.
        return "INSERT OR REPLACE INTO `DiscoverBanner` (`id`,`type`,`decoration_type`,`decoration_text`,`title`,`banner_image`,`activity_group_id`,`ordinal_number`,`primary_color`,`secondary_color`,`tertiary_color`,`category`,`activity_group`,`banner_media`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscoverBanner value) {
        // Each field is bound by its 1-based placeholder index. A null getter result is bound as
        // SQL NULL, so bindString is never handed null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getDecorationType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDecorationType());
        }
        if (value.getDecorationText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDecorationText());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getBannerImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBannerImage());
        }
        if (value.getActivityGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivityGroupId());
        }
        // The ordinal number is an Integer and may be null. A present value is widened for
        // bindLong, so 3 is stored as the integer 3.
        if (value.getOrdinalNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrdinalNumber());
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSecondaryColor());
        }
        if (value.getTertiaryColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTertiaryColor());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        // The activity group list is packed into one string by TypeIdTypeConverter and stored in a
        // single column. If the converter returns null, the column gets NULL.
        final String _tmp = TypeIdTypeConverter.typeIdListToString(value.getActivityGroup());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // Same packing for banner media, at the last placeholder, 14.
        final String _tmp_1 = TypeIdTypeConverter.typeIdListToString(value.getBannerMedia());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfDiscoverBanner = new EntityDeletionOrUpdateAdapter<DiscoverBanner>(__db) {
      @Override
      public String createQuery() {
        // Only id is in the WHERE clause, so a stored row with the same id is removed even if its
        // other fields differ. A null id binds NULL, and since `id = NULL` is never true in SQL,
        // nothing is removed.
        return "DELETE FROM `DiscoverBanner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscoverBanner value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * If assertNotMainThread() or beginTransaction() throws, endTransaction() is not reached.
   */
  @Override
  public void insert(final DiscoverBanner discoverBanner) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscoverBanner.insert(discoverBanner);
      // Reached only when the insert returns normally. If the adapter throws, it is skipped, but
      // endTransaction() still runs.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DiscoverBanner discoverBanner) {
    // Follows the same thread check and transaction pattern as insert, so a failing delete leaves
    // the transaction unmarked and endTransaction still runs.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this one entity. A banner with no matching row affects zero rows and
      // raises no error.
      __deletionAdapterOfDiscoverBanner.handle(discoverBanner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<DiscoverBanner>> findAll() {
    // There is no WHERE or ORDER BY, so every row comes back, in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM DiscoverBanner";
    // Acquired with 0 arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription, on the subscribing thread, not when findAll is called.
    // The Callable always returns a list, so the Maybe emits a list, possibly empty, rather than
    // completing without a value.
    return Maybe.fromCallable(new Callable<List<DiscoverBanner>>() {
      @Override
      public List<DiscoverBanner> call() throws Exception {
        // The cursor is closed in finally, including when a column lookup or a converter call
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
          // throws when a column is absent, so renaming a column in the table but not here makes
          // every read fail.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDecorationType = CursorUtil.getColumnIndexOrThrow(_cursor, "decoration_type");
          final int _cursorIndexOfDecorationText = CursorUtil.getColumnIndexOrThrow(_cursor, "decoration_text");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image");
          final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group_id");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group");
          final int _cursorIndexOfBannerMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_media");
          // Sized to the row count so the list does not grow while it is filled.
          final List<DiscoverBanner> _result = new ArrayList<DiscoverBanner>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and adds
          // nothing for an empty table.
          while(_cursor.moveToNext()) {
            final DiscoverBanner _item;
            _item = new DiscoverBanner();
            final String _tmpId;
            // getString yields null for a NULL column, so nullable text fields come back as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDecorationType;
            _tmpDecorationType = _cursor.getString(_cursorIndexOfDecorationType);
            _item.setDecorationType(_tmpDecorationType);
            final String _tmpDecorationText;
            _tmpDecorationText = _cursor.getString(_cursorIndexOfDecorationText);
            _item.setDecorationText(_tmpDecorationText);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpBannerImage;
            _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
            _item.setBannerImage(_tmpBannerImage);
            final String _tmpActivityGroupId;
            _tmpActivityGroupId = _cursor.getString(_cursorIndexOfActivityGroupId);
            _item.setActivityGroupId(_tmpActivityGroupId);
            final Integer _tmpOrdinalNumber;
            // isNull is checked first so a stored NULL stays null instead of being read as a
            // number. For example, NULL gives null and 5 gives Integer 5.
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmpOrdinalNumber = null;
            } else {
              _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _item.setOrdinalNumber(_tmpOrdinalNumber);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _item.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _item.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpTertiaryColor;
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            _item.setTertiaryColor(_tmpTertiaryColor);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final List<TypeId> _tmpActivityGroup;
            // The packed list columns are decoded with TypeIdTypeConverter.stringToRolesList. What
            // a NULL or unexpected string yields is decided by that converter.
            _tmpActivityGroup = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfActivityGroup));
            _item.setActivityGroup(_tmpActivityGroup);
            final List<TypeId> _tmpBannerMedia;
            _tmpBannerMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfBannerMedia));
            _item.setBannerMedia(_tmpBannerMedia);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize runs when the Callable is garbage collected, so _statement.release() is tied to
      // collection, not to the end of call().
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DiscoverBanner> findById(final String id) {
    // Matches on id. A null id binds NULL, which no row matches, so the Maybe completes empty.
    final String _sql = "SELECT * FROM DiscoverBanner where id = ?";
    // The id is bound here, when findById is called, so it is fixed before any subscription runs
    // the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<DiscoverBanner>() {
      @Override
      public DiscoverBanner call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDecorationType = CursorUtil.getColumnIndexOrThrow(_cursor, "decoration_type");
          final int _cursorIndexOfDecorationText = CursorUtil.getColumnIndexOrThrow(_cursor, "decoration_text");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image");
          final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group_id");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group");
          final int _cursorIndexOfBannerMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_media");
          final DiscoverBanner _result;
          // Only the first row is read, and any further rows with the same id are ignored. With no
          // row, _result is null, and Maybe.fromCallable then completes without emitting instead
          // of passing null on.
          if(_cursor.moveToFirst()) {
            _result = new DiscoverBanner();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpDecorationType;
            _tmpDecorationType = _cursor.getString(_cursorIndexOfDecorationType);
            _result.setDecorationType(_tmpDecorationType);
            final String _tmpDecorationText;
            _tmpDecorationText = _cursor.getString(_cursorIndexOfDecorationText);
            _result.setDecorationText(_tmpDecorationText);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpBannerImage;
            _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
            _result.setBannerImage(_tmpBannerImage);
            final String _tmpActivityGroupId;
            _tmpActivityGroupId = _cursor.getString(_cursorIndexOfActivityGroupId);
            _result.setActivityGroupId(_tmpActivityGroupId);
            final Integer _tmpOrdinalNumber;
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmpOrdinalNumber = null;
            } else {
              _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _result.setOrdinalNumber(_tmpOrdinalNumber);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _result.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _result.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpTertiaryColor;
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            _result.setTertiaryColor(_tmpTertiaryColor);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _result.setCategory(_tmpCategory);
            final List<TypeId> _tmpActivityGroup;
            _tmpActivityGroup = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfActivityGroup));
            _result.setActivityGroup(_tmpActivityGroup);
            final List<TypeId> _tmpBannerMedia;
            _tmpBannerMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfBannerMedia));
            _result.setBannerMedia(_tmpBannerMedia);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<DiscoverBanner>> findForCategory(final String category) {
    // Rows are sorted by ordinal_number ascending, and SQLite puts NULL before numbers in
    // ascending order. Banners numbered 2, NULL and 1 come back as NULL, 1, 2. Rows with equal
    // numbers have no defined order among themselves.
    final String _sql = "SELECT * FROM DiscoverBanner WHERE category = ? ORDER BY ordinal_number ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL. Since `category = NULL` is never true, the result is an empty
    // list, not the banners that have no category.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // As with findAll, the Maybe always emits a list, which is empty when no banner has the given
    // category.
    return Maybe.fromCallable(new Callable<List<DiscoverBanner>>() {
      @Override
      public List<DiscoverBanner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDecorationType = CursorUtil.getColumnIndexOrThrow(_cursor, "decoration_type");
          final int _cursorIndexOfDecorationText = CursorUtil.getColumnIndexOrThrow(_cursor, "decoration_text");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image");
          final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group_id");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group");
          final int _cursorIndexOfBannerMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_media");
          final List<DiscoverBanner> _result = new ArrayList<DiscoverBanner>(_cursor.getCount());
          // Same row mapping as findAll. The list keeps the cursor order, so the ordinal_number
          // sort reaches the caller unchanged.
          while(_cursor.moveToNext()) {
            final DiscoverBanner _item;
            _item = new DiscoverBanner();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDecorationType;
            _tmpDecorationType = _cursor.getString(_cursorIndexOfDecorationType);
            _item.setDecorationType(_tmpDecorationType);
            final String _tmpDecorationText;
            _tmpDecorationText = _cursor.getString(_cursorIndexOfDecorationText);
            _item.setDecorationText(_tmpDecorationText);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpBannerImage;
            _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
            _item.setBannerImage(_tmpBannerImage);
            final String _tmpActivityGroupId;
            _tmpActivityGroupId = _cursor.getString(_cursorIndexOfActivityGroupId);
            _item.setActivityGroupId(_tmpActivityGroupId);
            final Integer _tmpOrdinalNumber;
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmpOrdinalNumber = null;
            } else {
              _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _item.setOrdinalNumber(_tmpOrdinalNumber);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _item.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _item.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpTertiaryColor;
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            _item.setTertiaryColor(_tmpTertiaryColor);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final List<TypeId> _tmpActivityGroup;
            _tmpActivityGroup = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfActivityGroup));
            _item.setActivityGroup(_tmpActivityGroup);
            final List<TypeId> _tmpBannerMedia;
            _tmpBannerMedia = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfBannerMedia));
            _item.setBannerMedia(_tmpBannerMedia);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
