/*
 * Runs the app's home screen. Its buttons open the topic list, link out to store pages and share a
 * text message, and a marquee line scrolls across the screen. When the show_admob_ad string
 * contains ON, onCreate sets up AdMob, loads a banner and preloads an interstitial. The banner
 * listener and the interstitial callbacks then update mAdView and mInterstitialAd as their results
 * arrive. Pressing Entry starts Topic and shows the preloaded interstitial if one is ready, and
 * dismissing that ad starts the next preload.
 */
package com.mivera.hscphysicssolution;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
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
import java.util.List;

public class MainActivity extends AppCompatActivity {

    Button entrybutton;

    Button morbutton,updatebutton,sharebutton,rattingbutton;

    TextView marqueetext;

    AdView mAdView;

    InterstitialAd mInterstitialAd;
    /**
     * Counts banner clicks for this activity instance. Once it reaches 3 the banner stays hidden,
     * and it starts again at 0 whenever the activity is recreated.
     */
    int  BANNER_AD_CLICK_COUNT=0;
    /**
     * Starts at -10, so the >= 0 check after an interstitial is dismissed fails until some code
     * sets it to zero or more.
     */
    public static int CategoryClicked = -10 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);
        // The banner is hidden until an ad actually loads, and it stays hidden when ads are turned
        // off.
        mAdView.setVisibility(View.GONE );
        // The check uses contains rather than equals, so any value with ON in it, such as ADS_ON,
        // turns ads on. initAdmobAd runs first so the test-device setting is in place before
        // either load request.
        if( getString(R.string.show_admob_ad).contains("ON")) {
            initAdmobAd();

            loadBannerAd();
            loadFullscreenAd();
        }

        entrybutton=findViewById(R.id.Entry);
        entrybutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The topic screen is started before the interstitial check, so navigation happens
                // whether or not an ad is loaded.
                startActivity(new Intent(MainActivity.this, Topic.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                }

            }
        });
        marqueetext=findViewById(R.id.marqueetext);
        // A TextView marquee only scrolls while the view is selected, so this starts the moving
        // text.
        marqueetext.setSelected(true);

        morbutton=findViewById(R.id.moreapp);
        morbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoUrl("https://docs.example/more-apps");

            }
        });
        /** This is for update button */
        updatebutton=findViewById(R.id.update);
        updatebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gotoUrl("https://play.google.com/store/apps/details?id=com.mivera.hscphysicssolution");
            }
        });
        sharebutton=findViewById(R.id.share);
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Subject Hhere");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "HSC Physics 2 solution book : https://play.google.com/store/apps/details?id=com.mivera.hscphysicssolution");
                // createChooser shows the app picker each time instead of using a remembered
                // default share target.
                startActivity(Intent.createChooser(sharingIntent, "share using"));

            }
        });
        rattingbutton=findViewById(R.id.ratting);
        rattingbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoUrl("https://play.google.com/store/apps/details?id=com.mivera.hscphysicssolution");
            }
        });
    }
    private void gotoUrl(String url) {


        // Hands the link to whatever app handles ACTION_VIEW for that Uri.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }




    /**
     * Requests a banner and sets a listener that shows it on each load unless it has already been
     * clicked 3 times.
     */
    private void loadBannerAd() {
        mAdView.loadAd(new AdRequest.Builder().build());

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Example: after two clicks a refreshed ad is shown. After the third click the
                // count is 3, and every later load keeps the banner GONE.
                if( BANNER_AD_CLICK_COUNT >= 3){
                    if( mAdView != null) {
                        mAdView.setVisibility( View.GONE);
                    }
                } else {
                    if( mAdView != null) {
                        mAdView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {

                // The third click (count 3) hides the banner at once rather than waiting for the
                // next load.
                BANNER_AD_CLICK_COUNT++;
                if( BANNER_AD_CLICK_COUNT >= 3){
                    if( mAdView != null) {
                        mAdView.setVisibility( View.GONE);
                    }
                }

            }

            @Override
            public void onAdClosed() {
            }
        });
    }


    private void loadFullscreenAd() {
        // Loads an interstitial for the unit ID in the admob_INTERSTITIAL_UNIT_ID string. The
        // result arrives later through the callback, so mInterstitialAd stays null until then.
        InterstitialAd.load(this, getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // A shown interstitial is not reused, so a fresh one is requested
                                // as soon as this one closes.
                                loadFullscreenAd();
                                if (CategoryClicked >= 0) {
                                    startActivity(new Intent(MainActivity.this, Topic.class));
                                }
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the field makes the Entry handler skip showing an ad. No new
                        // load is made until loadFullscreenAd runs again from onCreate.
                        mInterstitialAd = null;
                    }
                });
    }
    private void initAdmobAd() {
        // Only a device_id value longer than 12 characters is registered as a test device. With 12
        // or fewer characters the default request configuration is kept.
        if(getString(R.string.device_id).length()>12) {
            List<String> testDeviceIds = Arrays.asList(getString(R.string.device_id));
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        }
        // The completion listener is empty, so nothing waits for initialization to finish before
        // the loads in onCreate are sent.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

}
