/*
 * Carries what FontFetcher got from one provider request: the status code and the fonts, wrapped
 * as FontEntry values.
 */
package font.loader;

/**
 * A provider's answer: status 0 when it answered, 1 when its certificates do not match, and the
 * fonts it gave.
 */
public final class FetchResult {
    public final int status;
    public final FontEntry[] fonts;

    public FetchResult(int status, FontEntry[] fonts) {
        this.status = status;
        this.fonts = fonts;
    }
}
