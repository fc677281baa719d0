/*
 * Robolectric tests that walk the app's start and home flows by building each activity, clicking
 * its views or calling its callbacks, and then checking which screen it started. Every check of
 * navigation goes through lastStarted or opened, which take the latest start and drop the rest, so
 * each assertion sees only what the step before it caused. The promo fetches run as AsyncTasks
 * whose background work is held in the background list; they run only when runFetches is called
 * and the main looper is then idled. The promo lists are static fields, so they are reset before
 * every test. The ad-close routes are checked by building the listener objects directly and
 * calling them.
 */
package com.rensario.trueidcalller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.rensario.trueidcalller.callblocker.MainActivity;
import com.rensario.trueidcalller.gpstracker.DataActivity;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;
import com.rensario.trueidcalller.locationhistory.HistoryService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.listeners.AdCloseListener;
import app.listeners.AreaCodesAdCloser;
import app.listeners.HomePageAdCallback;
import app.listeners.HomePageAdClosedListener;
import app.listeners.HomePageInterstitialListener2;
import app.listeners.InterstitialDismissAreaCodes;
import app.listeners.InterstitialDismissData;
import app.listeners.InterstitialDismissIsdCodes;
import app.listeners.InterstitialDismissMain;
import app.listeners.InterstitialDismissNumberLocator;
import app.listeners.LocationPermissionClickListener;
import app.listeners.SettingsAdCloser;
import app.listeners.SplashAdClosedListener;
import app.listeners.SplashscreenNavigator;
import app.listeners.TilesGpsAdListener;
import app.listeners.TilesLaunchAdCloseListener;
import app.listeners.TilesMenuNavigator;
import app.listeners.TilesOpenDataListener;
import app.listeners.TilesOpenGpsListener;
import app.listeners.TilesOpenIsdListener;
import app.listeners.TilesOpenLocatorListener;
import app.listeners.TilesOpenMainListener;
import app.listeners.TilesOpenReportListener;
import app.listeners.TilesReportAdListener;
import app.listeners.TilesSettingsAdListener;

