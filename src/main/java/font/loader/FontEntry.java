/*
 * Wraps one FontInfo and copies its result code at construction, so callers can check each font
 * without going back to the info.
 */
package font.loader;

import androidx.core.provider.FontsContractCompat;

/**
 * One font of a provider's answer: its result code (0 when the font is there) and what building a
 * Typeface needs.
 */
public final class FontEntry {
    public final int resultCode;
    public final FontsContractCompat.FontInfo info;

    public FontEntry(FontsContractCompat.FontInfo info) {
        this.resultCode = info.getResultCode();
        this.info = info;
    }
}
