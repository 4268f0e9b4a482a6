/*
 * Stores ActivityGroup rows in a Room-managed SQLite table and reads them back as RxJava streams.
 * Writes go through two adapters built once in the constructor. One binds all 25 columns into an
 * INSERT OR REPLACE, the other binds only id into a DELETE, and each write runs inside its own
 * transaction on the shared database. Reads build a pooled query when the method is called but run
 * it only when the returned Maybe or Flowable is subscribed, mapping each cursor row column by
 * column into a new ActivityGroup. List-valued fields pass through TypeIdTypeConverter in both
 * directions, booleans are stored as 1 or 0, and every read except findById orders rows by
 * timestamp.
 */
package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Keeps no mutable state of its own beyond the three final fields set in the constructor. Each
 * read method acquires its own pooled statement per call, and each write wraps one adapter call in
 * a transaction on __db.
 */
public final class ActivityGroupActivityGroupDao_Impl implements ActivityGroup.ActivityGroupDao {
  /**
   * Database that both adapters and every query run against. Its transaction calls bracket insert
   * and delete, and DBUtil.query runs every read on it.
   */
  public final RoomDatabase __db;

  /**
   * Reused for every insert call. Its SQL and bind order are fixed in the constructor, and the
   * adapter can reuse one compiled statement across calls instead of preparing the SQL again each
   * time.
   */
  public final EntityInsertionAdapter<ActivityGroup> __insertionAdapterOfActivityGroup;

  /**
   * Deletion adapter keyed on id alone, so delete needs only a populated id on the passed
   * ActivityGroup; no other field of that object is read.
   */
  public final EntityDeletionOrUpdateAdapter<ActivityGroup> __deletionAdapterOfActivityGroup;

