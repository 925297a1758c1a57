/*
 * Lists the three stages a loading operation can be in.
 */
package com.evbevo.minor.tcc.model.common

enum class LoadingStatus {
    IDLE,
    PROCESSING,
    FINISHED,
}
