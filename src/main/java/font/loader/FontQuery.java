/*
 * Wraps a FontRequest for a provider authority, package and query, and keeps the identifier that
 * FontRequest derives from it.
 */
package font.loader;

import androidx.core.provider.FontRequest;

import java.util.List;

/**
 * A font to ask a downloadable-fonts provider for.
 */
public final class FontQuery {
    public final String id;
    public final FontRequest request;

    /**
     * certificates: the sets of signing certificates of which the provider's package must match
     * one.
     */
    public FontQuery(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.request = new FontRequest(authority, packageName, query, certificates);
        this.id = request.getIdentifier();
    }
}
