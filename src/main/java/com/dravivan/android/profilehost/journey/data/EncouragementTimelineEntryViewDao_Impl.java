/*
 * Stores EncouragementTimelineEntryView rows in a Room database and reads them back. Two adapters
 * are built once in the constructor. The insertion adapter binds all nine columns of one object,
 * and the deletion adapter binds only its id. Each write wraps its adapter call in a transaction,
 * either blocking on the caller's thread or through CoroutinesRoom for the variants that take a
 * continuation. Reads return RxJava Maybes that run their query when subscribed and map each
 * cursor row back to an object. One shared TypeIdTypeConverter moves the three media columns
 * between TypeId lists and strings.
 */
package com.dravivan.android.profilehost.journey.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import kotlin.Unit;

import com.dravivan.android.common.database.typeconverters.TypeIdTypeConverter;
import com.dravivan.android.core.common.database.TypeId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


public final class EncouragementTimelineEntryViewDao_Impl implements EncouragementTimelineEntryViewDao {
    /**
     * The database that every adapter and query in this class runs against; both adapters are
     * bound to it at construction.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EncouragementTimelineEntryView> __insertionAdapterOfEncouragementTimelineEntryView;
    /**
     * Shared by the insert binding and both read paths, so the string form written for the three
     * media columns is the same one parsed back when reading.
     */
    private final TypeIdTypeConverter __typeIdTypeConverter = new TypeIdTypeConverter();
    private final EntityDeletionOrUpdateAdapter<EncouragementTimelineEntryView> __deletionAdapterOfEncouragementTimelineEntryView;

    public EncouragementTimelineEntryViewDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEncouragementTimelineEntryView = new EntityInsertionAdapter<EncouragementTimelineEntryView>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, SQLite deletes the clashing row on a uniqueness conflict
                // and writes the new one, so inserting the same entry again overwrites it instead
                // of failing. The nine placeholders take 1-based indexes in the order of this
                // column list, and bind below must follow that order.
                return "INSERT OR REPLACE INTO `EncouragementTimelineEntryView` (`id`,`type`,`title`,`description`,`is_shareable`,`highlight_id`,`dot_media`,`image_media`,`expanded_image_media`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final EncouragementTimelineEntryView value) {
                // Each nullable text field binds SQL NULL when absent, so an entry with no title
                // stores NULL in column 3.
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
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                final int _tmp;
                // Stored as an integer, with true as 1 and false as 0; the readers treat any
                // nonzero value as true.
                _tmp = value.isShareable() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getHighlightId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHighlightId());
                }
                final String _tmp_1;
                // The converter turns the TypeId list into one string for a text column, and a
                // null result from it is stored as NULL, the same as the plain strings.
                _tmp_1 = __typeIdTypeConverter.typeIdListToString(value.getDotMedia());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __typeIdTypeConverter.typeIdListToString(value.getImageMedia());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __typeIdTypeConverter.typeIdListToString(value.getExpandedImageMedia());
                if (_tmp_3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_3);
                }
            }
        };
        this.__deletionAdapterOfEncouragementTimelineEntryView = new EntityDeletionOrUpdateAdapter<EncouragementTimelineEntryView>(__db) {
            @Override
            public String createQuery() {
                // Matches rows by id only, so an object whose other fields differ from the stored
                // row still deletes it.
                return "DELETE FROM `EncouragementTimelineEntryView` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final EncouragementTimelineEntryView value) {
                // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entry
                // without an id removes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
    }

    /**
     * Returns an empty list because the TypeIdTypeConverter is created in this class, so no
     * converter has to be supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final EncouragementTimelineEntryView progression) {
        // Room check that rejects this blocking call when it runs inside a coroutine-based
        // transaction, which it would not join.
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful runs only if the insert returned. endTransaction in finally
        // then commits that work, or rolls it back if the insert threw.
        __db.beginTransaction();
        try {
            __insertionAdapterOfEncouragementTimelineEntryView.insert(progression);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object coInsert(final EncouragementTimelineEntryView roomModel,
            Continuation<? super Unit> __continuation) {
        // Suspend-function form: the Object return hands the Kotlin caller either the result or a
        // suspension marker through the continuation. The true flag marks the work as
        // transactional for CoroutinesRoom, and the callable still opens its own transaction
        // around the insert.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEncouragementTimelineEntryView.insert(roomModel);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin no-value result handed back to the suspended
                    // caller.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, __continuation);
    }

    @Override
    public void delete(final EncouragementTimelineEntryView progression) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the count of deleted rows, which is dropped here, so deleting an
            // entry that is not stored raises no error.
            __deletionAdapterOfEncouragementTimelineEntryView.handle(progression);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends EncouragementTimelineEntryView> progressionList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list. If any row fails, endTransaction rolls back
            // the rows already inserted, so the list is written all or nothing. An empty list
            // commits with no rows changed.
            __insertionAdapterOfEncouragementTimelineEntryView.insert(progressionList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object coInsert(final List<? extends EncouragementTimelineEntryView> roomModel,
            Continuation<? super Unit> __continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The same all-or-nothing list insert as the blocking variant, run through
                    // CoroutinesRoom.
                    __insertionAdapterOfEncouragementTimelineEntryView.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, __continuation);
    }

    @Override
    public void delete(
            final List<? extends EncouragementTimelineEntryView> progressionList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple deletes each entry by id inside this one transaction, so a failure
            // partway through rolls back the earlier deletes.
            __deletionAdapterOfEncouragementTimelineEntryView.handleMultiple(progressionList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<List<EncouragementTimelineEntryView>> findAll() {
        // The statement is taken from Room's pool when findAll is called, but the query runs only
        // when the Maybe is subscribed, and each subscription runs it again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EncouragementTimelineEntryView", 0);
        // fromCallable emits the list the callable returns. That list is never null, so this Maybe
        // always emits a value, an empty list when the table has no rows.
        return Maybe.fromCallable(new Callable<List<EncouragementTimelineEntryView>>() {
            @Override
            public List<EncouragementTimelineEntryView> call() throws Exception {
                // Runs on the subscriber's thread, since fromCallable schedules nothing itself.
                // false means the cursor is not copied into memory first, and null means no
                // cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop. If any named
                    // column is missing from the result, getColumnIndexOrThrow throws before any
                    // row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int isShareableIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shareable");
                    final int highlightIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
                    final int dotMediaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "dot_media");
                    final int imageMediaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_media");
                    final int expandedImageMediaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded_image_media");
                    // Sized from the row count so the list does not grow while it is filled.
                    final List<EncouragementTimelineEntryView> _result = new ArrayList<EncouragementTimelineEntryView>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EncouragementTimelineEntryView _item;
                        final String _tmp;
                        // Each text column is checked for NULL first, so a missing value stays
                        // null in the object and does not depend on what getString returns for
                        // NULL.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(typeIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(typeIndex);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(titleIndex)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(titleIndex);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(descriptionIndex)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(descriptionIndex);
                        }
                        final boolean _tmp_4;
                        // Reverses the 1/0 encoding used by insert; a stored 2 would also read as
                        // true.
                        _tmp_4 = _cursor.getInt(isShareableIndex) != 0;
                        final String _tmp_5;
                        if (_cursor.isNull(highlightIdIndex)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(highlightIdIndex);
                        }
                        final List<TypeId> _tmp_6;
                        final String _tmp_7;
                        if (_cursor.isNull(dotMediaIndex)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(dotMediaIndex);
                        }
                        // The converter is called even when the column is NULL, so what a NULL
                        // media column becomes is decided by stringToRolesList.
                        _tmp_6 = __typeIdTypeConverter.stringToRolesList(_tmp_7);
                        final List<TypeId> _tmp_8;
                        final String _tmp_9;
                        if (_cursor.isNull(imageMediaIndex)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(imageMediaIndex);
                        }
                        _tmp_8 = __typeIdTypeConverter.stringToRolesList(_tmp_9);
                        final List<TypeId> _tmp_10;
                        final String _tmp_11;
                        if (_cursor.isNull(expandedImageMediaIndex)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(expandedImageMediaIndex);
                        }
                        _tmp_10 = __typeIdTypeConverter.stringToRolesList(_tmp_11);
                        // The constructor arguments must follow the column reads above: id, type,
                        // title, description, the shareable flag, highlight id, then dot, image
                        // and expanded image media.
                        _item = new EncouragementTimelineEntryView(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_10);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor whether the mapping succeeds or throws.
                    _cursor.close();
                }
            }

            // Hands the query statement back once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<EncouragementTimelineEntryView> findById(final String id) {
        // One placeholder, and the id is bound now at call time, so every later subscription to
        // this Maybe queries the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EncouragementTimelineEntryView WHERE id = ?", 1);
        // A null id binds NULL, and because `id = NULL` matches nothing in SQL, findById(null)
        // always completes empty.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // If the callable returns null, fromCallable completes without a value, and that is how a
        // missing id reaches subscribers.
        return Maybe.fromCallable(new Callable<EncouragementTimelineEntryView>() {
            @Override
            public EncouragementTimelineEntryView call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final EncouragementTimelineEntryView _result;
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int isShareableIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shareable");
                    final int highlightIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
                    final int dotMediaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "dot_media");
                    final int imageMediaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_media");
                    final int expandedImageMediaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded_image_media");
                    // Only the first matching row is read. For findById("a") with no such row,
                    // moveToFirst returns false, _result stays null and the Maybe completes empty.
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(typeIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(typeIndex);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(titleIndex)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(titleIndex);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(descriptionIndex)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(descriptionIndex);
                        }
                        final boolean _tmp_4;
                        _tmp_4 = _cursor.getInt(isShareableIndex) != 0;
                        final String _tmp_5;
                        if (_cursor.isNull(highlightIdIndex)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(highlightIdIndex);
                        }
                        final List<TypeId> _tmp_6;
                        final String _tmp_7;
                        if (_cursor.isNull(dotMediaIndex)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(dotMediaIndex);
                        }
                        _tmp_6 = __typeIdTypeConverter.stringToRolesList(_tmp_7);
                        final List<TypeId> _tmp_8;
                        final String _tmp_9;
                        if (_cursor.isNull(imageMediaIndex)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(imageMediaIndex);
                        }
                        _tmp_8 = __typeIdTypeConverter.stringToRolesList(_tmp_9);
                        final List<TypeId> _tmp_10;
                        final String _tmp_11;
                        if (_cursor.isNull(expandedImageMediaIndex)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(expandedImageMediaIndex);
                        }
                        _tmp_10 = __typeIdTypeConverter.stringToRolesList(_tmp_11);
                        // Same argument order as the row mapping in findAll.
                        _result = new EncouragementTimelineEntryView(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_10);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Hands the query statement back once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
