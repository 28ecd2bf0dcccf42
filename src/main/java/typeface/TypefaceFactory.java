/*
 * Builds a Typeface from fetched FontEntry values, and wraps font callbacks in CallbackHolder for
 * dispatch.
 */
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.activity.j_2;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import font.loader.FontEntry;

import resources.FontResources;

public final class TypefaceFactory {
    /**
     * One shared instance. The factory has no fields, so sharing it carries no state between
     * calls.
     */
    public static final TypefaceFactory creator = new TypefaceFactory();

    /** The typeface of the fetched fonts in the given style, or null when none can be built. */
    public Typeface createFromFonts(Context context, FontEntry[] fonts, int style) {
        // Each FontEntry is unwrapped back to its FontInfo, in the same order, because
        // TypefaceCompat takes the raw infos. No cancellation signal is passed.
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }

    /** Holds the caller's callback for the runnables that CallbackDispatcher posts. */
    public static final class CallbackHolder extends j_2 {
        public final FontResources.FontCallback callback;

        public CallbackHolder(FontResources.FontCallback callback) {
            this.callback = callback;
        }
    }
}
