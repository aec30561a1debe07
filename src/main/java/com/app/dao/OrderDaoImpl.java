/*
 * Implements OrderDao over a RoomDatabase: it inserts one order through a prepared insert
 * statement, reads every order row into OrderEntity objects, and deletes all rows. The constructor
 * builds the insert adapter and the delete statement once from the same database. Both writes
 * borrow a compiled statement with acquire() and return it with release(). Each write runs inside
 * a transaction that is marked successful only after its statement executes, so a write that
 * throws is rolled back when endTransaction() runs. The read uses no transaction and maps columns
 * by name rather than by position.
 */
package com.app.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.fg.zjz.entity.OrderEntity;

import java.util.ArrayList;
import java.util.List;

public final class OrderDaoImpl implements OrderDao {
    /**
     * The database that every operation asserts against, opens transactions on and queries; the
     * same instance is handed to both statement holders.
     */
    public final RoomDatabase __db;

    public final OrderInsertAdapter __insertionAdapterOfOrderEntity;

    public final DeleteAllOrdersStatement __preparedStmtOfDeleteAll;

    public OrderDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrderEntity = new OrderInsertAdapter(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllOrdersStatement(__db);
    }

    @Override
    public final long insertOrder(OrderEntity order) {
        // The insert and the setTransactionSuccessful() call sit between beginTransaction() and
        // endTransaction(); endTransaction() is in finally so it runs even if binding or executing
        // throws.
        this.__db.assertNotSuspendingTransaction();
        // Room's check throws when called on the main thread unless the database was built to
        // allow main-thread queries, so callers must run insertOrder off it.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            final SupportSQLiteStatement _stmt = this.__insertionAdapterOfOrderEntity.acquire();
            final long _result;
            try {
                this.__insertionAdapterOfOrderEntity.bind(_stmt, order);
                // executeInsert returns the row id SQLite gave the new row, and that value becomes
                // insertOrder's result.
                _result = _stmt.executeInsert();
            } finally {
                // The statement goes back to the adapter through release() whether or not execution
                // succeeded.
                this.__insertionAdapterOfOrderEntity.release(_stmt);
            }
            // Reached only if executeInsert returned; if it threw, this is skipped and
            // endTransaction() rolls the insert back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final List<OrderEntity> getAllOrders() {
        final String _sql = "select * from OrderEntity";
        // Takes a query holder with zero bind arguments, since the SQL has no placeholders;
        // release() in the finally below hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Column indices are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if a column is absent, so the result set must contain all six columns.
            final int _cursorIndexOfPichTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pichTitle");
            final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
            final int _cursorIndexOfPhotoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoFilePath");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to the row count up front; an empty table yields an empty list, not null.
            final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OrderEntity _item;
                final String _tmpPichTitle;
                if (_cursor.isNull(_cursorIndexOfPichTitle)) {
                    _tmpPichTitle = null;
                } else {
                    _tmpPichTitle = _cursor.getString(_cursorIndexOfPichTitle);
                }
                final int _tmpMoney;
                // money is read with no isNull check, unlike the four string columns around it.
                _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                final String _tmpPayTime;
                if (_cursor.isNull(_cursorIndexOfPayTime)) {
                    _tmpPayTime = null;
                } else {
                    _tmpPayTime = _cursor.getString(_cursorIndexOfPayTime);
                }
                final String _tmpPhotoFilePath;
                if (_cursor.isNull(_cursorIndexOfPhotoFilePath)) {
                    _tmpPhotoFilePath = null;
                } else {
                    _tmpPhotoFilePath = _cursor.getString(_cursorIndexOfPhotoFilePath);
                }
                // The constructor takes the five data columns; id is not among them and is set on
                // the next line from the id column.
                _item = new OrderEntity(_tmpPichTitle,_tmpMoney,_tmpOrderId,_tmpPayTime,_tmpPhotoFilePath);
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and release() is called even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Unlike insertOrder, the statement is taken before assertNotMainThread() and
        // beginTransaction(), and release() hands it back only after endTransaction() in finally.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        // Unlike getAllOrders, deleteAll asserts it is off the main thread and runs inside a
        // transaction.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is discarded, so callers
            // cannot tell how many orders were removed.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
