/*
 * Draws a muzzle-flash bitmap over the image while RiflesShotReload.strzal is set, fading it over
 * twelve redraws and then clearing the flag. init sizes the flash from the layout dimensions. It
 * must run after a MyView has been constructed, because it loads the bitmap through the stored
 * context2.
 */
package teltetia.Apps.riflesshotreload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyView extends ImageView {
    static float width2 = 0, width_ratio = 0, height2 = 0, height_ratio = 0;
    static Paint paint = new Paint();

    static int licznik = 0;

    static int wi = 0, luska_wi = 0, he = 0, luska_he = 0, ogien_aplha = 255, holo_aplha = 255, ogien_odejmij = 0,
            holo_odejmij = 0, obrazek_width = 0, szerokosc = 0, obrazek_height = 0, wysokosc = 0;
    static float szerokosc_layouta = 0, wysokosc_layouta = 0;
    static int wprzy, hprzy;
    static Context context2;

    public static Bitmap ogien;

    public MyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        context2 = context;
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        context2 = context;
    }

    public MyView(Context context) {
        super(context);
        context2 = context;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Muzzle flash fades out over 12 frames
        if (RiflesShotReload.strzal) {

            // With ogien_odejmij at 21, the draws use alpha 255, 234, and so on down to 24. The
            // alpha set after each draw applies to the next one, and invalidate keeps redraws
            // coming until the thirteenth call clears strzal.
            if (licznik < 12) {
                canvas.drawBitmap(ogien, (width2 * RiflesShotReload.przesun), 0, paint);
                paint.setAlpha(ogien_aplha -= ogien_odejmij);
            } else {
                paint.setAlpha(ogien_aplha = 255);
                RiflesShotReload.strzal = false;
            }
            licznik++;
            invalidate();
        } else {
            licznik = 0;
            paint.setAlpha(ogien_aplha = 255); // każdy wystrzał zaczyna się z taką samą przeźroczystością.
        }
    }


    static void init() {
        width2 = RiflesShotReload.layout_width;
        height2 = RiflesShotReload.layout_height;

        wi = Math.round(width2);
        he = Math.round(height2);


        paint.setAlpha(ogien_aplha);

        // This is integer division: 255 / 12 gives 21, so the floor changes nothing.
        ogien_odejmij = (int) Math.floor(ogien_aplha / 12);


        obrazek_width = szerokosc = 550;
        obrazek_height = wysokosc = 1000;

        szerokosc_layouta = width2;
        wysokosc_layouta = height2;

        obrazek_width = szerokosc;
        obrazek_height = wysokosc;
        // The ratios are taken against a 550 by 1000 reference; for example, a 1100 by 2000 layout
        // gives 2 and 2.
        width_ratio = width2 / obrazek_width;
        height_ratio = height2 / obrazek_height;


        ogien = BitmapFactory.decodeResource(context2.getResources(), R.drawable.ogien_rifles);
        wprzy = Math.round(200 * width_ratio);
        hprzy = Math.round(150 * height_ratio);

        // The 200 by 150 flash is scaled by those ratios, giving 400 by 300 in that example; both
        // rounded sizes must be above zero for createScaledBitmap.
        ogien = Bitmap.createScaledBitmap(ogien, wprzy, hprzy, true);

    }
}
