/*
 * Lists loading, success and error as the three possible states.
 */
package com.evbevo.minor.tcc.model.common

enum class State {
    LOADING,
    SUCCESS,
    ERROR
}
