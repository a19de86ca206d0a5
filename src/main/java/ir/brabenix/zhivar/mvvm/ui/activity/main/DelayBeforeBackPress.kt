/*
 * Suspends the calling coroutine for a fixed 250 ms without blocking its thread.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import kotlinx.coroutines.delay

suspend fun delayBeforeBackPress() {
    delay(250)
}
