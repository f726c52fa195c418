/*
 * Home screen activity: on creation it sizes and animates its controls relative to the screen
 * width, starts Unity, Facebook and AdMob ads, and routes taps to the drum screen, the volume
 * screen, store or app links, or a share intent. Ad objects, the loading dialog and a first-show
 * flag are static fields, so other activities can call showInterstitialOrFallback and
 * showInterstitial once this activity has created them. Each ad load must follow its setup:
 * initFacebookAds before loadFbInterstitial, and initAdMobInterstitial before any AdMob show. Back
 * opens a confirmation dialog whose buttons get their own listener classes.
 */
package com.melvitro.kendangjarananfree;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import io.fabric.sdk.android.Fabric;

public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * Set to the running home activity in onCreate and never cleared here; it is static so other
     * classes can reach it.
     */
    public static Activity instance = null;
    /**
     * True until the first Unity listener callback runs; only the first ready callback auto-shows
     * an interstitial, and both that callback and the error callback set this to false. Because it
     * is static, it stays false for later instances in the same process.
     */
    static Boolean unityFirstShow = true;
    /**
     * Static so the Unity error callback can hide it.
     */
    static LinearLayout loadingLayout;
    /**
     * Created in initFacebookAds and loaded by loadFbInterstitial; showInterstitial expects it to
     * exist whenever Unity is not ready.
     */
    public static InterstitialAd fbInterstitial;
    /**
     * Created and first loaded by initAdMobInterstitial; both show methods call isLoaded on it, so
     * MainActivity.onCreate must have run earlier in the process.
     */
    static com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    Button startButton, volumeButton, shareButton, moreButton;
    ImageView stick1Image, stick2Image;
    ImageView speedCardImage, planeImage, pianoImage;
    LinearLayout shareLayout, fbBannerContainer;
    AdView fbBanner;
    /**
     * Fetched once during Unity setup and fetched again just before each Unity show, so the
     * content shown is the current one.
     */
    private static PlacementContent unityPlacement;
    final IUnityMonetizationListener unityListener = new UnityAdsListener();
    /**
     * Width in pixels, set by applyLayoutSizes; scaleByWidth returns 0 for every size until it is
     * set.
     */
    private int screenWidth;
    TextView shareText;
    /**
     * Holds only the latest dialog from showLoadingDialog; this is the one dismissLoadingDialog
     * closes.
     */
    private static ProgressDialog progressDialog;

    /**
     * Package-visible route to the private dismissLoadingDialog, for other classes that need to
     * close the loading dialog.
     */
    static void hideLoadingDialog() {
        dismissLoadingDialog();
    }

    /**
     * Needs initFacebookAds to have created fbInterstitial first; each call starts a fresh load
     * and attaches a new FbInterstitialListener.
     */
    public static void loadFbInterstitial() {
        fbInterstitial.loadAd();
        fbInterstitial.setAdListener(new FbInterstitialListener());
    }

    /**
     * Must run after setContentView, because findViewById searches that layout; applyLayoutSizes
     * comes last because it needs every view bound.
     */
    private void bindViews() {
        planeImage = (ImageView) findViewById(R.id.plane);
        speedCardImage = (ImageView) findViewById(R.id.speed_card);
        pianoImage = (ImageView) findViewById(R.id.piano);
        startButton = (Button) findViewById(R.id.start);
        volumeButton = (Button) findViewById(R.id.volume_setting);
        loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        shareButton = (Button) findViewById(R.id.share_btn);
        shareLayout = (LinearLayout) findViewById(R.id.share_linear);
        shareText = (TextView) findViewById(R.id.share_txt);
        moreButton = (Button) findViewById(R.id.moreNmore);
        stick1Image = (ImageView) findViewById(R.id.stick1);
        stick2Image = (ImageView) findViewById(R.id.stick2);
        applyLayoutSizes();
    }

    /**
     * Sizes views from the screen width against a 720 or 1280 px reference width and starts their
     * looping animations. The layout params are changed in place and take effect because this runs
     * from onCreate, before the first layout pass. Example on a 1080 px screen: piano and plane
     * become 1080*50/720 = 75 px square, the start button 225 px, and the share layout
     * 1080*120/1280 = 101 px wide.
     */
    @SuppressLint("WrongViewCast")
    private void applyLayoutSizes() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        LinearLayout.LayoutParams pianoParams = (LinearLayout.LayoutParams) pianoImage.getLayoutParams();
        // Multiplying before dividing keeps integer precision; 50 / 720 on its own would be 0.
        pianoParams.height = screenWidth * 50 / 720;
        pianoParams.width = pianoParams.height;
        pianoParams.leftMargin = 35 * screenWidth / 720;
        // moreButton gets the same params object as pianoImage, so later edits to either one apply
        // to both.
        moreButton.setLayoutParams(pianoParams);
        moreButton.setOnClickListener(this);
        LinearLayout.LayoutParams speedCardParams = (LinearLayout.LayoutParams) speedCardImage.getLayoutParams();
        speedCardParams.height = screenWidth * 50 / 720;
        speedCardParams.width = speedCardParams.height;
        speedCardParams.leftMargin = 35 * screenWidth / 720;
        FrameLayout.LayoutParams startParams = (FrameLayout.LayoutParams) startButton.getLayoutParams();
        startParams.width = screenWidth * 150 / 720;
        startParams.height = startParams.width;
        FrameLayout.LayoutParams volParams = (FrameLayout.LayoutParams) volumeButton.getLayoutParams();
        volParams.height = screenWidth * 70 / 720;
        volParams.width = volParams.height;
        volParams.topMargin = 40 * screenWidth / 720;
        volumeButton.setOnClickListener(this);
        FrameLayout.LayoutParams shareLinearParam = (FrameLayout.LayoutParams) shareLayout.getLayoutParams();
        // The share sizes use the 1280 base, while the icons above use 720.
        shareLinearParam.bottomMargin = 20 * screenWidth / 1280;
        shareLinearParam.width = 120 * screenWidth / 1280;
        shareLinearParam.leftMargin = 20 * screenWidth / 1280;
        shareLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        shareText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 23 * screenWidth / 1280);
        LinearLayout.LayoutParams shareBtnParams = (LinearLayout.LayoutParams) shareButton.getLayoutParams();
        shareBtnParams.width = 70 * screenWidth / 1280;
        shareBtnParams.height = 70 * screenWidth / 1280;
        shareBtnParams.bottomMargin = 5 * screenWidth / 1280;
        LinearLayout.LayoutParams planeParam = (LinearLayout.LayoutParams) planeImage.getLayoutParams();
        planeParam.height = screenWidth * 50 / 720;
        planeParam.width = screenWidth * 50 / 720;
        FrameLayout.LayoutParams stick1Param = (FrameLayout.LayoutParams) stick1Image.getLayoutParams();
        stick1Param.width = screenWidth * 130 / 1280;
        stick1Param.height = screenWidth * 130 / 1280;

        // stick2Image shares stick1Param, so both sticks are squares 130/1280 of the screen width
        // on a side.
        stick2Image.setLayoutParams(stick1Param);
        // Turns a full circle about its center in 1200 ms, then turns back, forever;
        // stick2Rotation does the same counterclockwise.
        RotateAnimation stick1Rotation = new RotateAnimation(0.0F, 360.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        stick1Rotation.setRepeatMode(Animation.REVERSE);
        stick1Rotation.setRepeatCount(Animation.INFINITE);
        stick1Rotation.setDuration(1200);
        RotateAnimation stick2Rotation = new RotateAnimation(0.0F, -360.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        stick2Rotation.setRepeatMode(Animation.REVERSE);
        stick2Rotation.setRepeatCount(Animation.INFINITE);
        stick2Rotation.setDuration(1200);
        pianoImage.setOnClickListener(this);
        planeImage.setOnClickListener(this);
        speedCardImage.setOnClickListener(this);

        // A single animation instance, pulsing from 95% to full size every 500 ms, is started on
        // three images, so they pulse in step.
        ScaleAnimation moreScaleAnimation = new ScaleAnimation(0.95f, 1, 0.95f,
                1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        moreScaleAnimation.setRepeatCount(Animation.INFINITE);
        moreScaleAnimation.setRepeatMode(Animation.REVERSE);
        moreScaleAnimation.setDuration(500);

        speedCardImage.startAnimation(moreScaleAnimation);
        pianoImage.startAnimation(moreScaleAnimation);
        planeImage.startAnimation(moreScaleAnimation);
        startButton.setOnClickListener(this);
        stick1Image.startAnimation(stick1Rotation);
        stick2Image.startAnimation(stick2Rotation);
        // shareButton reuses stick2Rotation, so it spins together with the second stick.
        shareButton.startAnimation(stick2Rotation);
        LinearLayout.LayoutParams loadingParams = (LinearLayout.LayoutParams) findViewById(R.id.loading)
                .getLayoutParams();
        // This cast succeeds only if the loading view sits inside a LinearLayout.
        loadingParams.topMargin = 10 * screenWidth / 1280;
    }

    /**
     * Adds an AdMob banner to fbBannerContainer, so initFacebookAds must already have set that
     * container; load failures go to AdMobFailureListener.
     */
    final void loadAdMobBanner() {
        com.google.android.gms.ads.AdView bannerAdView = new com.google.android.gms.ads.AdView(this);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId(getResources()
                .getString(R.string.admob_banner));
        bannerAdView.setAdListener(new AdMobFailureListener(this));
        bannerAdView.loadAd(new AdRequest.Builder()
                .addTestDevice(
                        "6BEEC28B9390FAFE489624EEEFE2672E")
                .build());
        fbBannerContainer.addView(bannerAdView);
    }

    /**
     * Requests a new AdMob interstitial on the object created by initAdMobInterstitial and
     * attaches an AdMobCloseListener that holds this activity.
     */
    final void loadAdMobInterstitial() {
        adMobInterstitial.loadAd(new AdRequest.Builder()
                .addTestDevice(
                        "6BEEC28B9390FAFE489624EEEFE2672E")
                .build());
        adMobInterstitial.setAdListener(new AdMobCloseListener(this));
    }

    /**
     * The ad unit id is set before the first load, as AdMob requires, and that load starts
     * immediately.
     */
    private void initAdMobInterstitial() {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getResources().getString(
                R.string.admob_interstitial));
        loadAdMobInterstitial();
    }

    /**
     * Builds and loads the Facebook banner, and creates the Facebook interstitial without loading
     * it; onCreate loads it next through loadFbInterstitial.
     */
    private void initFacebookAds() {
        fbBannerContainer = (LinearLayout) findViewById(R.id.adViewFacebook);
        fbBanner = new AdView(this,
                getResources().getString(R.string.fbBanner),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fbBannerContainer.addView(fbBanner);
        AdSettings.addTestDevice("84d8b55e-8095-4b4d-b35c-3b37ffe510fc");
        fbBanner.loadAd();
        fbInterstitial = new InterstitialAd(this, getResources().getString(
                R.string.fbInterstitial));
        fbBanner.setAdListener(new FacebookErrorListener(this));
    }

    /**
     * The placement fetched here may not be ready yet; every show checks readiness with isReady
     * first.
     */
    private void initUnityAds() {
        UnityMonetization.initialize(this,
                getResources().getString(R.string.unity_gameid),
                unityListener, false);

        unityPlacement = UnityMonetization
                .getPlacementContent(getResources().getString(
                        R.string.InterstitialUnity));
    }

    /**
     * The null check covers the case where no loading dialog was ever shown; isShowing skips a
     * dialog that is already closed.
     */
    private static void dismissLoadingDialog() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds a non-cancelable confirmation dialog with its own Facebook banner, sizes every part
     * with scaleByWidth on the 1280 base, and passes the dialog to the yes, close and rate
     * listeners. Example on a 1080 px screen: the close button is 58*1080/1280 = 48 px square and
     * the title is 464 px wide.
     */
    public void showExitDialog() {
        final Dialog exitDialog = new Dialog(this, R.style.Theme_AppCompat_DayNight_NoActionBar);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.out_of_chips);
        // With cancel turned off, back presses and outside taps do not close the dialog.
        exitDialog.setCancelable(false);
        Button closeExit = (Button) exitDialog.findViewById(R.id.close_btn);
        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) closeExit
                .getLayoutParams();
        closeParams.width = scaleByWidth(58);
        closeParams.height = scaleByWidth(58);
        closeParams.topMargin = scaleByWidth(10);
        closeParams.rightMargin = scaleByWidth(10);
        LinearLayout mainFrame = (LinearLayout) exitDialog.findViewById(R.id.main_frame);
        TextView titleText = (TextView) exitDialog.findViewById(R.id.title_text);
        ImageView titleUnderline = (ImageView) exitDialog
                .findViewById(R.id.title_underline);
        TextView messageTxt = (TextView) exitDialog
                .findViewById(R.id.message_text);
        Button okButton = (Button) exitDialog.findViewById(R.id.button);
        Button rateButton = (Button) exitDialog.findViewById(R.id.button1);
        LinearLayout adViewFacebook = (LinearLayout) exitDialog
                .findViewById(R.id.adViewFacebook);
        // Each call creates a new banner; FacebookBannerListener receives the container that holds
        // it.
        AdView fbMsgAds = new AdView(this, getResources().getString(
                R.string.fbBanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adViewFacebook.addView(fbMsgAds);
        fbMsgAds.loadAd();
        fbMsgAds.setAdListener(new FacebookBannerListener(this, adViewFacebook));
        FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) titleText
                .getLayoutParams();
        titleParams.width = scaleByWidth(550);
        LinearLayout.LayoutParams underlineParams = (LinearLayout.LayoutParams) titleUnderline
                .getLayoutParams();
        underlineParams.height = scaleByWidth(5);
        underlineParams.topMargin = scaleByWidth(5);
        LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) adViewFacebook
                .getLayoutParams();
        bannerParams.topMargin = scaleByWidth(35);
        LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) messageTxt
                .getLayoutParams();
        messageParams.height = scaleByWidth(260);
        messageParams.topMargin = scaleByWidth(10);
        LinearLayout.LayoutParams okParams = (LinearLayout.LayoutParams) okButton
                .getLayoutParams();
        okParams.height = scaleByWidth(60);
        okParams.width = scaleByWidth(140);
        LinearLayout.LayoutParams rateParams = (LinearLayout.LayoutParams) rateButton
                .getLayoutParams();
        rateParams.height = scaleByWidth(60);
        rateParams.width = scaleByWidth(140);
        rateParams.leftMargin = scaleByWidth(50);
        LinearLayout buttonLayout = (LinearLayout) exitDialog
                .findViewById(R.id.btn_layout);
        LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) buttonLayout
                .getLayoutParams();
        buttonLayoutParams.topMargin = scaleByWidth(15);
        messageTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByWidth(32));
        rateButton.setVisibility(View.VISIBLE);
        rateButton.setText("Rate Us");
        okButton.setText("Yes");
        titleText.setText("Confirmation !");
        okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByWidth(28));
        rateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByWidth(28));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByWidth(20));
        messageTxt
                .setText("Are you sure?\n want to leave Kendang Jaranan Pro.");
        okButton.setOnClickListener(new ExitDialogClickListener(this,
                exitDialog));
        closeExit.setOnClickListener(new DismissDialogClickListener(this,
                exitDialog));
        rateButton.setOnClickListener(new RateUsClickListener(this,
                exitDialog));
        exitDialog.show();
    }

    /**
     * Without a call to super, back never finishes the activity directly; it opens the exit dialog
     * instead.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields set in bindViews; each promo image
        // first tries its own URI and opens the store page if no activity can handle it.
        if (v == planeImage) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("moreapp1")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store")));
            }
        } else if (v == pianoImage) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("moreapp3")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store")));
            }
        } else if (v == speedCardImage) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("moreapp2")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store")));
            }
        } else if (v == startButton) {
            // The start and volume buttons open this app's drum and volume screens.
            startActivity(new Intent(getApplicationContext(), DrumScreen.class));
        } else if (v == volumeButton) {
            startActivity(new Intent(getApplicationContext(), SetVolume.class));
        } else if (v == moreButton) {
            // The market: scheme needs a store app; without one, the same publisher search opens
            // as a web URL.
            try {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:"
                                + "kedepan+malah+bamble")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id="
                                + "kedepan+malah+bamble")));
            }
        } else if (v == shareLayout || v == shareButton) {
            // Sends the promo text as plain text straight to startActivity, with no chooser
            // wrapped around the intent.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent
                    .putExtra(
                            Intent.EXTRA_TEXT,
                            "Check Out World Best Kendang Jaranan Pro app at: https://play.google.com/store/apps/details?id=com.melvitro.kendangjarananfree");
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int flag;
        super.onCreate(savedInstanceState);
        // A second launcher start on top of an existing task just closes itself
        // before any layout or ads are set up.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        Fabric.with(this, new Crashlytics());
        // Both the no-title feature and the fullscreen flags must be set before setContentView;
        // calling requestWindowFeature afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        flag = android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, flag);
        setContentView(R.layout.activity_main);

        // MobileAds is initialized before any AdMob banner or interstitial below is built.
        MobileAds.initialize(this, getResources().getString(R.string.admob_appid));
        // bindViews sets screenWidth, which the exit dialog later scales from.
        this.bindViews();
        instance = this;
        // Unity starts first so its ready callback can auto-show an ad; Facebook setup must come
        // before loadFbInterstitial, which needs fbInterstitial.
        this.initUnityAds();
        this.initFacebookAds();
        MainActivity.loadFbInterstitial();
        this.initAdMobInterstitial();
        // The Handler is created on the main thread, so ClearAnimationsRunnable runs there 8.1 s
        // after creation.
        new Handler().postDelayed(new ClearAnimationsRunnable(this),
                8100);
    }

    @Override
    protected void onDestroy() {
        // Closing the loading dialog here keeps it from outliving this activity's window.
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // Prefers the Facebook interstitial, then AdMob, then Unity
    public static void showInterstitialOrFallback(boolean withLoadingDialog, Activity activity) {
        // If Facebook is loaded and not invalidated, it shows at once. If it is loaded but
        // invalidated, this falls to AdMob, then Unity, and always reloads Facebook on that path.
        // If it is not created or not loaded, this falls to AdMob, then Unity, with no Facebook
        // reload. When no ad is ready, nothing shows.
        if (null != MainActivity.fbInterstitial && MainActivity.fbInterstitial.isAdLoaded()) {
            if (MainActivity.fbInterstitial.isAdInvalidated()) {
                if (adMobInterstitial.isLoaded()) {
                    // With a loading dialog, the dialog appears first and the AdMob ad shows 1.5 s
                    // later, not at once.
                    if (withLoadingDialog) {
                        MainActivity.showLoadingDialog(activity);
                        new Handler().postDelayed(new ShowAdRunnableThree(),
                                1500);
                    } else {
                        adMobInterstitial.show();
                    }
                } else if (UnityMonetization.isReady(activity.getResources().getString(R.string.InterstitialUnity))) {

                    // Unity was just found ready, so showInterstitial takes its Unity branch.
                    MainActivity.showInterstitial(withLoadingDialog, activity);

                }
                MainActivity.loadFbInterstitial();
            } else {
                MainActivity.fbInterstitial.show();
            }
        } else {
            // This path needs adMobInterstitial to exist, so MainActivity.onCreate must have run
            // earlier in the process.
            if (adMobInterstitial.isLoaded()) {
                if (withLoadingDialog) {
                    MainActivity.showLoadingDialog(activity);
                    new Handler().postDelayed(new ShowAdRunnableTwo(), 1500);
                } else {
                    adMobInterstitial.show();
                }
            } else if (UnityMonetization.isReady(activity.getResources().getString(R.string.InterstitialUnity))) {
                MainActivity.showInterstitial(withLoadingDialog, activity);
            }
        }
    }

    /**
     * Same AdMob banner setup as loadAdMobBanner, but the banner goes into the given container and
     * failures go to AdMobLoadFailListener.
     */
    final void loadBannerFallback(LinearLayout parent) {
        com.google.android.gms.ads.AdView admobBanner = new com.google.android.gms.ads.AdView(this);
        admobBanner.setAdSize(AdSize.BANNER);
        admobBanner.setAdUnitId(getResources().getString(
                R.string.admob_banner));
        admobBanner.setAdListener(new AdMobLoadFailListener(this));
        admobBanner.loadAd(new AdRequest.Builder()
                .addTestDevice("6BEEC28B9390FAFE489624EEEFE2672E")
                .build());
        parent.addView(admobBanner);
    }

    /**
     * Scales by screen width with 1280 as the base. Example: a 1080 px screen turns 58 into 48
     * (integer division).
     */
    private int scaleByWidth(int size) {
        // Returns 0 for any size while screenWidth is still 0, that is, before applyLayoutSizes
        // runs.
        return size * this.screenWidth / 1280;
    }

    // Prefers the Unity interstitial, then Facebook, then AdMob
    public static void showInterstitial(boolean withLoadingDialog, Activity context) {
        // Only the interstitial placement is checked for Unity; a loaded Facebook ad is shown here
        // without the invalidation check that showInterstitialOrFallback makes.
        if (UnityMonetization.isReady(context.getResources().getString(R.string.InterstitialUnity))) {
            // Fetching again replaces the content cached at setup with the currently ready one;
            // the cast assumes this placement shows ads.
            unityPlacement = UnityMonetization
                    .getPlacementContent(context.getResources().getString(R.string.InterstitialUnity));
            ((ShowAdPlacementContent) unityPlacement).show(context,
                    new UnityAdListener());
        } else if (fbInterstitial.isAdLoaded()) {

            fbInterstitial.show();

        } else if (adMobInterstitial.isLoaded()) {

            if (withLoadingDialog) {
                showLoadingDialog(context);
                // The loading dialog appears first, and ShowAdRunnableOne runs 1.5 s later.
                new Handler().postDelayed(new ShowAdRunnableOne(), 1500);
            } else {
                adMobInterstitial.show();
            }

        }
    }

    /**
     * ProgressDialog.show already displays the dialog, so the isShowing branch runs only if it did
     * not appear. Each call replaces progressDialog, so only the latest dialog can be dismissed
     * through that field.
     */
    private static void showLoadingDialog(Activity context) {
        progressDialog = ProgressDialog.show(context, "",
                "Loading.. Please wait...", true);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Unity callbacks: the first ready callback auto-shows once through showInterstitial, an error
     * hides the loading layout and falls back through showInterstitial, and state changes are
     * ignored.
     */
    private class UnityAdsListener implements IUnityMonetizationListener {
        @Override
        public void onPlacementContentReady(String placementId,
                                            PlacementContent placementContent) {
            System.out.println("UNITY  onPlacementContentReady Initialized");
            if (unityFirstShow) {
                unityFirstShow = false;
                System.out.println("UNITY SHOW 0 ");
                System.out.println("UNITY SHOW 1 ");
                // Called without a loading dialog; if the interstitial placement is not ready,
                // this still falls back to Facebook or AdMob.
                MainActivity.showInterstitial(false, MainActivity.this);
            }
        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError,
                                         String message) {
            loadingLayout.setVisibility(View.GONE);
            // Clearing the flag stops a later ready callback from auto-showing an ad.
            unityFirstShow = false;
            MainActivity.showInterstitial(false, MainActivity.this);
        }

        @Override
        public void onPlacementContentStateChange(String placementId,
                                                  PlacementContent placementContent,
                                                  UnityMonetization.PlacementContentState placementContentState,
                                                  UnityMonetization.PlacementContentState placementContentState1) {
        }
    }
}
