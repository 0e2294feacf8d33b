/*
 * Builds a title-less dialog from the popup layout, making most of its panel backgrounds partly
 * transparent. Its text views get a common size from RiflesShotReload.rozmiar and the shared
 * myTypeface. The text views and the flag image are kept in public static fields, so each new
 * dialog replaces the views other code writes into. Tapping the OK button, the outer layout or
 * wyniki, or pressing back, closes the dialog.
 */
package teltetia.Apps.riflesshotreload;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Okno extends Dialog implements
        android.view.View.OnClickListener {
    Button okButton;
    String wynik;
    /**
     * Because these are static, they refer to the views of the most recently constructed dialog,
     * even after that dialog is dismissed.
     */
    public static TextView wyniki, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, co, tv11, tv22, tv33, tv44, tv55, tv66, tv77, tv88;
    public static ImageView flaga;
    private LinearLayout layout;
    private LinearLayout lco;
    private LinearLayout l1, l2, l3, l4, l5, l6, l7, l8;
    private ScrollView scroll;
    /**
     * Read only while the constructor runs, so it needs its value before a dialog is built;
     * changing it later does not restyle an existing dialog.
     */
    public static Typeface myTypeface;


    public Okno(Context context) {
        super(context);
        // Has to come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup);

        flaga = findViewById(R.id.flaga);

        okButton = findViewById(R.id.OkButton);
        // Alpha is on a 0 to 255 scale, so 130 leaves the button background roughly half opaque.
        okButton.getBackground().setAlpha(130);
        okButton.setOnClickListener(this);

        layout = findViewById(R.id.LinearLayout01);
        layout.setOnClickListener(this);
        // A value of 50 makes the outer background mostly transparent; the inner panels below use
        // 130.
        layout.getBackground().setAlpha(50);

        co = findViewById(R.id.co);
        // The one-argument setTextSize is also in sp, so the heading is five units larger than the
        // other texts.
        co.setTextSize(RiflesShotReload.rozmiar + 5);
        co.setTypeface(myTypeface);
        co.setOnClickListener(this);
        lco = findViewById(R.id.lco);
        lco.getBackground().setAlpha(130);
        l1 = findViewById(R.id.l1);
        l1.getBackground().setAlpha(130);
        l2 = findViewById(R.id.l2);
        l2.getBackground().setAlpha(130);
        l3 = findViewById(R.id.l3);
        l3.getBackground().setAlpha(130);
        l4 = findViewById(R.id.l4);
        l4.getBackground().setAlpha(130);
        l5 = findViewById(R.id.l5);
        l5.getBackground().setAlpha(130);
        l6 = findViewById(R.id.l6);
        l6.getBackground().setAlpha(130);
        l7 = findViewById(R.id.l7);
        l7.getBackground().setAlpha(130);
        l8 = findViewById(R.id.l8);
        l8.getBackground().setAlpha(130);

        // tv1 to tv8 are registered as click targets, but onClick has no branch for them, so
        // tapping them does nothing.
        tv1 = findViewById(R.id.tv1);
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv1.setTypeface(myTypeface);
        tv1.setOnClickListener(this);

        tv2 = findViewById(R.id.tv2);
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv2.setTypeface(myTypeface);
        tv2.setOnClickListener(this);

        tv3 = findViewById(R.id.tv3);
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv3.setTypeface(myTypeface);
        tv3.setOnClickListener(this);

        tv4 = findViewById(R.id.tv4);
        tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv4.setTypeface(myTypeface);
        tv4.setOnClickListener(this);

        tv5 = findViewById(R.id.tv5);
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv5.setTypeface(myTypeface);
        tv5.setOnClickListener(this);

        tv6 = findViewById(R.id.tv6);
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv6.setTypeface(myTypeface);
        tv6.setOnClickListener(this);

        tv7 = findViewById(R.id.tv7);
        tv7.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv7.setTypeface(myTypeface);
        tv7.setOnClickListener(this);

        tv8 = findViewById(R.id.tv8);
        tv8.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv8.setTypeface(myTypeface);
        tv8.setOnClickListener(this);

        wyniki = findViewById(R.id.wyniki);
        wyniki.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        wyniki.setTypeface(myTypeface);
        wyniki.setOnClickListener(this);

        // The second column of texts gets the same size and typeface but no click listener.
        tv22 = findViewById(R.id.tv22);
        tv22.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv22.setTypeface(myTypeface);

        tv33 = findViewById(R.id.tv33);
        tv33.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv33.setTypeface(myTypeface);

        tv44 = findViewById(R.id.tv44);
        tv44.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv44.setTypeface(myTypeface);

        tv55 = findViewById(R.id.tv55);
        tv55.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv55.setTypeface(myTypeface);

        tv66 = findViewById(R.id.tv66);
        tv66.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv66.setTypeface(myTypeface);

        tv77 = findViewById(R.id.tv77);
        tv77.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv77.setTypeface(myTypeface);

        tv88 = findViewById(R.id.tv88);
        tv88.setTextSize(TypedValue.COMPLEX_UNIT_SP, RiflesShotReload.rozmiar);
        tv88.setTypeface(myTypeface);
    }

    /**
     * These are independent identity checks: each match just dismisses, and any other view falls
     * through untouched.
     */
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
