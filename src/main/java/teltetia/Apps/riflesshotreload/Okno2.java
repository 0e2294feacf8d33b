/*
 * A smaller title-less dialog on the popup2 layout, holding a heading and a results text that are
 * both styled from RiflesShotReload.rozmiar and Okno's typeface. Tapping OK, the outer layout, the
 * scroll view or wyniki, or pressing back, dismisses it.
 */
package teltetia.Apps.riflesshotreload;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Okno2 extends Dialog implements
        android.view.View.OnClickListener {
    Button okButton;
    String wynik;
    public static TextView wyniki, co;
    private LinearLayout layout;
    private LinearLayout layout2;
    private ScrollView scroll;
    public static Typeface myTypeface;

    public Okno2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before setContentView.
        setContentView(R.layout.popup2);
        okButton = findViewById(R.id.OkButton);
        okButton.getBackground().setAlpha(130);
        okButton.setOnClickListener(this);

        layout = findViewById(R.id.LinearLayout01);
        layout.setOnClickListener(this);
        // The outer layer gets alpha 75 of 255, and the inner panel below gets 130.
        layout.getBackground().setAlpha(75);

        layout2 = findViewById(R.id.linearLayout6);
        layout2.getBackground().setAlpha(130);

        scroll = findViewById(R.id.scrollView1);
        scroll.setOnClickListener(this);

        wyniki = findViewById(R.id.wyniki);
        wyniki.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        // Uses Okno.myTypeface, so this class's own myTypeface field is not read here.
        wyniki.setTypeface(Okno.myTypeface);
        wyniki.setOnClickListener(this);

        co = findViewById(R.id.co);
        // The one-argument setTextSize is in sp too, making the heading five units larger.
        co.setTextSize(RiflesShotReload.rozmiar + 5);
        co.setTypeface(Okno.myTypeface);
        co.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == okButton)
            dismiss();
        if (v == layout)
            dismiss();
        if (v == scroll)
            dismiss();
        if (v == wyniki)
            dismiss();
    }


    @Override
    public void onBackPressed() {
        this.dismiss();
    }
}
