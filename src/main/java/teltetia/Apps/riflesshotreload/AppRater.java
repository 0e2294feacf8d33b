/*
 * Counts app launches in a private preferences file and, from the third launch on, shows a dialog
 * asking the user to rate the app. app_launched reads and updates the stored counter and
 * first-launch time, decides whether to prompt, and passes its uncommitted editor to
 * showRateDialog. That way the dialog's opt-out button can write through the same editor later.
 * Once the opt-out flag is stored, every later app_launched call returns before touching anything
 * else.
 */
package teltetia.Apps.riflesshotreload;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {
    private static final String APP_TITLE_RSR = "Guns - Rifles Sounds";
    private static final String APP_PNAME_RSR = "sampledev.games.riflesshotreload";

    /**
     * Zero adds no wait, so the time test reduces to the clock being at or past the stored
     * first-launch time.
     */
    private static final int DAYS_UNTIL_PROMPT = 0;//Min number of days
    /**
     * Compared after the increment: launches one and two store counts 1 and 2, and the third
     * launch, with count 3, is the first that can prompt.
     */
    private static final int LAUNCHES_UNTIL_PROMPT = 3;//Min number of launches

    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(
                "apprater_rsr", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero marks an unset first-launch time, so it is stored only on the first counted launch.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                // The dialog only appears here. The commit below runs right after it, and any
                // later write from the opt-out button goes through this same editor with its own
                // commit.
                showRateDialog(mContext, editor);
            }
        }

        editor.commit();
    }

    /**
     * A null editor is allowed; the opt-out button then only closes the dialog and nothing is
     * saved.
     */
    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("Rate " + APP_TITLE_RSR);

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(mContext);
        tv.setText("If you enjoy using " + APP_TITLE_RSR + ", please take a moment to rate it. Thanks for your support!");
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);

        Button b1 = new Button(mContext);
        b1.setText("Rate " + APP_TITLE_RSR);
        b1.setTextColor(Color.parseColor("#FFFFFF"));
        b1.setBackgroundResource(R.drawable.b_close_u);
        // Opening the listing neither closes the dialog nor stores the opt-out flag, so the prompt
        // returns on later launches.
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME_RSR)));
            }
        });

        ll.addView(b1);

        Button b2 = new Button(mContext);
        b2.setText("SampleDev - Fan Page");
        b2.setTextColor(Color.parseColor("#FFFFFF"));
        b2.setBackgroundResource(R.drawable.b_close);
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://social.example/sampledev")));
            }
        });
        ll.addView(b2);

        Button b3 = new Button(mContext);
        b3.setText("Remind me later");
        b3.setTextColor(Color.parseColor("#FFFFFF"));
        b3.setBackgroundResource(R.drawable.b_close);
        // Only dismisses; the counter stays at or above three, so the dialog is shown again on
        // every following launch.
        b3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ll.addView(b3);

        Button b4 = new Button(mContext);
        b4.setText("No, thanks");
        b4.setTextColor(Color.parseColor("#FFFFFF"));
        b4.setBackgroundResource(R.drawable.b_close_d);
        b4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Storing the flag makes app_launched return at its first check from then on.
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        ll.addView(b4);


        dialog.setContentView(ll);
        dialog.show();
    }
}
