/*
 * Drives the RiflesShotReload activity end to end under Robolectric: sorting the grid, opening a
 * weapon, firing by touch, timer and shake, modes and reloads, the info and manual dialogs, back
 * navigation with interstitials, promo links, the rate dialog and consent-gated ads. The helpers
 * turn taps, touches, shakes and timer ticks into calls on the activity and its static fields.
 * Each test reads its results back from those statics and from Robolectric shadows of toasts,
 * dialogs, media players and started intents. The setup resets the static tables and installs the
 * host's sensor and sound lengths before every launch, so no test depends on another's leftovers.
 */
package teltetia.Apps.riflesshotreload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teltetia.Apps.riflesshotreload.RiflesShotReload.ammo_icon1;
import static teltetia.Apps.riflesshotreload.RiflesShotReload.ammo_max_tab;
import static teltetia.Apps.riflesshotreload.RiflesShotReload.ammo_tab;
import static teltetia.Apps.riflesshotreload.RiflesShotReload.czas_tab;
import static teltetia.Apps.riflesshotreload.RiflesShotReload.media;
import static teltetia.Apps.riflesshotreload.RiflesShotReload.mode1;
import static teltetia.Apps.riflesshotreload.RiflesShotReload.progres;
import static teltetia.Apps.riflesshotreload.RiflesShotReload.tryb_tab;
import static teltetia.Apps.riflesshotreload.RiflesShotReload.tv1_0;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RiflesShotReloadTest {
    RiflesShotReload a;

    @Before
    public void launchTheApp() throws Exception {
        // The weapon tables are static and outlive one test's activity: start each test as a
        // fresh process would.
        System.arraycopy(ammo_max_tab, 0, ammo_tab, 0, ammo_tab.length);
        Arrays.fill(tryb_tab, 2);
        Arrays.fill(czas_tab, 12);
        // Cleared so that the ad test sees an interstitial loaded by this launch, not one left
        // over from an earlier test.
        RiflesShotReload.mInterstitial = null;
        // Runs before launch so the accelerometer already exists when ShakeListener.resume looks
        // it up, since it registers only if it finds one.
        Start.host();
        a = launch();
    }

    static RiflesShotReload launch() {
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // when this returns.
        return Robolectric.buildActivity(RiflesShotReload.class).setup().get();
    }

    static void idle() {
        // Runs only the tasks already due; idleFor also moves the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static int resId(Drawable drawable) {
        // Compares pictures by the resource id that Robolectric recorded when it loaded the
        // drawable.
        return shadowOf(drawable).getCreatedFromResId();
    }

    GridView grid() {
        return a.findViewById(R.id.gridView1);
    }

    void tapCell(int position) {
        // A fresh cell from the adapter carries the same click listener as the one on screen, so
        // clicking it needs no layout or scrolling.
        grid().getAdapter().getView(position, null, grid()).performClick();
    }

    /** Taps the weapon in the grid and waits for its sounds to load. */
    void open(int position) throws InterruptedException {
        tapCell(position);
        // Polls media_unloaded every 5 ms, at most 1000 times (about five seconds), and goes on
        // even if it is still set.
        for (int i = 0; i < 1000 && RiflesShotReload.media_unloaded; i++)
            Thread.sleep(5);
    }

    void touch(int action) {
        // A touch at (10, 10) with down time and event time 0 and no meta state.
        RiflesShotReload.layout1.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    void fire() {
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the auto-fire timer's task, as its thread would, until the next round is spent. */
    int ticksToNextShot() {
        // Capped at 100 runs so a weapon that never fires still ends the loop; a result of 100
        // then means no shot.
        int before = ammo_tab[RiflesShotReload.poz], ticks = 0;
        while (ammo_tab[RiflesShotReload.poz] == before && ticks < 100) {
            a.task.run();
            ticks++;
        }
        return ticks;
    }

    void shake(float x) {
        SensorManager sensors = a.getSystemService(SensorManager.class);
        // y stays 0 and z stays 9.8, so the summed change between two shakes is just the
        // difference in x.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, 0, 9.8f}).build());
    }

    int adSplashes() {
        int n = 0;
        // Counts every Okno_ad shown since the test began, whether it is still open or not.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof Okno_ad) n++;
        return n;
    }

    @Test
    public void launchShowsTheGridOf44AndTheManualOnTheFirstLaunchOnly() {
        // Child 0 of vf_all is the grid and child 1 the weapon screen.
        assertEquals(0, RiflesShotReload.vf_all.getDisplayedChild());
        assertEquals(44, grid().getAdapter().getCount());
        assertTrue(ShadowDialog.getLatestDialog() instanceof Okno_manual);
        // A second launch adds no manual, so the total stays at the first launch's one dialog.
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void sortButtonsFillTheGridLightTheirButtonAndOpenTheRightWeapon() throws Exception {
        // Each row holds the sort button, its entry count, the background it should show once
        // chosen, and the name of its last entry.
        Object[][] sorts = {
                {a.sort_rifle, 17, R.drawable.sort_rifles, "MSBS Grot"},
                {a.sort_smg, 13, R.drawable.sort_smg, "Jatimatic"},
                {a.sort_historic, 13, R.drawable.sort_historic, "AVS-36"},
                {a.sort_all, 44, R.drawable.sort_all, "MSBS Grot"}};
        for (Object[] sort : sorts) {
            ((LinearLayout) sort[0]).performClick();
            int count = (Integer) sort[1];
            assertEquals(count, grid().getAdapter().getCount());
            for (LinearLayout button : new LinearLayout[] {a.sort_all, a.sort_rifle, a.sort_smg, a.sort_historic})
                assertEquals(button == sort[0], resId(button.getBackground()) == (Integer) sort[2]);
            // Opening the last cell checks that pozycja maps a sorted position back to the right
            // weapon.
            open(count - 1);
            assertEquals(sort[3], RiflesShotReload.tv1.getText().toString());
            a.onBackPressed();
        }
    }

    @Test
    public void choosingAWeaponShowsItsScreenAndEntry11ThePromo() throws Exception {
        open(4);
        assertEquals(1, RiflesShotReload.vf_all.getDisplayedChild());
        assertEquals(0, RiflesShotReload.vf.getDisplayedChild());
        assertEquals("P90", RiflesShotReload.tv1.getText().toString());
        // Position 4 of the unsorted grid is the fifth of 44 entries.
        assertEquals("5/44", RiflesShotReload.tv1_1.getText().toString());
        assertEquals(" 50 ", tv1_0.getText().toString());
        assertEquals(50, progres.getMax());
        assertEquals(50, progres.getProgress());
        assertEquals(R.drawable.tryb2, resId(mode1.getDrawable()));
        assertEquals(R.drawable.p90, resId(RiflesShotReload.layout1.getBackground()));
        a.onBackPressed();
        // Entry 11 opens no weapon page: vf shows its child 1, the promo, instead.
        tapCell(11);
        assertEquals(1, RiflesShotReload.vf_all.getDisplayedChild());
        assertEquals(1, RiflesShotReload.vf.getDisplayedChild());
    }

    @Test
    public void holdingTheWeaponFiresAtItsIntervalUntilTheTouchEnds() throws Exception {
        open(0);
        touch(MotionEvent.ACTION_DOWN);
        // Entry 0 starts with 30 rounds, and the press fires one at once.
        assertEquals(29, ammo_tab[0]);
        assertEquals(" 29 ", tv1_0.getText().toString());
        assertEquals(29, progres.getProgress());
        assertTrue(RiflesShotReload.strzal);
        // media holds one player per round; the one at index 29 plays the shot just fired.
        assertTrue(media[29].isPlaying());
        // The test drives the timer's ticks itself.
        a.timer.cancel();
        // The pause and idle let a tick already running on the timer's thread, and whatever it
        // posted, finish before the ticks are counted by hand.
        Thread.sleep(50);
        idle();
        // The first count ends on the first shot after the press and may be a partial interval;
        // the second spans a whole one.
        ticksToNextShot();
        // Matches the 12 the setup put into czas_tab for mode 2.
        assertEquals(12, ticksToNextShot());
        touch(MotionEvent.ACTION_UP);
        assertNull(a.timer);
    }

    @Test
    public void modeZeroFiresOncePerTouchAndAnEmptyMagazineClicks() throws Exception {
        open(0);
        // From mode 2 one click wraps to mode 0, where a press starts no timer.
        mode1.performClick();
        touch(MotionEvent.ACTION_DOWN);
        assertNull(a.timer);
        touch(MotionEvent.ACTION_UP);
        // The first press already spent one round, so 29 more empty the 30-round magazine.
        for (int i = 0; i < 29; i++)
            fire();
        assertEquals(0, ammo_tab[0]);
        assertEquals(R.drawable.ammo_out, resId(ammo_icon1.getDrawable()));
        // Firing on an empty magazine spends nothing and uses the empty-click player and a toast
        // instead.
        fire();
        assertEquals(0, ammo_tab[0]);
        assertEquals(R.raw.pusty, shadowOf(a.mediaPlayer_pusty).getSourceResId());
        assertTrue(toast().startsWith("Out of Ammo."));
    }

    @Test
    public void theModeIconCyclesThroughTheModesAndTheirIntervals() throws Exception {
        open(0);
        // Each row: mode, interval in ticks and icon after one more click; modes 0 and 1 share 30,
        // mode 2 uses 12.
        int[][] steps = {{0, 30, R.drawable.tryb0}, {1, 30, R.drawable.tryb1}, {2, 12, R.drawable.tryb2}};
        for (int[] step : steps) {
            mode1.performClick();
            assertEquals(step[0], tryb_tab[0]);
            assertEquals(step[1], czas_tab[0]);
            assertEquals(step[2], resId(mode1.getDrawable()));
        }
    }

    @Test
    public void theAmmoIconReloadsAnEmptyMagazineWhenTheReloadSoundEnds() throws Exception {
        open(0);
        // With rounds left the icon only toasts.
        ammo_icon1.performClick();
        assertEquals("You still have ammo left.", toast());
        // Mode 0, so the 30 separate fires below spend all 30 rounds.
        mode1.performClick();
        for (int i = 0; i < 30; i++)
            fire();
        ammo_icon1.performClick();
        // The refill waits for the reload sound to end: empty at 700 ms and full by 800 ms, so
        // that sound's length, which Start.host reads from the file, lies between the two.
        idleFor(700);
        assertEquals(0, ammo_tab[0]);
        idleFor(100);
        assertEquals(30, ammo_tab[0]);
        assertEquals(" 30 ", tv1_0.getText().toString());
        assertEquals(30, progres.getProgress());
        assertEquals(R.drawable.ammo, resId(ammo_icon1.getDrawable()));
    }

    @Test
    public void aShakeFiresOnceOrReloadsAnEmptyMagazine() throws Exception {
        open(0);
        // The first reading only sets the baseline and the second matches it, so nothing fires.
        shake(0);
        shake(0);
        assertEquals(30, ammo_tab[0]);
        // 0 to 20 is a change of 20, over 15, and fires once; the next two readings also pass 15
        // but fall within the one-second gap, so only one round is spent.
        shake(20);
        shake(-20);
        shake(20);
        assertEquals(29, ammo_tab[0]);
        ammo_tab[0] = 0;
        // Two seconds of idling put the next shake outside the gap; on an empty magazine a shake
        // reloads once the reload sound ends.
        idleFor(2000);
        shake(-20);
        idleFor(800);
        assertEquals(30, ammo_tab[0]);
    }

    @Test
    public void infoShowsTheWeaponsDataAndThePromoForEntry11() throws Exception {
        open(0);
        a.findViewById(R.id.info).performClick();
        Dialog data = ShadowDialog.getLatestDialog();
        assertTrue(data instanceof Okno && data.isShowing());
        assertEquals("AK-47", Okno.co.getText().toString());
        assertEquals(" Russia", Okno.tv1.getText().toString());
        assertEquals("M. Kalashnikov", Okno.tv2.getText().toString());
        assertEquals("440 yd(400 m)", Okno.tv8.getText().toString());
        assertEquals(R.drawable.russia, resId(Okno.flaga.getDrawable()));
        data.findViewById(R.id.OkButton).performClick();
        assertFalse(data.isShowing());
        a.onBackPressed();
        tapCell(11);
        a.findViewById(R.id.info).performClick();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo instanceof Okno2 && promo.isShowing());
        assertEquals("Guns - Animated Weapons", Okno2.co.getText().toString());
        promo.onBackPressed();
        assertFalse(promo.isShowing());
    }

    @Test
    public void theManualTurnsItsThreePagesBothWaysAndCloses() throws Exception {
        open(0);
        a.findViewById(R.id.manual).performClick();
        Dialog manual = ShadowDialog.getLatestDialog();
        LinearLayout page = manual.findViewById(R.id.layout);
        // From page 1, three presses of next show 2, then 3, then wrap to 1; back from 1 wraps to
        // 3.
        int[] pages = {R.drawable.user_manual_2, R.drawable.user_manual_3, R.drawable.user_manual_1};
        for (int expected : pages) {
            manual.findViewById(R.id.next).performClick();
            assertEquals(expected, resId(page.getBackground()));
        }
        manual.findViewById(R.id.back).performClick();
        assertEquals(R.drawable.user_manual_3, resId(page.getBackground()));
        manual.findViewById(R.id.close).performClick();
        assertFalse(manual.isShowing());
    }

    @Test
    public void backReturnsToTheGridOffersTheInterstitialAndExitsOnASecondPress() throws Exception {
        // Runs what the launch left on the main looper before counting splashes.
        idle();
        // rand fixes where the first offer falls: 0 gives the eighth return here, and 2 gives the
        // tenth in the last test.
        a.rand = 0;
        for (int i = 1; i <= 8; i++) {
            open(0);
            MediaPlayer unfired = media[0];
            // Alternates the system back key and the on-screen back button, and both must return
            // to the grid.
            if (i % 2 == 0)
                a.onBackPressed();
            else
                a.findViewById(R.id.back).performClick();
            assertEquals(0, RiflesShotReload.vf_all.getDisplayedChild());
            // Leaving the weapon releases its players, so one that never fired still reaches END.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(unfired).getState());
            assertEquals(i < 8 ? 0 : 1, adSplashes());
            idle();
        }
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        // The splash closes itself within 2.1 seconds.
        idleFor(2100);
        assertFalse(splash.isShowing());
        // On the grid the first back only toasts, and a second one finishes the activity.
        a.onBackPressed();
        assertEquals("Please click BACK again to exit", toast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void thePromoLinksOpenTheStoreAndTheVideo() {
        tapCell(11);
        a.layout1111.performClick();
        assertEquals("market://details?id=com.example.gunsanimatedweapons",
                shadowOf(a).getNextStartedActivity().getDataString());
        a.layout1112.performClick();
        assertEquals("https://www.youtube.com/watch?v=kAVaDmURBcU", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void theRateDialogShowsOnTheThirdLaunchAloneAndRateOpensTheStore() {
        // The setup made the first launch, so this is the second and shows no rate dialog.
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        RiflesShotReload third = launch();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // A fourth launch adds no rate dialog while the third's is still up.
        launch();
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
        // Rate opens the store page and clears the rate flag.
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.riflesshotreload",
                shadowOf(third).getNextStartedActivity().getDataString());
        assertFalse(AppPreferences.getInstance(third).getAppRate());
    }

    @Test
    public void askLaterCountsAgainAndFeedbackMailsTheVersion() {
        launch();
        launch();
        // Ask later on the third launch resets the count to 0, so the dialog returns on the third
        // launch after it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(0, AppPreferences.getInstance(a).getLaunchCount());
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        launch();
        launch();
        RiflesShotReload sixth = launch();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, again);
        // Feedback starts a chooser wrapping an email whose text carries the app version, and
        // clears the rate flag too.
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        Intent mail = shadowOf(sixth).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Version: 1.622"));
        assertFalse(AppPreferences.getInstance(sixth).getAppRate());
    }

    @Test
    public void afterConsentTheBannerAndAnInterstitialLoad() {
        ViewGroup banner = a.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // With the banner in place the grid's layout weight is 1.5.
        assertEquals(1.5f, ((LinearLayout.LayoutParams) a.layout_grid.getLayoutParams()).weight, 0);
        assertTrue(RiflesShotReload.mInterstitial != null);
    }

    // The rules the jobs rest on.

    @Test
    public void theSortedTablesHoldEachTaggedWeaponInOrderWithItsPictureAndIndex() {
        String[][] names = {a.nazwa_r, a.nazwa_s, a.nazwa_h};
        int[][] pictures = {RiflesShotReload.obrazki_r, RiflesShotReload.obrazki_s, RiflesShotReload.obrazki_h};
        int[][] positions = {a.pozycja_r, a.pozycja_s, a.pozycja_h};
        String[] tags = {"r", "s", "h"};
        int sorted = 0;
        for (int t = 0; t < 3; t++)
            for (int i = 0; i < names[t].length; i++, sorted++) {
                int weapon = positions[t][i];
                // Each sorted entry must point back to a weapon with that table's tag and carry
                // the same name and picture as the full tables.
                assertEquals(tags[t], a.nazwa_origin[weapon]);
                assertEquals(RiflesShotReload.nazwa_small[weapon], names[t][i]);
                assertEquals(RiflesShotReload.obrazki_small[weapon], pictures[t][i]);
                // Strictly rising indices keep the grid's order and rule out duplicates within a
                // table.
                assertTrue(i == 0 || positions[t][i - 1] < weapon);
            }
        // 17 + 13 + 13 = 43, and each weapon has one tag, so exactly one of the 44 entries is in
        // no sorted table.
        assertEquals(43, sorted);
    }

    @Test
    public void theTextSizeTierFollowsTheScreensHeightAndWidth() {
        // Each row: screen qualifier and expected rozmiar; the 855 and 854 dp heights, and the two
        // 1600 dp widths, pin tier boundaries.
        Object[][] screens = {
                {"w1600dp-h2560dp", 46}, {"w1600dp-h1920dp", 22}, {"w1080dp-h2400dp", 22},
                {"w480dp-h855dp", 22}, {"w480dp-h854dp", 18}, {"w320dp-h480dp", 14}, {"w240dp-h320dp", 13}};
        for (Object[] screen : screens) {
            // mdpi keeps one dp equal to one pixel.
            RuntimeEnvironment.setQualifiers(screen[0] + "-mdpi");
            launch();
            assertEquals(screen[0].toString(), screen[1], RiflesShotReload.rozmiar);
        }
    }

    @Test
    public void theSoundPoolHoldsAPlayerForEachRoundLeftOrAFullMagazine() {
        // Each row: rounds left before preparing and players expected; an empty magazine still
        // gets a full set.
        int[][] magazines = {{30, 30}, {12, 12}, {0, 30}};
        for (int[] magazine : magazines) {
            // Unprepared first so the previous row's players are not counted.
            RiflesShotReload.unprepare_media(0);
            ammo_tab[0] = magazine[0];
            RiflesShotReload.prepare_media(0);
            int players = 0;
            for (int i = 0; i < ammo_max_tab[0]; i++)
                if (media[i] != null) players++;
            assertEquals(magazine[1], players);
            assertFalse(RiflesShotReload.media_unloaded);
        }
    }

    @Test
    public void theInterstitialIsOfferedOnTheThresholdReturnAndEvery40After() {
        idle();
        a.rand = 2;
        List<Integer> offered = new ArrayList<>();
        for (int i = 1; i <= 90; i++) {
            int before = adSplashes();
            // Each call counts as one return; with rand 2 the offers fall on calls 10, 50 and 90,
            // 40 apart.
            a.reklama();
            idle();
            if (adSplashes() > before) offered.add(i);
        }
        assertEquals(Arrays.asList(10, 50, 90), offered);
    }
}
