/*
 * Loading, failure and success states for a screen, each tagged with an integer type.
 */
package com.fg.zjz.entity

sealed class UiState {
    data class Loading(val type: Int = 0) : UiState()
    data class Fail(val type: Int = 0, val errorCode: Int = -1, val errorMsg: String = "") :
        UiState()

    data class Success(val type: Int = 0) : UiState()
}
