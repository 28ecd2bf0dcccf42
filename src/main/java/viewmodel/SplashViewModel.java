/*
 * Holds the splash's progress and its navigation flag. Both stay empty until ProgressUpdater
 * writes them on the main thread.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SplashViewModel extends ViewModel {
    /** The splash bar's value, published by {@link ProgressUpdater}. */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    /** Raised once the bar is full. */
    public final MutableLiveData<Boolean> navigationEvent = new MutableLiveData<>();
}
