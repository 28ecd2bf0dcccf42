/*
 * Suspending function object that drives the splash. It shares the progress counter through a
 * Ref.IntRef and writes SplashViewModel's LiveData with setValue, so it must run on the main
 * thread.
 */
package viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// The splash's coroutine: adds `step` every `delayMillis` until the progress reaches `max`,
// publishing each value, then raises the navigation event.
class ProgressUpdater(
    private val progress: Ref.IntRef,
    private val max: Int,
    private val delayMillis: Long,
    private val step: Int,
    private val viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop stops at the first value at or above max. With max 10 and step 4 it publishes
        // 4, 8 and 12.
        while (progress.element < max) {
            delay(delayMillis)
            progress.element += step
            viewModel.progress.value = progress.element
        }
        viewModel.navigationEvent.value = true
    }
}
