/*
 * Turns a TypefaceResult into a Runnable for its target and posts it to the handler, so callbacks
 * run on the handler's thread, never on the loading thread.
 */
package font.loader;

import android.os.Handler;

import androidx.activity.j_2;

public final class CallbackDispatcher {
    public final j_2 target;
    public final Handler handler;

    public final void dispatch(TypefaceLoader.TypefaceResult typefaceResult) {
        Runnable runnable;
        // Status 0 means a typeface was loaded; any other status is passed on as a failure code.
        if (typefaceResult.status == 0) {
            runnable = new TypefaceResultRunnable(this.target, typefaceResult.typeface);
        } else {
            runnable = new ResultCodeRunnable(this.target, typefaceResult.status);
        }
        this.handler.post(runnable);
    }

    public CallbackDispatcher(j_2 target, Handler handler) {
        this.target = target;
        this.handler = handler;
    }
}
