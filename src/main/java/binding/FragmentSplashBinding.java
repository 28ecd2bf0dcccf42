/*
 * Holds the splash layout's root and its progress bar, the views the splash screen drives.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class FragmentSplashBinding {
    public final FrameLayout root;
    public final ProgressBar progressSplash;

    public FragmentSplashBinding(FrameLayout root, ProgressBar progressSplash) {
        this.root = root;
        this.progressSplash = progressSplash;
    }
}
