/*
 * Renders the app's first settled screen to a PNG. It starts MainActivity under Robolectric with
 * native graphics, so drawing produces real pixels.
 */
package dev.selbera.jast.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs MainActivity under Robolectric as its host, lets the splash
 * finish and writes the screen then shown to target/screenshot.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 rounds of 100 ms looper time give 10 s, well past the 5460 ms splash. The real 10 ms
        // sleeps let the background load finish.
        for (int i = 0; i < 100; i++) {
            // the splash's 52 steps of 105 ms, then the recommendations' load
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the image matches the laid-out
        // window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality argument is ignored. The target directory must exist
            // for the file to open.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
