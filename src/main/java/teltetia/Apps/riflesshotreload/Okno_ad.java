/*
 * Shows the splash layout as a title-less dialog and, two seconds after construction, shows
 * RiflesShotReload.mInterstitial for the given activity. The timer starts in the constructor
 * rather than on show, and the dialog never dismisses itself here.
 */
package teltetia.Apps.riflesshotreload;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.LinearLayout;

public class Okno_ad extends Dialog {
	private LinearLayout layout;
	
		public Okno_ad(Context context, final RiflesShotReload activity) {		
	        super(context);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.splashad);
	        // Show the interstitial after a short splash
	        CountDownTimer cd = new CountDownTimer(2000, 100)
	        {
	            @Override 
	            public void onTick(long millisUntilFinished) 
	            {
	            }

	            @Override 
	            public void onFinish() 
	            {
	                RiflesShotReload.mInterstitial.show(activity);
	            }
	        };
	        cd.start();
		}
}
