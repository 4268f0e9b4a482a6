/*
 * Implements ExperimenterDao with Room against experimenter_table. Writes go through one insertion
 * adapter that maps a Data and its nested Result onto four columns, and every read maps rows back
 * the same way. A null Result stands for a row whose three Result columns are all null. Each write
 * runs inside a transaction on __db, and each read acquires a pooled query object and releases it
 * with its cursor in a finally block. The delete uses a shared prepared statement that is created
 * once in the constructor and reused on every call.
 */
package com.dravivan.android.configurator.experimenter.database;

import android.database.Cursor;

import com.dravivan.android.configurator.experimenter.models.Data;
import com.dravivan.android.configurator.experimenter.models.Result;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExperimenterDao_Impl implements ExperimenterDao {
    public final RoomDatabase __db;

    /**
     * Both insert overloads share this adapter, so single and list inserts write rows with the
     * same SQL and the same binding.
     */
    public final EntityInsertionAdapter<Data> __insertionAdapterOfData;

    public final SharedSQLiteStatement __preparedStmtOfDeleteExperimenterTable;

    /**
     * Builds the insertion adapter and the delete statement once, so every later call on this DAO
     * reuses them.
     */
    public ExperimenterDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfData = new EntityInsertionAdapter<Data>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose experimentName already exists overwrite that
                // row, because experimentName is the primary key; saving a second Data for the
                // same experiment keeps only the newer variation.
                return "INSERT OR REPLACE INTO `experimenter_table`(`experimentName`,`variationName`,`isBucketed`,`isAcknowledged`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Data value) {
                if (value.getExperimentName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getExperimentName());
                }
                // A null Result binds NULL to all three Result columns, and the readers below turn
                // such a row back into a null Result.
                final Result _result = value.getResult();
                if (_result != null) {
                    if (_result.getVariationName() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, _result.getVariationName());
                    }
                    final int _tmp;
                    // Booleans are stored as 1 or 0 because SQLite has no boolean type.
                    _tmp = _result.isBucketed() ? 1 : 0;
                    stmt.bindLong(3, _tmp);
                    final int _tmp_1;
                    _tmp_1 = _result.isAcknowledged() ? 1 : 0;
                    stmt.bindLong(4, _tmp_1);
                } else {
                    stmt.bindNull(2);
                    stmt.bindNull(3);
                    stmt.bindNull(4);
                }
            }
        };
        this.__preparedStmtOfDeleteExperimenterTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM experimenter_table";
                return _query;
            }
        };
    }

    @Override
    public void insertBucketResponse(Data data) {
        // Room checks that the call is not made from inside a suspending transaction before a
        // blocking one starts here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfData.insert(data);
            // Marking success before endTransaction is what commits the write; if insert throws,
            // this line is skipped and endTransaction rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertBucketResponse(List<Data> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction, so either every row is written or none is;
            // rows that repeat an experimentName overwrite each other in list order, and the last
            // one wins.
            __insertionAdapterOfData.insert(dataList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteExperimenterTable() {
        __db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction and returned in finally after it ends,
        // so it goes back to the shared statement even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExperimenterTable.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; the table and its schema stay in place.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteExperimenterTable.release(_stmt);
        }
    }

    @Override
    public List<Data> getAllResults() {
        final String _sql = "SELECT * FROM experimenter_table";
        // Takes zero bind arguments because the query has no placeholders; the object comes from a
        // pool, and the finally block releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; if a column is
            // missing, the lookup throws rather than reading the wrong column.
            final int _cursorIndexOfExperimentName = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentName");
            final int _cursorIndexOfVariationName = CursorUtil.getColumnIndexOrThrow(_cursor, "variationName");
            final int _cursorIndexOfIsBucketed = CursorUtil.getColumnIndexOrThrow(_cursor, "isBucketed");
            final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
            // The list is sized to the row count, and an empty table yields an empty list, not
            // null.
            final List<Data> _result = new ArrayList<Data>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Data _item;
                final String _tmpExperimentName;
                _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName);
                Result _tmpResult;
                // A Result is built unless all three Result columns are null; a row ('exp', null,
                // null, null) gives Data('exp', null), while ('exp', 'Original', 1, 0) gives
                // variation Original, bucketed true and acknowledged false.
                if (! (_cursor.isNull(_cursorIndexOfVariationName) && _cursor.isNull(_cursorIndexOfIsBucketed) && _cursor.isNull(_cursorIndexOfIsAcknowledged))) {
                    _tmpResult = new Result();
                    _tmpResult.setVariationName(_cursor.getString(_cursorIndexOfVariationName));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsBucketed);
                    // Any nonzero stored value reads as true, not only 1.
                    _tmpResult.setIsBucketed(_tmp != 0);
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsAcknowledged);
                    _tmpResult.setAcknowledged(_tmp_1 != 0);
                } else {
                    _tmpResult = null;
                }
                _item = new Data(_tmpExperimentName,_tmpResult);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the row for this experiment, or null when there is none; at most one row can match
     * because experimentName is the primary key.
     */
    @Override
    public Data getResult(String experimentName) {
        final String _sql = "SELECT * FROM experimenter_table WHERE experimentName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name binds SQL NULL, and NULL = NULL is not true in SQL, so this lookup then
        // finds no row and returns null.
        if (experimentName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, experimentName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfExperimentName = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentName");
            final int _cursorIndexOfVariationName = CursorUtil.getColumnIndexOrThrow(_cursor, "variationName");
            final int _cursorIndexOfIsBucketed = CursorUtil.getColumnIndexOrThrow(_cursor, "isBucketed");
            final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
            final Data _result;
            // moveToFirst is false on an empty result, and that is the only path that sets the
            // result to null.
            if(_cursor.moveToFirst()) {
                final String _tmpExperimentName;
                _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName);
                final Result _tmpResult;
                if (! (_cursor.isNull(_cursorIndexOfVariationName) && _cursor.isNull(_cursorIndexOfIsBucketed) && _cursor.isNull(_cursorIndexOfIsAcknowledged))) {
                    _tmpResult = new Result();
                    _tmpResult.setVariationName(_cursor.getString(_cursorIndexOfVariationName));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsBucketed);
                    _tmpResult.setIsBucketed(_tmp != 0);
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsAcknowledged);
                    _tmpResult.setAcknowledged(_tmp_1 != 0);
                } else {
                    _tmpResult = null;
                }
                _result = new Data(_tmpExperimentName,_tmpResult);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose variationName matches, or null. Several experiments can share a
     * variation name and the query has no ORDER BY, so SQLite decides which of them comes back.
     */
    @Override
    public Data getExperiment(String variationName) {
        final String _sql = "SELECT * FROM experimenter_table WHERE variationName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // As in getResult, a null argument binds NULL, which matches no row.
        if (variationName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, variationName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfExperimentName = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentName");
            final int _cursorIndexOfVariationName = CursorUtil.getColumnIndexOrThrow(_cursor, "variationName");
            final int _cursorIndexOfIsBucketed = CursorUtil.getColumnIndexOrThrow(_cursor, "isBucketed");
            final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
            final Data _result;
            if(_cursor.moveToFirst()) {
                final String _tmpExperimentName;
                _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName);
                final Result _tmpResult;
                if (! (_cursor.isNull(_cursorIndexOfVariationName) && _cursor.isNull(_cursorIndexOfIsBucketed) && _cursor.isNull(_cursorIndexOfIsAcknowledged))) {
                    _tmpResult = new Result();
                    _tmpResult.setVariationName(_cursor.getString(_cursorIndexOfVariationName));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsBucketed);
                    _tmpResult.setIsBucketed(_tmp != 0);
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsAcknowledged);
                    _tmpResult.setAcknowledged(_tmp_1 != 0);
                } else {
                    _tmpResult = null;
                }
                _result = new Data(_tmpExperimentName,_tmpResult);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
