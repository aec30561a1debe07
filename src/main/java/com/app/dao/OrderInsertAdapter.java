package com.app.dao;

import a1.e_2;
import a1.l;

import com.fg.zjz.entity.OrderEntity;

public final class OrderInsertAdapter extends e_2<OrderEntity> {
    public OrderInsertAdapter(l database) {
        super(database);
    }

    @Override
    public final void e(d1.e_2 statement, OrderEntity entity) {
        // Bind indices 1 to 6 must follow the column order in c(). A null string binds through K()
        // instead of s().
        if (entity.getPichTitle() == null) {
            statement.K(1);
        } else {
            statement.s(1, entity.getPichTitle());
        }
        statement.i0(2, entity.getMoney());
        if (entity.getOrderId() == null) {
            statement.K(3);
        } else {
            statement.s(3, entity.getOrderId());
        }
        if (entity.getPayTime() == null) {
            statement.K(4);
        } else {
            statement.s(4, entity.getPayTime());
        }
        if (entity.getPhotoFilePath() == null) {
            statement.K(5);
        } else {
            statement.s(5, entity.getPhotoFilePath());
        }
        statement.i0(6, entity.getId());
    }

    @Override
    public final String c() {
        // nullif(?, 0) turns an id of 0 into NULL for the id column, and any other id is inserted
        // as given. OR ABORT stops the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `OrderEntity` (`pichTitle`,`money`,`orderId`,`payTime`,`photoFilePath`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
    }
}
