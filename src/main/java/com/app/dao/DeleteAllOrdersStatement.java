/*
 * Supplies Room with the SQL that deletes every row of OrderEntity, as a statement Room can reuse
 * across calls.
 */
package com.app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllOrdersStatement extends SharedSQLiteStatement {
    public DeleteAllOrdersStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from OrderEntity";
    }
}
