/*
 * Launches AppRater five times on one Robolectric activity and expects no dialog on the first two
 * calls, one on each of the third and fourth, none after the No, thanks button closes the latest.
 * It also expects the stored launch_count to be 4 after five calls.
 */
package teltetia.Apps.riflesshotreload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    @Test
    public void countsLaunchesShowsItsDialogFromTheThirdAndNoThanksStopsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppRater.app_launched(activity);
        AppRater.app_launched(activity);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        AppRater.app_launched(activity);
        AppRater.app_launched(activity);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Finds the button by its position in the content view's first child, so any change to the
        // dialog's child order breaks this line.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(4).performClick(); // No, thanks
        assertFalse(dialog.isShowing());
        AppRater.app_launched(activity);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals(4, activity.getSharedPreferences("apprater_rsr", 0).getLong("launch_count", 0));
    }
}
