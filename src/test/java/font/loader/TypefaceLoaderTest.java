/*
 * Robolectric tests of TypefaceLoader against a stub font provider. They check that a font loads
 * and is then served from the cache, that requests queued for the same query and style share one
 * pending load, and that failures report -1, -2 or the provider's status. Each test installs a
 * fake package with the stub provider and one signature. Every answer must reach its callback on
 * the main looper's thread through CallbackDispatcher.
 */
package font.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import fontprovider.FontProviderStub;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resources.FontResources;

import typeface.TypefaceFactory;

@RunWith(RobolectricTestRunner.class)
public class TypefaceLoaderTest {
    private static final String AUTHORITY = "fonts.stub.provider";
    private static final String PACKAGE = "fonts.stub";
    /**
     * The bytes of the single signature the fake package is signed with. A query must present the
     * same certificate to pass the check.
     */
    private static final byte[] CERTIFICATE = {1, 2, 3, 4};

    private final Context context = RuntimeEnvironment.getApplication();

    /** What a callback was told, and on which thread. */
    private static final class Answer implements FontResources.FontCallback {
        /**
         * Each callback method records the thread it ran on. await uses that both to detect
         * delivery and to check that it came on the main thread.
         */
        Typeface typeface;
        Integer code;
        Thread thread;

        @Override
        public void onLoaded(Typeface typeface) {
            this.typeface = typeface;
            thread = Thread.currentThread();
        }

        @Override
        public void onFailed(int code) {
            this.code = code;
            thread = Thread.currentThread();
        }
    }

    @Before
    public void installProvider() {
        ProviderInfo provider = new ProviderInfo();
        provider.authority = AUTHORITY;
        provider.packageName = PACKAGE;
        provider.name = FontProviderStub.class.getName();
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        provider.applicationInfo = info.applicationInfo;
        info.providers = new ProviderInfo[] {provider};
        // The package's signature must match a certificate of the query, or the load fails with
        // -2.
        info.signatures = new Signature[] {new Signature(CERTIFICATE)};
        shadowOf(context.getPackageManager()).installPackage(info);
        // Creates the stub under this provider info, so queries for AUTHORITY reach it.
        Robolectric.buildContentProvider(FontProviderStub.class).create(provider);
    }

    private static FontQuery query(String authority, byte[] certificate, String font) {
        // One certificate set holding one certificate, which the provider's signature must match.
        return new FontQuery(authority, PACKAGE, font, List.of(List.of(certificate)));
    }

    private Answer request(FontQuery query, int style) {
        Answer answer = new Answer();
        // The dispatcher posts to a Handler on the main looper, so answers arrive only while the
        // test idles that looper.
        TypefaceLoader.requestTypeface(context, query, style,
                new CallbackDispatcher(new TypefaceFactory.CallbackHolder(answer), new Handler(Looper.getMainLooper())));
        return answer;
    }

    private static void await(List<Answer> answers) throws InterruptedException {
        // Waits until every answer has a thread, then asserts that each came on the main looper's
        // thread.
        for (int i = 0; i < 1000 && answers.stream().anyMatch(a -> a.thread == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        for (Answer answer : answers) {
            assertSame(Looper.getMainLooper().getThread(), answer.thread);
        }
    }

    private Answer load(FontQuery query, int style) throws InterruptedException {
        Answer answer = request(query, style);
        await(Collections.singletonList(answer));
        return answer;
    }

    @Test
    public void loadsFromTheProviderThenFromTheCache() throws Exception {
        FontQuery query = query(AUTHORITY, CERTIFICATE, FontProviderStub.FONT_NAME);
        Typeface loaded = load(query, Typeface.BOLD).typeface;
        assertNotNull(loaded);
        // The typeface is cached under the key built from query and style, and the second load
        // returns that same instance.
        assertSame(loaded, TypefaceLoader.cache.get(TypefaceLoader.cacheKey(query, Typeface.BOLD)));
        assertSame(loaded, load(query, Typeface.BOLD).typeface);
    }

    @Test
    public void requestsQueuedTogetherShareOneLoad() throws Exception {
        FontQuery query = query(AUTHORITY, CERTIFICATE, FontProviderStub.FONT_NAME);
        CountDownLatch gate = new CountDownLatch(1);
        // holds the loader's one worker so that both requests queue before the load runs
        TypefaceLoader.executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        List<Answer> answers = new ArrayList<>(List.of(request(query, Typeface.ITALIC), request(query, Typeface.ITALIC)));
        // While the worker is held, both callbacks wait under one cache key, so a single load
        // answers both.
        assertEquals(2, TypefaceLoader.pendingCallbacks.get(TypefaceLoader.cacheKey(query, Typeface.ITALIC)).size());
        gate.countDown();
        await(answers);
        assertNotNull(answers.get(0).typeface);
        // Both answers carry the same Typeface instance.
        assertSame(answers.get(0).typeface, answers.get(1).typeface);
    }

    @Test
    public void failuresGiveTheirCodes() throws Exception {
        // The load gives -1 for an authority no package provides and -2 for a certificate that
        // does not match the package's signature. Style 0 is Typeface.NORMAL.
        assertEquals(Integer.valueOf(-1), load(query("no.such.provider", CERTIFICATE, FontProviderStub.FONT_NAME), 0).code);
        assertEquals(Integer.valueOf(-2), load(query(AUTHORITY, new byte[] {9}, FontProviderStub.FONT_NAME), 0).code);
        // the provider answers no rows for a font it does not hold: a fetch with no fonts gives 1
        assertEquals(Integer.valueOf(1), load(query(AUTHORITY, CERTIFICATE, "No Such Font"), 0).code);
    }
}
