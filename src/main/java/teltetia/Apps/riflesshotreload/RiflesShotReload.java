/*
 * Runs one Android screen for browsing a grid of 44 entries and opening one to fire it. Firing is
 * done by touch, by a repeat timer or by shaking, with per-weapon shot sounds, magazine counts,
 * fire modes and reloads. Weapon data lives in static parallel tables indexed by the shared
 * position poz, which wybor sets when an entry opens. The touch, timer and shake handlers all
 * decrement ammo_tab[poz] and play media[ammo-1], so those slots need players from prepare_media
 * to be heard. Two ViewFlippers switch between the grid, the weapon view and a promo page. Leaving
 * a weapon releases its players and counts toward an interstitial, which is loaded after consent
 * and a once-only SDK start, alongside an adaptive banner.
 */
package teltetia.Apps.riflesshotreload;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class RiflesShotReload extends Activity implements View.OnClickListener, View.OnTouchListener
{
	/**
	 * Holds the loaded interstitial. It is null until loadAd's callback stores one, and null again
	 * after the ad is dismissed or fails to show. showInterstitial acts only while it is non-null.
	 */
	static InterstitialAd mInterstitial;
	private static final String TAG = "Rifles_Activity";
	/**
	 * Guards initializeMobileAdsSdk. The first getAndSet returns false and every later call
	 * returns at once, so the SDK starts once even though both the consent callback and onCreate
	 * may call it.
	 */
	private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
	/**
	 * Counts returns from a weapon page to the grid. reklama compares it with 8 + rand +
	 * licznik_interestial to decide when an interstitial is due.
	 */
	int licz = 0;
	/**
	 * Random offset from 0 to 4, picked in onCreate, so the first interstitial comes on the 8th to
	 * 12th return to the grid.
	 */
	int rand = 0;
	int ad360_licz = 0;
	int baner_licz = 0;
	boolean baner_active = true;
	boolean ad360_active = true;
	/**
	 * Grows by 40 after each interstitial. With rand 2 the ad is due at counts 10, 50, 90 and so
	 * on.
	 */
	int licznik_interestial = 0;
	/**
	 * Window for the second back press that leaves the grid; onBackPressed compares it with
	 * mBackPressed.
	 */
	private static final int TIME_INTERVAL = 2000; // # milliseconds, desired time passed between two back presses.
	/**
	 * Time of the last back press on the grid. It starts at 0, so the first press of a session
	 * always shows the toast instead of exiting.
	 */
	private long mBackPressed;
	/**
	 * When true, loadAd and Show_admob_ad add the "npa" extra to every ad request they build.
	 */
	public boolean mShowNonPersonalizedAdRequests = false;
	int width = 0;
	int height = 0;
	/**
	 * Manual dialog size, set in onCreate to 90% of the screen's width and height; for example,
	 * 1080 x 2340 pixels gives 972 x 2106.
	 */
	int width_manual = 0;
	int height_manual = 0;
	boolean nagroda = false;
	/**
	 * Whether the manual has already been shown. The preference defaults to false, so the first
	 * launch shows the manual and stores true.
	 */
	boolean instrukcja = false;
	SharedPreferences pref;
	private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
	private FrameLayout adContainerView;

	public static boolean reklama_air = false;

	/**
	 * Size bucket from screen height, set in onCreate and published statically; it ranges from 13
	 * to 46.
	 */
	public static int rozmiar = 0;
	/**
	 * Editor on the "RiflesShotReload_Pref" file opened in onCreate; values written through it
	 * persist only after commit.
	 */
	static SharedPreferences.Editor editor;
	 GridView gv;
	 static ImageView mode1;
	 static ImageView ammo_icon1;
	 private ImageView back, manual, info;
	 static TextView tv1_1, tv1;
	 static TextView tv1_0;
	 /**
	  * Set in onCreate. prepare_media is static and creates its players with this context, so it
	  * must not run before onCreate has set it.
	  */
	 static RiflesShotReload context;
	

	/**
	 * Ticks between auto shots for the current hold, copied from czas_tab[poz] on touch down. The
	 * timer ticks every 10 ms, so 12 means roughly 120 ms per shot.
	 */
	int czas_all = 10;
	int czas1 = 12;
	/**
	 * Count shown in tv1_0 before any weapon is opened; afterwards the text follows ammo_tab[poz].
	 */
	int ammo = 30;
	int tryb1 = 2;
	/**
	 * Counts empty-magazine ticks within one hold, so the dry click and toast play only on the
	 * first. It is reset on touch up or cancel.
	 */
	int licznik_cyk = 0;

	/**
	 * Ammo bar. wybor sets its max to ammo_max_tab[poz], and every shot or reload sets its
	 * progress to ammo_tab[poz].
	 */
	static ProgressBar progres;
	LinearLayout sort_all, sort_rifle, sort_smg, sort_historic;


	public static LinearLayout[] layouty;
	 static LinearLayout layout1;
	 LinearLayout layout_grid, layout1111, layout1112;

	public static Typeface myTypeface;

	static int calculatedHeigh,calculatedWidth;

	/**
	 * Identity map from 0 to 43. The category copies pozycja_r, pozycja_s and pozycja_h keep each
	 * entry's index into the full tables after filtering.
	 */
	public int[] pozycja={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43};

	/**
	 * Entry names; the index here is the weapon position used by every parallel table below. Entry
	 * 11 opens a promo page rather than a weapon.
	 */
	static String[] nazwa={"AK-47","MP5","M16","Steyr Aug","P90","Famas F1","UZI","FN SCAR","Thompson gun","MAC-11","M14","Guns Animated Weapons",
			"Stoner 63","HK G36","MP7","L85A2","Kriss Vector","SG552","RPK","QBZ-95","AKS-74U","XM8","TAR-21","MP9","HK UMP","IMI Galil","M1 Carbine","MP 40","M4A1","Skorpion vz. 61","FN F2000",
			"M1918","MPT-76","AKM","G3SG1","PPSh-41","StG 44","PPS-43","Smith&Wesson M76","Owen gun","AVS-36","Jatimatic","SIG SG 550","MSBS Grot"
	};
	/**
	 * Same 44 names, used by the full grid, the category tables and the weapon page title.
	 */
	static String[] nazwa_small={"AK-47","MP5","M16","Steyr Aug","P90","Famas F1","UZI","FN SCAR","Thompson gun","MAC-11","M14","Guns Animated Weapons",
			"Stoner 63","HK G36","MP7","L85A2","Kriss Vector","SG552","RPK","QBZ-95","AKS-74U","XM8","TAR-21","MP9","HK UMP","IMI Galil","M1 Carbine","MP 40","M4A1","Skorpion vz. 61","FN F2000",
			"M1918","MPT-76","AKM","G3SG1","PPSh-41","StG 44","PPS-43","Smith&Wesson M76","Owen gun","AVS-36","Jatimatic","SIG SG 550","MSBS Grot"
	};

	/**
	 * Category tables filled by zrob_tabele. Sizes 17, 13 and 13 equal the counts of "r", "s" and
	 * "h" in nazwa_origin, so each table fills exactly.
	 */
	String[] nazwa_r=new String[17];
	int[] pozycja_r=new int[17];
	/**
	 * Index of the open entry, set by wybor; every shot, reload, mode and info handler reads the
	 * tables at this index.
	 */
	static int poz=0;

	String[] nazwa_s=new String[13];
	int[] pozycja_s=new int[13];

	String[] nazwa_h=new String[13];
	int[] pozycja_h=new int[13];

	/**
	 * Shot sound per position, loaded into media slots by prepare_media. Entry 11 points at the
	 * same empty-click sound used for dry fire.
	 */
	static int[] sound={R.raw.ak47,R.raw.mp5,R.raw.m16,R.raw.aug,R.raw.p90,R.raw.famas,R.raw.uzi,R.raw.scar,R.raw.tommy,R.raw.mac11,R.raw.m14,
			R.raw.pusty,R.raw.stoner_63,R.raw.hkg36,R.raw.mp7,R.raw.l85a2,R.raw.kriss,R.raw.sg552,R.raw.rpk,R.raw.qbz_95,R.raw.aks_74u,
			R.raw.xm8,R.raw.tar_21,R.raw.mp9,R.raw.ump,R.raw.galil,R.raw.m1_carbine,R.raw.mp40,R.raw.m4a1,R.raw.skorpion,
			R.raw.fn_f2000,R.raw.m1918,R.raw.mpt_76,R.raw.akm,R.raw.g3sg1,R.raw.ppsh_41,R.raw.stg44,R.raw.pps_43,
			R.raw.sw72,R.raw.owen_gun,R.raw.avs_36,R.raw.jatimatic,R.raw.sig550,R.raw.grot};

	/**
	 * Auto-fire interval per weapon in 10 ms ticks. The mode button sets it to 30 for modes 0 and
	 * 1 and to 12 for mode 2; being static, the change lasts for the process.
	 */
	public static int[]  czas_tab={12,12,12,12,12,12,12,12,12,12,12,12,
			12,12,12,12,12,12,12,12,12,12,12,12,
			12,12,12,12,12,12,12,12,12,12,12,12,
			12,12,12,12,12,12,12,12};


	/**
	 * Rounds left per weapon. Each shot decrements it, and the reload completion listener refills
	 * it from ammo_max_tab. Each weapon keeps its own count when another one is opened.
	 */
	public static int[]  ammo_tab={30,30,30,30,50,30,32,30,50,32,20,30,
			30,30,30,30,25,30,30,30,30,30,30,30,
			30,30,30,32,30,20,30,20,20,30,20,35,
			30,35,36,33,15,20,30,30};

	/**
	 * Magazine size per weapon. It is also the number of players prepare_media creates for a full
	 * or empty magazine, so no value may exceed the 50 media slots.
	 */
	public static int[]  ammo_max_tab={30,30,30,30,50,30,32,30,50,32,20,30,
			30,30,30,30,25,30,30,30,30,30,30,30,
			30,30,30,32,30,20,30,20,20,30,20,35,
			30,35,36,33,15,20,30,30};

	/**
	 * Fire mode per weapon. Mode 0 fires once per touch; modes 1 and 2 also start the repeat timer
	 * and differ only by the interval the mode button writes into czas_tab.
	 */
	public static int[]  tryb_tab={2,2,2,2,2,2,2,2,2,2,2,2,
			2,2,2,2,2,2,2,2,2,2,2,2,
			2,2,2,2,2,2,2,2,2,2,2,2,
			2,2,2,2,2,2,2,2};

	/**
	 * Full-size backgrounds that wybor sets on layout1 for the opened weapon.
	 */
	public static int[]  obrazki={R.drawable.karabin_j,R.drawable.mp5,R.drawable.m16,R.drawable.aug,R.drawable.p90,
			R.drawable.famas,R.drawable.uzi_j,R.drawable.scar,R.drawable.tommy,R.drawable.mac11,R.drawable.m14,R.drawable.guns_animated_reklama2,
			R.drawable.stoner_63,R.drawable.hk,R.drawable.mp7,R.drawable.l85a2,R.drawable.kriss,R.drawable.sg552,R.drawable.rpk,R.drawable.qbz_95,
			R.drawable.aks_74u,R.drawable.xm8,R.drawable.tar_21,R.drawable.mp9,R.drawable.ump,R.drawable.galil,R.drawable.m1_carabine,R.drawable.mp40,
			R.drawable.m4a1,R.drawable.skorpion,R.drawable.fn_f2000,R.drawable.m1918,R.drawable.mpt_76,R.drawable.akm,R.drawable.g3sg1,R.drawable.ppsh_41,
			R.drawable.stg44,R.drawable.pps_43,R.drawable.sw72,R.drawable.owen_gun,R.drawable.avs_36,R.drawable.jatimatic,R.drawable.sig550,R.drawable.grot};


	/**
	 * Grid thumbnails for the full list; zrob_tabele copies them into the category arrays.
	 */
	public static int[]  obrazki_small={R.drawable.karabin_j_small,R.drawable.mp5_small,R.drawable.m16_small,R.drawable.aug_small,R.drawable.p90_small,
			R.drawable.famas_small,R.drawable.uzi_j_small,R.drawable.scar_small,R.drawable.tommy_small,R.drawable.mac11_small,R.drawable.m14_small,R.drawable.guns_animated_reklama2_small,
			R.drawable.stoner_63_small,R.drawable.hk_small,R.drawable.mp7_small,R.drawable.l85a2_small,R.drawable.kriss_small,R.drawable.sg552_small,R.drawable.rpk_small,R.drawable.qbz_95_small,
			R.drawable.aks_74u_small,R.drawable.xm8_small,R.drawable.tar_21_small,R.drawable.mp9_small,R.drawable.ump_small,R.drawable.galil_small,R.drawable.m1_carabine_small,R.drawable.mp40_small,
			R.drawable.m4a1_small,R.drawable.skorpion_small,R.drawable.fn_f2000_small,R.drawable.m1918_small,R.drawable.mpt_76_small,R.drawable.akm_small,R.drawable.g3sg1_small,R.drawable.ppsh_41_small,
			R.drawable.stg44_small,R.drawable.pps_43_small,R.drawable.sw72_small,R.drawable.owen_gun_small,R.drawable.avs_36_small,R.drawable.jatimatic_small,R.drawable.sig550_small,R.drawable.grot_small
	};

	//media

	public static MediaPlayer media[]=new MediaPlayer[50];
	/**
	 * Reload and dry-click players; each instance is released by its own completion listener when
	 * its sound ends.
	 */
	MediaPlayer mediaPlayer1,mediaPlayer1r,mediaPlayer_pusty;
	/**
	 * ekran_pistolet is true only while a weapon page is shown, and the shake handler returns
	 * early without it. media_unloaded becomes true whenever players are released or about to be
	 * replaced, and false at the end of prepare_media.
	 */
	static boolean ekran_pistolet = false,media_unloaded =true;


	/**
	 * Category thumbnail arrays, filled by zrob_tabele in the same order as the matching name
	 * arrays.
	 */
	public static int obrazki_r[]=new int[17];

	public static int obrazki_s[]=new int[13];

	public static int obrazki_h[]=new int[13];

	/**
	 * Inner flipper on the second page: child 0 is the weapon view and child 1 the promo page for
	 * entry 11. It is reset to 0 on leaving.
	 */
	static ViewFlipper vf;
	/**
	 * Set true on every shot, just before myView is invalidated.
	 */
	static boolean strzal=false;

	/**
	 * Last measured size of layout1. layout_height_temp holds the height for which MyView.init
	 * last ran, so init repeats only when the height changes.
	 */
	static int layout_height=0;
	static int layout_width=0;
	static int layout_height_temp=0;

	/**
	 * Copied from przesuniecie[numer] when wybor opens a weapon.
	 */
	static float przesun=0;
	/**
	 * Outer flipper: child 0 is the grid and child 1 is the weapon or promo page. wybor moves
	 * forward with the "next" animations; back moves with the "previous" ones.
	 */
	static ViewFlipper vf_all;
	 static Animation animFlipInNext;
	 static Animation animFlipOutNext;
	 static Animation animFlipInPrevious ;
	 static Animation animFlipOutPrevious;
	Okno_manual manualDialog;
	 Okno_ad okno_ad;
	Okno customizeDialog;
	Okno2 customizeDialog2;

	/**
	 * Drawing view redrawn after each shot through postInvalidate, which may be called from any
	 * thread.
	 */
	static ImageView myView;
	/**
	 * Shake detector, resumed in onResume and paused in onPause.
	 */
	private ShakeListener mShaker;
	/**
	 * Repeat timer for the current hold; it is null when no timer runs.
	 */
	Timer timer;
	TimerTask task;
	/**
	 * klik is 1 while a shot hold is active and 0 after release. counter and counter2 count timer
	 * ticks; counter2 restarts after each auto-fire attempt.
	 */
	int klik = 0;
	private int counter = 0;
	private int counter2 = 0;

	/**
	 * One value per position, in the same order as nazwa; wybor copies the opened entry's value
	 * into przesun.
	 */
	static float[] przesuniecie =
			{
					0.5145F ,	//AK
					0.5109F ,	//MP5
					0.3727F ,	//m16
					0.3890F ,	//aug 3
					0.3290F,    //p90   4
					0.3381F ,
					0.5818F ,	//uzi
					0.3654F ,	//scar
					0.4254F ,
					0.6309F ,	//mac11
					0.4854F ,	//m14
					0.1010F ,	//Guns
					0.3854F ,	//Stoner
					0.3981F ,	//h&k
					0.4054F ,	//mp7
					0.4527F ,	//l85a2
					0.4218F ,	//vector
					0.4181F ,	//sg552
					0.4218F ,	//rpk
					0.3018F ,	//qbz-95
					0.5327F ,	//aks 20
					0.4090F ,	//xm8
					0.4018F ,	//tar-21
					0.6109F ,	//mp9
					0.4836F ,	//ump
					0.4490F ,	//galil
					0.3909F ,	//m1 carbine
					0.5836F ,
					0.4581F ,	//m4
					0.5472F ,	//skorpion
					0.3381F ,	//f2000
					0.4672F ,	//m1918
					0.3672F ,	//mpt76
					0.4054F ,	//akm
					0.3436F ,	//g3sg1
					0.4236F ,
					0.4145F ,
					0.4945F ,	//pps-43
					0.5309F ,	//s&w m76
					0.3018F ,	//owen
					0.4054F ,	//avs-36
					0.6145F ,
					0.4163F ,	//sig550
					0.3818F };

	static View vg_rifles;
	static View vg_shotguns;


	 /**
	  * Dispatches every click by comparing the view with the stored references. The first try
	  * block handles sort, back, manual and info. Any exception there returns from the method, so
	  * the second block (store links, mode and reload) is skipped for that click.
	  */
	 @Override
	 public void onClick(View v) 
	 {
		 try
		 	{
			 if(v == sort_all)	
			 	{
					// Each sort button swaps the grid adapter to its name, thumbnail and index
					// tables. It marks itself with the coloured background and gives the other
					// three the mono one.
					gv.setAdapter(new CustomAdapter_rifles(this, nazwa_small,obrazki_small,pozycja));
					sort_all.setBackgroundResource(R.drawable.sort_all); 
					sort_rifle.setBackgroundResource(R.drawable.sort_rifles_mono);
					sort_smg.setBackgroundResource(R.drawable.sort_smg_mono);
					sort_historic.setBackgroundResource(R.drawable.sort_historic_mono);
		
					// A fresh player is created per click and released by its completion listener,
					// so short sounds do not pile up players.
					MediaPlayer mediaPlayer1 = MediaPlayer.create(this, R.raw.laser_on);
					mediaPlayer1.start();
					mediaPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
					{
						public void onCompletion(MediaPlayer mp) 
						{
							mp.release();
						}
					});
				}
		        if(v == sort_rifle)	
			 	{
					// The category arrays are filled only by zrob_tabele in onCreate; before that
					// they would hold nulls and zeros.
					gv.setAdapter(new CustomAdapter_rifles(this, nazwa_r,obrazki_r,pozycja_r));
					sort_all.setBackgroundResource(R.drawable.sort_all_mono);
					sort_rifle.setBackgroundResource(R.drawable.sort_rifles);
					sort_smg.setBackgroundResource(R.drawable.sort_smg_mono);
					sort_historic.setBackgroundResource(R.drawable.sort_historic_mono);
			
					MediaPlayer mediaPlayer1 = MediaPlayer.create(this, R.raw.laser_on);
					mediaPlayer1.start();
			   		
					mediaPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
					{
						public void onCompletion(MediaPlayer mp) 
						{
							mp.release();
					   	}
					});
					
					Toast.makeText(this, "Assault Rifle", Toast.LENGTH_SHORT).show();
				}
		        if(v == sort_smg)	
			 	{
					gv.setAdapter(new CustomAdapter_rifles(this, nazwa_s,obrazki_s,pozycja_s));
					sort_all.setBackgroundResource(R.drawable.sort_all_mono); 
					sort_rifle.setBackgroundResource(R.drawable.sort_rifles_mono);
					sort_smg.setBackgroundResource(R.drawable.sort_smg);
					sort_historic.setBackgroundResource(R.drawable.sort_historic_mono);
			
					MediaPlayer mediaPlayer1 = MediaPlayer.create(this, R.raw.laser_on);
					mediaPlayer1.start();
					mediaPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
					{
						   public void onCompletion(MediaPlayer mp) 
						   {
							   mp.release();
						   }
					});
					
					Toast.makeText(this, " SMG ", Toast.LENGTH_SHORT).show();
				}
		        if(v == sort_historic)	
			 	{
					gv.setAdapter(new CustomAdapter_rifles(this, nazwa_h,obrazki_h,pozycja_h));
					sort_all.setBackgroundResource(R.drawable.sort_all_mono);
					sort_rifle.setBackgroundResource(R.drawable.sort_rifles_mono);
					sort_smg.setBackgroundResource(R.drawable.sort_smg_mono);
					sort_historic.setBackgroundResource(R.drawable.sort_historic);
			
					MediaPlayer mediaPlayer1 = MediaPlayer.create(this, R.raw.laser_on);
					mediaPlayer1.start();
					
					mediaPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
					{
						public void onCompletion(MediaPlayer mp) 
						{
							mp.release();
					   	}
					});
					
					Toast.makeText(this, "Historic", Toast.LENGTH_SHORT).show();
				}
		        if(v == back)	
		        	{
						// Back from a weapon page. The open weapon's players are released while
						// poz still names it, then the outer flipper slides back to the grid.
						// These are the same steps onBackPressed takes.
						unprepare_media(poz);
		        	
		        		ekran_pistolet=false;
		         		vf_all.setInAnimation(animFlipInPrevious);
		         		vf_all.setOutAnimation(animFlipOutPrevious);
		         		vf_all.showPrevious();
		         		
		         		// Returns the inner flipper to the weapon view so the next weapon does not
		         		// open on the promo page.
		         		if(vf.getDisplayedChild()==1)
		         			vf.setDisplayedChild(0);
		         		
		         		click();
		         		// Counts this return toward the interstitial schedule and requests an ad
		         		// if none is held.
		         		reklama();
		    	   }
		        if(v == manual)	
	        	{
		        	click();
		        	show_manual();  
	    	   }
		        if(v == info)	
	        	{
					MediaPlayer mediaPlayer1 = MediaPlayer.create(this, R.raw.laser_on);
					mediaPlayer1.start();
					mediaPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
					{
						public void onCompletion(MediaPlayer mp) 
						{
							mp.release();
					   	}
					});
					// Info dialog size: 98% of width and 40% of height; for example, 1080 x 2340
					// gives 1058 x 936. Both branches compute the same values.
					DisplayMetrics metrics = new DisplayMetrics();  
			    	getWindowManager().getDefaultDisplay().getMetrics(metrics); 
			    	if(poz!=11)
			    		{
				    		width=(int)(metrics.widthPixels* 0.98);
				    		height=(int)(metrics.heightPixels* 0.4);
			    		}
			    	else
			    		{
				    		width=(int)(metrics.widthPixels* 0.98);
				    		height=(int)(metrics.heightPixels* 0.4);
			    		}
		        	
			    	// Entry 11 uses Okno2 with a single text block; every other index uses Okno
			    	// with label and value pairs and a flag.
			    	if(poz!=11)
			    		{
			    			customizeDialog = new Okno(RiflesShotReload.this);
			    			customizeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
			    					android.graphics.Color.TRANSPARENT)); 
			    			customizeDialog.getWindow().setLayout(width, height);
			    			customizeDialog.setCanceledOnTouchOutside(true);
			    			
			    		}
			    	else
			    		{
			    			customizeDialog2 = new Okno2(RiflesShotReload.this);
			    			customizeDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(
			    					android.graphics.Color.TRANSPARENT)); 
			    			customizeDialog2.getWindow().setLayout(width, height);
			    			customizeDialog2.setCanceledOnTouchOutside(true);
			    			
			    		}
			    	
			    	// Picks the texts for poz 0 to 43. show() runs before the static Okno views
			    	// are written, and each branch fills the same eight label and value pairs plus
			    	// the flag image. An index with no branch creates the dialog but never shows
			    	// it.
			    	if(poz==0)
		        		{
		        			customizeDialog.show();
		        			Okno.co.setText("AK-47");
		        			Okno.tv1.setText(" Russia");
		        			Okno.tv22.setText("Designer");
		        			Okno.tv2.setText("M. Kalashnikov");
		        			Okno.tv33.setText("Designed");
		        			Okno.tv3.setText("1944-1947");
		        			Okno.tv44.setText("Weight");
		        			Okno.tv4.setText("11.5 lb(5.21 kg)");
		        			Okno.tv55.setText("Length");
		        			Okno.tv5.setText("34 in(870 mm)");
		        			Okno.tv66.setText("Rate of fire");
		        			Okno.tv6.setText("600 rpm");
		        			Okno.tv77.setText("Muzzle velocity");
		        			Okno.tv7.setText("2350 ft/s(715 m/s)");
		        			Okno.tv88.setText("Effective range");
		        			Okno.tv8.setText("440 yd(400 m)");
		        			Okno.flaga.setImageResource(R.drawable.russia);
		        		}
		        	else if(poz==1)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("MP5");
		        		Okno.tv1.setText(" Germany");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Heckler & Koch");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1964-1966");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.1 kg(6.8 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("550 mm(21.7 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("800 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("400 m/s(1312 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("200 m(219 yd)");
		        		Okno.flaga.setImageResource(R.drawable.germany);
		        	}
		        	else if(poz==2)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("M16");
		        		Okno.tv1.setText(" USA");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Stoner & Sullivan");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1957");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("8.79 lb(4.0 kg)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("39.5 in(1000 mm)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("700-950 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("3110 ft/s(948 m/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("875 yd(800 m)");
		        		Okno.flaga.setImageResource(R.drawable.usa);
		        	}
		        	else if(poz==3)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("Steyr AUG");
		        		Okno.tv1.setText(" Austria");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Steyr Mannlicher");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1970s");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.6 kg(7.9 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("790 mm(31.1 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("650 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("970 m/s(3182 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("300 m(328 yd)");
		        		Okno.flaga.setImageResource(R.drawable.austria);
		        	}
		        	else if(poz==4)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("P90");
		        		Okno.tv1.setText(" Belgium");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("FN Herstal");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1986-90");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.0 kg(6.6 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("500 mm(19.7 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("900 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("715 m/s(2350 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("200 m(219 yd)");
		        		Okno.flaga.setImageResource(R.drawable.belgium);
		        	}
		        	else if(poz==5)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("Famas F1");
		        		Okno.tv1.setText(" France");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Paul Tellie");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1967-1971");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.61 kg(7.96 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("757 mm(29.8 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("900 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("960 m/s(3100 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("300 m(328 yd)");
		        		Okno.flaga.setImageResource(R.drawable.france);
		        	}
		        	else if(poz==6)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("IMI Uzi");
		        		Okno.tv1.setText(" Israel");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Uziel Gal");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1948");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("7.72 lb(3.5 kg)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("25 in(640 mm)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("600 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("1574 ft/s(400 m/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("219 yd(200 m)");
		        		Okno.flaga.setImageResource(R.drawable.israel);
		        	}
		        	else if(poz==7)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("FN SCAR");
		        		Okno.tv1.setText(" Belgium");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("FN Herstal");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("2004");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.49 kg(7.7 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("990 mm(39 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("625 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("870 m/s(2870 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("600 m(660 yd)");
		        		Okno.flaga.setImageResource(R.drawable.belgium);
		        	}
		        	else if(poz==8)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("Thompson");
		        		Okno.tv1.setText(" USA");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("J.T.Thompson");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1917-1920");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("10.6 lb(4.8 kg)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("32 in(810 mm)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("700 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("285 m/s(935 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("50 m(55 yd)");
		        		Okno.flaga.setImageResource(R.drawable.usa);
		        	}
		        	else if(poz==9)
			        {
			        	customizeDialog.show();
			        	Okno.co.setText("MAC-11");
			        	Okno.tv1.setText(" USA");
			        	Okno.tv22.setText("Designer");
			        	Okno.tv2.setText("G.B.Ingram");
			        	Okno.tv33.setText("Designed");
			        	Okno.tv3.setText("1972");
			        	Okno.tv44.setText("Weight");
			        	Okno.tv4.setText("1.59 kg(3.50 lbs)");
			        	Okno.tv55.setText("Length");
			        	Okno.tv5.setText("248 mm(9.76 in)");
			        	Okno.tv66.setText("Rate of fire");
			        	Okno.tv6.setText("1200 rpm");
			        	Okno.tv77.setText("Muzzle velocity");
			        	Okno.tv7.setText("299m/s(980 ft/s)");
			        	Okno.tv88.setText("Effective range");
			        	Okno.tv8.setText("50 m(55 yd)");
			        	Okno.flaga.setImageResource(R.drawable.usa);		 
			        }
		        	 else if(poz==10)
				        {
				        	customizeDialog.show();
				        	Okno.co.setText("M14");
				        	Okno.tv1.setText(" USA");
				        	Okno.tv22.setText("Manufacturer");
				        	Okno.tv2.setText("Springfield Armoury");
				        	Okno.tv33.setText("Designed");
				        	Okno.tv3.setText("1954");
				        	Okno.tv44.setText("Weight");
				        	Okno.tv4.setText("5.2 kg(10.7 lb)");
				        	Okno.tv55.setText("Length");
				        	Okno.tv5.setText("1126 mm(44.3 in)");
				        	Okno.tv66.setText("Rate of fire");
				        	Okno.tv6.setText("700 rpm");
				        	Okno.tv77.setText("Muzzle velocity");
				        	Okno.tv7.setText("850 m/s(2800 ft/s)");
				        	Okno.tv88.setText("Effective range");
				        	Okno.tv8.setText("460 m(503 ft)");
				        	Okno.flaga.setImageResource(R.drawable.usa);		 
				        }
		        	else if(poz==11)
		        	{
		        		// Only Okno2 is filled here, because customizeDialog is not created on
		        		// this path.
		        		customizeDialog2.show();
		        		Okno2.co.setText("Guns - Animated Weapons");
		        		Okno2.wyniki.setText("Now, ten weapons in one application: \n Glox Pistol, "
		        				+ "SMG-5, Grenade, Shotgun, KA101 Rifle, MAGNUM-T, MICROGUN, GARAND, SAWED-OFF and UZI-X \n \n "
		        				+ "If you are interested in weapons, guns, this app is just for you "
		        				+ "\n Beautiful graphics, realistic sounds of moving parts, effects such as recoil and flare. "
		        				+ "Make the weapons in the app look and act like real. ");
		        		
		        		
		        	}
		        	 else if(poz==12)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("Stoner 63");
		        		Okno.tv1.setText(" USA");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Eugene Stoner");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1962");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.52 kg(7.75 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("1022 mm(40.25in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("800 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("991 m/s(3250 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("1000 m(1093 yd)");	
		        		
		        		Okno.flaga.setImageResource(R.drawable.usa);
		        	}
		        	else if(poz==13)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("H&K G36C");
		        		Okno.tv1.setText(" Germany");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Heckler & Koch");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1990-1994");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("2.82 kg(6.2 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("720 mm(28.3 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("750 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("850 m/s(2789 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("800 m(870 yd)");	
		        		Okno.flaga.setImageResource(R.drawable.germany);
		        	}
		        	else if(poz==14)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("MP7");
		        		Okno.tv1.setText(" Germany");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Heckler & Koch");
		        		Okno.tv33.setText("Produced");
		        		Okno.tv3.setText("1999-");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("2.1 kg(4.63 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("415 mm(16.3 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("950 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("735 m/s(2411 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("200 m(219 yd)");
		        		Okno.flaga.setImageResource(R.drawable.germany);
		        	}
		        	else if(poz==15)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("L85A2");
		        		Okno.tv1.setText(" UK");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("BAE Systems");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1970-1980");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("4.98 kg(11.0 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("785 mm(30.9 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("700 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("930 m/s(3051 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("600 m(656 yd)");
		        		Okno.flaga.setImageResource(R.drawable.gb);
		        	}
		        	else if(poz==16)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("KRISS Vector");
		        		Okno.tv1.setText(" USA");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("KRISS USA");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("2006");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.2 kg(7 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("880 mm(34.8 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("1200 rpm");
		        		Okno.tv77.setText("Action");
		        		Okno.tv7.setText("Delayed blowback");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("50 m(55 yd)");
		        		Okno.flaga.setImageResource(R.drawable.usa);
		        	}
		        	else if(poz==17)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("SG552");
		        		Okno.tv1.setText(" Switzerland");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Swiss Arms AG");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1970s-1980s");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.2 kg(7.1 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("730 mm(28.7 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("700 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("725 m/s(2378.6 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("400 m(437 yd)");
		        		Okno.flaga.setImageResource(R.drawable.switzerland);
		        	}
		        	else if(poz==18)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("RPK");
		        		Okno.tv1.setText(" Russia");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Mikhail Kalashnikov");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1961");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("4.8 kg(10.6 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("1040 mm(40.9 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("600 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("745 m/s(2444 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("800 m(875 yd)");
		        		Okno.flaga.setImageResource(R.drawable.russia);
		        	}
		        	else if(poz==19)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("QBZ-95");
		        		Okno.tv1.setText(" China");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Norinco");
		        		Okno.tv33.setText("Produced");
		        		Okno.tv3.setText("1995-");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.25 kg(7.2 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("745 mm(29.3 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("650 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("930 m/s(3050 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("400 m(437 yd)");
		        		Okno.flaga.setImageResource(R.drawable.china);
		        	}
		        	else if(poz==20)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("AKS-74U");
		        		Okno.tv1.setText(" Russia");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("M. Kalashnikov");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1974");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("2.7 kg(6 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("490 mm(19.3 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("600 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("735 m/s(2411 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("440 yd(400 m)");
		        		Okno.flaga.setImageResource(R.drawable.russia);
		        	}
		        	else if(poz==21)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("XM8");
		        		Okno.tv1.setText(" Germany");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Heckler & Koch");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("2002");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("7.5 lb(3.4 kg)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("33 in(838 mm)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("750 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("900 m/s(2953 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("547 yd(500 m)");
		        		Okno.flaga.setImageResource(R.drawable.germany);
		        	}
		        	else if(poz==22)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("TAR-21");
		        		Okno.tv1.setText(" Israel");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("IWI");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1995-2003");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.27 kg(7.21 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("720 mm(28.3 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("800 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("910 m/s(2986 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("601 yd(550 m)");
		        		Okno.flaga.setImageResource(R.drawable.israel);
		        	}
		        	else if(poz==23)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("MP9");
		        		Okno.tv1.setText(" Switzerland");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Brugger&Thomet");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1992");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("1.4 kg(3.09 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("523 mm(20.6 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("900 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("400 m/s(1312 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("109 yd(100 m)");
		        		Okno.flaga.setImageResource(R.drawable.switzerland);
		        	}
		        	else if(poz==24)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("Heckler&Koch UMP");
		        		Okno.tv1.setText(" Germany");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Heckler&Koch");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1990s");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("2.5 kg(5.4 lb) ");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("690 mm(27.2 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("600 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("285 m/s(935 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("109 yd(100 m)");
		        		Okno.flaga.setImageResource(R.drawable.germany);
		        	}
		        	else if(poz==25)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("IMI Galil");
		        		Okno.tv1.setText(" Israel");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("IMI");
		        		Okno.tv33.setText("In service");
		        		Okno.tv3.setText("1972-");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.95 kg(8.7 lb) ");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("987 mm(38.9 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("630 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("950 m/s(3116.8 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("437 yd(400 m)");
		        		Okno.flaga.setImageResource(R.drawable.israel);
		        	}
		        	else if(poz==26)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("M1 Carbine");
		        		Okno.tv1.setText(" USA");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Military contractors");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1938");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("2.6 kg(5.8 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("900 mm(35.6 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("45 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("607 m/s(1990 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("270 m(300 yd)");
		        		Okno.flaga.setImageResource(R.drawable.usa);
		        	}
		        	else if(poz==27)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("MP 40");
		        		Okno.tv1.setText(" Germany");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Erma Werke");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1938");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("4 kg(8.82 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("833 mm(32.80 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("500 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("400 m/s(1312 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("100 m(109 yd)");
		        		Okno.flaga.setImageResource(R.drawable.germany);
		        	}
		        	else if(poz==28)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("M4A1");
		        		Okno.tv1.setText(" USA");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Colt");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1984–93");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.0 kg(6.6 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("838 mm(33 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("800 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("907 m/s(2976 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("394 yd(360 m)");
		        		Okno.flaga.setImageResource(R.drawable.usa);
		        	}
		        	else if(poz==29)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("Skorpion vz. 61");
		        		Okno.tv1.setText(" Czech Rep.");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Ceska zbrojovka");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1959");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("1.3 kg(2.87 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("270 mm(10.6 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("850 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("320 m/s(1050 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("109 yd(100 m)");
		        		Okno.flaga.setImageResource(R.drawable.czech);
		        	}
		        	else if(poz==30)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("FN F2000");
		        		Okno.tv1.setText(" Belgium");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("FN Herstal");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1995-2001");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.4 kg(7.5 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("688 mm(27.1 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("850 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("900 m/s(2953 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("500 m(550 yd)");
		        		Okno.flaga.setImageResource(R.drawable.belgium);
		        	}
		        	else if(poz==31)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("M1918");
		        		Okno.tv1.setText(" USA");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("John Browning");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1917");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("8.8 kg(19 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("1215 mm(47.8 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("400 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("860 m/s(2822 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("1300 m(1422 yd)");
		        		Okno.flaga.setImageResource(R.drawable.usa);
		        	}
		        	else if(poz==32)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("MPT-76");
		        		Okno.tv1.setText(" Turkey");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("MKEK");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("2009");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("4.1 kg(9 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("920 mm(36 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("700 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("800 m/s(2600 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("600 m(660 yd)");
		        		Okno.flaga.setImageResource(R.drawable.turkey);
		        	}
		        	else if(poz==33)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("AKM");
		        		Okno.tv1.setText(" Russia");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("M. Kalashnikov");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1959");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.8 kg(8.4 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("876 mm(34.5 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("775 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("715 m/s(2346 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("547 yd(500 m)");
		        		Okno.flaga.setImageResource(R.drawable.russia);
		        	}
		        	else if(poz==34)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("G3SG1");
		        		Okno.tv1.setText(" Germany");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Heckler & Koch");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1950s");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("5.5 kg(12.2 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("1025 mm(40.4 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("500 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("800 m/s(2625 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("656 yd(600 m)");
		        		Okno.flaga.setImageResource(R.drawable.germany);
		        	}
		        	else if(poz==35)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("PPSh-41");
		        		Okno.tv1.setText(" Russia");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Georgy Shpagin");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1941");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.63 kg(8 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("843 mm(33.2 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("900 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("488 m/s(1600 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("150 m(164 yd)");
		        		Okno.flaga.setImageResource(R.drawable.russia);
		        	}
		        	else if(poz==36)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("StG 44");
		        		Okno.tv1.setText(" Germany");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Hugo Schmeisser");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1942");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("5.1 kg(11.3 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("930 mm(37 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("550 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("685 m/s(2247 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("600 m(656 yd)");
		        		Okno.flaga.setImageResource(R.drawable.germany);
		        	}
		        	else if(poz==37)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("PPS-43");
		        		Okno.tv1.setText(" Russia");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Aleksiej Sudajew");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1942");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3 kg(6.7 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("820 mm(32.3 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("600 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("500 m/s(1640 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("150 m(164 yd)");
		        		Okno.flaga.setImageResource(R.drawable.russia);
		        	}
		        	else if(poz==38)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("S&W M76");
		        		Okno.tv1.setText(" USA");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Smith&Wesson");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1967");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("4 kg(8.8 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("775 mm(30.5 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("700 rpm");
		        		Okno.tv77.setText("Action");
		        		Okno.tv7.setText("Blowback");
		        		Okno.tv88.setText("Cartridge");
		        		Okno.tv8.setText("9×19mm");
		        		Okno.flaga.setImageResource(R.drawable.usa);
		        	}
		        	else if(poz==39)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("Owen gun");
		        		Okno.tv1.setText(" Australia");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Evelyn Owen");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1931–39");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("4.9 kg(10.7 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("813 mm(32 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("700 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("366 m/s(1200 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("123 m(135 yd)");
		        		Okno.flaga.setImageResource(R.drawable.australia);
		        	}
		        	
		        	else if(poz==40)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("AVS-36");
		        		Okno.tv1.setText(" Russia");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Sergei Simonov");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1936");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("4.3 kg(9.5 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("1230 mm(48.4 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("800 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("840 m/s(2756 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("600 m(656 yd)");
		        		Okno.flaga.setImageResource(R.drawable.russia);
		        	}
		        	else if(poz==41)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("Jatimatic");
		        		Okno.tv1.setText(" Finland");
		        		Okno.tv22.setText("Designer");
		        		Okno.tv2.setText("Jali Timari");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1982–83");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("1.65 kg(3.64 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("375 mm(14.8 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("650 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("360 m/s(1181 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("100 m(109 yd)");
		        		Okno.flaga.setImageResource(R.drawable.finland);
		        	}
		        	else if(poz==42)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("SIG SG 550");
		        		Okno.tv1.setText(" Switzerland");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("Swiss Arms AG");
		        		Okno.tv33.setText("Designed");
		        		Okno.tv3.setText("1970s–80s");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("4.0 kg(9.04 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("1000 mm(39.4 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("700 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("911 m/s(2989 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("400 m(437 yd)");
		        		Okno.flaga.setImageResource(R.drawable.switzerland);
		        	}
		        	else if(poz==43)
		        	{
		        		customizeDialog.show();
		        		Okno.co.setText("MSBS Grot");
		        		Okno.tv1.setText(" Poland");
		        		Okno.tv22.setText("Manufacturer");
		        		Okno.tv2.setText("FB Radom");
		        		Okno.tv33.setText("Produced");
		        		Okno.tv3.setText("2018–");
		        		Okno.tv44.setText("Weight");
		        		Okno.tv4.setText("3.7 kg(8.2 lb)");
		        		Okno.tv55.setText("Length");
		        		Okno.tv5.setText("980 mm(39 in)");
		        		Okno.tv66.setText("Rate of fire");
		        		Okno.tv6.setText("800 rpm");
		        		Okno.tv77.setText("Muzzle velocity");
		        		Okno.tv7.setText("890 m/s(2920 ft/s)");
		        		Okno.tv88.setText("Effective range");
		        		Okno.tv8.setText("500 m(547 yd)");
		        		Okno.flaga.setImageResource(R.drawable.poland);
		        	}
	        	}
			    	
			    }catch(Exception e){return;}
		        
		        // Reached only if the first block finished without an exception; errors here are
		        // swallowed silently.
		        try
			    {
				    	// layout1111 opens a store listing and layout1112 opens a video page, both
				    	// through an ACTION_VIEW intent.
				    	if(v == layout1111)
				    		{
				    		
				    		Intent intent = new Intent(Intent.ACTION_VIEW,
				                    Uri.parse("market://details?id=com.example.gunsanimatedweapons"));   
				            
				            startActivity(intent);
				    		}
				    	
				    	if(v == layout1112)
			    		{
			    		
			    		Intent intent = new Intent(Intent.ACTION_VIEW,
			                    Uri.parse("https://www.youtube.com/watch?v=kAVaDmURBcU"));   
			            
			            startActivity(intent);
			    		}
				    	
				    	
				    	if(v == mode1)
				    	{
				    		// Mode cycle 0 to 1 to 2 to 0. Modes 0 and 1 set the interval to 30
				    		// ticks and mode 2 to 12, and the icon follows. The new interval
				    		// applies from the next touch down, when czas_all is copied.
				    		if(tryb_tab[poz]==0)
				    				{
				    				tryb_tab[poz]=1;
				    				czas_tab[poz]=30;
				    				mode1.setImageResource(R.drawable.tryb1);
				    				}
				    		else if(tryb_tab[poz]==1)
		    						{
		    						tryb_tab[poz]=2;
		    						czas_tab[poz]=12;
		    						mode1.setImageResource(R.drawable.tryb2);
		    						}
				    		else if(tryb_tab[poz]==2)
	    								{
	    								tryb_tab[poz]=0;
	    								czas_tab[poz]=30;
	    								mode1.setImageResource(R.drawable.tryb0);
	    								}
				    		
				    		MediaPlayer mediaPlayer_mode = MediaPlayer.create(this, R.raw.mode);
				    		mediaPlayer_mode.start();
				    		mediaPlayer_mode.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
				    				{
				    				   public void onCompletion(MediaPlayer mp) 
				    				   {
				    				      mp.release();
				    				   }
				    				});
				    	}
				    	
				    	if(v == ammo_icon1)
				    	{
				    		// weapon being reloaded, kept for when the reload sound ends
				    		final int poz_reload=poz;
				    		// Reload is allowed only from an empty magazine; with any round left,
				    		// only the toast appears.
				    		if(ammo_tab[poz_reload]==0)
			    			{
			    				// Marks the sounds stale before the reload sound starts and the
			    				// loader thread below is started.
			    				media_unloaded=true;
			    				mediaPlayer1r = MediaPlayer.create(this, R.raw.reload);
			    				mediaPlayer1r.start();
			    				
			    				mediaPlayer1r.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			    												{
			    												   public void onCompletion(MediaPlayer mp) 
			    												   {
			    												       mp.release();

			    												      // The refill happens when the reload sound ends.
			    												      // Until then ammo_tab stays 0, so touches on the
			    												      // weapon only give the dry click.
			    												      ammo_tab[poz_reload]=ammo_max_tab[poz_reload];
			    												      // The views belong to poz, which may be another weapon by now.
			    												      if(poz==poz_reload)
			    												      {
			    												      progres.setProgress(ammo_tab[poz_reload]);
			    												      tv1_0.setText(" "+ammo_tab[poz_reload]+" ");
			    												      ammo_icon1.setImageResource(R.drawable.ammo);
			    												      }
			    												  }

			    													
			    												});
			    				
			    			
			    			// Starts MyRunnable_load_sounds on a new background thread as soon as
			    			// the reload sound begins, while ammo_tab for this weapon is still 0.
			    			new Thread(new MyRunnable_load_sounds()).start();
			    			
			    			}
			    		else
			    		{
			    			Toast.makeText(this, "You still have ammo left.", Toast.LENGTH_SHORT).show();
			    		}
				    	}//ammo_icon
				    }catch(Exception e){}
	 }
	 
	 
	 
	 /**
	  * Builds the screen. The order matters: the title feature must precede the layout, the
	  * context and preferences must exist before anything uses them, and the category tables must
	  * be filled before the sort buttons can be clicked. It also starts consent gathering and ad
	  * setup.
	  */
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        // Android requires window features to be requested before setContentView and throws if
	        // they come later.
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	       
	        setContentView(R.layout.main);
	        
	        // Devices that receive test ads.
	        MobileAds.setRequestConfiguration(
	                new RequestConfiguration.Builder()
	                        .setTestDeviceIds(Arrays.asList("78A576BA3CC22313665070C7E191473E","F76E40D8A0798D5C8806CB9719D91A30"))
	                        .build());

	        // Create a ConsentManager and start gathering information about the user's
	        // consent status.
	     googleMobileAdsConsentManager =
	                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
	     // The consent callback logs any error and starts the SDK if ads may be requested. It
	     // refreshes the options menu when privacy options are required.
	     googleMobileAdsConsentManager.gatherConsent(
	                this,
	                consentError -> {
	                    if (consentError != null) {
	                        // Consent not obtained in current session.
	                        Log.w(
	                                TAG,
	                                String.format(
	                                        "%s: %s", consentError.getErrorCode(), consentError.getMessage()));
	                    }

	                    // Attempt to initialize the Mobile Ads SDK.
	                    if (googleMobileAdsConsentManager.canRequestAds()) {
	                        initializeMobileAdsSdk();
	                    }

	                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
	                        invalidateOptionsMenu();
	                    }
	                });

	        // This sample attempts to load ads using consent obtained in the previous
	        // session.
	        if (googleMobileAdsConsentManager.canRequestAds()) {
	            // Also tries at once with consent kept from an earlier session; the AtomicBoolean
	            // stops this call and the callback from initialising twice.
	            initializeMobileAdsSdk();
	        }

	        adContainerView = findViewById(R.id.ad_view_container);
		    // Published before any path that can reach prepare_media, which creates players with
		    // this static context.
		    context=this;
		    // The launch count is incremented before showRateAppDialogIfNeeded reads it, so the
		    // third launch is the one that can show the dialog.
		    AppPreferences.getInstance(getApplicationContext()).incrementLaunchCount();

		    	showRateAppDialogIfNeeded();
		  
		  
		    // The editor and pref both point at the same private preferences file.
		    editor = getApplicationContext().getSharedPreferences("RiflesShotReload_Pref", Context.MODE_PRIVATE).edit();
		 	pref = getApplicationContext().getSharedPreferences("RiflesShotReload_Pref", Context.MODE_PRIVATE);
		 
		 	nagroda=pref.getBoolean("nagroda", true);
		 	// A missing key reads as false, which triggers the first-launch manual at the end of
		 	// onCreate.
		 	instrukcja=pref.getBoolean("instrukcja", false);
	        
		 	// Must run before the sort buttons are used, because they display the tables this call
		 	// fills.
		 	zrob_tabele();
		 	
		 	// nextInt(5) gives 0 to 4, which shifts the first interstitial threshold in reklama.
		 	rand=new Random().nextInt(5);
		 	
		 	DisplayMetrics metrics = new DisplayMetrics();  
	        getWindowManager().getDefaultDisplay().getMetrics(metrics); 
	      
		 	int heightPixels=metrics.heightPixels;
		 	int widthPixels=metrics.widthPixels;
	      	
	      
				// Buckets by pixel height. For example, 1080 x 2340 gives 22, 1600 x 2560 gives
				// 46, 720 x 1280 gives 22 because 1280 falls in the 854 to 1280 band, and 480 x
				// 800 gives 18.
				if(heightPixels>1920)
					{
					if(widthPixels>1500)
						rozmiar=46;
					else
						rozmiar=22;
					}
				else if(heightPixels>1280 && heightPixels<=1920 )
					rozmiar=22;
				else if(heightPixels>854 && heightPixels<=1280 )
					rozmiar=22;
				else if(heightPixels>480 && heightPixels<=854 )
					rozmiar=18;
				else if(heightPixels>320 && heightPixels<=480 )
					rozmiar=14;
				else if(heightPixels<=320)
					rozmiar=13;
			
	        // Full-screen pixel size kept statically; showInterstitial uses it to size okno_ad,
	        // and 90% of it sizes the manual.
	        DisplayMetrics displayMetrics = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
	        calculatedWidth = displayMetrics.widthPixels ;
	        calculatedHeigh = displayMetrics.heightPixels ;
	        
	        width_manual=(int)(displayMetrics.widthPixels* 0.9);
	        height_manual=(int)(displayMetrics.heightPixels* 0.9);

	 	
	        vf=findViewById(R.id.viewFlipper1);
	        vf_all=findViewById(R.id.viewFlipper_all);
	        
	        animFlipInNext = AnimationUtils.loadAnimation(this, R.anim.flipinnext);
	        animFlipOutNext = AnimationUtils.loadAnimation(this, R.anim.flipoutnext);
	        animFlipInPrevious = AnimationUtils.loadAnimation(this, R.anim.flipinprevious);
	        animFlipOutPrevious = AnimationUtils.loadAnimation(this, R.anim.flipoutprevious);
	       
	          progres=findViewById(R.id.progressBar1);
	          // Matches the first weapon's 30-round magazine until wybor sets the real maximum.
	          progres.setMax(30);
	          progres.setProgress(30);
	          
	          mode1=findViewById(R.id.mode1);
		      mode1.setOnClickListener(this); 
		      
		      ammo_icon1=findViewById(R.id.ammo_icon1);
		      ammo_icon1.setOnClickListener(this); 
	          
	          layout_grid=findViewById(R.id.layout_grid);
	          
	          layout1111=findViewById(R.id.linearLayout1111);
		      layout1111.setOnClickListener(this);
		      
		      layout1112=findViewById(R.id.linearLayout1112);
		      layout1112.setOnClickListener(this);
		      
		      layout1=findViewById(R.id.layout1);
		      // layout1 is the firing surface. onTouch returns true, so the matching up and cancel
		      // events reach it too.
		      layout1.setOnTouchListener(this);
		      // Re-initialise the weapon view whenever the measured height changes.
		      layout1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
		    	  @Override
		    	  public void onGlobalLayout() {
		    		  layout_height=layout1.getMeasuredHeight();
		    		  layout_width=layout1.getMeasuredWidth();
		    		  if(layout_height_temp!=layout_height)
		    		  {
		    			  layout_height_temp=layout_height;
		    			  MyView.init();
		    		  }
		    	  }
		      });
	          
			 
			 myView=findViewById(R.id.myView);
			  
			  myTypeface = Typeface.createFromAsset(getAssets(), "fonts/ruska.ttf");
			  // Fonts are loaded once here. Okno's typeface is set before any info dialog can be
			  // opened.
			  Okno.myTypeface = Typeface.createFromAsset(getAssets(), "fonts/INFO56_0.ttf"); 
			   tv1=findViewById(R.id.tv1);
			   tv1.setTypeface(myTypeface);
			   tv1.setText(nazwa[0]);
			   
			   tv1_1=findViewById(R.id.tv1_1);
			   tv1_1.setTypeface(myTypeface);
			   // With 44 names this reads " 1/44" until wybor writes the opened entry's number.
			   tv1_1.setText(" 1/"+nazwa.length);
			   
			   tv1_0=findViewById(R.id.tv1_0);
			   tv1_0.setTypeface(myTypeface);
			   tv1_0.setText(" "+ammo+" ");

			   sort_all=findViewById(R.id.sort_all);
		       sort_all.setOnClickListener(this); 
		      
		       sort_rifle=findViewById(R.id.sort_rifle);
		       sort_rifle.setOnClickListener(this);
		        
		       sort_smg=findViewById(R.id.sort_smg);
		       sort_smg.setOnClickListener(this);
		       
		       sort_historic=findViewById(R.id.sort_historic);
		       sort_historic.setOnClickListener(this); 
		
		       mShaker = new ShakeListener( this );
		       mShaker.setOnShakeListener( new ShakeListener.OnShakeListener()
		       	{
		       		public void onShake()
		       		{
		       			// Only a weapon screen fires or reloads; the grid and entry 11 have no weapon.
		       			if(!ekran_pistolet)
		       				return;
		       			try
		       			{
		       				// weapon being reloaded, kept for when the reload sound ends
		       				final int poz_reload=poz;
		       				// True when at least one round is left. With 1 left the shake fires
		       				// and shows the empty icon; with 0 it starts a reload instead, so
		       				// repeated shaking alternates between emptying and refilling.
		       				if(ammo_tab[poz_reload]-1>=0)
		       					{
		       				
				       		MyView.licznik=0;
							MyView.ogien_aplha=255;
						   	MyView.paint.setAlpha(MyView.ogien_aplha);
						   	strzal=true;
						   	myView.postInvalidate();
						   	
							
						   	// licz_tmp is the count before the decrement, so slot licz_tmp-1
						   	// plays. A 30-round magazine plays slot 29 first and slot 0 last,
						   	// using each slot once.
						   	int licz_tmp=ammo_tab[poz];

								// A slot holding no player throws here. The exception is
								// swallowed, so the round is still counted and the display still
								// updates.
								try{
									media[licz_tmp-1].start();}
								catch(Exception e)
								{
									
								}
							 	
							ammo_tab[poz]=ammo_tab[poz]-1;
							tv1_0.setText(" "+ammo_tab[poz]+" ");
							progres.setProgress(ammo_tab[poz]);
							
							if(ammo_tab[poz]==0)
							{
							ammo_icon1.setImageResource(R.drawable.ammo_out);
							}
		       					}
		       			else
		       				{
		       				// Same reload path as the ammo icon: refill on sound completion, with
		       				// the loader thread started at once.
		       				media_unloaded=true;
		       				mediaPlayer1r = MediaPlayer.create(RiflesShotReload.this, R.raw.reload);
		       				mediaPlayer1r.start();
		       				mediaPlayer1r.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
		       															{
		       															   public void onCompletion(MediaPlayer mp) 
		       															   {
		       															       mp.release();

		       															      ammo_tab[poz_reload]=ammo_max_tab[poz_reload];
		       															      // The views belong to poz, which may be another weapon by now.
		       															      if(poz==poz_reload)
		       															      {
		       															      progres.setProgress(ammo_tab[poz_reload]);
		       															      tv1_0.setText(" "+ammo_tab[poz_reload]+" ");
		       															      ammo_icon1.setImageResource(R.drawable.ammo);
		       															      }
		       															  }
		
		       																
		       															});
		       				
		       			
		       			new Thread(new MyRunnable_load_sounds()).start();
		       			
		       			}
			       		}
		       			catch(NullPointerException e)
						{
							System.out.println("NPE encountered in body");
				        }
						catch(Exception e)
						{
							System.out.println("Regular Throwable: "+e.getMessage());
						}
		       			
                   }
		       	});
					
		        back=findViewById(R.id.back);
	        	back.setOnClickListener(this);
	        	
	        	manual=findViewById(R.id.manual);
	        	manual.setOnClickListener(this);
	        	
	        	info=findViewById(R.id.info);
	        	info.setOnClickListener(this);
	        	
	        	gv=findViewById(R.id.gridView1);
	        	// The grid starts with the full list and index map, matching the highlighted "all"
	        	// sort button.
	        	gv.setAdapter(new CustomAdapter_rifles(this, nazwa_small,obrazki_small,pozycja));
	        	
	        	if(!instrukcja)
	        		{
	        		// Shown once. The flag is written and committed right away, so later launches
	        		// skip the manual.
	        		show_manual();
	        		instrukcja=true;
	        		editor.putBoolean("instrukcja", true);
	                editor.commit(); // commit changes
	        		
	        		}
	    }
	 
	 /**
	  * Starts the Mobile Ads SDK at most once. When initialisation completes, its listener loads
	  * the interstitial and builds the banner.
	  */
	 private void initializeMobileAdsSdk() {
	        if (isMobileAdsInitializeCalled.getAndSet(true)) {
	            return;
	        }

	        // Initialize the Google Mobile Ads SDK.
	        MobileAds.initialize(this, new OnInitializationCompleteListener() {
	            @Override
	            public void onInitializationComplete(InitializationStatus initializationStatus) {loadAd();
	            Show_admob_ad();
		    	}
	        });

	    }
	 /**
	  * Delegates to loadAd, which replaces mInterstitial when a new ad arrives.
	  */
	 private void requestNewInterstitial() {
  	   
  	   loadAd();
     }
		 
		 /**
		  * Opens entry numer and sets poz first, since every later step reads it. Entry 11 shows
		  * the promo child and leaves ekran_pistolet false, so shaking does nothing there. Other
		  * entries flag the sounds stale, start the loader thread, and refresh the title, counter,
		  * ammo, icons, background and przesun before sliding in.
		  */
		 public static void wybor(int numer)
				{
				poz=numer;
				
				vf_all.setInAnimation(animFlipInNext);
		    		vf_all.setOutAnimation(animFlipOutNext);
				if (numer==11)
					{
					vf.setDisplayedChild(1);
					vf_all.showNext();
					}
				else
					{
					media_unloaded=true;//flaga
					new Thread(new MyRunnable_load_sounds()).start();
					tv1.setText(nazwa_small[poz]);
					// Shown 1-based; for example, poz 0 gives "1/44".
					tv1_1.setText((poz+1)+"/"+nazwa_small.length);
					tv1_0.setText(" "+ammo_tab[poz]+" ");
					// The max is set before the progress because ProgressBar clamps progress to
					// its current max. Opening a 50-round weapon after a 30-round one would
					// otherwise show only 30.
					progres.setMax(ammo_max_tab[poz]);
				    progres.setProgress(ammo_tab[poz]);
					if(ammo_tab[poz]>0)
					{
						ammo_icon1.setImageResource(R.drawable.ammo);
					}
					else
					{
						ammo_icon1.setImageResource(R.drawable.ammo_out);
					}
					
						if (tryb_tab[poz]==0)
							{mode1.setImageResource(R.drawable.tryb0);} 
						else if (tryb_tab[poz]==1)
							{mode1.setImageResource(R.drawable.tryb1);}
						else if (tryb_tab[poz]==2)
							{mode1.setImageResource(R.drawable.tryb2);}
						
				 		layout1.setBackgroundResource(obrazki[poz]);
				 		
				 		przesun=przesuniecie[numer];
				 		
					// The only place ekran_pistolet becomes true, so shake firing works only on
					// weapon pages.
					ekran_pistolet=true;
					vf_all.showNext();
					}

				
				}
		 
		 /**
		  * On the grid, a second back press within 2000 ms exits: presses 1.5 s apart exit, while
		  * presses 2.5 s apart show the toast again. On a weapon page it takes the same steps as
		  * the back button.
		  */
		 @Override
			public void onBackPressed()
			{
		    if(vf_all.getDisplayedChild()==0)
		    	{
		    	if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) 
		    	{
			        super.onBackPressed();
			    } else { Toast.makeText(getBaseContext(), "Please click BACK again to exit", Toast.LENGTH_SHORT).show(); }

		    	// Updated on every press on the grid, so each press opens a new window.
		    	mBackPressed = System.currentTimeMillis();
		    	}
		    else
	    	{
	    		// Releases the players while poz still names the weapon being left.
	    		unprepare_media(poz);
	    		ekran_pistolet=false;
	     		vf_all.setInAnimation(animFlipInPrevious);
	     		vf_all.setOutAnimation(animFlipOutPrevious);
	     		vf_all.showPrevious();
	     		
	     		if(vf.getDisplayedChild()==1)
	     			vf.setDisplayedChild(0);
	     		
	     		click();
	     		reklama();
			}

			}
		 
		 
		 
		 /**
		  * Shows okno_ad at full-screen pixel size only while an interstitial is held. The
		  * callbacks set in loadAd dismiss okno_ad when the ad shows or is dismissed.
		  */
		 public void showInterstitial() 
			{
		    	if (mInterstitial != null)
		    	{
		    		okno_ad = new Okno_ad(RiflesShotReload.this, RiflesShotReload.this );

	                okno_ad.getWindow().setLayout( calculatedWidth , calculatedHeigh );

	                okno_ad.show();
		        }
		    }
		
		/**
		 * Hides both the static banner layout and adView_admob, only when adView_admob exists.
		 */
		private void removeBanner() {
			
			if(adView_admob!=null)
				{
				adlayout.setVisibility(View.GONE);
				adView_admob.setVisibility(View.GONE);
				Log.i(TAG, "Remove admob "+reklama_air);
		        
			}
	}
		 
		 //ADMOB
		 static RelativeLayout adlayout;
		 static AdView adView_admob;
		 /**
		  * Banner built by Show_admob_ad; onResume and onPause forward to it when it exists.
		  */
		 private AdView adView;
			/**
			 * Builds a new adaptive banner on each call and replaces the container's contents with
			 * it. Every exception is ignored. The listener gives layout_grid a weight of 1.5 once
			 * an ad loads and 1.0 after it closes.
			 */
			public void Show_admob_ad(){
				 try {
					 Bundle extras = new Bundle();
						if (mShowNonPersonalizedAdRequests) {
						      extras.putString("npa", "1");
						    }

						    adView = new AdView(RiflesShotReload.this);
				        	adView.setAdListener(new AdListener() {
							    @Override
							    public void onAdClosed() {
							    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
									  params.weight = 1.0f;
									  layout_grid.setLayoutParams(params);
							      	
							        
							    }
						        @Override
						        public void onAdLoaded() {
						        	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
									  params.weight = 1.5f;
									  layout_grid.setLayoutParams(params);
						        }

						        @Override
						        public void onAdClicked() {
						            // Code to be executed when the user clicks on an ad.
						        }

						        @Override
						        public void onAdFailedToLoad(LoadAdError adError) {
						        }

						        @Override
						        public void onAdImpression() {
						            // Code to be executed when an impression is recorded
						            // for an ad.
						        }

						        @Override
						        public void onAdOpened() {
						            // Code to be executed when an ad opens an overlay that covers
						            // the screen.
						        }
						    });
				        	adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
				    	    // Clearing the container first keeps repeated calls from stacking
				    	    // banners.
				    	    adContainerView.removeAllViews();
				    	    adContainerView.addView(adView);
				    	    // The size and unit id are set before loadAd; an AdView needs both
				    	    // before it can load.
				    	    AdSize adSize = getAdSize();
				    	    adView.setAdSize(adSize);
				    	    AdRequest adRequest =    new AdRequest.Builder()
				                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
				                .build();

				    	    adView.loadAd(adRequest);
				    }
				    catch(Exception e)
				    {
				    
				    }
			}
			
			/**
			 * Converts screen width to density-independent units for the adaptive banner; for
			 * example, 1080 px at density 2.625 gives 411 dp.
			 */
			private AdSize getAdSize() {
		        // Determine the screen width (less decorations) to use for the ad width.
		        Display display = getWindowManager().getDefaultDisplay();
		        DisplayMetrics outMetrics = new DisplayMetrics();
		        display.getMetrics(outMetrics);

		        float widthPixels = outMetrics.widthPixels;
		        float density = outMetrics.density;

		        int adWidth = (int) (widthPixels / density);

		        // Get Adaptive ad size and return for setting on the ad view.
		        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		    }
			
			/**
			 * Requests an interstitial, adding "npa" when non-personalised requests are on. On
			 * success it stores the ad and sets callbacks that clear the reference after dismissal
			 * or a show failure, so one ad is never shown twice. The shown and dismissed callbacks
			 * also close okno_ad, which showInterstitial must have created.
			 */
			public void loadAd() 
			{
				Bundle extras = new Bundle();
				if (mShowNonPersonalizedAdRequests) {
				      extras.putString("npa", "1");
				    }
				  
		        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
		        		.build(),
		                new InterstitialAdLoadCallback() {
		            @Override
		            public void onAdLoaded(InterstitialAd interstitialAd) {
		                // The mInterstitial reference will be null until
		                // an ad is loaded.
		                mInterstitial= interstitialAd;
		                Log.i(TAG, "onAdLoaded");
		                mInterstitial.setFullScreenContentCallback(
		                		new FullScreenContentCallback() {
		                            @Override
		                            public void onAdDismissedFullScreenContent() {
		                                // Called when fullscreen content is dismissed.
		                                // Make sure to set your reference to null so you don't
		                                // show it a second time.
		                                mInterstitial= null;
		                                Log.d(TAG, "The ad was dismissed.");
		                                okno_ad.dismiss();
		                            }

		                            @Override
		                            public void onAdFailedToShowFullScreenContent(AdError adError) {
		                                // Called when fullscreen content failed to show.
		                                // Make sure to set your reference to null so you don't
		                                // show it a second time.
		                                mInterstitial = null;
		                                Log.d(TAG, "The ad failed to show.");
		                            }

		                            @Override
		                            public void onAdShowedFullScreenContent() {
		                                // Called when fullscreen content is shown.
		                                Log.d(TAG, "The ad was shown.");
		                                okno_ad.dismiss();
		                            }
		                        });
		             
		            }

		            @Override
		            public void onAdFailedToLoad(LoadAdError loadAdError) {
		                // Handle the error
		                Log.i(TAG, loadAdError.getMessage());
		                // A failed load leaves the reference null, so the next reklama call
		                // requests again.
		                mInterstitial= null;
		            }
		        });
		    }
			 
			/**
			 * Creates a new manual dialog each time, sized from width_manual and height_manual and
			 * closed by an outside touch.
			 */
			void show_manual()
			{
				manualDialog = new Okno_manual(RiflesShotReload.this );

                manualDialog.getWindow().setLayout( width_manual , height_manual );
                manualDialog.setCanceledOnTouchOutside(true);
                manualDialog.show();
			}
			 
			 /**
			  * Called on every return from a weapon page. When licz reaches 8 + rand +
			  * licznik_interestial, it shows the held interstitial, requests the next one and
			  * moves the threshold 40 further. A load is also requested whenever no ad is held.
			  */
			 void reklama()
		    {
				licz++;
				// Equality rather than >= means each threshold fires once; with rand 0 the ad
				// comes at returns 8, 48, 88 and so on.
				if(licz==8+rand+licznik_interestial)		
					{
					showInterstitial();
					requestNewInterstitial();
					licznik_interestial=licznik_interestial+40;
					}
				if(mInterstitial == null)
					requestNewInterstitial();
		    }
			/**
			 * Plays the click sound on a new player that releases itself when the sound ends.
			 */
			void click()
			{
				MediaPlayer mediaPlayer1 = MediaPlayer.create(this, R.raw.laser_on);
				mediaPlayer1.start();
				mediaPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
				{
					public void onCompletion(MediaPlayer mp) 
					{
						mp.release();
				   	}
				});
			}
			
			
		 /**
		  * Splits the full list into three categories by nazwa_origin, keeping the original order
		  * and each entry's full index. "x" entries fall into no category, so entry 11 appears
		  * only in the full list. The literals compared here are interned, so == matches the codes
		  * in nazwa_origin.
		  */
		 void zrob_tabele()
		 {
			 int i1,i2,i3;
			 i1=0;i2=0;i3=0;
			 for (int i=0;i<nazwa_small.length;i++)
			 {
				 if(nazwa_origin[i]=="r")
				 {
					 // i1, i2 and i3 only grow, so adding a code to nazwa_origin needs the
					 // matching category arrays to grow, or the next store throws
					 // ArrayIndexOutOfBounds.
					 nazwa_r[i1]=nazwa_small[i];
					 obrazki_r[i1]=obrazki_small[i];
					 pozycja_r[i1]=pozycja[i];
					 i1++;
				 }
				 else if(nazwa_origin[i]=="s")
				 {
					 nazwa_s[i2]=nazwa_small[i];
					 obrazki_s[i2]=obrazki_small[i];
					 pozycja_s[i2]=pozycja[i];
					 i2++;
				 }
				 else if(nazwa_origin[i]=="h")
				 {
					 nazwa_h[i3]=nazwa_small[i];
					 obrazki_h[i3]=obrazki_small[i];
					 pozycja_h[i3]=pozycja[i];
					 i3++;
				 }
				 
			 }
		 }
		 
		 // r - rifle, s - SMG, h - historic, x - none
		 String[] nazwa_origin={"h","s","r","r","s","r","s","r","h","s","h","x","r","r","s",
				 				"r","s","r","h","r","s","r","r","s","s","r","h","h","r","s",
				 				"s","h","r","h","r","h","h","h","s","h","h","s","r","r"};

		
		 /**
		  * Creates one player per remaining round in slots 0 to players-1. A full 30-round
		  * magazine gets 30; a partial one with 12 left gets 12. An empty one keeps players at 30
		  * because it is neither full nor above 0. Each player resets and releases itself after
		  * one playback.
		  */
		 static void prepare_media(int poz)
		 {
			 int players=ammo_max_tab[poz];
			 if(ammo_tab[poz]!=ammo_max_tab[poz])
				 if(ammo_tab[poz]>0)
					players=ammo_tab[poz];
			 for (int i=0;i<players;i++)
			 {
				media[i]= MediaPlayer.create(context, sound[poz]);
				media[i].setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
				{
					public void onCompletion(MediaPlayer mp) 
					{
						mp.reset();
						mp.release();
				   	}
				});
				
			 }
			 // Cleared only after every slot for this magazine holds a new player.
			 media_unloaded=false;
		 }
		 
		 /**
		  * Releases and clears only slots 0 to this weapon's max minus one, then marks sounds
		  * unloaded. Slots above that keep whatever they held.
		  */
		 static void unprepare_media(int poz)
		 {
			 for (int i=0;i<ammo_max_tab[poz];i++)
			 {
				 // Skips slots that were never filled or were already cleared by a previous call.
				 if(media[i]!=null)
				 {
					 media[i].release();
					 media[i]=null;
				 }
			 }
			 media_unloaded=true;
		 }

		 /**
		  * Handles only layout1. A touch down with ammo fires one shot immediately, and modes 1
		  * and 2 then start the repeat timer; an empty magazine gives the dry click and a toast.
		  * Up or cancel stops the timer and resets the hold counters. It always returns true so
		  * the later events of the gesture arrive.
		  */
		 @Override
		 public boolean onTouch(View v, MotionEvent event)
		 {

			if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if(v == layout1)
						{
							if(ammo_tab[poz]>0)
								{
								// The interval is fixed for this hold; a mode change during the
								// hold takes effect on the next touch down.
								czas_all=czas_tab[poz];
								int licz_tmp=ammo_tab[poz];
								MyView.licznik=0;
								MyView.ogien_aplha=255;
							  	MyView.paint.setAlpha(MyView.ogien_aplha);
							  	strzal=true;
							  	myView.postInvalidate();
							  
							  	try{
									media[licz_tmp-1].start();}
								catch(Exception e)
								{
									
								}
							  	
							  	klik=1;
							  	ammo_tab[poz]=ammo_tab[poz]-1;
								tv1_0.setText(" "+ammo_tab[poz]+" ");
								progres.setProgress(ammo_tab[poz]);
								if(ammo_tab[poz]==0)
								{
								ammo_icon1.setImageResource(R.drawable.ammo_out);
								}
									
									// Only modes 1 and 2 repeat; mode 0 stays at the single shot
									// above.
									if(tryb_tab[poz]>0)
										startCounting();
								}
							else
								{
							       	mediaPlayer_pusty = MediaPlayer.create(this, R.raw.pusty);
							       	mediaPlayer_pusty.start();
								
							       	mediaPlayer_pusty.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
								    {
								       public void onCompletion(MediaPlayer mp) 
								       {
								          mp.release();
								       }
								    });
							       	
							       	Toast.makeText(this, "Out of Ammo. Click on ammo icon or shake phone to reload !!! ", Toast.LENGTH_SHORT).show();
								}
						}

				}
			else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
				{
					if (v == layout1)
						{
						// Null check because mode 0 holds and empty-magazine touches never start a
						// timer.
						if (timer != null) 
							{
								timer.cancel();
								timer = null;
							}
					  		klik=0;
					  		counter=0;
					  		counter2=0;
					  		licznik_cyk=0;
						}
				}
			
			 return true;
		 }
		 /**
		  * A new Timer is made for each touch-down in modes 1 and 2. ACTION_UP or ACTION_CANCEL on
		  * layout1 cancels it.
		  */
		 private void startCounting() 
		 {
			 // Each Timer runs its own background thread. With delay 0 and period 10 ms,
			 // updateCounter is called about 100 times a second until the timer is cancelled on
			 // release.
			 timer = new Timer();
			 task = new TimerTask() 
			 		{
				 			@Override
				 			public void run() 
				 			{
			            		updateCounter();
						 	}
		 			};
		 
		 			timer.scheduleAtFixedRate(task, 0, 10);
		 }
     		/**
     		 * Called on the timer thread; the body is posted to the UI thread because it touches
     		 * views and players. When counter2 reaches czas_all it fires one round. At 12 ticks
     		 * that is about 8 shots a second, at 30 about 3. The first repeat comes czas_all ticks
     		 * after the touch-down shot.
     		 */
     		private void updateCounter() 
     		{
				 	runOnUiThread(new Runnable()
				 		{
				                @Override
				                public void run() 
				                {
				             
				                	counter++;
				                	counter2++;

				            if(counter2>=czas_all)
				            	{
								if(ammo_tab[poz]>0)
									{
									int licz_tmp=ammo_tab[poz];
									MyView.licznik=0;
									MyView.ogien_aplha=255;
		            				MyView.paint.setAlpha(MyView.ogien_aplha);
		            				strzal=true;
									myView.postInvalidate();
		            				
									try{
										media[licz_tmp-1].start();}
									catch(Exception e)
									{
									
									}
		            				ammo_tab[poz]=ammo_tab[poz]-1;
		            				tv1_0.setText(" "+ammo_tab[poz]+" ");
		            				progres.setProgress(ammo_tab[poz]);
		            				if(ammo_tab[poz]==0)
		            					{
		            					ammo_icon1.setImageResource(R.drawable.ammo_out);
		            					}
		            				}
								else
									{
									// On an empty magazine only the first tick of the hold plays
									// the click and toast; later ticks just count.
									if(licznik_cyk<1)
										{
								        mediaPlayer_pusty = MediaPlayer.create(RiflesShotReload.this, R.raw.pusty);
								        mediaPlayer_pusty.start();
								   
								        mediaPlayer_pusty.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
									    {
									       public void onCompletion(MediaPlayer mp) 
									       {
									          mp.release();
									       }
									    });
									        Toast.makeText(RiflesShotReload.this, "Out of Ammo. Click on ammo icon or shake phone to reload !!! ", Toast.LENGTH_SHORT).show();
										}
									licznik_cyk++;
									}
            				// Reset after every attempt, shot or empty, so the next one comes
            				// czas_all ticks later.
            				counter2=0;

				            	}
				                }
				 		});
 
            }
     		
         /**
          * The shaker is resumed before super, and the banner only if one was built.
          */
         @Override
         public void onResume() 
     	 {
    	   	mShaker.resume();   
    	 	super.onResume();
    	 	if (adView != null) 
	    		{
    	        adView.resume();
	    		}
         }
          
         @Override
         public void onPause() 
      	 {
    	   	// The shaker and banner are paused before super.onPause.
    	   	mShaker.pause();
	 		if (adView != null) 
      			{
	 			adView.pause();
      			}
    
	 		super.onPause();
      	 }
         
      private void showRateAppDialogIfNeeded() 
      	{
    	  	// Shows the rating dialog only while rating is still wanted and the launch count is
    	  	// exactly 3; any other count skips it.
    	  	if (AppPreferences.getInstance(getApplicationContext()).getAppRate() && AppPreferences.getInstance(getApplicationContext()).getLaunchCount() == 3) 
    	  		{
    	  			createAppRatingDialog(getString(R.string.rate_app_title), 
    	  			getString(R.string.rate_app_message)).show();
    	  		}
      	}

      /**
       * Rate and feedback both turn off the rating flag so the dialog is not offered again. "Ask
       * later" closes it and resets the launch count, so it can appear when the count reaches 3
       * again.
       */
      private AlertDialog createAppRatingDialog(String rateAppTitle, String rateAppMessage) 
      	{
    	  	return new AlertDialog.Builder(this).setPositiveButton(getString(R.string.dialog_app_rate), 
    	  	new DialogInterface.OnClickListener() 
    	  	{
    	  		@Override
    	  		public void onClick(DialogInterface dialog, int which) 
    	    	{
    	  			openAppInPlayStore(RiflesShotReload.this);
    	  			AppPreferences.getInstance(getApplicationContext()).setAppRate(false);
    	    	}
    	   }).setNegativeButton(getString(R.string.dialog_your_feedback), 
    	   new DialogInterface.OnClickListener() 
    	   {
    	       @Override
    	       public void onClick(DialogInterface dialog, int which) 
    	       {
    	    	   openFeedback(RiflesShotReload.this);
  			       AppPreferences.getInstance(getApplicationContext()).setAppRate(false);
    	       	}
    	   	}).setNeutralButton(getString(R.string.dialog_ask_later), 
    	   	new DialogInterface.OnClickListener() 
    	   	{
    	   		@Override
    	   		public void onClick(DialogInterface dialog, int which) 
    	   		{
    	   			dialog.dismiss();
    	        	AppPreferences.getInstance(getApplicationContext()).resetLaunchCount();
    	   		}
    	   	}).setMessage(rateAppMessage).setTitle(rateAppTitle).create();
      	}
      
    	@SuppressWarnings("static-access")
    	public static void openAppInPlayStore(Context context) 
      	{
    	  	// Opens the store page through an ACTION_VIEW intent started on the given context.
    	  	Intent intent = new Intent(Intent.ACTION_VIEW, 
    	  	Uri.parse("https://play.google.com/store/apps/details?id=com.example.riflesshotreload"));
    	  	
    	    context.startActivity(intent);
      	}

    	@SuppressWarnings("static-access")
    	public static void openFeedback(Context context) 
      	{
    	  	// Builds an email with recipient, CC, subject and a body listing the Android release,
    	  	// app version, brand, model and manufacturer. The message/rfc822 type limits the
    	  	// chooser to email apps. If the package lookup throws, the error is logged and no
    	  	// chooser appears.
    	  	Intent emailIntent = new Intent(Intent.ACTION_SEND);

    	  	String[] TO= { "support@example.com" };
    		String CC = "";
    		String Message;

    		emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
    		emailIntent.putExtra(Intent.EXTRA_CC, CC);

    		try 
    			{
    				String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    				
    				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Guns - Rifles Sounds App");
    				Message = "\n\n" + "----------------------------------" + "\n Device OS: Android "+                
    		    	"\n Device OS version: " + Build.VERSION.RELEASE + 
    		    	"\n App Version: " +
    		    	versionName+
    		        "\n Device Brand: " + Build.BRAND + 
    		        "\n Device Model: " + Build.MODEL + 
    		        "\n Device Manufacturer: " + Build.MANUFACTURER;

    				emailIntent.putExtra(Intent.EXTRA_TEXT, Message);

    				emailIntent.setType("message/rfc822");
    				context.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
    			} 
    		catch (Exception e)
    			{	
    				Log.d("OpenFeedback", e.getMessage());
    			}
    	
      }

	private void loadRewardedVideoAd() {}
}
