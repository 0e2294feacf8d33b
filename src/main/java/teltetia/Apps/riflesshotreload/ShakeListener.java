/*
 * Keeps the previous reading in mLast and the uptime of the last reported shake in mLastShake, and
 * tests each new reading against both before storing it as the next baseline. pause unregisters
 * and drops mLast, so the first reading after a resume only sets the baseline and a jump across
 * the pause never counts. With no listener set, a shake still moves mLastShake.
 */
package teltetia.Apps.riflesshotreload;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Calls onShake when the accelerometer reports a sharp change between two readings. The readings
 * that follow within SHAKE_GAP belong to the same shake, so one shake gives one call.
 */
public class ShakeListener implements SensorEventListener {
    public interface OnShakeListener {
        void onShake();
    }

    /** Summed change of the three axes, in m/s², between two readings. */
    private static final float FORCE_THRESHOLD = 15f;
    private static final long SHAKE_GAP = 1000;

    private final SensorManager mSensorMgr;
    private OnShakeListener mShakeListener;
    private float[] mLast;
    /**
     * Starts at minus SHAKE_GAP, so the gap test time - mLastShake > 1000 becomes time > 0 and a
     * shake in the first second of uptime still counts.
     */
    private long mLastShake = -SHAKE_GAP;

    public ShakeListener(Context context) {
        mSensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        mShakeListener = listener;
    }

    /** Starts listening. A device without an accelerometer never shakes. */
    public void resume() {
        Sensor accelerometer = mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null)
            mSensorMgr.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void pause() {
        mSensorMgr.unregisterListener(this);
        mLast = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] now = event.values.clone();
        if (mLast != null) {
            // (0, 0, 9.8) followed by (20, 0, 9.8) gives 20, over the threshold of 15.
            float change = Math.abs(now[0] - mLast[0]) + Math.abs(now[1] - mLast[1]) + Math.abs(now[2] - mLast[2]);
            long time = SystemClock.uptimeMillis();
            if (change > FORCE_THRESHOLD && time - mLastShake > SHAKE_GAP) {
                mLastShake = time;
                if (mShakeListener != null)
                    mShakeListener.onShake();
            }
        }
        mLast = now;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
