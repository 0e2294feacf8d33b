/*
 * Pages through three manual images by swapping the background of one layout, with the current
 * page tracked by strona. Next and back step forward and backward with wrap-around, and the close
 * button or the back key dismisses the dialog.
 */
package teltetia.Apps.riflesshotreload;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class Okno_manual extends Dialog implements android.view.View.OnClickListener {
	Button okButton;
    String wynik;
    /**
     * The current page, from 1 to 3; it starts at 1 and is the only state the buttons read.
     */
    int strona=1;
    public static Typeface myTypeface;
	private LinearLayout layout, next, back, close;
	private ScrollView scroll;

	public Okno_manual(Context context) {
	        super(context);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.popup_manual);

	        layout=findViewById(R.id.layout);
	        // The layout gets a click listener, but onClick has no branch for it, so tapping the
	        // page does nothing.
	        layout.setOnClickListener(this);
	        
	        next=findViewById(R.id.next);
	        next.setOnClickListener(this);
	        back=findViewById(R.id.back);
	        back.setOnClickListener(this);
	        close=findViewById(R.id.close);
	        close.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
        if (v == close)
            dismiss();
        // Pages 1..3 wrap around in both directions
        if (v == back)
        	switch (strona)  {
    		// For example, back from page 1 jumps to page 3, and next from page 3 returns to page
    		// 1.
    		case 1: strona=3; layout.setBackgroundResource(R.drawable.user_manual_3); break;
    		case 2: strona=1; layout.setBackgroundResource(R.drawable.user_manual_1); break;
    		case 3: strona=2; layout.setBackgroundResource(R.drawable.user_manual_2); break;
    		}
        
        if (v == next)
        	switch (strona)	{
    		case 1: strona=2; layout.setBackgroundResource(R.drawable.user_manual_2); break;
    		case 2: strona=3; layout.setBackgroundResource(R.drawable.user_manual_3); break;
    		case 3: strona=1; layout.setBackgroundResource(R.drawable.user_manual_1); break;
    		}
    }
	
	  public void onBackPressed() {
		  this.dismiss();
		  }
}
