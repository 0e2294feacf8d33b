/*
 * Keeps calling RiflesShotReload.prepare_media with the current poz until media_unloaded turns
 * false, ignoring any exception so that a failed attempt is simply retried.
 */
package teltetia.Apps.riflesshotreload;

import android.os.Handler;

class MyRunnable_load_sounds implements Runnable {

    final Handler handler = new Handler();

    @Override
    public void run() {
        // Keep trying until the sounds are loaded
        while (RiflesShotReload.media_unloaded)
            try {
                RiflesShotReload.prepare_media(RiflesShotReload.poz);
            } catch (Exception e) {
            }
    }
}
