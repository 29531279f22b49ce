/*
 * Sets up and shows a banner ad and an interstitial ad through static state that all callers
 * share. inicial builds both ad objects once, guarded by Inicialed, and starts loading the banner;
 * ShowBanner and showInterstecial both call it first, so either can be called first. ShowBanner
 * attaches the banner to the main layout and clears posisioned. SetBannerDimention then pins the
 * banner to the bottom and centers it once the banner has a measured height. showInterstecial
 * requests an interstitial and shows it when it loads.
 */
package Admob;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.exemple.rocket_gameThread.Main;
import com.galbero.StarTrip.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Admob_2 {

    public static String Interstecial = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String banner = "YOUR_BANNER_AD_UNIT_ID";
    public static AdView adView;
    static InterstitialAd interAd;
    public static boolean Inicialed = false;
    public static boolean posisioned=false;

    public static void inicial() {
        if (!Inicialed) {
            interAd = new InterstitialAd(Main.GetCtx());
            interAd.setAdUnitId(Interstecial);

            adView = new AdView(Main.GetCtx());
            adView.setAdUnitId(banner);
            // Screens up to 600 wide get the standard banner size; wider screens get the
            // leaderboard size.
            if (Main.Width<=600)adView.setAdSize(AdSize.BANNER);
            else adView.setAdSize(AdSize.LEADERBOARD);



            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            Inicialed = true;
        }
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void ShowBanner() {
        inicial();

        RelativeLayout bottomLayout = new RelativeLayout(Main.GetCtx());
        bottomLayout.setGravity(Gravity.BOTTOM);
        bottomLayout.setVerticalGravity(Gravity.BOTTOM);

        RelativeLayout mainlayout=(RelativeLayout)Main.mainclass.findViewById(R.id.mainlayout);
        mainlayout.addView(bottomLayout);

        // This is a provisional position at 90% of the screen height, for example Height 800 gives
        // Y 720, used until SetBannerDimention can use the real banner height.
        adView.setY(Main.Height-Main.Height/10);
        // A later start reuses the banner: it moves out of the old layout and is placed again.
        if(adView.getParent()!=null)((RelativeLayout)adView.getParent()).removeView(adView);
        // Cleared so that the next SetBannerDimention call places the banner again in its new
        // layout.
        posisioned=false;
        mainlayout.addView(adView);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void SetBannerDimention() {
        // A height of 0 means the view is not measured yet, so this can be called repeatedly and
        // acts only once per ShowBanner.
        if(adView!=null && adView.getHeight()!=0  && !posisioned )
        {
            posisioned=true;
            adView.setY(Main.Height-adView.getHeight());
            // center the banner horizontally
            int bannerX = Main.Width/2-(adView.getWidth()/2);
            // The clamp keeps the left edge on screen when the banner is wider than the screen.
            if( bannerX < 0)bannerX=0;
            adView.setX(bannerX);
        }

    }

    public static void showInterstecial() {
        inicial();

        AdRequest adRequest = new AdRequest.Builder().build();
        interAd.loadAd(adRequest);
        Log.println(Log.WARN, "5", "333333333333333");
        // The listener shows the ad as soon as a load succeeds, and each call issues a new load
        // request.
        interAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                interAd.show();
                Log.println(Log.WARN, "5", "2222222");

            }

        });

    }

}
