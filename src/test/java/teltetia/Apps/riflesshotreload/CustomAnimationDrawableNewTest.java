/*
 * Builds a three-frame animation of 100, 100 and 200 ms and wraps it in
 * CustomAnimationDrawableNew, whose onAnimationFinish counts into finished. Scheduling goes
 * through Robolectric's main looper, so the clock moves only when the looper is idled. The
 * expectations: one finish exactly when the frame total of 400 ms has passed, the last frame
 * current afterward, and no second finish a second later.
 */
package teltetia.Apps.riflesshotreload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomAnimationDrawableNewTest {
    /**
     * A field and not a local, because the anonymous subclass below must change it.
     */
    int finished;

    @Test
    public void playsOnceAndFinishesOnceTheFramesTotalTimeHasPassed() {
        AnimationDrawable frames = new AnimationDrawable();
        Drawable last = new ColorDrawable(Color.BLUE);
        frames.addFrame(new ColorDrawable(Color.RED), 100);
        frames.addFrame(new ColorDrawable(Color.GREEN), 100);
        frames.addFrame(last, 200);
        CustomAnimationDrawableNew copy = new CustomAnimationDrawableNew(frames) {
            void onAnimationFinish() {
                finished++;
            }
        };
        // What a view does for a drawable it shows: runs its frame changes on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        copy.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) {}
            // postAtTime takes uptime, the same clock as the when the drawable passes.
            public void scheduleDrawable(Drawable who, Runnable what, long when) { main.postAtTime(what, when); }
            public void unscheduleDrawable(Drawable who, Runnable what) { main.removeCallbacks(what); }
        });
        copy.start();
        // 399 ms is one short of 100 + 100 + 200, so the finish must not have run yet; the next
        // millisecond reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(399));
        assertEquals(0, finished);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, finished);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertSame(last, copy.getCurrent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, finished);
    }
}
