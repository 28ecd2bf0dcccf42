/*
 * Fetches a font family from a downloadable-fonts provider through FontsContractCompat and
 * repackages the answer as a FetchResult. The call blocks, so it belongs on a worker thread.
 */
package font.loader;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontsContractCompat;

public final class FontFetcher {
    /**
     * Asks the query's provider for its fonts, on the calling thread.
     *
     * @throws PackageManager.NameNotFoundException when no installed package provides the authority
     */
    public static FetchResult fetch(Context context, FontQuery query) throws PackageManager.NameNotFoundException {
        // No cancellation signal is passed, so the fetch runs until the provider answers.
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, query.request);
        FontsContractCompat.FontInfo[] infos = result.getFonts();
        // A null font array becomes an empty FontEntry array, so callers always get an array.
        FontEntry[] fonts = new FontEntry[infos == null ? 0 : infos.length];
        for (int i = 0; i < fonts.length; i++) {
            fonts[i] = new FontEntry(infos[i]);
        }
        return new FetchResult(result.getStatusCode(), fonts);
    }
}
