package app.addon

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Advances the progress by `step` every `delayMillis` until it reaches 100,
// then marks the addon as ready to open.
internal suspend fun loadAddonProgress(
    viewModel: AddonViewModel,
    progress: Ref.IntRef,
    delayMillis: Long,
    step: Int
) {
    // Already complete: mark ready at once, with no delay and no progress update.
    if (progress.element >= 100) {
        viewModel.uiState.value = AddonUiState.READY_TO_OPEN
        return
    }
    delay(delayMillis)
    while (true) {
        // No clamping: 95 plus a step of 10 publishes 105 before the ready state is set.
        progress.element += step
        withContext(Dispatchers.Main) {
            val liveData = viewModel.progress
            val element = progress.element
            liveData.value = element
        }
        if (progress.element >= 100) {
            viewModel.uiState.value = AddonUiState.READY_TO_OPEN
            return
        }
        delay(delayMillis)
    }
}
