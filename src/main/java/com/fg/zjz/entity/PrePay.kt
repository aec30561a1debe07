/*
 * Wraps a single prepay_id string; the field keeps its snake_case name.
 */
package com.fg.zjz.entity

data class PrePay(val prepay_id: String)
