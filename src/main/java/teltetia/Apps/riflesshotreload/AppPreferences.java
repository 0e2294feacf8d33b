/*
 * Two keys live in one private preferences file: a launch counter that callers raise, read and
 * zero, and a flag that reads true until it is set. Every write uses commit, which writes
 * synchronously, so a read straight after it sees the new value.
 */
package teltetia.Apps.riflesshotreload;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launch count and the rate flag behind the rate dialog, kept in SharedPreferences so they
 * last from launch to launch. The flag stays true until rate or feedback clears it.
 */
public class AppPreferences {
    private static final String PREFS = "RiflesShotReload_rate";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String APP_RATE = "app_rate";

    private final SharedPreferences prefs;

    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The platform keeps one SharedPreferences per name, so every instance reads the same values. */
    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    public void incrementLaunchCount() {
        // Reads then writes, so from the default 0 the first call stores 1, the third stores 3.
        prefs.edit().putInt(LAUNCH_COUNT, getLaunchCount() + 1).commit();
    }

    public int getLaunchCount() {
        return prefs.getInt(LAUNCH_COUNT, 0);
    }

    public void resetLaunchCount() {
        prefs.edit().putInt(LAUNCH_COUNT, 0).commit();
    }

    public boolean getAppRate() {
        // A flag never written reads true, so a fresh install is offered the dialog.
        return prefs.getBoolean(APP_RATE, true);
    }

    public void setAppRate(boolean appRate) {
        prefs.edit().putBoolean(APP_RATE, appRate).commit();
    }
}
