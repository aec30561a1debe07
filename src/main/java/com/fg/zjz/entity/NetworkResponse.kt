/*
 * Generic wrapper exposing a response's payload through one data field.
 */
package com.fg.zjz.entity

data class NetworkResponse<T>(
    val data: T
)
