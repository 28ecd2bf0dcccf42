/*
 * Holds the addon screen's progress and state, and starts loading them once when the view model is
 * created, so the work outlives recreation of the view.
 */
package app.addon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddonViewModel : ViewModel() {
    val progress = MutableLiveData(0)

    // loadAddonProgress sets it outside Dispatchers.Main, so it is a holder that takes values from any thread.
    val uiState = MutableStateFlow(AddonUiState.LOADING)

    init {
        // Started once per view model, off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            // A fresh Ref.IntRef is passed on each launch. The job is cancelled with
            // viewModelScope when the view model is cleared.
            loadAddonProgress(this@AddonViewModel, Ref.IntRef(), 40L, 5)
        }
    }
}
