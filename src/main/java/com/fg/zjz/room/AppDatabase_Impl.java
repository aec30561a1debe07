package com.fg.zjz.room;

import a1.c_2;
import a1.j_2;
import a1.m_2;

import android.content.Context;
import android.database.Cursor;

import c1.d_2;

import com.app.dao.OrderDao;
import com.app.dao.OrderDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database with a single table, OrderEntity. Its on-disk schema is checked against the expected
 * one each time it is opened.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile OrderDaoImpl _orderDao;

    @Override
    public final d1.b_2 d(c_2 config) {
        // The callback reports the database as invalid when the stored OrderEntity schema differs
        // from the expected one.
        final m_2 _openCallback = new m_2(config, new m_2.a_2() {
            // 校验数据库中 OrderEntity 表的结构是否与实体定义一致
            @Override
            public final m_2.b_2 a(d1.a_2 db) {
                // Expected schema: six NOT NULL columns, with id as the only primary key column at
                // position 1, and no foreign keys or indices. If the entity changes, these entries
                // must change with it, or every open fails the check.
                final HashMap<String, d_2.a_2> _columnsOrderEntity = new HashMap<String, d_2.a_2>(6);
                _columnsOrderEntity.put("pichTitle", new d_2.a_2("pichTitle", "TEXT", true, 0, null, 1));
                _columnsOrderEntity.put("money", new d_2.a_2("money", "INTEGER", true, 0, null, 1));
                _columnsOrderEntity.put("orderId", new d_2.a_2("orderId", "TEXT", true, 0, null, 1));
                _columnsOrderEntity.put("payTime", new d_2.a_2("payTime", "TEXT", true, 0, null, 1));
                _columnsOrderEntity.put("photoFilePath", new d_2.a_2("photoFilePath", "TEXT", true, 0, null, 1));
                _columnsOrderEntity.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<d_2.b_2> _foreignKeysOrderEntity = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesOrderEntity = new HashSet<d_2.d_3>(0);
                final d_2 _infoOrderEntity = new d_2(_columnsOrderEntity, _foreignKeysOrderEntity, _indicesOrderEntity);
                final e1.a_2 _db = (e1.a_2) db;

                // 读取现有表的列
                final Cursor _columnCursor = _db.B0("PRAGMA table_info(`OrderEntity`)");
                final HashMap<String, d_2.a_2> _existingColumns = new HashMap<String, d_2.a_2>();
                try {
                    if (_columnCursor.getColumnCount() > 0) {
                        final int _nameIndex = _columnCursor.getColumnIndex("name");
                        final int _typeIndex = _columnCursor.getColumnIndex("type");
                        final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
                        final int _pkIndex = _columnCursor.getColumnIndex("pk");
                        final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
                        while (_columnCursor.moveToNext()) {
                            final String _name = _columnCursor.getString(_nameIndex);
                            final String _type = _columnCursor.getString(_typeIndex);
                            final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
                            // pk is 0 for columns outside the key; otherwise it is the 1-based
                            // position within the primary key, and id expects 1.
                            final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
                            final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
                            _existingColumns.put(_name, new d_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                        }
                    }
                } finally {
                    _columnCursor.close();
                }

                // 读取现有表的外键
                final HashSet<d_2.b_2> _existingForeignKeys = new HashSet<d_2.b_2>();
                final Cursor _foreignKeyCursor = _db.B0("PRAGMA foreign_key_list(`OrderEntity`)");
                try {
                    final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
                    final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
                    final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
                    final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
                    final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
                    final List<d_2.c_2> _orderedKeys = d_2.a(_foreignKeyCursor);
                    final int _count = _foreignKeyCursor.getCount();
                    for (int _position = 0; _position < _count; _position++) {
                        _foreignKeyCursor.moveToPosition(_position);
                        // A composite foreign key spans several rows that share one id. Only the
                        // seq 0 row creates an entry, and its columns are collected from the
                        // ordered key list for that id.
                        if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
                            final int _id = _foreignKeyCursor.getInt(_idIndex);
                            final ArrayList<String> _fromColumns = new ArrayList<String>();
                            final ArrayList<String> _toColumns = new ArrayList<String>();
                            for (d_2.c_2 _key : _orderedKeys) {
                                if (_key.h == _id) {
                                    _fromColumns.add(_key.j);
                                    _toColumns.add(_key.k);
                                }
                            }
                            _existingForeignKeys.add(new d_2.b_2(_foreignKeyCursor.getString(_tableIndex),
                                    _foreignKeyCursor.getString(_onDeleteIndex),
                                    _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
                        }
                    }
                } finally {
                    _foreignKeyCursor.close();
                }

                // 读取现有表的索引，无法读取时为 null
                final Cursor _indexCursor = _db.B0("PRAGMA index_list(`OrderEntity`)");
                HashSet<d_2.d_3> _existingIndices;
                try {
                    final int _nameIndex = _indexCursor.getColumnIndex("name");
                    final int _originIndex = _indexCursor.getColumnIndex("origin");
                    final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
                    if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
                        _existingIndices = null;
                    } else {
                        _existingIndices = new HashSet<d_2.d_3>();
                        while (_indexCursor.moveToNext()) {
                            // Only indices from CREATE INDEX (origin 'c') are compared. Those
                            // created for UNIQUE or PRIMARY KEY constraints are skipped.
                            if (!"c".equals(_indexCursor.getString(_originIndex))) {
                                continue;
                            }
                            final d_2.d_3 _index = d_2.b(_db, _indexCursor.getString(_nameIndex),
                                    _indexCursor.getInt(_uniqueIndex) == 1);
                            // If any one index cannot be described, the whole index set becomes
                            // null rather than just leaving that index out.
                            if (_index == null) {
                                _existingIndices = null;
                                break;
                            }
                            _existingIndices.add(_index);
                        }
                    }
                } finally {
                    _indexCursor.close();
                }

                final d_2 _existingOrderEntity = new d_2(_existingColumns, _existingForeignKeys, _existingIndices);
                // On a mismatch, both schemas go into the message. For example, a missing money
                // column appears under Expected but not under Found.
                if (!_infoOrderEntity.equals(_existingOrderEntity)) {
                    return new m_2.b_2(false, "OrderEntity(com.fg.zjz.entity.OrderEntity).\n"
                            + " Expected:\n" + _infoOrderEntity + "\n"
                            + " Found:\n" + _existingOrderEntity);
                }
                return new m_2.b_2(true, null);
            }
        });
        final Context _context = config.b;
        final String _name = config.c;
        // Only the context is checked; the name is passed to the helper as is.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new e1.b_2(_context, _name, _openCallback, false);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // OrderDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(OrderDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final j_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only OrderEntity is tracked; no shadow tables or views are registered.
        return new j_2(this, _shadowTablesMap, _viewTables, "OrderEntity");
    }

    @Override
    public final List e() {
        return Arrays.asList(new b1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends b1.a_2>> f() {
        final HashSet<Class<? extends b1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends b1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final OrderDao getDao() {
        // Double-checked lazy creation. Because the field is volatile, the unlocked first read
        // sees a fully built DAO. The second check under the lock keeps two threads from each
        // creating an instance.
        if (_orderDao != null) {
            return _orderDao;
        } else {
            synchronized(this) {
                if(_orderDao == null) {
                    _orderDao = new OrderDaoImpl(this);
                }
                return _orderDao;
            }
        }
    }
}
