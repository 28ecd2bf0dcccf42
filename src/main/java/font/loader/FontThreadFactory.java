/*
 * Names every thread it makes font-loader, so the loader's worker is easy to spot among threads.
 */
package font.loader;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the font loader's worker thread.
 */
public final class FontThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "font-loader");
    }
}
