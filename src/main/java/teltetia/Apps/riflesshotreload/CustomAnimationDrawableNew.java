/*
 * Copies the frames of a given AnimationDrawable into a one-shot animation and calls the
 * subclass's onAnimationFinish once the summed frame durations have passed after start. The finish
 * call is timed by a Handler, not by the frames themselves.
 */
package teltetia.Apps.riflesshotreload;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

public abstract class CustomAnimationDrawableNew extends AnimationDrawable {
    abstract void onAnimationFinish();

    Handler mAnimationHandler;

    public CustomAnimationDrawableNew(AnimationDrawable aniDrawable) {

        this.setOneShot(true);

        // Add each frame to our animation drawable
        for (int i = 0; i < aniDrawable.getNumberOfFrames(); i++) {
            this.addFrame(aniDrawable.getFrame(i), aniDrawable.getDuration(i));
        }

    }

    @Override
    public void start() {
        super.start();

        // Notify once the whole animation has run
        mAnimationHandler = new Handler();
        mAnimationHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                onAnimationFinish();
            }
        }, getTotalFrameDuration());
    }

    /**
     * Sums the per-frame durations in milliseconds; for example, frames of 100, 100 and 200 give
     * 400.
     */
    public int getTotalFrameDuration() {
        int iDuration = 0;

        for (int i = 0; i < this.getNumberOfFrames(); i++) {
            iDuration += this.getDuration(i);
        }

        return iDuration;
    }

}
