/*
 * Loads typefaces for font queries off the calling thread and caches them, so repeated requests
 * for the same query and style are served from memory. requestTypeface is the entry point: it
 * answers from the cache or queues the caller's CallbackDispatcher under a key from cacheKey,
 * starting at most one load per key while one is pending. loadTypeface does the fetch on the
 * executor. All four static fields are shared across callers, and pendingCallbacks is only touched
 * while holding lock.
 */
package font.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.core.util.Consumer;

import typeface.TypefaceFactory;

public final class TypefaceLoader {
    /**
     * With LruCache's default size of one per entry, at most 16 typefaces are kept, dropping the
     * least recently used first.
     */
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock = new Object();
    /**
     * Maps a key to the callbacks waiting on its load; a key is present exactly while a load for
     * it is queued or running.
     */
    public static final SimpleArrayMap<String, ArrayList<Consumer<TypefaceResult>>> pendingCallbacks = new SimpleArrayMap<>();

    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int status;

        @SuppressLint("WrongConstant")
        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.status = 0;
        }

        public TypefaceResult(int status) {
            this.typeface = null;
            this.status = status;
        }
    }

    /**
     * For example, a query with id abc and style 2 gives the key abc-2.
     */
    public static String cacheKey(FontQuery query, int style) {
        return query.id + "-" + style;
    }

    public static TypefaceResult loadTypeface(String key, Context context, FontQuery query, int style) {
        // Checked again because a load for the same key may have finished after requestTypeface
        // missed the cache.
        Typeface cached = cache.get(key);
        if (cached != null) {
            return new TypefaceResult(cached);
        }
        FetchResult result;
        try {
            result = FontFetcher.fetch(context, query);
        } catch (PackageManager.NameNotFoundException unused) {
            // A NameNotFoundException from the fetch yields code -1.
            return new TypefaceResult(-1);
        }
        // reduce the fetch status and the per-font result codes to one result code
        int status = result.status;
        int code;
        if (status == 0) {
            FontEntry[] entries = result.fonts;
            if (entries == null || entries.length == 0) {
                // A successful fetch with no fonts yields code 1.
                code = 1;
            } else {
                code = 0;
                for (FontEntry entry : entries) {
                    int entryCode = entry.resultCode;
                    if (entryCode != 0) {
                        // The first nonzero entry code wins: codes [0, 2, -5] give 2, while [0,
                        // -5, 2] give -3 because negative codes collapse to -3.
                        code = entryCode < 0 ? -3 : entryCode;
                        break;
                    }
                }
            }
        } else if (status == 1) {
            // Fetch status 1 maps to -2; any other nonzero status maps to -3.
            code = -2;
        } else {
            code = -3;
        }
        if (code != 0) {
            return new TypefaceResult(code);
        }
        FontEntry[] fonts = result.fonts;
        Typeface typeface = TypefaceFactory.creator.createFromFonts(context, fonts, style);
        if (typeface != null) {
            // Only successful typefaces are cached, so failures are retried on the next request.
            cache.put(key, typeface);
            return new TypefaceResult(typeface);
        }
        // A null from the factory is reported as -3, like other failures.
        return new TypefaceResult(-3);
    }

    /**
     * Serves a request from the cache at once; else queues the caller's dispatcher under the
     * request's key and, once per key, loads the typeface on the executor and hands the result to
     * every dispatcher queued under that key.
     */
    public static void requestTypeface(Context context, FontQuery query, int style, CallbackDispatcher dispatcher) {
        String key = cacheKey(query, style);
        Typeface cached = cache.get(key);
        if (cached != null) {
            // Even on a cache hit the result reaches the caller through the dispatcher's handler
            // post.
            dispatcher.dispatch(new TypefaceResult(cached));
            return;
        }
        synchronized (lock) {
            ArrayList<Consumer<TypefaceResult>> queued = pendingCallbacks.get(key);
            if (queued != null) {
                // A load for this key is already running; it will answer this caller too.
                queued.add(dispatcher::dispatch);
                return;
            }
            queued = new ArrayList<>();
            queued.add(dispatcher::dispatch);
            pendingCallbacks.put(key, queued);
        }
        executor.execute(() -> {
            TypefaceResult result = loadTypeface(key, context, query, style);
            ArrayList<Consumer<TypefaceResult>> receivers;
            synchronized (lock) {
                // The key is removed under the lock before callbacks run, so a later request hits
                // the cache or starts a new load instead of joining a finished one.
                receivers = pendingCallbacks.remove(key);
            }
            // Receivers run on the executor thread; each CallbackDispatcher then posts to its own
            // handler.
            for (Consumer<TypefaceResult> receiver : receivers) {
                receiver.accept(result);
            }
        });
    }

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        // Core size 0 and maximum 1 with an unbounded queue: at most one worker runs, loads
        // execute one after another, and an idle worker ends after 10000 ms.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }
}
