/*
 * Drives MainActivity under Robolectric as if opened from the launcher, with fill set per network
 * through static switches on the ad SDK classes. It covers the startup animation and the
 * second-instance exit, the buttons that open other screens, and store links with their web
 * fallbacks. It also covers sharing, the exit dialog, banner fallbacks and the order in which the
 * three networks' interstitials are tried. launch and open are shared with the other screen tests,
 * which all start from the menu.
 */
package com.melvitro.kendangjarananfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.services.monetization.UnityMonetization;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Uses the launcher's action, category and component, so the menu starts by the same path as
     * from the home screen.
     */
    static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.melvitro.kendangjarananfree", "com.melvitro.kendangjarananfree.MainActivity");

    /** Starts the menu as the launcher does, with the ad networks that fill switched on. */
    static MainActivity launch(boolean adMob, boolean facebook, boolean unity) {
        MobileAds.fill = adMob;
        AdSettings.fill = facebook;
        UnityMonetization.fill = unity;
        // Reset before each launch because the field is static and a launch with ready ads clears
        // it.
        MainActivity.unityFirstShow = true;
        return Robolectric.buildActivity(MainActivity.class, LAUNCHER).setup().get();
    }

    /** Taps a view and starts the activity that the tap asked for. */
    static <T extends Activity> ActivityController<T> open(Activity from, View view, Class<T> screen) {
        view.performClick();
        // The tap must have started exactly the expected screen; that same intent then builds it,
        // so its extras arrive as on a device.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    private static String nextUri(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void launchHidesLoadingOnUnityErrorAndClearsSticksAfter8100ms() {
        MainActivity menu = launch(false, false, false);
        // With no fill anywhere, Unity's error has already hidden the loading layout, while the
        // stick animations run until 8100 ms have passed.
        assertEquals(View.GONE, MainActivity.loadingLayout.getVisibility());
        assertNotNull(menu.stick1Image.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8100));
        assertNull(menu.stick1Image.getAnimation());
        assertNull(menu.stick2Image.getAnimation());

        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class, LAUNCHER);
        // A second launch that is not the task root finishes during create, yet still calls
        // super.onCreate, which is read from Activity's private mCalled flag.
        shadowOf(second.get()).setIsTaskRoot(false);
        assertTrue(second.create().get().isFinishing());
        assertTrue("super.onCreate ran", (Boolean) ReflectionHelpers.getField(second.get(), "mCalled"));
    }

    @Test
    public void startAndVolumeButtonsOpenTheirScreens() {
        MainActivity menu = launch(false, false, false);
        open(menu, menu.startButton, DrumScreen.class);
        open(menu, menu.volumeButton, SetVolume.class);
    }

    @Test
    public void promoImagesAndMoreOpenStoreUrisThenTheWebPage() {
        MainActivity menu = launch(false, false, false);
        menu.planeImage.performClick();
        assertEquals("moreapp1", nextUri(menu));
        menu.moreButton.performClick();
        assertEquals("market://search?q=pub:kedepan+malah+bamble", nextUri(menu));

        // From here, startActivity fails for intents no activity resolves, and only the web pages
        // get a resolver, so the same taps fall back to them.
        shadowOf(menu.getApplication()).checkActivities(true);
        for (String web : new String[]{"https://play.google.com/store",
                "https://play.google.com/store/apps/developer?id=kedepan+malah+bamble"}) {
            shadowOf(menu.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        }
        menu.pianoImage.performClick();
        assertEquals("https://play.google.com/store", nextUri(menu));
        menu.moreButton.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=kedepan+malah+bamble", nextUri(menu));
    }

    @Test
    public void shareSendsTheAppText() {
        MainActivity menu = launch(false, false, false);
        menu.shareButton.performClick();
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.melvitro.kendangjarananfree"));
    }

    @Test
    public void backOpensTheExitDialog() {
        MainActivity menu = launch(false, false, false);
        menu.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // close_btn only dismisses; button1 dismisses and opens the market page, or the web page
        // once the market URI has no handler.
        exit.findViewById(R.id.close_btn).performClick();
        assertFalse(exit.isShowing());

        menu.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.button1).performClick();
        assertFalse(exit.isShowing());
        assertEquals("market://details?id=com.melvitro.kendangjarananfree", nextUri(menu));

        shadowOf(menu.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=com.melvitro.kendangjarananfree";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        menu.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertEquals(web, nextUri(menu));

        menu.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // With the menu already finishing, a tap on button leaves the dialog showing.
        menu.finish();
        exit.findViewById(R.id.button).performClick();
        assertTrue(exit.isShowing());
    }

    @Test
    public void facebookBannerErrorsFallBackToAdMob() {
        MainActivity menu = launch(false, false, false);
        // With Facebook at no fill, the AdMob banner follows the Facebook one in the menu and,
        // after idling, in the exit dialog too.
        assertTrue(menu.fbBannerContainer.getChildAt(1) instanceof AdView);
        menu.onBackPressed();
        ShadowLooper.idleMainLooper();
        LinearLayout dialogBanner = ShadowDialog.getLatestDialog().findViewById(R.id.adViewFacebook);
        assertTrue(dialogBanner.getChildAt(1) instanceof AdView);
    }

    @Test
    public void showInterstitialOrFallbackTriesFacebookThenAdMobThenUnity() {
        MainActivity menu = launch(true, true, true);
        ShadowLooper.idleMainLooper();
        // With every network filled, Facebook's interstitial shows first and AdMob's stays loaded;
        // idling runs the dismissal, which loads Facebook's next.
        MainActivity.showInterstitialOrFallback(false, menu);
        assertFalse(MainActivity.fbInterstitial.isAdLoaded());
        assertTrue(MainActivity.adMobInterstitial.isLoaded());
        ShadowLooper.idleMainLooper();
        assertTrue("a closed ad loads the next", MainActivity.fbInterstitial.isAdLoaded());

        // After 61 minutes of clock time, passing true shows a loading dialog for exactly 1500 ms;
        // by its close the ad shown has closed and hidden the layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        MainActivity.loadingLayout.setVisibility(View.VISIBLE);
        MainActivity.showInterstitialOrFallback(true, menu);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertEquals(View.VISIBLE, MainActivity.loadingLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(loading.isShowing());
        assertEquals("AdMob's ad closed", View.GONE, MainActivity.loadingLayout.getVisibility());

        // With Facebook and AdMob reloaded at no fill, only Unity is left, and its finished ad
        // hides the layout.
        MobileAds.fill = AdSettings.fill = false;
        menu.loadAdMobInterstitial();
        MainActivity.loadFbInterstitial();
        ShadowLooper.idleMainLooper();
        MainActivity.loadingLayout.setVisibility(View.VISIBLE);
        MainActivity.showInterstitialOrFallback(false, menu);
        ShadowLooper.idleMainLooper();
        assertEquals("Unity's ad finished", View.GONE, MainActivity.loadingLayout.getVisibility());
    }

    @Test
    public void showInterstitialTriesUnityThenFacebookThenAdMob() {
        MainActivity menu = launch(true, true, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the first ready ad showed at start", View.GONE, MainActivity.loadingLayout.getVisibility());
        assertFalse(MainActivity.unityFirstShow);

        // Unity fills, so it is used and both others stay loaded. With Unity off, Facebook's ad is
        // used. With Facebook's spent and not yet reloaded, AdMob's is used.
        MainActivity.showInterstitial(false, menu);
        assertTrue(MainActivity.fbInterstitial.isAdLoaded());
        assertTrue(MainActivity.adMobInterstitial.isLoaded());

        UnityMonetization.fill = false;
        MainActivity.showInterstitial(false, menu);
        assertFalse(MainActivity.fbInterstitial.isAdLoaded());
        assertTrue(MainActivity.adMobInterstitial.isLoaded());

        MainActivity.showInterstitial(false, menu);
        assertFalse(MainActivity.adMobInterstitial.isLoaded());
        ShadowLooper.idleMainLooper();
        assertTrue("a closed ad loads the next", MainActivity.adMobInterstitial.isLoaded());
    }
}
