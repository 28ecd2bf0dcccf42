/*
 * Declares the callback through which font loading reports a built Typeface or a failure code.
 */
package resources;

import android.graphics.Typeface;

public final class FontResources {
    /**
     * Told on the handler's thread whether a requested font loaded.
     */
    public interface FontCallback {
        void onLoaded(Typeface typeface);

        /** code is the loader's result code: -1 no provider, -2 wrong certificates, else as the provider answered. */
        void onFailed(int code);
    }
}
