/*
 * Drives the home screen under Robolectric. launch() starts MainActivity from the manifest's
 * launcher intent. idle() drains the main looper, where the ad classes post every load, click and
 * dismissal answer, so a check made before idle() sees the state before those answers and a check
 * after sees it after. The tests cover the banner and interstitial lifecycle, the link and share
 * intents, and behaviour with no active network. They also check the generated binding for the
 * main layout, and TopicTest reuses launch().
 */
package com.mivera.hscphysicssolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mivera.hscphysicssolution.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected target of both the update and rating buttons, and the link the share text must
     * contain.
     */
    private static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=com.mivera.hscphysicssolution";

    /** Starts the app as Android does: the launcher activity of the manifest. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails here, before any activity is built, if the manifest's launcher activity is no
        // longer MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Only onCreate runs; the activity is not started or resumed by this helper.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).create().get();
        // Checked before any idle(), so no queued ad answer has run yet; the banner must stay
        // hidden until a load succeeds.
        assertEquals(View.GONE, main.mAdView.getVisibility());
        return main;
    }

    /**
     * Runs the tasks due on the main looper, which is where ad answers and click callbacks are
     * delivered.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsHomeScreenAndBannerOnceLoaded() {
        MainActivity main = launch();
        // Checked before idling, so the selection is made during onCreate itself; a marquee
        // TextView only scrolls while selected.
        assertTrue(main.marqueetext.isSelected());
        idle();
        assertEquals(View.VISIBLE, main.mAdView.getVisibility());
        // With Robolectric's default active network, the interstitial request is answered with an
        // ad once the looper is idled.
        assertNotNull(main.mInterstitialAd);
        assertEquals(Collections.singletonList(main.getString(R.string.device_id)),
                MobileAds.getRequestConfiguration().getTestDeviceIds());
    }

    @Test
    public void entryOpensTopicAndReloadsInterstitialAfterItCloses() {
        MainActivity main = launch();
        idle();
        // Kept so that a later check can tell a freshly loaded ad from this one.
        InterstitialAd shown = main.mInterstitialAd;
        // The Topic intent is recorded at the click itself, while the dismissal and the reload it
        // triggers run only on the next idle().
        main.entrybutton.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Topic.class.getName(), started.getComponent().getClassName());
        idle();
        assertNotNull(main.mInterstitialAd);
        // A different object shows that a new load completed after the dismissal, instead of the
        // shown ad being kept.
        assertNotSame(shown, main.mInterstitialAd);
        assertNull("the dismissal opens no second Topic", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void linksOpenTheirPages() {
        MainActivity main = launch();
        assertView(main, main.morbutton, "https://docs.example/more-apps");
        assertView(main, main.updatebutton, STORE_PAGE);
        assertView(main, main.rattingbutton, STORE_PAGE);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls check the intents
     * of separate clicks.
     */
    private static void assertView(MainActivity main, View button, String url) {
        button.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void shareOpensChooserOverPlainText() {
        MainActivity main = launch();
        main.sharebutton.performClick();
        // The share button wraps its send intent in a chooser; the inner intent travels as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the subject's presence is fixed; the text only has to contain the store link.
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
    }

    @Test
    public void bannerHidesFromTheThirdClickAndStaysHiddenOnReload() {
        MainActivity main = launch();
        idle();
        // Click callbacks are posted, so they take effect on idle(): after two clicks the banner
        // is still shown, and after the third it is hidden.
        main.mAdView.performClick();
        main.mAdView.performClick();
        idle();
        assertEquals(View.VISIBLE, main.mAdView.getVisibility());
        main.mAdView.performClick();
        idle();
        assertEquals(View.GONE, main.mAdView.getVisibility());
        // A fresh successful load must not make the banner visible again after the third click.
        main.mAdView.loadAd(new AdRequest.Builder().build());
        idle();
        assertEquals(View.GONE, main.mAdView.getVisibility());
    }

    @Test
    public void failedLoadsKeepBannerHiddenAndEntryOnlyNavigates() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // Set before launch because each ad request reads the connection when it is sent; every
        // request in this run then answers with a network error.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = launch();
        idle();
        assertEquals(View.GONE, main.mAdView.getVisibility());
        // The failed load leaves no interstitial, so the Entry click below must still navigate
        // without one.
        assertNull(main.mInterstitialAd);
        main.entrybutton.performClick();
        idle();
        assertEquals(Topic.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Still null, since with no network any further load in this run fails as well.
        assertNull(main.mInterstitialAd);
    }

    @Test
    public void mainBindingHoldsItsViewsAndNamesAMissingOne() {
        MainActivity main = launch();
        // A separate inflation, not the activity's own views, so removing a child below leaves the
        // activity untouched.
        ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(main));
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.Entry), binding.Entry);
        assertSame(root.findViewById(R.id.adView), binding.adView);
        assertSame(root.findViewById(R.id.marqueetext), binding.marqueetext);
        assertSame(root.findViewById(R.id.moreapp), binding.moreapp);
        assertSame(root.findViewById(R.id.ratting), binding.ratting);
        assertSame(root.findViewById(R.id.share), binding.share);
        assertSame(root.findViewById(R.id.update), binding.update);

        ((ViewGroup) root).removeView(binding.share);
        NullPointerException missing =
                assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(root));
        assertEquals("Missing required view with ID: com.mivera.hscphysicssolution:id/share",
                missing.getMessage());
    }
}
