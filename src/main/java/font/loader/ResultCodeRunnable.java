/*
 * Reports a failed typeface load by calling onFailed with the stored code on the target's
 * callback; the target must be a TypefaceFactory.CallbackHolder, and a null callback is skipped.
 */
package font.loader;

import androidx.activity.j_2;

import resources.FontResources;

import typeface.TypefaceFactory;

public final class ResultCodeRunnable implements Runnable {
    public final j_2 target;
    public final int code;

    public ResultCodeRunnable(j_2 target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        FontResources.FontCallback callback = ((TypefaceFactory.CallbackHolder) this.target).callback;
        if (callback != null) {
            callback.onFailed(this.code);
        }
    }
}