/**
 * The start chain, home screen, tile menu, More Apps and the full-screen ad screen, run as a new
 * user meets them (ads never fill, so the no-ad paths).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** The screens the tiles open, in the order of their after-ad codes 10 to 80. */
    private static final Class<?>[] TILE_SCREENS = {NumberLocatorFragment.class, MainActivity.class,
            DataActivity.class, SettingsActivity.class, ReportFragment.class, AreaCodes.class,
            ISDCodesActivity.class, Settings_Gps.class};
    /**
     * View ids paired by index with TILE_SCREENS and with the after-ad code 10 * (i + 1); for
     * example index 2 is R.id.gpstrack, DataActivity and code 30.
     */
    private static final int[] TILES = {R.id.loc, R.id.callblock, R.id.gpstrack, R.id.settings,
            R.id.report, R.id.std_codes, R.id.isd_codes, R.id.gpssettings};

    /** The promo lists' fetches (AsyncTasks) wait here until a test runs them. */
    private final List<Runnable> background = new ArrayList<>();

    @Before
    public void holdFetches() {
        // Each AsyncTask's background job is added to the list instead of being run, so no fetch
        // happens until a test chooses to run it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // The static lists live longer than any one activity, so clearing them keeps a list set by
        // one test out of the next test's no-list paths.
        HomePage.appList = null;
        MoreApps.appList = null;
        AdActivity.adList = null;
    }

    @Test
    public void firstLaunchShowsTermsAndLaterLaunchesGoToSplash() {
        // On a first run TermsConditions stays open and records that it has run.
        TermsConditions first = Robolectric.buildActivity(TermsConditions.class).setup().get();
        assertFalse(first.isFinishing());
        assertTrue(prefs("ActivityPREF").getBoolean("activity_executed", false));

        // A second instance in the same test reads that saved flag, forwards to Splashscreen and
        // finishes.
        TermsConditions second = Robolectric.buildActivity(TermsConditions.class).setup().get();
        assertEquals(Splashscreen.class.getName(), opened(second));
        assertTrue(second.isFinishing());
    }

    @Test
    public void privacyImageShowsPolicyPageAndOkClosesIt() {
        TermsConditions terms = Robolectric.buildActivity(TermsConditions.class).setup().get();
        terms.findViewById(R.id.text_1).performClick();

        // The click builds the dialog, so the latest dialog is the policy dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's custom view is the WebView that loads the policy page.
        WebView page = (WebView) shadowOf(dialog).getView();
        assertEquals("https://privacy.example/policy.html", shadowOf(page).getLastLoadedUrl());
        // The dialog's negative button is its OK button here.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startLeadsThroughSplashToHomePage() {
        TermsConditions terms = Robolectric.buildActivity(TermsConditions.class).setup().get();
        terms.findViewById(R.id.button_start).performClick();
        // Start sends the user on to Splashscreen, and that intent is passed on so the splash is
        // built as the app would build it.
        Intent toSplash = lastStarted(terms);
        assertEquals(Splashscreen.class.getName(), toSplash.getComponent().getClassName());

        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, toSplash).setup().get();
        // Nothing starts before the delay, because the move to HomePage is posted to the main
        // looper with SPLASH_DELAY.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the looper clock by exactly the delay runs the posted navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splashscreen.SPLASH_DELAY));
        assertEquals(HomePage.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void introDialogShowsOnFirstRunOnlyAndOkClosesIt() {
        HomePage page = home();
        assertTrue(page.introDialog.isShowing());
        page.introDialog.findViewById(R.id.ok).performClick();
        assertFalse(page.introDialog.isShowing());

        // A second HomePage in the same test keeps the dialog closed, so the first-run mark
        // outlasts the instance that wrote it.
        assertFalse(home().introDialog.isShowing());
    }

    @Test
    public void mainButtonAsksForLocationOnFirstRunThenOpensTiles() {
        HomePage page = home();
        // On a first run the main image goes to LocationPermissions rather than to the tiles.
        page.findViewById(R.id.imageView2).performClick();
        Intent ask = lastStarted(page);
        assertEquals(LocationPermissions.class.getName(), ask.getComponent().getClassName());

        LocationPermissions permissions = Robolectric.buildActivity(LocationPermissions.class, ask).setup().get();
        permissions.findViewById(R.id.allow).performClick();
        // Robolectric only records the request, so the test plays the user's answer by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        // Granting on the application makes later permission checks agree with the answer passed
        // in next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                answer(request, PackageManager.PERMISSION_GRANTED));
        assertEquals(TilesActivityCopy.class.getName(), opened(permissions));
        assertTrue(permissions.isFinishing());
        // Granting is what marks the first run as done.
        assertTrue(prefs("pref1").getBoolean("isFirstRun1", false));

        // After that mark, the same image opens the tiles directly.
        page.findViewById(R.id.imageView2).performClick();
        assertEquals(TilesActivityCopy.class.getName(), opened(page));
    }

    @Test
    public void allowStaysWhenLocationIsRefusedOrTheRequestIsCancelled() {
        LocationPermissions permissions = Robolectric.buildActivity(LocationPermissions.class).setup().get();
        permissions.findViewById(R.id.allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        // The first permission asked is fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Clearing the recorded starts means the final assertNull sees only what the two answers
        // started.
        shadowOf(permissions).clearNextStartedActivities();

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                answer(request, PackageManager.PERMISSION_DENIED));
        // A denial shows this toast and leaves the user on the screen.
        assertEquals("Location Permission Required", ShadowToast.getTextOfLatestToast());

        // Location was granted before, but this request was cancelled: the answer comes empty.
        ShadowToast.reset();
        // The permission is granted, but the empty arrays are what the platform delivers for a
        // cancelled request; with no result in them, nothing happens and no toast is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        permissions.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertNull(ShadowToast.getLatestToast());

        assertNull(shadowOf(permissions).getNextStartedActivity());
        assertFalse(permissions.isFinishing());
        // Read with a default of true, a false result means the value is stored as false and not
        // simply missing.
        assertFalse(prefs("pref1").getBoolean("isFirstRun1", true));
    }

    @Test
    public void rateShareAndMImageOpenStoreChooserAndTiles() {
        HomePage page = home();
        // imageView1 opens the app's store page as an ACTION_VIEW link.
        page.findViewById(R.id.imageView1).performClick();
        Intent rate = lastStarted(page);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.rensario.trueidcalller", rate.getDataString());

        // imageView3 wraps an ACTION_SEND in a chooser, and the text sent ends with the same store
        // link.
        page.findViewById(R.id.imageView3).performClick();
        Intent chooser = lastStarted(page);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(rate.getDataString()));

        // The m image opens the tiles without asking for permission.
        page.findViewById(R.id.m).performClick();
        assertEquals(TilesActivityCopy.class.getName(), opened(page));
    }

    @Test
    public void backOnHomeAsksToExitNoClosesYesOpensMoreApps() {
        // Back does not leave the page; it shows the exit dialog.
        HomePage page = home();
        page.onBackPressed();
        assertTrue(page.exitDialog.isShowing());
        // No only closes the dialog and starts nothing.
        page.exitDialog.findViewById(R.id.no).performClick();
        assertFalse(page.exitDialog.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());

        // Yes closes the dialog and opens MoreApps.
        page.onBackPressed();
        page.exitDialog.findViewById(R.id.yes).performClick();
        assertFalse(page.exitDialog.isShowing());
        assertEquals(MoreApps.class.getName(), opened(page));
    }

    @Test
    public void eachTileOpensItsScreen() {
        TilesActivityCopy tiles = Robolectric.buildActivity(TilesActivityCopy.class).setup().get();
        // Each tile is clicked in turn, and opened() clears the start list, so every pass checks
        // only its own tile.
        for (int i = 0; i < TILES.length; i++) {
            tiles.findViewById(TILES[i]).performClick();
            assertEquals(TILE_SCREENS[i].getName(), opened(tiles));
        }
        // The more-apps tile opens a store link instead of one of the app's screens.
        tiles.findViewById(R.id.moreapps).performClick();
        Intent store = lastStarted(tiles);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.moreapps", store.getDataString());
    }

    @Test
    public void afterAdRoutesOpenTheSameScreenAsTheirTile() {
        TilesActivityCopy tiles = Robolectric.buildActivity(TilesActivityCopy.class).setup().get();
        // Per-tile AdCloseListeners, one for each of the eight tile screens, in TILE_SCREENS
        // order.
        AdCloseListener[] closers = {new TilesOpenLocatorListener(tiles), new TilesOpenMainListener(tiles),
                new TilesOpenDataListener(tiles), new SettingsAdCloser(tiles), new TilesOpenReportListener(tiles),
                new AreaCodesAdCloser(tiles), new TilesOpenIsdListener(tiles), new TilesOpenGpsListener(tiles)};
        // Per-tile interstitial dismissal listeners, in the same order.
        com.facebook.ads.InterstitialAdListener[] dismissals = {new InterstitialDismissNumberLocator(tiles),
                new InterstitialDismissMain(tiles), new InterstitialDismissData(tiles),
                new TilesSettingsAdListener(tiles), new TilesReportAdListener(tiles),
                new InterstitialDismissAreaCodes(tiles), new InterstitialDismissIsdCodes(tiles),
                new TilesGpsAdListener(tiles)};
        // The navigator chooses its screen from pendingAdRequestCode, while the per-tile listeners
        // each open a fixed screen.
        TilesMenuNavigator navigator = new TilesMenuNavigator(tiles);
        for (int i = 0; i < TILE_SCREENS.length; i++) {
            String screen = TILE_SCREENS[i].getName();
            // The codes run 10, 20 and so on up to 80; for example i = 4 gives 50, and the
            // navigator must open ReportFragment, as the report tile does.
            tiles.pendingAdRequestCode = 10 * (i + 1);
            navigator.onAdClosed();
            assertEquals(screen, opened(tiles));
            closers[i].onAdClosed();
            assertEquals(screen, opened(tiles));
            // Null is passed for the ad, and the test expects navigation regardless.
            dismissals[i].onInterstitialDismissed(null);
            assertEquals(screen, opened(tiles));
        }
        // A code of 0 matches no tile, so the navigator starts nothing.
        tiles.pendingAdRequestCode = 0;
        navigator.onAdClosed();
        assertNull(shadowOf(tiles).getNextStartedActivity());
    }

    @Test
    public void homeAfterAdRoutesOpenTheSameScreenAsWithoutAnAd() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // The splash's ad-closed route ends where the plain splash delay does, on HomePage.
        new SplashAdClosedListener(new SplashscreenNavigator(splash)).onAdClosed();
        assertEquals(HomePage.class.getName(), opened(splash));

        HomePage page = home();
        // The home page's ad-closed routes all lead to the tiles, as the main button does once
        // location is granted.
        new TilesLaunchAdCloseListener(new LocationPermissionClickListener(page)).onAdClosed();
        assertEquals(TilesActivityCopy.class.getName(), opened(page));
        new HomePageAdClosedListener(page).onAdClosed();
        assertEquals(TilesActivityCopy.class.getName(), opened(page));
        new HomePageInterstitialListener2(page).onInterstitialDismissed(null);
        assertEquals(TilesActivityCopy.class.getName(), opened(page));
        // A pendingTarget of 1000 sends HomePageAdCallback to MoreApps instead of the tiles.
        page.pendingTarget = 1000;
        new HomePageAdCallback(page).onAdClosed();
        assertEquals(MoreApps.class.getName(), opened(page));
    }

    @Test
    public void tilesStartTheHistoryServiceEveryTwentySeconds() {
        TilesActivityCopy tiles = Robolectric.buildActivity(TilesActivityCopy.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At 19 seconds nothing has started, so the first start waits a full 20 seconds.
        looper.idleFor(Duration.ofSeconds(19));
        assertNull(shadowOf(tiles).getNextStartedService());
        looper.idleFor(Duration.ofSeconds(1));
        Intent service = shadowOf(tiles).getNextStartedService();
        assertEquals(HistoryService.class.getName(), service.getComponent().getClassName());
        // Resolving the intent checks that HistoryService is declared in the manifest.
        assertNotNull(tiles.getPackageManager().resolveService(service, 0));
        assertNull(shadowOf(tiles).getNextStartedService());
        // Only one start exists at 20 seconds, and 20 more seconds bring the next one, so the
        // start repeats on that period.
        looper.idleFor(Duration.ofSeconds(20));
        assertEquals(HistoryService.class.getName(), shadowOf(tiles).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void backOnTilesOpensAdScreenWhoseCancelAndBackOpenHome() {
        TilesActivityCopy tiles = Robolectric.buildActivity(TilesActivityCopy.class).setup().get();
        // Back on the tiles opens the ad screen and finishes the tiles.
        tiles.onBackPressed();
        Intent toAd = lastStarted(tiles);
        assertEquals(AdActivity.class.getName(), toAd.getComponent().getClassName());
        assertTrue(tiles.isFinishing());

        AdActivity ad = Robolectric.buildActivity(AdActivity.class, toAd).setup().get();
        // The ad screen's controls react to touch events, so they are driven with tap rather than
        // performClick.
        tap(ad.findViewById(R.id.cancel));
        assertEquals(HomePage.class.getName(), opened(ad));
        // Back on the ad screen also leads home.
        ad.onBackPressed();
        assertEquals(HomePage.class.getName(), opened(ad));
    }

    @Test
    public void promoImagesOpenTheirAppsStorePages() {
        HomePage page = home();
        // The list is set after the page is built, so the images read the list when they are
        // tapped.
        HomePage.appList = promos(3);
        int[] homeImages = {R.id.app1_id, R.id.app2_id, R.id.app3_id};
        for (int i = 0; i < homeImages.length; i++) {
            page.findViewById(homeImages[i]).performClick();
            // Image i opens the market link for entry i's apppackage, promo.app0 to promo.app2.
            assertEquals("market://details?id=promo.app" + i, lastStarted(page).getDataString());
        }

        MoreApps more = Robolectric.buildActivity(MoreApps.class).setup().get();
        MoreApps.appList = promos(12);
        for (int i = 0; i < 12; i++) {
            // The MoreApps images are found by name, app1 to app12, with view app(i + 1) showing
            // entry i.
            int id = more.getResources().getIdentifier("app" + (i + 1), "id", more.getPackageName());
            more.findViewById(id).performClick();
            assertEquals("market://details?id=promo.app" + i, lastStarted(more).getDataString());
        }
    }

    @Test
    public void fullScreenAdTurnsThroughThreePromosAcrossVisits() {
        // The promo index that each of four visits is expected to show.
        int[] shown = {0, 1, 2, 0};
        for (int visit = 0; visit < shown.length; visit++) {
            // Each visit builds a fresh AdActivity, while the shared preference value carries over
            // between visits.
            AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
            // The fetch runs (no server answers here); the list is then as a good answer leaves it.
            runFetches();
            AdActivity.adList = promos(3);
            // Idling runs what the finished fetch posted to the main thread, which then finds the
            // list just set.
            shadowOf(Looper.getMainLooper()).idle();

            // Both the ad image and the download button open the same promo's store page.
            tap(ad.findViewById(R.id.cock));
            assertEquals("market://details?id=promo.app" + shown[visit], lastStarted(ad).getDataString());
            tap(ad.findViewById(R.id.download));
            assertEquals("market://details?id=promo.app" + shown[visit], lastStarted(ad).getDataString());
            // The saved value after each visit is (visit + 2) % 4: visit 0 leaves 2, visit 1
            // leaves 3, visit 2 leaves 0, and visit 3 leaves 1 while showing promo 0 again.
            assertEquals((visit + 2) % 4, prefs("REC_APPS").getInt("value", -1));
        }
    }

    @Test
    public void promoImagesWithoutAListShowNoInternetConnection() {
        HomePage page = home();
        // The fetch runs with no server to answer, so the list stays null.
        runFetches();
        shadowOf(Looper.getMainLooper()).idle();
        // A tap with no list shows this toast instead of opening a store page.
        page.findViewById(R.id.app1_id).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        MoreApps more = Robolectric.buildActivity(MoreApps.class).setup().get();
        runFetches();
        shadowOf(Looper.getMainLooper()).idle();
        // The last MoreApps image behaves like the first home image: a toast and no start.
        more.findViewById(R.id.app12).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(more).getNextStartedActivity());
    }

    @Test
    public void offlinePromoTapsShowNoInternetAndTheAdScreenLeadsHome() {
        Context app = RuntimeEnvironment.getApplication();
        // Marking the default network inactive makes the app see itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        HomePage.appList = promos(3);
        MoreApps.appList = promos(12);

        // Even with the lists filled, an offline tap only shows the toast.
        home().findViewById(R.id.app1_id).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Robolectric.buildActivity(MoreApps.class).setup().get().findViewById(R.id.app1).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());

        // Offline, both ad controls send the user home instead of to a store page.
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        tap(ad.findViewById(R.id.cock));
        assertEquals(HomePage.class.getName(), opened(ad));
        tap(ad.findViewById(R.id.download));
        assertEquals(HomePage.class.getName(), opened(ad));
        // No screen queued a fetch while offline.
        assertTrue(background.isEmpty());
    }

    @Test
    public void moreAppsExitBackDialogAndCancel() {
        MoreApps more = Robolectric.buildActivity(MoreApps.class).setup().get();
        // Cancel on MoreApps opens HomePage.
        more.findViewById(R.id.cancel).performClick();
        assertEquals(HomePage.class.getName(), opened(more));

        more.onBackPressed();
        // The dialog's negative choice opens HomePage but leaves MoreApps running.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(HomePage.class.getName(), opened(more));
        assertFalse(more.isFinishing());
        more.onBackPressed();
        // The positive choice finishes MoreApps.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(more.isFinishing());

        MoreApps again = Robolectric.buildActivity(MoreApps.class).setup().get();
        // The exit view finishes MoreApps directly, without a dialog.
        again.findViewById(R.id.exit).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void oneTapOnTheAdScreensCancelOpensHomeOnce() {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        View cancel = ad.findViewById(R.id.cancel);
        // A touch with a small move between down and up still counts as one tap.
        cancel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        cancel.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 2, 2, 0));
        cancel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 2, 2, 0));
        // Exactly one HomePage start follows the tap; the second read is null because nothing else
        // started.
        assertEquals(HomePage.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void dailyTimeOperationIsScheduled() {
        // An operation record in mode "time" is scheduled with the platform's JobScheduler.
        com.appnext.base.a.b.c_2 daily = new com.appnext.base.a.b.c_2();
        daily.key = "daily";
        daily.status = "on";
        daily.value = "0930";
        daily.mode = "time";
        daily.action = "daily.action";
        Context app = RuntimeEnvironment.getApplication();
        // The operation is scheduled through JobOperationScheduler on the application context.
        new app.listeners.JobOperationScheduler(app).schedule(daily, false, null);
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job id is the action string's hashCode, so that id finds the pending job.
        assertNotNull(jobs.getPendingJob("daily.action".hashCode()));
    }

    /** HomePage as it opens; the overlay-permission request it sends on every start is read off. */
    private static HomePage home() {
        // Every build of HomePage starts the overlay-permission settings screen.
        HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
        // Reading that start through lastStarted also clears it, so a test's later opened() sees
        // only the start its own step caused.
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, lastStarted(page).getAction());
        return page;
    }

    /** The screen the given one opened last, checked to be declared in the manifest. */
    private static String opened(Activity activity) {
        Intent intent = lastStarted(activity);
        // A null resolve means the started class is not declared in the manifest, and the test
        // then fails here.
        assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
        return intent.getComponent().getClassName();
    }

    /** The activity the given one started last; any earlier ones are dropped. */
    private static Intent lastStarted(Activity activity) {
        // This returns the most recent start, or null if nothing started.
        Intent last = shadowOf(activity).getNextStartedActivity();
        // The older starts are dropped so they cannot answer a later call.
        shadowOf(activity).clearNextStartedActivities();
        return last;
    }

    private void runFetches() {
        // The fetches run on the test thread in the order they were queued; what they post to the
        // main thread waits until the looper is idled.
        for (Runnable fetch : background) {
            fetch.run();
        }
        // Emptying the list keeps each fetch from running twice.
        background.clear();
    }

    private static SharedPreferences prefs(String name) {
        // Robolectric gives each test a fresh application, so these preferences start empty in
        // every test and persist only within it.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The same answer for every permission asked. */
    private static int[] answer(ShadowActivity.PermissionsRequest request, int result) {
        // One result per requested permission, so the arrays match in length as
        // onRequestPermissionsResult expects.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        return results;
    }

    /** A list as the promo fetches fill it: appname, apppackage, appimage per entry. */
    private static ArrayList<HashMap<String, String>> promos(int count) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            HashMap<String, String> entry = new HashMap<>();
            entry.put("appname", "Promo " + i);
            // The package promo.app + i is what the store-link assertions rebuild for entry i.
            entry.put("apppackage", "promo.app" + i);
            entry.put("appimage", "https://img.example/" + i + ".png");
            list.add(entry);
        }
        return list;
    }

    /** Presses a dialog button; the dialog handles it through the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The button's handler runs through the main looper, so it has taken effect only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up on the view. */
    private static void tap(View view) {
        // Down at time 0 and up 10 ms later at the same point, with no move between.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
