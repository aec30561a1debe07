package com.fg.zjz.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;
import android.database.Cursor;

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
import java.util.TreeMap;

/**
 * Database with a single table, OrderEntity. On each open Room compares the identity hash stored in
 * room_master_table; the on-disk schema itself is checked against the expected one when that table
 * is missing, after a migration, or when a non-empty file is opened as new.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table by createAllTables and handed to RoomOpenHelper, so it has to
     * change together with the CREATE TABLE and the expected column map below.
     */
    private static final String IDENTITY_HASH = "313dae70ef04839966a2e0519bb6027e";

    /**
     * volatile so that the unlocked first read in getDao sees a fully built instance published by
     * another thread.
     */
    public volatile OrderDaoImpl _orderDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The callback reports the database as invalid when the stored OrderEntity schema differs
        // from the expected one. The hashes are those Room's compiler gives this schema: the identity
        // hash, stored in room_master_table, and the legacy hash (md5 of the CREATE TABLE).
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The columns, types and NOT NULL flags here must match the expected map in
                // onValidateSchema, or a freshly created table would fail its own check; id is the
                // only key column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `OrderEntity` (`pichTitle` TEXT NOT NULL, `money` INTEGER NOT NULL, `orderId` TEXT NOT NULL, `payTime` TEXT NOT NULL, `photoFilePath` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is the fixed key for the hash; INSERT OR REPLACE keeps exactly one row
                // even when the tables are created again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only OrderEntity is dropped; room_master_table stays, and its row is replaced
                // when createAllTables runs again.
                db.execSQL("DROP TABLE IF EXISTS `OrderEntity`");
                // Read once into a local; it is null when no callbacks were registered, so the
                // loop is skipped.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Set first so that the invalidation tracker and the user callbacks that follow
                // can work through this RoomDatabase.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room drops its FTS sync triggers before a migration runs; this schema declares
                // no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing to rebuild afterwards, since the schema has no FTS tables or views.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // 校验数据库中 OrderEntity 表的结构是否与实体定义一致
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Arguments are name, type, notNull, primary-key position, default value and
                // origin; position 0 means the column is not part of the key, id is at position 1,
                // and origin 1 marks a column taken from the entity.
                final HashMap<String, TableInfo.Column> _columnsOrderEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsOrderEntity.put("pichTitle", new TableInfo.Column("pichTitle", "TEXT", true, 0, null, 1));
                _columnsOrderEntity.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, 1));
                _columnsOrderEntity.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
                _columnsOrderEntity.put("payTime", new TableInfo.Column("payTime", "TEXT", true, 0, null, 1));
                _columnsOrderEntity.put("photoFilePath", new TableInfo.Column("photoFilePath", "TEXT", true, 0, null, 1));
                _columnsOrderEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // No foreign keys or indices are expected, so any found on disk make the
                // comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOrderEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOrderEntity = new TableInfo("OrderEntity", _columnsOrderEntity, _foreignKeysOrderEntity, _indicesOrderEntity);
                final SupportSQLiteDatabase _db = db;

                // 读取现有表的列
                final Cursor _columnCursor = _db.query("PRAGMA table_info(`OrderEntity`)");
                final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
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
                            // SQLite reports notnull as 0 or 1 and pk as the 1-based position in
                            // the key, 0 for other columns.
                            final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
                            final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
                            final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
                            // Origin 2 marks the column as read from the database, as opposed to 1
                            // for the expected columns.
                            _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                        }
                    }
                } finally {
                    _columnCursor.close();
                }

                // 读取现有表的外键
                final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
                final Cursor _foreignKeyCursor = _db.query("PRAGMA foreign_key_list(`OrderEntity`)");
                try {
                    final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
                    final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
                    final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
                    final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
                    final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
                    // This helper moves the cursor through all rows, so the loop below positions
                    // it by index with moveToPosition instead of moveToNext.
                    final List<TableInfo.ForeignKeyWithSequence> _orderedKeys = readForeignKeyFieldMappings(_foreignKeyCursor);
                    final int _count = _foreignKeyCursor.getCount();
                    for (int _position = 0; _position < _count; _position++) {
                        _foreignKeyCursor.moveToPosition(_position);
                        // A composite key has one row per column with seq 0, 1 and so on; only the
                        // seq 0 row makes a key. Example: id 0 with rows (seq 0, a to x) and (seq
                        // 1, b to y) yields one key from [a, b] to [x, y].
                        if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
                            final int _id = _foreignKeyCursor.getInt(_idIndex);
                            final ArrayList<String> _fromColumns = new ArrayList<String>();
                            final ArrayList<String> _toColumns = new ArrayList<String>();
                            for (TableInfo.ForeignKeyWithSequence _key : _orderedKeys) {
                                if (_key.getId() == _id) {
                                    _fromColumns.add(_key.getFrom());
                                    _toColumns.add(_key.getTo());
                                }
                            }
                            _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex),
                                    _foreignKeyCursor.getString(_onDeleteIndex),
                                    _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
                        }
                    }
                } finally {
                    _foreignKeyCursor.close();
                }

                // 读取现有表的索引，无法读取时为 null
                final Cursor _indexCursor = _db.query("PRAGMA index_list(`OrderEntity`)");
                HashSet<TableInfo.Index> _existingIndices;
                try {
                    final int _nameIndex = _indexCursor.getColumnIndex("name");
                    final int _originIndex = _indexCursor.getColumnIndex("origin");
                    final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
                    if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
                        _existingIndices = null;
                    } else {
                        _existingIndices = new HashSet<TableInfo.Index>();
                        while (_indexCursor.moveToNext()) {
                            // SQLite marks indices made by CREATE INDEX with origin "c"; those
                            // made for UNIQUE or PRIMARY KEY constraints are skipped.
                            if (!"c".equals(_indexCursor.getString(_originIndex))) {
                                continue;
                            }
                            final TableInfo.Index _index = readIndex(_db, _indexCursor.getString(_nameIndex),
                                    _indexCursor.getInt(_uniqueIndex) == 1);
                            if (_index == null) {
                                // One unreadable index makes the whole set null rather than
                                // leaving a partial set.
                                _existingIndices = null;
                                break;
                            }
                            _existingIndices.add(_index);
                        }
                    }
                } finally {
                    _indexCursor.close();
                }

                final TableInfo _existingOrderEntity = new TableInfo("OrderEntity", _existingColumns, _existingForeignKeys, _existingIndices);
                // On a mismatch the message shows both the expected and the found TableInfo, so
                // the difference can be traced.
                if (!_infoOrderEntity.equals(_existingOrderEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "OrderEntity(com.fg.zjz.entity.OrderEntity).\n"
                            + " Expected:\n" + _infoOrderEntity + "\n"
                            + " Found:\n" + _existingOrderEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, "8314088d2e1cdb6bd191c9d409eec22f");
        final Context _context = config.context;
        final String _name = config.name;
        // Only the context is checked; the name is passed to the configured helper factory as is.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper comes from the factory in the configuration, with the database name and the
        // open callback above.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context)
                .name(_name).callback(_openCallback).build());
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // OrderDao is listed with no required type converters.
        _typeConvertersMap.put(OrderDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so the tracker observes only OrderEntity.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OrderEntity");
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // If this fails, setTransactionSuccessful is never reached and endTransaction rolls
            // the delete back.
            _db.execSQL("DELETE FROM `OrderEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs, then VACUUM only when no
            // outer transaction is open, since SQLite does not allow VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so an empty set is returned.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final OrderDao getDao() {
        // Double-checked locking: the fast path skips the lock, and the second check inside it
        // ensures that two racing threads still create a single OrderDaoImpl.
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

    // Room's readers for these PRAGMA results are private (androidx.room.util.TableInfoKt), so the
    // schema check above uses these copies of readForeignKeyFieldMappings and readIndex.
    private static List<TableInfo.ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor cursor) {
        final int _idIndex = cursor.getColumnIndex("id");
        final int _seqIndex = cursor.getColumnIndex("seq");
        final int _fromIndex = cursor.getColumnIndex("from");
        final int _toIndex = cursor.getColumnIndex("to");
        final List<TableInfo.ForeignKeyWithSequence> _result = new ArrayList<TableInfo.ForeignKeyWithSequence>();
        while (cursor.moveToNext()) {
            _result.add(new TableInfo.ForeignKeyWithSequence(cursor.getInt(_idIndex),
                    cursor.getInt(_seqIndex), cursor.getString(_fromIndex), cursor.getString(_toIndex)));
        }
        // Sorted by the natural order of ForeignKeyWithSequence before the caller groups the pairs
        // by id.
        Collections.sort(_result);
        return _result;
    }

    // Returns null when PRAGMA index_xinfo lacks a needed column.
    private static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        final Cursor _cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            final int _seqnoIndex = _cursor.getColumnIndex("seqno");
            final int _cidIndex = _cursor.getColumnIndex("cid");
            final int _nameIndex = _cursor.getColumnIndex("name");
            final int _descIndex = _cursor.getColumnIndex("desc");
            // If a needed column is missing, null is returned, and the caller then treats every
            // existing index as unreadable.
            if (_seqnoIndex == -1 || _cidIndex == -1 || _nameIndex == -1 || _descIndex == -1) {
                return null;
            }
            // Keyed by seqno so columns and sort orders come out in index order; rows with seqno 1
            // "b" and 0 "a" give ["a", "b"].
            final TreeMap<Integer, String> _columns = new TreeMap<Integer, String>();
            final TreeMap<Integer, String> _orders = new TreeMap<Integer, String>();
            while (_cursor.moveToNext()) {
                // cid -1 is the rowid, which is not a column of the index.
                if (_cursor.getInt(_cidIndex) < 0) {
                    continue;
                }
                final int _seq = _cursor.getInt(_seqnoIndex);
                _columns.put(_seq, _cursor.getString(_nameIndex));
                // A desc value above 0 means descending, otherwise ascending.
                _orders.put(_seq, _cursor.getInt(_descIndex) > 0 ? "DESC" : "ASC");
            }
            // Both lists take the map values in ascending seqno, so each name lines up with its
            // order.
            return new TableInfo.Index(name, unique, new ArrayList<String>(_columns.values()),
                    new ArrayList<String>(_orders.values()));
        } finally {
            // Closed in every case, including the early null return.
            _cursor.close();
        }
    }
}
