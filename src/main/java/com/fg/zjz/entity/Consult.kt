/*
 * Plain data pairing a Long named tiem with a text string.
 */
package com.fg.zjz.entity

data class Consult(
    val tiem: Long,
    val text: String
)
