/*
 * Delivers a loaded typeface by calling onLoaded on the target's callback; the target is cast to
 * TypefaceFactory.CallbackHolder, and nothing happens when its callback is null.
 */
package font.loader;

import android.graphics.Typeface;

import androidx.activity.j_2;

import resources.FontResources;

import typeface.TypefaceFactory;

public final class TypefaceResultRunnable implements Runnable {
    public final j_2 target;
    public final Typeface typeface;

    public TypefaceResultRunnable(j_2 target, Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        FontResources.FontCallback callback = ((TypefaceFactory.CallbackHolder) this.target).callback;
        if (callback != null) {
            callback.onLoaded(this.typeface);
        }
    }
}
