package com.app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OrderDeleteAdapter extends SharedSQLiteStatement {
    public OrderDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There is no WHERE clause, so every row in OrderEntity is removed.
        return "delete from OrderEntity";
    }
}
