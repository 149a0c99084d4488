/*
 * Puts a bottom banner and cooldown-gated interstitial ads on an Android activity. interstitial
 * loads one ad, registers host listeners whose requests and scene events call showFullscreenAD,
 * and starts a 60-second cooldown; it must run before any show path. Static fields hold the ad,
 * its loaded flag and the remaining cooldown, shared by the listeners and two timers. When the
 * cooldown ends, a second timer tries a show after a random delay.
 */
package com.example.user.storage;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.ssd.events.Event;
import com.ssd.events.InterstitialAppListener;
import com.ssd.events.InterstitialListener;
import com.ssd.events.UnityAppListener;

import java.util.Random;

public class qqSDK {

    private static final String      APP_KEY = "YOUR_APP_ID";
    private static final String      STANDART_BANNER_ID = "YOUR_BANNER_POS_ID";
    private static final String      INTERSTITIAL_ID = "";
    /**
     * Non-mandatory shows wait 60000 ms, one minute, after start or after the last show.
     */
    private static final int         INTERSTITIAL_COOLDOWN = 1000 * 60;
    private static InterstitialAD    interstitialAD;
    private static CountDownTimer sInterstitialCanShowTimer;
    private static CountDownTimer sInterstitialEventShowTimer;
    /**
     * Written on each tick and set to 0 on finish; at 0 or below, showFullscreenAD may show
     * without the mandatory flag.
     */
    private static volatile long     sInterstitialCanShowTimerMillisUntilFinished = INTERSTITIAL_COOLDOWN;
    /**
     * Counts can-show timer ticks since the last start.
     */
    private static double      time=0;

    // true once an interstitial ad has arrived; cleared once it has been shown
    private static boolean     interstitialLoaded=false;
    private static String      TAG="qqSDK";

    public static void banner(final Activity activity) {

        Log.d(TAG, "banner");
        final BannerView banner = new BannerView(activity, ADSize.BANNER, APP_KEY, STANDART_BANNER_ID);
        banner.setRefresh(30);
        banner.setADListener(new AbstractBannerADListener() {

            @Override
            public void onNoAD(int errorCode) {
                // Each failed load at once requests another.
                Log.d(TAG, "BannerNoAD，eCode=" + errorCode);
                banner.loadAD();
            }

            @Override
            public void onADReceiv() {
                Log.d(TAG, "ONBannerReceived");
            }
        });
        // Full width, content height, bottom centre, laid over the activity's existing content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity=Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        activity.addContentView(banner, layoutParams);

        banner.loadAD();
    }
    public  static  void interstitial(final Activity activity) {

        interstitialAD = new InterstitialAD(activity, APP_KEY, INTERSTITIAL_ID);

        interstitialAD.setADListener(new AbstractInterstitialADListener() {

            @Override
            public void onNoAD(int errorCode) {
                // The loaded flag stays false; a later show attempt past the cooldown requests a
                // new load.
                Log.d(TAG,"LoadInterstitialAd Fail:" + errorCode);
            }

            @Override
            public void onADReceive() {
                // The ad waits for a show request; isInterstitialLoaded reports true until then.
                interstitialLoaded=true;
                Log.d(TAG,"onADReceive");
            }
        });  // 设置一个广告状态的监听器

        interstitialAD.loadAD();

        // Ordinary and exit requests respect the cooldown, a mandatory one ignores it; the
        // listener and block-time setters are ignored.
        Event.setInterstitialAppListener( new InterstitialAppListener()
        {
            @Override
            public boolean isInterstitialLoaded ()
            {
                return interstitialLoaded;
            }

            @Override
            public void showInterstitial ()
            {

                showFullscreenAD( false );
            }

            @Override
            public void showInterstitialOnExit ()
            {

                showFullscreenAD( false );
            }

            @Override
            public void showMandatoryInterstitial ()
            {

                showFullscreenAD( true );
            }

            @Override
            public void setInterstitialListener ( InterstitialListener interstitialListener )
            { }

            @Override
            public void setInterstitialBlockTime ( int i )
            { }
        } );
        // Scene changes, pausing and going inactive each try a cooldown-gated show; resuming does
        // nothing.
        Event.setUnityAppListener(new UnityAppListener()
        {
            @Override
            public void onNewScene()
            {
                showFullscreenAD( false );
            }

            @Override
            public void onPauseScene()
            {
                showFullscreenAD( false );
            }

            @Override
            public void onResumeScene()
            { }

            @Override
            public void onApplicationInactive ()
            {
                showFullscreenAD( false );
            }
        });
        // On a first call the guard inside passes, as the remaining time starts at 60000.
        startInterstitialCanShowTimer( INTERSTITIAL_COOLDOWN );
    }

