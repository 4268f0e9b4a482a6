/*
 * Maps ActivityGroup objects to rows of the ActivityGroup table and back, on top of a Room
 * database. Writes go through an INSERT OR REPLACE adapter that binds all 32 columns. Deletes go
 * through an adapter keyed on id. Each write runs in its own transaction, either blocking the
 * caller or, for the co-prefixed variants, inside a coroutine. Reads select by id and rebuild one
 * ActivityGroup from the first row, either once as a suspending call or repeatedly through a
 * LiveData that re-runs the query whenever the table changes. The eleven list-valued fields are
 * stored as strings through one shared TypeIdTypeConverter, converted one way on write and back on
 * read.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.database.typeconverters.TypeIdTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ActivityGroup;
import com.dravivan.android.core.common.database.TypeId;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

public final class ActivityGroupDao_Impl implements ActivityGroupDao {
  /**
   * Shared by both adapters and every query below; transactions, statement preparation and change
   * tracking for the LiveData all go through this one database object.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert and coInsert overload, whether it is
   * given a single object or a list.
   */
  private final EntityInsertionAdapter<ActivityGroup> __insertionAdapterOfActivityGroup;

  /**
   * The single converter instance used in both directions: typeIdListToString when binding the
   * eleven list columns, and stringToRolesList when reading them back in both lookups.
   */
  private final TypeIdTypeConverter __typeIdTypeConverter = new TypeIdTypeConverter();

  /**
   * Used by both delete overloads; despite the adapter's type, it only ever issues the DELETE
   * defined below.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityGroup> __deletionAdapterOfActivityGroup;

  /**
   * Only builds the two adapters against the given database; no query runs and no row is touched
   * here.
   */
  public ActivityGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityGroup = new EntityInsertionAdapter<ActivityGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row colliding on a unique or primary key is replaced by the new
        // one instead of raising a constraint error. The column order here fixes placeholder
        // positions 1 to 32, which bind relies on, so adding or moving a column means renumbering
        // every bind call after it.
        return "INSERT OR REPLACE INTO `ActivityGroup` (`id`,`type`,`name`,`teaser`,`description`,`primary_color`,`secondary_color`,`tertiary_color`,`enabled`,`privilege_requirement`,`first_session_free`,`numSessions`,`is_basics`,`is_v1`,`is_localized`,`is_featured`,`is_new`,`new_decoration_id`,`feature_decoration_id`,`content_locale`,`list_ordered_activities`,`list_ordered_techniques`,`list_banner_media`,`list_pattern_media`,`list_animation_media`,`list_icon_media`,`list_primary_group_collection`,`list_tile_media`,`list_intro_media`,`list_prerequisite_activity_group`,`list_privileges`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders in the same order as the column list. Nullable strings bind as NULL
      // or text, the six flags bind as 0 or 1, numSessions and timestamp bind as integers, and
      // list fields bind as converter strings.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityGroup value) {
        // Every nullable text field follows this pattern: a null value binds SQL NULL rather than
        // some placeholder text, so the readers' isNull check hands null back to the entity.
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTeaser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeaser());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSecondaryColor());
        }
        if (value.getTertiaryColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTertiaryColor());
        }
        // enabled is stored as text, not as 0 or 1 like the flags further down, and both lookups
        // read it back with getString.
        if (value.getEnabled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnabled());
        }
        if (value.getPrivilegeRequirement() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrivilegeRequirement());
        }
        // Each boolean becomes 1 or 0. The readers treat any non-zero integer as true, so a stored
        // 1 reads back as true and a stored 0 as false.
        stmt.bindLong(11, (value.getFirstSessionFree()) ? 1L : 0L);
        // numSessions is widened to a long for binding but read back with getInt, so the value
        // stays within int range on the round trip.
        stmt.bindLong(12, value.getNumSessions());
        stmt.bindLong(13, (value.isBasics()) ? 1L : 0L);
        stmt.bindLong(14, (value.isV1()) ? 1L : 0L);
        stmt.bindLong(15, (value.isLocalized()) ? 1L : 0L);
        stmt.bindLong(16, (value.isFeatured()) ? 1L : 0L);
        stmt.bindLong(17, (value.isNew()) ? 1L : 0L);
        if (value.getNewDecorationId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNewDecorationId());
        }
        if (value.getFeatureDecorationId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFeatureDecorationId());
        }
        if (value.getContentLocale() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getContentLocale());
        }
        // Each list field is first turned into a single string by the converter. A null result
        // binds NULL, and anything else binds as text. stringToRolesList reverses this on read, so
        // a change to the string format on one side must be matched on the other.
        final String _tmp;
        _tmp = __typeIdTypeConverter.typeIdListToString(value.getListOrderedActivities());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __typeIdTypeConverter.typeIdListToString(value.getListOrderedTechniques());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __typeIdTypeConverter.typeIdListToString(value.getListBannerMedia());
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __typeIdTypeConverter.typeIdListToString(value.getListPatternMedia());
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __typeIdTypeConverter.typeIdListToString(value.getListAnimationMedia());
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __typeIdTypeConverter.typeIdListToString(value.getListIconMedia());
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __typeIdTypeConverter.typeIdListToString(value.getListPrimaryGroupCollection());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __typeIdTypeConverter.typeIdListToString(value.getListTileMedia());
        if (_tmp_7 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __typeIdTypeConverter.typeIdListToString(value.getListIntroMedia());
        if (_tmp_8 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __typeIdTypeConverter.typeIdListToString(value.getListPrerequisiteActivityGroup());
        if (_tmp_9 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __typeIdTypeConverter.typeIdListToString(value.getListPrivileges());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_10);
        }
        // The last placeholder; the readers take it back with getLong, so the full long range
        // survives the round trip.
        stmt.bindLong(32, value.getTimestamp());
      }
    };
    // Deletes by id alone and ignores every other field of the passed object, so any object
    // carrying the right id removes that row.
    this.__deletionAdapterOfActivityGroup = new EntityDeletionOrUpdateAdapter<ActivityGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ActivityGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityGroup value) {
        // With a null id, the condition becomes id = NULL, which SQL never evaluates as true, so
        // no row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * Nothing has to be supplied from outside: the only converter this DAO uses is created by its
   * own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocking single insert. The assertion rejects a call made from within a suspending
   * transaction, where coInsert is the matching entry point.
   */
  @Override
  public void insert(final ActivityGroup modelContentInfo) {
    __db.assertNotSuspendingTransaction();
    // The explicit transaction wraps the adapter's write, so the insert either commits as a whole
    // or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityGroup.insert(modelContentInfo);
      // Reached only if the insert did not throw. Without this mark, endTransaction rolls back
      // instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction opened above is never left open,
      // even when the insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Suspending list insert. CoroutinesRoom.execute with inTransaction set to true runs the
   * callable off the caller's thread and resumes the continuation with Unit when it is done. The
   * Object return follows Kotlin's convention for suspend functions seen from Java: it is either
   * the result or a marker that the call has suspended.
   */
  @Override
  public Object coInsert(final List<? extends ActivityGroup> modelContentInfo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The callable still opens its own transaction, so the whole list commits or rolls back
        // together. For example, if inserting the third of five objects throws, the first two are
        // rolled back with it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfActivityGroup.insert(modelContentInfo);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is what the continuation receives. Because it is returned only after
          // setTransactionSuccessful, an insert that throws skips both steps, and the exception
          // reaches the calling coroutine instead.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-object counterpart of the coroutine insert above, with the same transaction handling
   * for one row.
   */
  @Override
  public Object coInsert(final ActivityGroup modelContentInfo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActivityGroup.insert(modelContentInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking list insert in which all rows share one transaction, so they become visible together.
   * An empty list runs no INSERT and commits an empty transaction.
   */
  @Override
  public void insert(final List<? extends ActivityGroup> modelContentInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityGroup.insert(modelContentInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking delete of one row, matched by the object's id.
   */
  @Override
  public void delete(final ActivityGroup modelContentInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting an id that is not
      // stored completes without any signal to the caller.
      __deletionAdapterOfActivityGroup.handle(modelContentInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking delete of several rows by their ids.
   */
  @Override
  public void delete(final List<? extends ActivityGroup> modelContentInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is deleted inside the one transaction opened above, so a failure partway
      // through rolls back the earlier deletions too.
      __deletionAdapterOfActivityGroup.handleMultiple(modelContentInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending lookup by id. The statement is acquired and bound on the caller's thread, then read
   * inside CoroutinesRoom.execute. The call yields the matching ActivityGroup, or null when no row
   * has that id.
   */
  @Override
  public Object coFindById(final String id, final Continuation<? super ActivityGroup> continuation) {
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM ActivityGroup WHERE id = ?";
    // Takes a pooled statement sized for one argument. It has to be released after use, which the
    // finally block inside the callable does once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the lookup yields null rather than an
    // error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Handed to CoroutinesRoom.execute, which can signal it when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read without wrapping it in a transaction. Whatever call() returns,
    // including null, resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ActivityGroup>() {
      @Override
      public ActivityGroup call() throws Exception {
        // The false argument asks for the cursor as the query returns it, without copying it
        // first; the finally block below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so their order in the table does not matter here. A
          // missing column makes getColumnIndexOrThrow throw before any row is read, for example
          // if a column is renamed in the table but not in these strings.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "first_session_free");
          final int _cursorIndexOfNumSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessions");
          final int _cursorIndexOfBasics = CursorUtil.getColumnIndexOrThrow(_cursor, "is_basics");
          final int _cursorIndexOfV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_v1");
          final int _cursorIndexOfLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_localized");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfNewDecorationId = CursorUtil.getColumnIndexOrThrow(_cursor, "new_decoration_id");
          final int _cursorIndexOfFeatureDecorationId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_decoration_id");
          final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
          final int _cursorIndexOfListOrderedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_activities");
          final int _cursorIndexOfListOrderedTechniques = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_techniques");
          final int _cursorIndexOfListBannerMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_banner_media");
          final int _cursorIndexOfListPatternMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_pattern_media");
          final int _cursorIndexOfListAnimationMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_animation_media");
          final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
          final int _cursorIndexOfListPrimaryGroupCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "list_primary_group_collection");
          final int _cursorIndexOfListTileMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_tile_media");
          final int _cursorIndexOfListIntroMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_intro_media");
          final int _cursorIndexOfListPrerequisiteActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "list_prerequisite_activity_group");
          final int _cursorIndexOfListPrivileges = CursorUtil.getColumnIndexOrThrow(_cursor, "list_privileges");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final ActivityGroup _result;
          // Only the first row is used. If the query returns no row, the result is null, and any
          // further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTeaser;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmpTeaser = null;
            } else {
              _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPrimaryColor;
            if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
              _tmpPrimaryColor = null;
            } else {
              _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            }
            final String _tmpSecondaryColor;
            if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
              _tmpSecondaryColor = null;
            } else {
              _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            }
            final String _tmpTertiaryColor;
            if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
              _tmpTertiaryColor = null;
            } else {
              _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            }
            final String _tmpEnabled;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
            }
            final String _tmpPrivilegeRequirement;
            if (_cursor.isNull(_cursorIndexOfPrivilegeRequirement)) {
              _tmpPrivilegeRequirement = null;
            } else {
              _tmpPrivilegeRequirement = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            }
            // Flag columns are read as int and compared with zero, the reverse of the 1-or-0
            // binding in the insert adapter.
            final boolean _tmpFirstSessionFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFirstSessionFree);
            _tmpFirstSessionFree = _tmp != 0;
            // Read with getInt, matching the int value the insert adapter widened to a long.
            final int _tmpNumSessions;
            _tmpNumSessions = _cursor.getInt(_cursorIndexOfNumSessions);
            final boolean _tmpIsBasics;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBasics);
            _tmpIsBasics = _tmp_1 != 0;
            final boolean _tmpIsV1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfV1);
            _tmpIsV1 = _tmp_2 != 0;
            final boolean _tmpIsLocalized;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocalized);
            _tmpIsLocalized = _tmp_3 != 0;
            final boolean _tmpIsFeatured;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpIsFeatured = _tmp_4 != 0;
            final boolean _tmpIsNew;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNew);
            _tmpIsNew = _tmp_5 != 0;
            final String _tmpNewDecorationId;
            if (_cursor.isNull(_cursorIndexOfNewDecorationId)) {
              _tmpNewDecorationId = null;
            } else {
              _tmpNewDecorationId = _cursor.getString(_cursorIndexOfNewDecorationId);
            }
            final String _tmpFeatureDecorationId;
            if (_cursor.isNull(_cursorIndexOfFeatureDecorationId)) {
              _tmpFeatureDecorationId = null;
            } else {
              _tmpFeatureDecorationId = _cursor.getString(_cursorIndexOfFeatureDecorationId);
            }
            final String _tmpContentLocale;
            if (_cursor.isNull(_cursorIndexOfContentLocale)) {
              _tmpContentLocale = null;
            } else {
              _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
            }
            // Each list column is read as a string, or as null when the column is NULL, and passed
            // straight to stringToRolesList. Whatever the converter returns for that string, null
            // included, is what the entity receives.
            final List<TypeId> _tmpListOrderedActivities;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfListOrderedActivities)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfListOrderedActivities);
            }
            _tmpListOrderedActivities = __typeIdTypeConverter.stringToRolesList(_tmp_6);
            final List<TypeId> _tmpListOrderedTechniques;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListOrderedTechniques)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListOrderedTechniques);
            }
            _tmpListOrderedTechniques = __typeIdTypeConverter.stringToRolesList(_tmp_7);
            final List<TypeId> _tmpListBannerMedia;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfListBannerMedia)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfListBannerMedia);
            }
            _tmpListBannerMedia = __typeIdTypeConverter.stringToRolesList(_tmp_8);
            final List<TypeId> _tmpListPatternMedia;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfListPatternMedia)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfListPatternMedia);
            }
            _tmpListPatternMedia = __typeIdTypeConverter.stringToRolesList(_tmp_9);
            final List<TypeId> _tmpListAnimationMedia;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfListAnimationMedia)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfListAnimationMedia);
            }
            _tmpListAnimationMedia = __typeIdTypeConverter.stringToRolesList(_tmp_10);
            final List<TypeId> _tmpListIconMedia;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfListIconMedia)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfListIconMedia);
            }
            _tmpListIconMedia = __typeIdTypeConverter.stringToRolesList(_tmp_11);
            final List<TypeId> _tmpListPrimaryGroupCollection;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfListPrimaryGroupCollection)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfListPrimaryGroupCollection);
            }
            _tmpListPrimaryGroupCollection = __typeIdTypeConverter.stringToRolesList(_tmp_12);
            final List<TypeId> _tmpListTileMedia;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfListTileMedia)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfListTileMedia);
            }
            _tmpListTileMedia = __typeIdTypeConverter.stringToRolesList(_tmp_13);
            final List<TypeId> _tmpListIntroMedia;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfListIntroMedia)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfListIntroMedia);
            }
            _tmpListIntroMedia = __typeIdTypeConverter.stringToRolesList(_tmp_14);
            final List<TypeId> _tmpListPrerequisiteActivityGroup;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfListPrerequisiteActivityGroup)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfListPrerequisiteActivityGroup);
            }
            _tmpListPrerequisiteActivityGroup = __typeIdTypeConverter.stringToRolesList(_tmp_15);
            final List<TypeId> _tmpListPrivileges;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfListPrivileges)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfListPrivileges);
            }
            _tmpListPrivileges = __typeIdTypeConverter.stringToRolesList(_tmp_16);
            // Read as a long, matching the bindLong in the insert adapter.
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // Arguments are passed by position in the constructor's order. Swapping two arguments
            // of the same type here, such as name and teaser, would still compile but would
            // silently mix up the fields.
            _result = new ActivityGroup(_tmpId,_tmpType,_tmpName,_tmpTeaser,_tmpDescription,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpEnabled,_tmpPrivilegeRequirement,_tmpFirstSessionFree,_tmpNumSessions,_tmpIsBasics,_tmpIsV1,_tmpIsLocalized,_tmpIsFeatured,_tmpIsNew,_tmpNewDecorationId,_tmpFeatureDecorationId,_tmpContentLocale,_tmpListOrderedActivities,_tmpListOrderedTechniques,_tmpListBannerMedia,_tmpListPatternMedia,_tmpListAnimationMedia,_tmpListIconMedia,_tmpListPrimaryGroupCollection,_tmpListTileMedia,_tmpListIntroMedia,_tmpListPrerequisiteActivityGroup,_tmpListPrivileges,_tmpTimestamp);
          } else {
            // No matching row, for example an unknown id or a null id, leaves the result null
            // instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor whether reading succeeded or threw.
          _cursor.close();
          // Returns the statement to the pool. This query runs only once, so nothing uses the
          // statement after this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable lookup by id. The statement is bound once and kept for as long as the callable
   * lives, because the LiveData may run the same query again each time the table changes.
   */
  @Override
  public LiveData<ActivityGroup> findById(final String id) {
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM ActivityGroup WHERE id = ?";
    // Same SQL and binding as coFindById. Here, however, the statement must outlive any single run
    // of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // This callable may run many times, so it does not release the statement after a run, unlike
    // the one-shot lookup above.
    final Callable<ActivityGroup> _callable = new Callable<ActivityGroup>() {
      // The query is released only once the callable itself is collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ActivityGroup call() throws Exception {
        // Same read path as coFindById: a cursor from DBUtil.query, column indices looked up by
        // name, then the first row or null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "first_session_free");
          final int _cursorIndexOfNumSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessions");
          final int _cursorIndexOfBasics = CursorUtil.getColumnIndexOrThrow(_cursor, "is_basics");
          final int _cursorIndexOfV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_v1");
          final int _cursorIndexOfLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_localized");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfNewDecorationId = CursorUtil.getColumnIndexOrThrow(_cursor, "new_decoration_id");
          final int _cursorIndexOfFeatureDecorationId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_decoration_id");
          final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
          final int _cursorIndexOfListOrderedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_activities");
          final int _cursorIndexOfListOrderedTechniques = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_techniques");
          final int _cursorIndexOfListBannerMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_banner_media");
          final int _cursorIndexOfListPatternMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_pattern_media");
          final int _cursorIndexOfListAnimationMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_animation_media");
          final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
          final int _cursorIndexOfListPrimaryGroupCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "list_primary_group_collection");
          final int _cursorIndexOfListTileMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_tile_media");
          final int _cursorIndexOfListIntroMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_intro_media");
          final int _cursorIndexOfListPrerequisiteActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "list_prerequisite_activity_group");
          final int _cursorIndexOfListPrivileges = CursorUtil.getColumnIndexOrThrow(_cursor, "list_privileges");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final ActivityGroup _result;
          // With no matching row, the LiveData emits null. For example, after delete removes the
          // row for this id, the next re-query posts null to observers.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTeaser;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmpTeaser = null;
            } else {
              _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPrimaryColor;
            if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
              _tmpPrimaryColor = null;
            } else {
              _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            }
            final String _tmpSecondaryColor;
            if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
              _tmpSecondaryColor = null;
            } else {
              _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            }
            final String _tmpTertiaryColor;
            if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
              _tmpTertiaryColor = null;
            } else {
              _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            }
            final String _tmpEnabled;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
            }
            final String _tmpPrivilegeRequirement;
            if (_cursor.isNull(_cursorIndexOfPrivilegeRequirement)) {
              _tmpPrivilegeRequirement = null;
            } else {
              _tmpPrivilegeRequirement = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            }
            final boolean _tmpFirstSessionFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFirstSessionFree);
            _tmpFirstSessionFree = _tmp != 0;
            final int _tmpNumSessions;
            _tmpNumSessions = _cursor.getInt(_cursorIndexOfNumSessions);
            final boolean _tmpIsBasics;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBasics);
            _tmpIsBasics = _tmp_1 != 0;
            final boolean _tmpIsV1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfV1);
            _tmpIsV1 = _tmp_2 != 0;
            final boolean _tmpIsLocalized;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocalized);
            _tmpIsLocalized = _tmp_3 != 0;
            final boolean _tmpIsFeatured;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpIsFeatured = _tmp_4 != 0;
            final boolean _tmpIsNew;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNew);
            _tmpIsNew = _tmp_5 != 0;
            final String _tmpNewDecorationId;
            if (_cursor.isNull(_cursorIndexOfNewDecorationId)) {
              _tmpNewDecorationId = null;
            } else {
              _tmpNewDecorationId = _cursor.getString(_cursorIndexOfNewDecorationId);
            }
            final String _tmpFeatureDecorationId;
            if (_cursor.isNull(_cursorIndexOfFeatureDecorationId)) {
              _tmpFeatureDecorationId = null;
            } else {
              _tmpFeatureDecorationId = _cursor.getString(_cursorIndexOfFeatureDecorationId);
            }
            final String _tmpContentLocale;
            if (_cursor.isNull(_cursorIndexOfContentLocale)) {
              _tmpContentLocale = null;
            } else {
              _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
            }
            final List<TypeId> _tmpListOrderedActivities;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfListOrderedActivities)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfListOrderedActivities);
            }
            _tmpListOrderedActivities = __typeIdTypeConverter.stringToRolesList(_tmp_6);
            final List<TypeId> _tmpListOrderedTechniques;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListOrderedTechniques)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListOrderedTechniques);
            }
            _tmpListOrderedTechniques = __typeIdTypeConverter.stringToRolesList(_tmp_7);
            final List<TypeId> _tmpListBannerMedia;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfListBannerMedia)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfListBannerMedia);
            }
            _tmpListBannerMedia = __typeIdTypeConverter.stringToRolesList(_tmp_8);
            final List<TypeId> _tmpListPatternMedia;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfListPatternMedia)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfListPatternMedia);
            }
            _tmpListPatternMedia = __typeIdTypeConverter.stringToRolesList(_tmp_9);
            final List<TypeId> _tmpListAnimationMedia;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfListAnimationMedia)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfListAnimationMedia);
            }
            _tmpListAnimationMedia = __typeIdTypeConverter.stringToRolesList(_tmp_10);
            final List<TypeId> _tmpListIconMedia;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfListIconMedia)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfListIconMedia);
            }
            _tmpListIconMedia = __typeIdTypeConverter.stringToRolesList(_tmp_11);
            final List<TypeId> _tmpListPrimaryGroupCollection;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfListPrimaryGroupCollection)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfListPrimaryGroupCollection);
            }
            _tmpListPrimaryGroupCollection = __typeIdTypeConverter.stringToRolesList(_tmp_12);
            final List<TypeId> _tmpListTileMedia;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfListTileMedia)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfListTileMedia);
            }
            _tmpListTileMedia = __typeIdTypeConverter.stringToRolesList(_tmp_13);
            final List<TypeId> _tmpListIntroMedia;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfListIntroMedia)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfListIntroMedia);
            }
            _tmpListIntroMedia = __typeIdTypeConverter.stringToRolesList(_tmp_14);
            final List<TypeId> _tmpListPrerequisiteActivityGroup;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfListPrerequisiteActivityGroup)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfListPrerequisiteActivityGroup);
            }
            _tmpListPrerequisiteActivityGroup = __typeIdTypeConverter.stringToRolesList(_tmp_15);
            final List<TypeId> _tmpListPrivileges;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfListPrivileges)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfListPrivileges);
            }
            _tmpListPrivileges = __typeIdTypeConverter.stringToRolesList(_tmp_16);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new ActivityGroup(_tmpId,_tmpType,_tmpName,_tmpTeaser,_tmpDescription,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpEnabled,_tmpPrivilegeRequirement,_tmpFirstSessionFree,_tmpNumSessions,_tmpIsBasics,_tmpIsV1,_tmpIsLocalized,_tmpIsFeatured,_tmpIsNew,_tmpNewDecorationId,_tmpFeatureDecorationId,_tmpContentLocale,_tmpListOrderedActivities,_tmpListOrderedTechniques,_tmpListBannerMedia,_tmpListPatternMedia,_tmpListAnimationMedia,_tmpListIconMedia,_tmpListPrimaryGroupCollection,_tmpListTileMedia,_tmpListIntroMedia,_tmpListPrerequisiteActivityGroup,_tmpListPrivileges,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound to the id, ready for the
          // next re-run.
          _cursor.close();
        }
      }
    };
    // Registers the LiveData with the invalidation tracker for the ActivityGroup table. While the
    // LiveData has active observers, any insert or delete through this DAO invalidates the table
    // and makes call() run again. The false flag means each run is a plain query, not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ActivityGroup"}, false, _callable);
  }
}
