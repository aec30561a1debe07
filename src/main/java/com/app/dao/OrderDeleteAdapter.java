package com.app.dao;

import a1.l;
import a1.p_2;

public final class OrderDeleteAdapter extends p_2 {
    public OrderDeleteAdapter(l database) {
        super(database);
    }

    @Override
    public final String c() {
        // There is no WHERE clause, so every row in OrderEntity is removed.
        return "delete from OrderEntity";
    }
}
