/*
 * Declares order storage operations: insert one order, read all orders, delete all orders.
 */
package com.app.dao;

import com.fg.zjz.entity.OrderEntity;

import java.util.List;

public interface OrderDao {
    long insertOrder(OrderEntity order);

    List<OrderEntity> getAllOrders();

    void deleteAll();
}
