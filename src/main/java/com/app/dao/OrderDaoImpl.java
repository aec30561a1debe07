package com.app.dao;

import a1.l;
import a1.n_2;

import android.database.Cursor;

import com.fg.zjz.entity.OrderEntity;

import d1.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class OrderDaoImpl implements OrderDao {
    public final l __db;

    public final OrderInsertAdapter __insertionAdapterOfOrderEntity;

    public final OrderDeleteAdapter __preparedStmtOfDeleteAll;

    public OrderDaoImpl(l __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrderEntity = new OrderInsertAdapter(__db);
        this.__preparedStmtOfDeleteAll = new OrderDeleteAdapter(__db);
    }

    @Override
    public final long insertOrder(OrderEntity order) {
        // The insert and the y0().k0() call sit between i() and j(); j() is in finally so it runs
        // even if binding or executing throws.
        this.__db.b();
        this.__db.a();
        this.__db.i();
        try {
            final e_2 _stmt = this.__insertionAdapterOfOrderEntity.a();
            final long _result;
            try {
                this.__insertionAdapterOfOrderEntity.e(_stmt, order);
                _result = _stmt.A0();
            } finally {
                // The statement goes back to the adapter through d() whether or not execution
                // succeeded.
                this.__insertionAdapterOfOrderEntity.d(_stmt);
            }
            this.__db.c.y0().k0();
            return _result;
        } finally {
            this.__db.j();
        }
    }

    @Override
    public final List<OrderEntity> getAllOrders() {
        final String _sql = "select * from OrderEntity";
        // Reuse a pooled query object when one is available
        final TreeMap<Integer, n_2> _pool = n_2.p;
        n_2 _pooled = null;
        synchronized (_pool) {
            // ceilingEntry(0) takes the lowest non-negative key, and removing it inside the lock
            // keeps two callers from taking the same pooled object.
            final Map.Entry<Integer, n_2> _entry = _pool.ceilingEntry(0);
            if (_entry != null) {
                _pool.remove(_entry.getKey());
                _pooled = _entry.getValue();
                _pooled.h = _sql;
                _pooled.o = 0;
            }
        }
        final n_2 _statement;
        if (_pooled != null) {
            _statement = _pooled;
        } else {
            _statement = new n_2();
            // Set h and o exactly as the pooled branch does, so both paths run the same query.
            _statement.h = _sql;
            _statement.o = 0;
        }
        this.__db.b();
        final Cursor _cursor = this.__db.l(_statement);
        try {
            // Columns are looked up by name once, before the loop, so the table's column order
            // does not matter here.
            final int _cursorIndexOfPichTitle = c1.b_2.a(_cursor, "pichTitle");
            final int _cursorIndexOfMoney = c1.b_2.a(_cursor, "money");
            final int _cursorIndexOfOrderId = c1.b_2.a(_cursor, "orderId");
            final int _cursorIndexOfPayTime = c1.b_2.a(_cursor, "payTime");
            final int _cursorIndexOfPhotoFilePath = c1.b_2.a(_cursor, "photoFilePath");
            final int _cursorIndexOfId = c1.b_2.a(_cursor, "id");
            final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OrderEntity _item;
                final String _tmpPichTitle;
                // Text columns may be NULL and map to null fields, while money is read with getInt
                // and has no null check.
                if (_cursor.isNull(_cursorIndexOfPichTitle)) {
                    _tmpPichTitle = null;
                } else {
                    _tmpPichTitle = _cursor.getString(_cursorIndexOfPichTitle);
                }
                final int _tmpMoney;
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
                _item = new OrderEntity(_tmpPichTitle,_tmpMoney,_tmpOrderId,_tmpPayTime,_tmpPhotoFilePath);
                // The id is not a constructor argument, so it is set after construction.
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and m() is called even when mapping a row throws.
            _cursor.close();
            _statement.m();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.b();
        // Unlike insertOrder, the statement is taken before a() and i(), and d() hands it back
        // only after j() in finally.
        final e_2 _stmt = this.__preparedStmtOfDeleteAll.a();
        this.__db.a();
        this.__db.i();
        try {
            _stmt.E();
            this.__db.c.y0().k0();
        } finally {
            this.__db.j();
            this.__preparedStmtOfDeleteAll.d(_stmt);
        }
    }
}