  /**
   * Builds both adapters against the given database up front, so their SQL is fixed for the
   * lifetime of this object; no query runs here.
   */
  public ActivityGroupActivityGroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind must stay in step. The order of columns in the SQL decides the 1-based
    // index each value is bound to, from id at 1 to timestamp at 25, so adding or moving a column
    // means renumbering every bind after it.
    this.__insertionAdapterOfActivityGroup = new EntityInsertionAdapter<ActivityGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns insert into an upsert. When the new row clashes with an existing row on
        // a unique or primary key constraint, SQLite removes the old row and writes this one, so
        // inserting twice with the same key leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `ActivityGroup` (`id`,`type`,`name`,`description`,`primary_color`,`secondary_color`,`tertiary_color`,`enabled`,`first_session_free`,`is_basics`,`is_v1`,`is_featured`,`is_new`,`privilege_requirement`,`list_ordered_activities`,`list_ordered_techniques`,`list_banner_media`,`list_pattern_media`,`list_tile_media`,`list_icon_media`,`primary_group_collection`,`list_intro_media`,`prerequisite_activity_group`,`animation_media`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 25 placeholders for one ActivityGroup. Each nullable getter is tested first, so
      // a null value is stored as SQL NULL through bindNull and bindString is only ever given a
      // non-null string.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final ActivityGroup value) {
        // id goes to index 1 and is the value that both the deletion adapter and findById match
        // on.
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
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSecondaryColor());
        }
        if (value.getTertiaryColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTertiaryColor());
        }
        // enabled is stored as text taken straight from getEnabled, unlike the five flags below
        // that are written as integers.
        if (value.getEnabled() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnabled());
        }
        // The five boolean flags map true to 1 and false to 0 and are bound as integers, so this
        // path never writes NULL into them. For example, a group with isFeatured() true and
        // isNew() false binds 1 at index 12 and 0 at index 13.
        final int _tmp;
        _tmp = value.isFirstSessionFree() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBasics() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isV1() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFeatured() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isNew() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        if (value.getPrivilegeRequirement() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrivilegeRequirement());
        }
        // Each list field is first turned into one string by typeIdListToString. The null check
        // applies to that converted string, not to the list, so what the converter returns for a
        // given list decides whether the column gets NULL.
        final String _tmp_5;
        _tmp_5 = TypeIdTypeConverter.typeIdListToString(value.getListOrderedActivities());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = TypeIdTypeConverter.typeIdListToString(value.getListOrderedTechniques());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = TypeIdTypeConverter.typeIdListToString(value.getListBannerMedia());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = TypeIdTypeConverter.typeIdListToString(value.getListPatternMedia());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = TypeIdTypeConverter.typeIdListToString(value.getListTileMedia());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = TypeIdTypeConverter.typeIdListToString(value.getListIconMedia());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_10);
        }
        // primary_group_collection sits among the converted list columns but is a plain string
        // bound directly; it is the column that findAllWithPrimaryGroupCollectionIds filters on.
        if (value.getPrimaryGroupCollection() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPrimaryGroupCollection());
        }
        final String _tmp_11;
        _tmp_11 = TypeIdTypeConverter.typeIdListToString(value.getListIntroMedia());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        final String _tmp_12;
        // prerequisite_activity_group and animation_media also pass through the list converter, so
        // every read must decode them with the same converter rather than use getString alone.
        _tmp_12 = TypeIdTypeConverter.typeIdListToString(value.getPrerequisiteActivityGroup());
        if (_tmp_12 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = TypeIdTypeConverter.typeIdListToString(value.getAnimationMedia());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_13);
        }
        // timestamp is bound with bindLong and has no null branch. It is the sort key for findAll,
        // findForIds and findAllWithPrimaryGroupCollectionIds.
        stmt.bindLong(25, value.getTimestamp());
      }
    };
    // Deletion adapter whose bind fills only the id placeholder. handle runs it and returns the
    // count of changed rows, which delete discards.
    this.__deletionAdapterOfActivityGroup = new EntityDeletionOrUpdateAdapter<ActivityGroup>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only. An id with no stored row deletes nothing and raises no error, and a
        // null id binds NULL; since id = NULL is never true in SQL, that also deletes nothing.
        return "DELETE FROM `ActivityGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ActivityGroup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * Writes one group as a single-statement transaction. If the adapter throws,
   * setTransactionSuccessful is skipped, the finally block rolls the work back, and the exception
   * reaches the caller.
   */
  @Override
  public void insert(final ActivityGroup group) {
    // Room throws here if the calling thread is inside a coroutine-based suspending transaction,
    // because blocking transaction calls must not be mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds every column through the insertion adapter's bind and executes the INSERT OR
      // REPLACE.
      __insertionAdapterOfActivityGroup.insert(group);
      // Marks the transaction for commit; this line is reached only when the insert did not throw.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing if it was marked successful and rolling back
      // otherwise, so a failed insert never leaves an open transaction behind.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches the given group. It uses the same begin, mark-success and end
   * pattern as insert, so a failure rolls back.
   */
  @Override
  public void delete(final ActivityGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE. The returned row count is ignored, so the
      // caller cannot tell whether a row existed.
      __deletionAdapterOfActivityGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every stored group, oldest timestamp first. Nothing touches the database until
   * subscription, and each subscription runs the callable again against the current table. The
   * Maybe succeeds with a list, possibly empty, unless the query throws, because the callable
   * never returns null.
   */
  @Override
  public Maybe<List<ActivityGroup>> findAll() {
    // SELECT * relies on the name lookups below rather than on column positions. Rows with equal
    // timestamps come back in an order the SQL does not fix.
    final String _sql = "SELECT * FROM ActivityGroup ORDER BY timestamp ASC";
    // Takes a pooled query with zero bind arguments. It goes back to the pool only through the
    // callable's finalize method, not after a run, so it stays usable for repeat subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ActivityGroup>>() {
      @Override
      public List<ActivityGroup> call() throws Exception {
        // Runs on whatever thread subscribes. The false argument tells DBUtil not to copy the
        // cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop. A renamed or
          // dropped column makes getColumnIndexOrThrow throw, and the subscriber receives that
          // error instead of a list.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "first_session_free");
          final int _cursorIndexOfIsBasics = CursorUtil.getColumnIndexOrThrow(_cursor, "is_basics");
          final int _cursorIndexOfIsV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_v1");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          final int _cursorIndexOfListOrderedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_activities");
          final int _cursorIndexOfListOrderedTechniques = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_techniques");
          final int _cursorIndexOfListBannerMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_banner_media");
          final int _cursorIndexOfListPatternMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_pattern_media");
          final int _cursorIndexOfListTileMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_tile_media");
          final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
          final int _cursorIndexOfPrimaryGroupCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_group_collection");
          final int _cursorIndexOfListIntroMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_intro_media");
          final int _cursorIndexOfPrerequisiteActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "prerequisite_activity_group");
          final int _cursorIndexOfAnimationMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_media");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized to the row count so the list does not regrow while the loop adds one item per
          // row.
          final List<ActivityGroup> _result = new ArrayList<ActivityGroup>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once in ORDER BY
          // order. With no rows the body never runs and the empty list is returned.
          while(_cursor.moveToNext()) {
            final ActivityGroup _item;
            _item = new ActivityGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _item.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _item.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpTertiaryColor;
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            _item.setTertiaryColor(_tmpTertiaryColor);
            final String _tmpEnabled;
            _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
            _item.setEnabled(_tmpEnabled);
            final boolean _tmpFirstSessionFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFirstSessionFree);
            // Any non-zero integer reads as true, matching the 1 or 0 written by the insert
            // adapter: a stored 1 in first_session_free gives true, a stored 0 gives false.
            _tmpFirstSessionFree = _tmp != 0;
            _item.setFirstSessionFree(_tmpFirstSessionFree);
            final boolean _tmpIsBasics;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBasics);
            _tmpIsBasics = _tmp_1 != 0;
            _item.setBasics(_tmpIsBasics);
            final boolean _tmpIsV1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsV1);
            _tmpIsV1 = _tmp_2 != 0;
            _item.setV1(_tmpIsV1);
            final boolean _tmpIsFeatured;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_3 != 0;
            _item.setFeatured(_tmpIsFeatured);
            final boolean _tmpIsNew;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_4 != 0;
            _item.setNew(_tmpIsNew);
            final String _tmpPrivilegeRequirement;
            _tmpPrivilegeRequirement = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            _item.setPrivilegeRequirement(_tmpPrivilegeRequirement);
            // List columns are decoded with stringToRolesList, the method this DAO uses to read
            // columns written by typeIdListToString. Changing one converter without the other
            // would make a saved group read back differently.
            _item.setListOrderedActivities(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListOrderedActivities)));
            _item.setListOrderedTechniques(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListOrderedTechniques)));
            _item.setListBannerMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListBannerMedia)));
            _item.setListPatternMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListPatternMedia)));
            _item.setListTileMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListTileMedia)));
            _item.setListIconMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListIconMedia)));
            // Read as a plain string with no converter, mirroring how the insert adapter writes
            // this column.
            final String _tmpPrimaryGroupCollection;
            _tmpPrimaryGroupCollection = _cursor.getString(_cursorIndexOfPrimaryGroupCollection);
            _item.setPrimaryGroupCollection(_tmpPrimaryGroupCollection);
            _item.setListIntroMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListIntroMedia)));
            _item.setPrerequisiteActivityGroup(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfPrerequisiteActivityGroup)));
            _item.setAnimationMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfAnimationMedia)));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            // Each row becomes a new ActivityGroup, so no instance is shared between rows or
            // between subscriptions.
            _result.add(_item);
          }
          // Rows are returned in timestamp order, oldest first, as the SQL requested.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // Returns the pooled query to RoomSQLiteQuery's pool only when this callable is
      // garbage-collected, so the statement outlives individual subscriptions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds at most one group by id. The id is bound when findById is called, not at subscription,
   * so every later subscription queries that same value; a null id binds NULL, which matches no
   * row.
   */
  @Override
  public Maybe<ActivityGroup> findById(final String id) {
    final String _sql = "SELECT * FROM ActivityGroup WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Maybe.fromCallable treats a null return as completion without a value, so a missing id
    // reaches the subscriber as an empty Maybe rather than as an error or a null item.
    return Maybe.fromCallable(new Callable<ActivityGroup>() {
      @Override
      public ActivityGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "first_session_free");
          final int _cursorIndexOfIsBasics = CursorUtil.getColumnIndexOrThrow(_cursor, "is_basics");
          final int _cursorIndexOfIsV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_v1");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          final int _cursorIndexOfListOrderedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_activities");
          final int _cursorIndexOfListOrderedTechniques = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_techniques");
          final int _cursorIndexOfListBannerMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_banner_media");
          final int _cursorIndexOfListPatternMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_pattern_media");
          final int _cursorIndexOfListTileMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_tile_media");
          final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
          final int _cursorIndexOfPrimaryGroupCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_group_collection");
          final int _cursorIndexOfListIntroMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_intro_media");
          final int _cursorIndexOfPrerequisiteActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "prerequisite_activity_group");
          final int _cursorIndexOfAnimationMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_media");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final ActivityGroup _result;
          // Only the first row of the cursor is mapped; any further rows are left unread.
          if(_cursor.moveToFirst()) {
            _result = new ActivityGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _result.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _result.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpTertiaryColor;
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            _result.setTertiaryColor(_tmpTertiaryColor);
            final String _tmpEnabled;
            _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
            _result.setEnabled(_tmpEnabled);
            final boolean _tmpFirstSessionFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFirstSessionFree);
            _tmpFirstSessionFree = _tmp != 0;
            _result.setFirstSessionFree(_tmpFirstSessionFree);
            final boolean _tmpIsBasics;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBasics);
            _tmpIsBasics = _tmp_1 != 0;
            _result.setBasics(_tmpIsBasics);
            final boolean _tmpIsV1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsV1);
            _tmpIsV1 = _tmp_2 != 0;
            _result.setV1(_tmpIsV1);
            final boolean _tmpIsFeatured;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_3 != 0;
            _result.setFeatured(_tmpIsFeatured);
            final boolean _tmpIsNew;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_4 != 0;
            _result.setNew(_tmpIsNew);
            final String _tmpPrivilegeRequirement;
            _tmpPrivilegeRequirement = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            _result.setPrivilegeRequirement(_tmpPrivilegeRequirement);
            _result.setListOrderedActivities(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListOrderedActivities)));
            _result.setListOrderedTechniques(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListOrderedTechniques)));
            _result.setListBannerMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListBannerMedia)));
            _result.setListPatternMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListPatternMedia)));
            _result.setListTileMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListTileMedia)));
            _result.setListIconMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListIconMedia)));
            final String _tmpPrimaryGroupCollection;
            _tmpPrimaryGroupCollection = _cursor.getString(_cursorIndexOfPrimaryGroupCollection);
            _result.setPrimaryGroupCollection(_tmpPrimaryGroupCollection);
            _result.setListIntroMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListIntroMedia)));
            _result.setPrerequisiteActivityGroup(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfPrerequisiteActivityGroup)));
            _result.setAnimationMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfAnimationMedia)));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
          } else {
            // No matching row: this null becomes an empty Maybe.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as in findAll: the pooled query with its bound id returns to the pool
      // only when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches the groups whose ids appear in the given list. The SQL is built at call time with one
   * placeholder per element. The returned Flowable runs the query again whenever the ActivityGroup
   * table changes, so subscribers get a fresh list after each insert or delete through Room.
   */
  @Override
  public Flowable<List<ActivityGroup>> findForIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM ActivityGroup WHERE id IN (");
    // ids.size() fixes the placeholder count when findForIds is called, so elements added to the
    // list later are not part of the query. A null list throws here, before any Flowable exists.
    final int _inputSize = ids.size();
    // Writes one question mark per element, comma separated. For three ids the SQL becomes SELECT
    // * FROM ActivityGroup WHERE id IN (?,?,?) ORDER BY timestamp ASC.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY timestamp ASC");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds elements in list order from index 1, so each fills its own placeholder. A null element
    // binds NULL, which IN never matches. A duplicate id still yields its row only once, since IN
    // tests membership.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // RxRoom.createFlowable registers an invalidation observer on the ActivityGroup table. It
    // calls this callable on first subscription and after each change, emitting each new list, and
    // the stream does not complete on its own.
    return RxRoom.createFlowable(__db, new String[]{"ActivityGroup"}, new Callable<List<ActivityGroup>>() {
      @Override
      public List<ActivityGroup> call() throws Exception {
        // Same cursor mapping as findAll. Because the Flowable may call this many times, the one
        // bound statement runs again on every invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "first_session_free");
          final int _cursorIndexOfIsBasics = CursorUtil.getColumnIndexOrThrow(_cursor, "is_basics");
          final int _cursorIndexOfIsV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_v1");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          final int _cursorIndexOfListOrderedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_activities");
          final int _cursorIndexOfListOrderedTechniques = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_techniques");
          final int _cursorIndexOfListBannerMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_banner_media");
          final int _cursorIndexOfListPatternMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_pattern_media");
          final int _cursorIndexOfListTileMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_tile_media");
          final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
          final int _cursorIndexOfPrimaryGroupCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_group_collection");
          final int _cursorIndexOfListIntroMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_intro_media");
          final int _cursorIndexOfPrerequisiteActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "prerequisite_activity_group");
          final int _cursorIndexOfAnimationMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_media");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // An empty result gives an empty list, which the Flowable emits like any other list.
          final List<ActivityGroup> _result = new ArrayList<ActivityGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityGroup _item_1;
            _item_1 = new ActivityGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _item_1.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _item_1.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpTertiaryColor;
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            _item_1.setTertiaryColor(_tmpTertiaryColor);
            final String _tmpEnabled;
            _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
            _item_1.setEnabled(_tmpEnabled);
            final boolean _tmpFirstSessionFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFirstSessionFree);
            _tmpFirstSessionFree = _tmp != 0;
            _item_1.setFirstSessionFree(_tmpFirstSessionFree);
            final boolean _tmpIsBasics;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBasics);
            _tmpIsBasics = _tmp_1 != 0;
            _item_1.setBasics(_tmpIsBasics);
            final boolean _tmpIsV1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsV1);
            _tmpIsV1 = _tmp_2 != 0;
            _item_1.setV1(_tmpIsV1);
            final boolean _tmpIsFeatured;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_3 != 0;
            _item_1.setFeatured(_tmpIsFeatured);
            final boolean _tmpIsNew;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_4 != 0;
            _item_1.setNew(_tmpIsNew);
            final String _tmpPrivilegeRequirement;
            _tmpPrivilegeRequirement = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            _item_1.setPrivilegeRequirement(_tmpPrivilegeRequirement);
            _item_1.setListOrderedActivities(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListOrderedActivities)));
            _item_1.setListOrderedTechniques(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListOrderedTechniques)));
            _item_1.setListBannerMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListBannerMedia)));
            _item_1.setListPatternMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListPatternMedia)));
            _item_1.setListTileMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListTileMedia)));
            _item_1.setListIconMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListIconMedia)));
            final String _tmpPrimaryGroupCollection;
            _tmpPrimaryGroupCollection = _cursor.getString(_cursorIndexOfPrimaryGroupCollection);
            _item_1.setPrimaryGroupCollection(_tmpPrimaryGroupCollection);
            _item_1.setListIntroMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListIntroMedia)));
            _item_1.setPrerequisiteActivityGroup(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfPrerequisiteActivityGroup)));
            _item_1.setAnimationMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfAnimationMedia)));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item_1.setTimestamp(_tmpTimestamp);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays held for as long as the Flowable's callable is alive, and returns to
      // the pool only when this callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the groups whose primary_group_collection equals any of the given strings, ordered by
   * timestamp. Unlike findForIds it is a one-shot Maybe that does not follow table changes. The
   * statement is bound when this method is called, and the query runs on each subscription.
   */
  @Override
  public Maybe<List<ActivityGroup>> findAllWithPrimaryGroupCollectionIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Filters on the plain-string primary_group_collection column written by the insert adapter,
    // not on any list-valued column.
    _stringBuilder.append(" FROM ActivityGroup WHERE primary_group_collection IN (");
    final int _inputSize = ids.size();
    // For two ids this expands to IN (?,?). A null list throws at ids.size(), as in findForIds.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("ORDER BY timestamp ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each collection id in order from index 1. A null element binds NULL and matches no
    // row, and an empty list leaves no placeholders to bind.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The callable always returns a list, so the Maybe succeeds with an empty list when nothing
    // matches instead of completing empty.
    return Maybe.fromCallable(new Callable<List<ActivityGroup>>() {
      @Override
      public List<ActivityGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "first_session_free");
          final int _cursorIndexOfIsBasics = CursorUtil.getColumnIndexOrThrow(_cursor, "is_basics");
          final int _cursorIndexOfIsV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_v1");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          final int _cursorIndexOfListOrderedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_activities");
          final int _cursorIndexOfListOrderedTechniques = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_techniques");
          final int _cursorIndexOfListBannerMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_banner_media");
          final int _cursorIndexOfListPatternMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_pattern_media");
          final int _cursorIndexOfListTileMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_tile_media");
          final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
          final int _cursorIndexOfPrimaryGroupCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_group_collection");
          final int _cursorIndexOfListIntroMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_intro_media");
          final int _cursorIndexOfPrerequisiteActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "prerequisite_activity_group");
          final int _cursorIndexOfAnimationMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_media");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list keeps the cursor's timestamp order, so groups from different collections are
          // interleaved by timestamp rather than grouped by collection.
          final List<ActivityGroup> _result = new ArrayList<ActivityGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityGroup _item_1;
            _item_1 = new ActivityGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _item_1.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _item_1.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpTertiaryColor;
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            _item_1.setTertiaryColor(_tmpTertiaryColor);
            final String _tmpEnabled;
            _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
            _item_1.setEnabled(_tmpEnabled);
            final boolean _tmpFirstSessionFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFirstSessionFree);
            _tmpFirstSessionFree = _tmp != 0;
            _item_1.setFirstSessionFree(_tmpFirstSessionFree);
            final boolean _tmpIsBasics;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBasics);
            _tmpIsBasics = _tmp_1 != 0;
            _item_1.setBasics(_tmpIsBasics);
            final boolean _tmpIsV1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsV1);
            _tmpIsV1 = _tmp_2 != 0;
            _item_1.setV1(_tmpIsV1);
            final boolean _tmpIsFeatured;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_3 != 0;
            _item_1.setFeatured(_tmpIsFeatured);
            final boolean _tmpIsNew;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_4 != 0;
            _item_1.setNew(_tmpIsNew);
            final String _tmpPrivilegeRequirement;
            _tmpPrivilegeRequirement = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            _item_1.setPrivilegeRequirement(_tmpPrivilegeRequirement);
            _item_1.setListOrderedActivities(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListOrderedActivities)));
            _item_1.setListOrderedTechniques(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListOrderedTechniques)));
            _item_1.setListBannerMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListBannerMedia)));
            _item_1.setListPatternMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListPatternMedia)));
            _item_1.setListTileMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListTileMedia)));
            _item_1.setListIconMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListIconMedia)));
            final String _tmpPrimaryGroupCollection;
            _tmpPrimaryGroupCollection = _cursor.getString(_cursorIndexOfPrimaryGroupCollection);
            _item_1.setPrimaryGroupCollection(_tmpPrimaryGroupCollection);
            _item_1.setListIntroMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfListIntroMedia)));
            _item_1.setPrerequisiteActivityGroup(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfPrerequisiteActivityGroup)));
            _item_1.setAnimationMedia(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfAnimationMedia)));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item_1.setTimestamp(_tmpTimestamp);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other reads, the pooled statement and its bound collection ids are released only
      // when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
