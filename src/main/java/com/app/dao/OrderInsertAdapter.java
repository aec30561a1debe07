/*
 * Maps an OrderEntity onto Room's insert statement: createQuery supplies the SQL with six
 * placeholders, and bind fills them from the entity's getters. OrderDaoImpl acquires a statement
 * from this adapter, binds, executes and releases it.
 */
package com.app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fg.zjz.entity.OrderEntity;

public final class OrderInsertAdapter extends EntityInsertionAdapter<OrderEntity> {
    public OrderInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, OrderEntity entity) {
        // Bind indices 1 to 6 must follow the column order in createQuery(). A null string binds
        // through bindNull() instead of bindString().
        if (entity.getPichTitle() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getPichTitle());
        }
        // money and id are written with bindLong and have no null branch.
        statement.bindLong(2, entity.getMoney());
        if (entity.getOrderId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getOrderId());
        }
        if (entity.getPayTime() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getPayTime());
        }
        if (entity.getPhotoFilePath() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getPhotoFilePath());
        }
        // The value bound here passes through nullif(?, 0) in the SQL, so an id of 0 is stored as
        // NULL.
        statement.bindLong(6, entity.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement; for example, a new
        // OrderEntity whose id is 0 has NULL inserted for id.
        return "INSERT OR ABORT INTO `OrderEntity` (`pichTitle`,`money`,`orderId`,`payTime`,`photoFilePath`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
    }
}
