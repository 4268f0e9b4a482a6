/*
 * Stores, reads and removes guided-program module rows in the GuidedProgramModule SQLite table
 * through Room. The constructor prepares three reusable statements on one shared database: an
 * insert-or-replace adapter that binds all 33 columns, a delete adapter that matches on
 * programContentId, and a parameterless delete-all statement. Blocking methods first check they
 * are not inside a suspending transaction, then wrap each write in its own transaction. Suspending
 * methods pass a Callable to CoroutinesRoom.execute, which suspends the caller until the work
 * finishes and resumes the continuation with its result. The query rebuilds each module from its
 * row by column name, turning stored 0/1 integers back into booleans.
 */
package com.dravivan.android.mode.modules.guidedprogram.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

/**
 * Implements GuidedProgramDao on top of a single RoomDatabase; every field is final and set once
 * in the constructor, so all statements stay bound to the database passed in there.
 */
@SuppressWarnings({"unchecked"})
public final class GuidedProgramDao_Impl implements GuidedProgramDao {
  // Shared by every method for queries and for begin/setSuccessful/end transaction calls, which
  // must always be paired.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting a module that conflicts with an existing row on a
  // uniqueness constraint overwrites that row rather than failing.
  private final EntityInsertionAdapter<GuidedProgramModuleDb> __insertionAdapterOfGuidedProgramModuleDb;

  // Deletes by programContentId only; the other fields of the passed module play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<GuidedProgramModuleDb> __deletionAdapterOfGuidedProgramModuleDb;

