package com.dravivan.android.configurator.experimenter.database;

import android.database.Cursor;
import android.support.v4.media.session.MediaSessionCompatApi24;

import com.dravivan.android.configurator.experimenter.models.Data;
import com.dravivan.android.configurator.experimenter.models.Result;

import java.util.ArrayList;
import java.util.List;

import n.w.d;
import n.w.i;
import n.w.k_2;
import n.w.n_2;
import n.w.q.a;
import n.y.a.f_2;
import n.y.a.g.e;

/**
 * Every method brackets its work with assertNotSuspendingTransaction, and each write runs inside a
 * single transaction.
 */
public final class ExperimenterDao_Impl implements ExperimenterDao {
    public final i __db;

    public final d<Data> __insertionAdapterOfData;

    public final n_2 __preparedStmtOfDeleteExperimenterTable;

    public ExperimenterDao_Impl(i __db) {
        this.__db = __db;
        this.__insertionAdapterOfData = new d<Data>(__db) {
            @Override
            public String createQuery() {
                // experimentName is the primary key, so inserting an existing name replaces that
                // whole row. The placeholder order must match the bind indices 1 to 4 below.
                return "INSERT OR REPLACE INTO `experimenter_table`(`experimentName`,`variationName`,`isBucketed`,`isAcknowledged`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(f_2 stmt, Data value) {
                if (value.getExperimentName() == null) {
                    stmt.b(1);
                } else {
                    stmt.a(1, value.getExperimentName());
                }
                // When there is no Result, none of its getters is called. The read paths turn a
                // row whose three Result columns are all null back into a null Result.
                final Result _result = value.getResult();
                if (_result != null) {
                    if (_result.getVariationName() == null) {
                        stmt.b(2);
                    } else {
                        stmt.a(2, _result.getVariationName());
                    }
                    final int _tmp;
                    // Booleans are stored as 1 or 0, and the readers treat any non-zero value as
                    // true.
                    _tmp = _result.isBucketed() ? 1 : 0;
                    stmt.b(3, _tmp);
                    final int _tmp_1;
                    _tmp_1 = _result.isAcknowledged() ? 1 : 0;
                    stmt.b(4, _tmp_1);
                } else {
                    stmt.b(2);
                    stmt.b(3);
                    stmt.b(4);
                }
            }
        };
        this.__preparedStmtOfDeleteExperimenterTable = new n_2(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM experimenter_table";
                return _query;
            }
        };
    }

    /**
     * If the insert throws, setTransactionSuccessful is skipped, but endTransaction still runs in
     * the finally block.
     */
    @Override
    public void insertBucketResponse(Data data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfData.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All rows in the list share one transaction instead of one transaction per row.
     */
    @Override
    public void insertBucketResponse(List<Data> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfData.insert(dataList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is released in the finally block after endTransaction, so it is handed back
     * even when the delete throws.
     */
    @Override
    public void deleteExperimenterTable() {
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = __preparedStmtOfDeleteExperimenterTable.acquire();
        __db.beginTransaction();
        try {
            ((e) _stmt).b();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteExperimenterTable.release(_stmt);
        }
    }

    @Override
    public List<Data> getAllResults() {
        final String _sql = "SELECT * FROM experimenter_table";
        final k_2 _statement = k_2.a(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = a.a(__db, _statement, false);
        try {
            final int _cursorIndexOfExperimentName = MediaSessionCompatApi24.a(_cursor, "experimentName");
            final int _cursorIndexOfVariationName = MediaSessionCompatApi24.a(_cursor, "variationName");
            final int _cursorIndexOfIsBucketed = MediaSessionCompatApi24.a(_cursor, "isBucketed");
            final int _cursorIndexOfIsAcknowledged = MediaSessionCompatApi24.a(_cursor, "isAcknowledged");
            // The list is sized from the cursor's row count, so an empty table gives an empty
            // list.
            final List<Data> _result = new ArrayList<Data>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Data _item;
                final String _tmpExperimentName;
                _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName);
                Result _tmpResult;
                // A Result is built unless all three columns are null. A row with only
                // variationName null still gets a Result with that name null.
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
                _item = new Data(_tmpExperimentName,_tmpResult);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the statement are both handled on every exit path, including
            // exceptions.
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public Data getResult(String experimentName) {
        // experimentName is the primary key, so at most one row can match.
        final String _sql = "SELECT * FROM experimenter_table WHERE experimentName = ?";
        final k_2 _statement = k_2.a(_sql, 1);
        if (experimentName == null) {
            _statement.b(1);
        } else {
            _statement.a(1, experimentName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = a.a(__db, _statement, false);
        try {
            final int _cursorIndexOfExperimentName = MediaSessionCompatApi24.a(_cursor, "experimentName");
            final int _cursorIndexOfVariationName = MediaSessionCompatApi24.a(_cursor, "variationName");
            final int _cursorIndexOfIsBucketed = MediaSessionCompatApi24.a(_cursor, "isBucketed");
            final int _cursorIndexOfIsAcknowledged = MediaSessionCompatApi24.a(_cursor, "isAcknowledged");
            final Data _result;
            // Returns null when no row matches.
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
            _statement.b();
        }
    }

    @Override
    public Data getExperiment(String variationName) {
        // variationName is neither unique nor ordered, so which row comes first among several
        // matches is not fixed.
        final String _sql = "SELECT * FROM experimenter_table WHERE variationName = ?";
        final k_2 _statement = k_2.a(_sql, 1);
        if (variationName == null) {
            _statement.b(1);
        } else {
            _statement.a(1, variationName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = a.a(__db, _statement, false);
        try {
            final int _cursorIndexOfExperimentName = MediaSessionCompatApi24.a(_cursor, "experimentName");
            final int _cursorIndexOfVariationName = MediaSessionCompatApi24.a(_cursor, "variationName");
            final int _cursorIndexOfIsBucketed = MediaSessionCompatApi24.a(_cursor, "isBucketed");
            final int _cursorIndexOfIsAcknowledged = MediaSessionCompatApi24.a(_cursor, "isAcknowledged");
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
            _statement.b();
        }
    }
}
