/*
 * Event subclass carrying the old and new orderSort values.
 */
package com.fg.zjz.entity

data class OrderChangeEvent(
    val oldOrderSort: Int,
    val newOrderSort: Int
) : Event()
