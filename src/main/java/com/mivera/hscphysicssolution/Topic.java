/*
 * Shows a list of 11 buttons, each opening its own PDF reader screen, from one through ten and
 * elaven. It repeats MainActivity's ad setup: when show_admob_ad contains ON it configures AdMob,
 * loads a banner whose visibility depends on a click count, and preloads an interstitial. Every
 * button starts its screen and then shows the interstitial if one is loaded, and dismissing that
 * ad preloads the next one. The banner count, interstitial and CategoryClicked here belong to
 * Topic and share nothing with MainActivity's fields of the same names.
 */
package com.mivera.hscphysicssolution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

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

public class Topic extends AppCompatActivity  {
    Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11;

    AdView mAdView;

    InterstitialAd mInterstitialAd;
    /**
     * Banner click count for this Topic instance. It begins at 0 each time the screen is created,
     * even if the banner was hidden on MainActivity.
     */
    int BANNER_AD_CLICK_COUNT = 0;
    /**
     * A separate field from MainActivity.CategoryClicked. At its starting value of -10 the
     * dismissal callback opens nothing extra.
     */
    public static int CategoryClicked = -10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);

        mAdView = findViewById(R.id.adView);
        // Kept GONE until a banner loads, so no empty ad space shows when ads are off or the
        // request fails.
        mAdView.setVisibility(View.GONE);
        // Ads are set up before the buttons are wired. A button pressed before the interstitial
        // arrives just navigates, with no ad.
        if (getString(R.string.show_admob_ad).contains("ON")) {
            initAdmobAd();
            loadBannerAd();
            loadFullscreenAd();
        }


        button1 = findViewById(R.id.bone);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target activity is started first, so a missing or failed interstitial never
                // blocks opening the PDF screen.
                startActivity(new Intent(Topic.this, one.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });


       /** This is for button 2*/
        button2 = findViewById(R.id.btwo);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same start-then-show order as button 1. Every button shares the single
                // mInterstitialAd field, so the ad is shown by whichever button is pressed after
                // it loads.
                startActivity(new Intent(Topic.this, two.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });

       /** This is for button 3 */
        button3 = findViewById(R.id.bthree);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Topic.this, three.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });

       /** This is for button 4 */
        button4 = findViewById(R.id.bfour);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the four screen, which renders four.pdf from the assets folder.
                startActivity(new Intent(Topic.this, four.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });

       /** This is for button 5 */
        button5 = findViewById(R.id.bfive);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the five screen, which renders five.pdf from the assets folder.
                startActivity(new Intent(Topic.this, five.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });

       /** This is for button 6 */
        button6 = findViewById(R.id.bsix);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Topic.this, six.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });

       /** This is for button 7 */
        button7 = findViewById(R.id.bseven);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Topic.this, seven.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });

       /** This is for button 8 */
        button8 = findViewById(R.id.beight);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the eight screen, which renders eight.pdf from the assets folder.
                startActivity(new Intent(Topic.this, eight.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });

       /** This is for button 9 */
        button9 = findViewById(R.id.bnine);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Topic.this, nine.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });

       /** This is for button 10 */
        button10 = findViewById(R.id.bten);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Topic.this, ten.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });

       /** This is for button 11 */
        button11 = findViewById(R.id.beleven);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the elaven screen, which renders elaven.pdf inside the pdf11 view.
                startActivity(new Intent(Topic.this, elaven.class));
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Topic.this);
                }

            }
        });
    }



    /**
     * Same banner logic as MainActivity: each load shows the view unless clicks have reached 3,
     * and the third click hides it right away.
     */
    private void loadBannerAd() {
        mAdView.loadAd(new AdRequest.Builder().build());

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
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

                // Example: clicks 1 and 2 leave the banner up. Click 3 sets the count to 3 and
                // hides it for the rest of this screen's life.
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
        // Preloads one interstitial. Until onAdLoaded runs, mInterstitialAd is null and the
        // buttons open their screens with no ad.
        InterstitialAd.load(this, getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Reloads first so the next button press can show a fresh ad. When
                                // CategoryClicked is zero or more it also opens the one screen.
                                loadFullscreenAd();
                                if (CategoryClicked >= 0) {
                                    startActivity(new Intent(Topic.this, one.class));
                                }
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // After a failed load there is no ad to show, and nothing schedules
                        // another attempt in this screen instance.
                        mInterstitialAd = null;
                    }
                });
    }
    private void initAdmobAd() {
        // Same test-device rule as MainActivity: a device_id string longer than 12 characters is
        // registered, and a shorter one leaves the configuration unchanged.
        if(getString(R.string.device_id).length()>12) {
            List<String> testDeviceIds = Arrays.asList(getString(R.string.device_id));
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        }
        // Runs on every Topic creation. The empty listener means the banner and interstitial
        // requests in onCreate do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

}
