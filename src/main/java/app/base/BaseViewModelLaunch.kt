package app.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The Kotlin forms of BaseViewModel's launchers: Kotlin callers pass suspend lambdas, which the
 * Java members (typed Function2) do not take.
 */

fun BaseViewModel.launchOnIo(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(ioDispatcher, block = block)

/**
 * launchOnUi and launch both delegate here, so a change to this launcher changes all three.
 */
fun BaseViewModel.launchOnMain(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(mainDispatcher, block = block)

fun BaseViewModel.launchOnUi(block: suspend CoroutineScope.() -> Unit): Job = launchOnMain(block)

fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = launchOnMain(block)
