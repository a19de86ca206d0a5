/*
 * Suspends the calling coroutine for a fixed 300 ms without blocking its thread.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import kotlinx.coroutines.delay

suspend fun delayBeforeVideo() {
    delay(300)
}