  // One compiled DELETE statement reused across deleteAll calls; each use must acquire it and
  // release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the adapters to the database; no SQL runs here, since each createQuery is called
  // lazily when its statement is first needed.
  public GuidedProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuidedProgramModuleDb = new EntityInsertionAdapter<GuidedProgramModuleDb>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 33 placeholders are positional: bind below must fill index 1
        // with programContentId through index 33 with totalSessionsInProgram in exactly this
        // order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `GuidedProgramModule` (`programContentId`,`programSlug`,`programTitle`,`teaser`,`level`,`numberOfSegments`,`timeCommitment`,`currentSession`,`currentSegment`,`currentContentId`,`contentImageMediaId`,`contentHeaderImageMediaId`,`sessionTitle`,`sessionTeaser`,`isOptedIn`,`isComplete`,`thumbnailMediaId`,`topLeftHeaderMediaId`,`topRightHeaderMediaId`,`headerBackgroundColor`,`secondaryHeaderBackgroundColor`,`teacher`,`teacherMediaId`,`hideModule`,`currentSessionContentId`,`currentSegmentContentId`,`segmentSlug`,`numberOfCompletedSessions`,`decoratedTeacherMediaId`,`programHeaderImageMediaId`,`userIsNewUser`,`userHasCompletedCurrentSession`,`totalSessionsInProgram`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 33 placeholders from one module; each nullable String or Integer becomes SQL
      // NULL when absent, so a null field is stored as NULL rather than as an empty string or
      // zero.
      @Override
      public void bind(SupportSQLiteStatement stmt, GuidedProgramModuleDb value) {
        if (value.getProgramContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProgramContentId());
        }
        if (value.getProgramSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramSlug());
        }
        if (value.getProgramTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramTitle());
        }
        if (value.getTeaser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeaser());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLevel());
        }
        if (value.getNumberOfSegments() == null) {
          stmt.bindNull(6);
        } else {
          // numberOfSegments is stored as text, not a number, and the query below reads it back
          // with getString, so the two sides agree.
          stmt.bindString(6, value.getNumberOfSegments());
        }
        if (value.getTimeCommitment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeCommitment());
        }
        if (value.getCurrentSession() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCurrentSession());
        }
        if (value.getCurrentSegment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrentSegment());
        }
        if (value.getCurrentContentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentContentId());
        }
        if (value.getContentImageMediaId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContentImageMediaId());
        }
        if (value.getContentHeaderImageMediaId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContentHeaderImageMediaId());
        }
        if (value.getSessionTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSessionTitle());
        }
        if (value.getSessionTeaser() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSessionTeaser());
        }
        // Primitive booleans have no null case and are stored as integers, e.g. isOptedIn true is
        // written as 1 and false as 0.
        final int _tmp;
        _tmp = value.isOptedIn() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isComplete() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getThumbnailMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getThumbnailMediaId());
        }
        if (value.getTopLeftHeaderMediaId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTopLeftHeaderMediaId());
        }
        if (value.getTopRightHeaderMediaId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTopRightHeaderMediaId());
        }
        if (value.getHeaderBackgroundColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHeaderBackgroundColor());
        }
        if (value.getSecondaryHeaderBackgroundColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecondaryHeaderBackgroundColor());
        }
        if (value.getTeacher() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTeacher());
        }
        if (value.getTeacherMediaId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTeacherMediaId());
        }
        // hideModule follows the same 1/0 encoding and is read back as nonzero-means-true in the
        // query.
        final int _tmp_2;
        _tmp_2 = value.getHideModule() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.getCurrentSessionContentId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurrentSessionContentId());
        }
        if (value.getCurrentSegmentContentId() == null) {
          stmt.bindNull(26);
        } else {
          // The Integer is unboxed and widened to long for binding; it is read back with getInt,
          // which round-trips any int value unchanged.
          stmt.bindLong(26, value.getCurrentSegmentContentId());
        }
        if (value.getSegmentSlug() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSegmentSlug());
        }
        if (value.getNumberOfCompletedSessions() == null) {
          stmt.bindNull(28);
        } else {
          // Stored as an integer and restored as an Integer, keeping the null case distinct from a
          // count of zero.
          stmt.bindLong(28, value.getNumberOfCompletedSessions());
        }
        if (value.getDecoratedTeacherMediaId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDecoratedTeacherMediaId());
        }
        if (value.getProgramHeaderImageMediaId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getProgramHeaderImageMediaId());
        }
        // A nullable Boolean keeps three states: null is written as SQL NULL, true as 1, false as
        // 0, so the query can restore null separately from false.
        final Integer _tmp_3;
        final Boolean _tmp_4 = value.getUserIsNewUser();
        _tmp_3 = _tmp_4 == null ? null : (_tmp_4 ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_3);
        }
        final Integer _tmp_5;
        final Boolean _tmp_6 = value.getUserHasCompletedCurrentSession();
        _tmp_5 = _tmp_6 == null ? null : (_tmp_6 ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_5);
        }
        // Last placeholder, index 33, matching the final column in the INSERT list.
        if (value.getTotalSessionsInProgram() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getTotalSessionsInProgram());
        }
      }
    };
    this.__deletionAdapterOfGuidedProgramModuleDb = new EntityDeletionOrUpdateAdapter<GuidedProgramModuleDb>(__db) {
      @Override
      public String createQuery() {
        // Because the id is compared with =, a module whose programContentId is null binds NULL,
        // and NULL never equals anything in SQL, so no row is deleted for it.
        return "DELETE FROM `GuidedProgramModule` WHERE `programContentId` = ?";
      }

      // Binds only the key column; index 1 is the single placeholder in the DELETE above.
      @Override
      public void bind(SupportSQLiteStatement stmt, GuidedProgramModuleDb value) {
        if (value.getProgramContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProgramContentId());
        }
      }
    };
    // Empties the whole table; there are no placeholders, so nothing needs binding before
    // execution.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GuidedProgramModule";
        return _query;
      }
    };
  }

  // Removes every module row in one transaction, so either all rows go or, if the statement
  // throws, none do.
  @Override
  public void deleteAll() {
    // Throws if called from inside a suspending Room transaction, where this blocking call could
    // deadlock or run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, or a fresh one if another caller is
    // currently holding it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction is what commits; if executeUpdateDelete throws,
        // this line is skipped and endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the statement is returned even when beginTransaction
      // itself throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Suspending read of every module whose programSlug matches; it returns an empty list, never
  // null, when nothing matches, including when programSlug is null, since the = comparison with
  // NULL matches no row.
  @Override
  public Object getGuidedPrograms(final String programSlug,
      Continuation<? super List<GuidedProgramModuleDb>> continuation) {
    final String _sql = "SELECT * FROM GuidedProgramModule WHERE programSlug=?";
    // Takes a pooled query object sized for one argument; it must be released after use, which the
    // finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programSlug);
    }
    // Lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal __cancellationSignal = new CancellationSignal();
    // false means the read does not need its own transaction; the Callable runs once and its list
    // becomes the suspend result.
    return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<GuidedProgramModuleDb>>() {
      @Override
      public List<GuidedProgramModuleDb> call() throws Exception {
        // Cursor over all columns of the matching rows; it must be closed, which the finally below
        // guarantees.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and throw if a column is
          // missing, so a table lacking any expected column fails here instead of reading the
          // wrong values.
          final int _cursorIndexOfProgramContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "programContentId");
          final int _cursorIndexOfProgramSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "programSlug");
          final int _cursorIndexOfProgramTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programTitle");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfNumberOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSegments");
          final int _cursorIndexOfTimeCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCommitment");
          final int _cursorIndexOfCurrentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSession");
          final int _cursorIndexOfCurrentSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSegment");
          final int _cursorIndexOfCurrentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentContentId");
          final int _cursorIndexOfContentImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageMediaId");
          final int _cursorIndexOfContentHeaderImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentHeaderImageMediaId");
          final int _cursorIndexOfSessionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionTitle");
          final int _cursorIndexOfSessionTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionTeaser");
          final int _cursorIndexOfIsOptedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptedIn");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          final int _cursorIndexOfThumbnailMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMediaId");
          final int _cursorIndexOfTopLeftHeaderMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "topLeftHeaderMediaId");
          final int _cursorIndexOfTopRightHeaderMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "topRightHeaderMediaId");
          final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerBackgroundColor");
          final int _cursorIndexOfSecondaryHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryHeaderBackgroundColor");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
          final int _cursorIndexOfTeacherMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherMediaId");
          final int _cursorIndexOfHideModule = CursorUtil.getColumnIndexOrThrow(_cursor, "hideModule");
          final int _cursorIndexOfCurrentSessionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSessionContentId");
          final int _cursorIndexOfCurrentSegmentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSegmentContentId");
          final int _cursorIndexOfSegmentSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentSlug");
          final int _cursorIndexOfNumberOfCompletedSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCompletedSessions");
          final int _cursorIndexOfDecoratedTeacherMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "decoratedTeacherMediaId");
          final int _cursorIndexOfProgramHeaderImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "programHeaderImageMediaId");
          final int _cursorIndexOfUserIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "userIsNewUser");
          final int _cursorIndexOfUserHasCompletedCurrentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasCompletedCurrentSession");
          final int _cursorIndexOfTotalSessionsInProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSessionsInProgram");
          // Presized to the row count; with zero rows the loop never runs and an empty list is
          // returned.
          final List<GuidedProgramModuleDb> _result = new ArrayList<GuidedProgramModuleDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuidedProgramModuleDb _item;
            final String _tmpProgramContentId;
            // Each nullable text column is checked with isNull first so that SQL NULL becomes Java
            // null rather than whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfProgramContentId)) {
              _tmpProgramContentId = null;
            } else {
              _tmpProgramContentId = _cursor.getString(_cursorIndexOfProgramContentId);
            }
            final String _tmpProgramSlug;
            if (_cursor.isNull(_cursorIndexOfProgramSlug)) {
              _tmpProgramSlug = null;
            } else {
              _tmpProgramSlug = _cursor.getString(_cursorIndexOfProgramSlug);
            }
            final String _tmpProgramTitle;
            if (_cursor.isNull(_cursorIndexOfProgramTitle)) {
              _tmpProgramTitle = null;
            } else {
              _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            }
            final String _tmpTeaser;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmpTeaser = null;
            } else {
              _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpNumberOfSegments;
            if (_cursor.isNull(_cursorIndexOfNumberOfSegments)) {
              _tmpNumberOfSegments = null;
            } else {
              _tmpNumberOfSegments = _cursor.getString(_cursorIndexOfNumberOfSegments);
            }
            final String _tmpTimeCommitment;
            if (_cursor.isNull(_cursorIndexOfTimeCommitment)) {
              _tmpTimeCommitment = null;
            } else {
              _tmpTimeCommitment = _cursor.getString(_cursorIndexOfTimeCommitment);
            }
            final String _tmpCurrentSession;
            if (_cursor.isNull(_cursorIndexOfCurrentSession)) {
              _tmpCurrentSession = null;
            } else {
              _tmpCurrentSession = _cursor.getString(_cursorIndexOfCurrentSession);
            }
            final String _tmpCurrentSegment;
            if (_cursor.isNull(_cursorIndexOfCurrentSegment)) {
              _tmpCurrentSegment = null;
            } else {
              _tmpCurrentSegment = _cursor.getString(_cursorIndexOfCurrentSegment);
            }
            final String _tmpCurrentContentId;
            if (_cursor.isNull(_cursorIndexOfCurrentContentId)) {
              _tmpCurrentContentId = null;
            } else {
              _tmpCurrentContentId = _cursor.getString(_cursorIndexOfCurrentContentId);
            }
            final String _tmpContentImageMediaId;
            if (_cursor.isNull(_cursorIndexOfContentImageMediaId)) {
              _tmpContentImageMediaId = null;
            } else {
              _tmpContentImageMediaId = _cursor.getString(_cursorIndexOfContentImageMediaId);
            }
            final String _tmpContentHeaderImageMediaId;
            if (_cursor.isNull(_cursorIndexOfContentHeaderImageMediaId)) {
              _tmpContentHeaderImageMediaId = null;
            } else {
              _tmpContentHeaderImageMediaId = _cursor.getString(_cursorIndexOfContentHeaderImageMediaId);
            }
            final String _tmpSessionTitle;
            if (_cursor.isNull(_cursorIndexOfSessionTitle)) {
              _tmpSessionTitle = null;
            } else {
              _tmpSessionTitle = _cursor.getString(_cursorIndexOfSessionTitle);
            }
            final String _tmpSessionTeaser;
            if (_cursor.isNull(_cursorIndexOfSessionTeaser)) {
              _tmpSessionTeaser = null;
            } else {
              _tmpSessionTeaser = _cursor.getString(_cursorIndexOfSessionTeaser);
            }
            // Any nonzero stored integer counts as true, e.g. 1 gives true and 0 gives false,
            // mirroring the 1/0 written by bind.
            final boolean _tmpIsOptedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOptedIn);
            _tmpIsOptedIn = _tmp != 0;
            final boolean _tmpIsComplete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp_1 != 0;
            final String _tmpThumbnailMediaId;
            if (_cursor.isNull(_cursorIndexOfThumbnailMediaId)) {
              _tmpThumbnailMediaId = null;
            } else {
              _tmpThumbnailMediaId = _cursor.getString(_cursorIndexOfThumbnailMediaId);
            }
            final String _tmpTopLeftHeaderMediaId;
            if (_cursor.isNull(_cursorIndexOfTopLeftHeaderMediaId)) {
              _tmpTopLeftHeaderMediaId = null;
            } else {
              _tmpTopLeftHeaderMediaId = _cursor.getString(_cursorIndexOfTopLeftHeaderMediaId);
            }
            final String _tmpTopRightHeaderMediaId;
            if (_cursor.isNull(_cursorIndexOfTopRightHeaderMediaId)) {
              _tmpTopRightHeaderMediaId = null;
            } else {
              _tmpTopRightHeaderMediaId = _cursor.getString(_cursorIndexOfTopRightHeaderMediaId);
            }
            final String _tmpHeaderBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfHeaderBackgroundColor)) {
              _tmpHeaderBackgroundColor = null;
            } else {
              _tmpHeaderBackgroundColor = _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
            }
            final String _tmpSecondaryHeaderBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfSecondaryHeaderBackgroundColor)) {
              _tmpSecondaryHeaderBackgroundColor = null;
            } else {
              _tmpSecondaryHeaderBackgroundColor = _cursor.getString(_cursorIndexOfSecondaryHeaderBackgroundColor);
            }
            final String _tmpTeacher;
            if (_cursor.isNull(_cursorIndexOfTeacher)) {
              _tmpTeacher = null;
            } else {
              _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
            }
            final String _tmpTeacherMediaId;
            if (_cursor.isNull(_cursorIndexOfTeacherMediaId)) {
              _tmpTeacherMediaId = null;
            } else {
              _tmpTeacherMediaId = _cursor.getString(_cursorIndexOfTeacherMediaId);
            }
            // hideModule is restored the same way as isOptedIn and isComplete, as a primitive with
            // no null case.
            final boolean _tmpHideModule;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideModule);
            _tmpHideModule = _tmp_2 != 0;
            final String _tmpCurrentSessionContentId;
            if (_cursor.isNull(_cursorIndexOfCurrentSessionContentId)) {
              _tmpCurrentSessionContentId = null;
            } else {
              _tmpCurrentSessionContentId = _cursor.getString(_cursorIndexOfCurrentSessionContentId);
            }
            // Nullable integer columns are checked for NULL before getInt so an absent value stays
            // null instead of becoming 0.
            final Integer _tmpCurrentSegmentContentId;
            if (_cursor.isNull(_cursorIndexOfCurrentSegmentContentId)) {
              _tmpCurrentSegmentContentId = null;
            } else {
              _tmpCurrentSegmentContentId = _cursor.getInt(_cursorIndexOfCurrentSegmentContentId);
            }
            final String _tmpSegmentSlug;
            if (_cursor.isNull(_cursorIndexOfSegmentSlug)) {
              _tmpSegmentSlug = null;
            } else {
              _tmpSegmentSlug = _cursor.getString(_cursorIndexOfSegmentSlug);
            }
            final Integer _tmpNumberOfCompletedSessions;
            if (_cursor.isNull(_cursorIndexOfNumberOfCompletedSessions)) {
              _tmpNumberOfCompletedSessions = null;
            } else {
              _tmpNumberOfCompletedSessions = _cursor.getInt(_cursorIndexOfNumberOfCompletedSessions);
            }
            final String _tmpDecoratedTeacherMediaId;
            if (_cursor.isNull(_cursorIndexOfDecoratedTeacherMediaId)) {
              _tmpDecoratedTeacherMediaId = null;
            } else {
              _tmpDecoratedTeacherMediaId = _cursor.getString(_cursorIndexOfDecoratedTeacherMediaId);
            }
            final String _tmpProgramHeaderImageMediaId;
            if (_cursor.isNull(_cursorIndexOfProgramHeaderImageMediaId)) {
              _tmpProgramHeaderImageMediaId = null;
            } else {
              _tmpProgramHeaderImageMediaId = _cursor.getString(_cursorIndexOfProgramHeaderImageMediaId);
            }
            // Restores the three-state Boolean written by bind: NULL gives null, 0 gives false,
            // any other integer gives true.
            final Boolean _tmpUserIsNewUser;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserIsNewUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUserIsNewUser);
            }
            _tmpUserIsNewUser = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpUserHasCompletedCurrentSession;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUserHasCompletedCurrentSession)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfUserHasCompletedCurrentSession);
            }
            _tmpUserHasCompletedCurrentSession = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpTotalSessionsInProgram;
            if (_cursor.isNull(_cursorIndexOfTotalSessionsInProgram)) {
              _tmpTotalSessionsInProgram = null;
            } else {
              _tmpTotalSessionsInProgram = _cursor.getInt(_cursorIndexOfTotalSessionsInProgram);
            }
            // Arguments are positional and many share the type String, so their order must match
            // the module's constructor exactly; swapping two still compiles but silently exchanges
            // fields.
            _item = new GuidedProgramModuleDb(_tmpProgramContentId,_tmpProgramSlug,_tmpProgramTitle,_tmpTeaser,_tmpLevel,_tmpNumberOfSegments,_tmpTimeCommitment,_tmpCurrentSession,_tmpCurrentSegment,_tmpCurrentContentId,_tmpContentImageMediaId,_tmpContentHeaderImageMediaId,_tmpSessionTitle,_tmpSessionTeaser,_tmpIsOptedIn,_tmpIsComplete,_tmpThumbnailMediaId,_tmpTopLeftHeaderMediaId,_tmpTopRightHeaderMediaId,_tmpHeaderBackgroundColor,_tmpSecondaryHeaderBackgroundColor,_tmpTeacher,_tmpTeacherMediaId,_tmpHideModule,_tmpCurrentSessionContentId,_tmpCurrentSegmentContentId,_tmpSegmentSlug,_tmpNumberOfCompletedSessions,_tmpDecoratedTeacherMediaId,_tmpProgramHeaderImageMediaId,_tmpUserIsNewUser,_tmpUserHasCompletedCurrentSession,_tmpTotalSessionsInProgram);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the query to the pool happen on every exit, including
          // when a column lookup or read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending insert of one module; true asks Room to treat the work as a transaction, and the
  // Callable also opens one itself around the write.
  @Override
  public Object coInsert(final GuidedProgramModuleDb roomModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGuidedProgramModuleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the result that resumes the caller once the transaction has
          // committed.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete of one module by its programContentId, in its own transaction; the count of
  // removed rows is not returned.
  @Override
  public void delete(final GuidedProgramModuleDb db) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGuidedProgramModuleDb.handle(db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking insert-or-replace of one module, committed only if the insert does not throw.
  @Override
  public void insert(final GuidedProgramModuleDb db) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuidedProgramModuleDb.insert(db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending insert of a whole list inside one transaction, so either every module is written
  // or, on an exception, none are; an empty list writes nothing.
  @Override
  public Object coInsert(final List<? extends GuidedProgramModuleDb> roomModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGuidedProgramModuleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes each listed module by programContentId inside one transaction, so a failure part way
  // rolls back the deletions already made in this call.
  @Override
  public void delete(final List<? extends GuidedProgramModuleDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGuidedProgramModuleDb.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking list insert; all rows share one transaction, so they commit together and replace
  // conflicting rows as a group.
  @Override
  public void insert(final List<? extends GuidedProgramModuleDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuidedProgramModuleDb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed because every column maps directly to a String, an integer or an
  // integer-encoded boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