    /**
     * A mandatory request skips the cooldown. With an ad loaded, it is shown and the cooldown
     * value is reset, and the can-show timer starts again. Otherwise a new load is requested and
     * a later call may show it.
     */
    private static void showFullscreenAD ( boolean mandatoryflag )
    {
        // Example: with 20000 ms left and no flag nothing happens; with 0 left, or a mandatory
        // request, it shows or loads.
        if ( sInterstitialCanShowTimerMillisUntilFinished <= 0 || mandatoryflag )
        {
            if (interstitialLoaded) {

                interstitialAD.show();
                 // Set above 0 first, or the guard in startInterstitialCanShowTimer would see the
                 // 0 left by onFinish and start nothing.
                 sInterstitialCanShowTimerMillisUntilFinished = INTERSTITIAL_COOLDOWN;
                 startInterstitialCanShowTimer( INTERSTITIAL_COOLDOWN );
                 interstitialLoaded=false;
            } else {

                interstitialAD.loadAD();
            }
        }
    }

    private static void startInterstitialCanShowTimer ( long delayInMilliseconds )
    {
        time=0;
        if ( sInterstitialCanShowTimerMillisUntilFinished > 0 )
        {
            // Cancels an older countdown so it stops updating the shared remaining time.
            stopInterstitialCanShowTimer();

            // Ticks every 1000 ms, so for 60000 ms the remaining value steps down a second at a
            // time until onFinish sets 0.
            sInterstitialCanShowTimer = new CountDownTimer( delayInMilliseconds, 1000 )
            {
                @Override
                public void onTick ( long millisUntilFinished )
                {
                    time++;
                    sInterstitialCanShowTimerMillisUntilFinished = millisUntilFinished;
                }

                @Override
                public void onFinish ()
                {
                    Log.d( "qqINT", "InterstitialCanShow" );
                    sInterstitialCanShowTimerMillisUntilFinished = 0;
                    sInterstitialCanShowTimer = null;
                    // Cooldown over: schedule one show attempt of its own instead of waiting for a
                    // host event.
                    eventShowInterstitialTimer();
                }
            };

            sInterstitialCanShowTimer.start();
        }
    }

    private static void stopInterstitialCanShowTimer ()
    {
        if ( sInterstitialCanShowTimer != null )
        {
            sInterstitialCanShowTimer.cancel();
        }
    }

    private static void eventShowInterstitialTimer ()
    {
        // nextInt(100) gives 0 to 99, so the delay is 0 to 99000 ms; 37 gives 37000 ms.
        long delayInMilliseconds = new Random().nextInt( 100 ) * 1000;

        if ( sInterstitialEventShowTimer != null )
        {
            sInterstitialEventShowTimer.cancel();
        }

        // Interval equals the whole delay, so only onFinish matters.
        sInterstitialEventShowTimer = new CountDownTimer( delayInMilliseconds, delayInMilliseconds )
        {
            @Override
            public void onTick ( long millisUntilFinished )
            { }

            @Override
            public void onFinish ()
            {
                // Does nothing if a show during the delay restarted the cooldown; with no ad
                // loaded it only requests a load.
                showFullscreenAD( false );
            }
        };
        sInterstitialEventShowTimer.start();
    }
}
