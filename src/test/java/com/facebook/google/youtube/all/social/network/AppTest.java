/*
 * Drives HomeActivity, MainActivity, FinestWebView and WebsitesAdapter under Robolectric. The
 * checks cover the grid, the interstitial flow, background detection, opening sites in the
 * browser, the store menu items and appending sites. setUp resets the static HomeActivity.showAd
 * and builds a fresh home activity with its grid before each test. Several tests run the main
 * looper by hand, because the interstitial posts its open and close callbacks to it.
 */
package com.facebook.google.youtube.all.social.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.google.youtube.all.social.network.activity.FinestWebView;
import com.facebook.google.youtube.all.social.network.activity.MainActivity;
import com.facebook.google.youtube.all.social.network.adapter.WebsitesAdapter;
import com.facebook.google.youtube.all.social.network.model.Website;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private HomeActivity home;
    private RecyclerView grid;

    @Before
    public void setUp() {
        // showAd is static, so its value outlives any one activity. Resetting it before
        // setupActivity lets the home built here consume the first-resume ad.
        HomeActivity.showAd = true;
        home = Robolectric.setupActivity(HomeActivity.class);
        grid = home.findViewById(R.id.recyclerview);
    }

    @Test
    public void homeShowsEverySiteInFourColumnsOfSquareCards() {
        assertEquals(home.getString(R.string.app_name), ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        ArrayList<Website> sites = home.getWebsites();
        // The home screen is expected to list 28 sites. The loop below checks only the laid-out
        // children, and child i matches sites.get(i) because the grid starts at position 0.
        assertEquals(28, grid.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Integer division gives each card a side of one quarter of the screen width. For example,
        // 1080 pixels gives 270 for both width and height.
        int side = home.getResources().getDisplayMetrics().widthPixels / 4;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i).findViewById(R.id.card_view);
            Website site = sites.get(i);
            assertEquals(site.getWebsiteName(), ((TextView) card.findViewById(R.id.textViewName)).getText());
            ImageView icon = card.findViewById(R.id.imageViewIcon);
            // getCreatedFromResId links the shown drawable back to the int stored in Website.
            assertEquals(site.getIcon(), shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(side, card.getLayoutParams().width);
            assertEquals(side, card.getLayoutParams().height);
        }
    }

    @Test
    public void firstResumeShowsTheFullScreenAdOnce() {
        HomeActivity.showAd = true; // setUp showed it already
        // Resuming this second activity with showAd true is expected to clear the flag and show
        // the loading view while the ad is up.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create().start().resume();
        View loading = controller.get().findViewById(R.id.loadingAd);
        assertFalse(HomeActivity.showAd);
        assertEquals(View.VISIBLE, loading.getVisibility());

        // Running the looper delivers the posted open and close callbacks. onAdClosed then hides
        // the loading view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, loading.getVisibility());
        // With showAd now false, another resume shows nothing, so the view stays GONE.
        controller.pause().resume();
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void goingToTheBackgroundBringsTheAdBack() {
        // the host's part: Android creates the manifest's providers before the first activity
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // setup runs the full lifecycle after the lifecycle provider exists.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();

        // The process-level background event arrives after a delay, so the looper is advanced 800
        // ms before the flag is checked.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(HomeActivity.showAd);
    }

    @Test
    public void tappingACardBrowsesToThatSite() {
        // Child 1 is the second card, which is expected to open the mobile YouTube page under the
        // title "YouTube".
        grid.getChildAt(1).findViewById(R.id.card_view).performClick();

        WebView webView = openedBrowser(home, "YouTube");
        assertEquals("https://m.youtube.com/", shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        // Every flag the Builder can set is checked. All of them are expected on except
        // multiple-window support.
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled() && settings.getDatabaseEnabled());
        assertTrue(settings.getAllowFileAccess() && settings.getAllowContentAccess() && settings.getAllowFileAccessFromFileURLs());
        assertTrue(settings.getJavaScriptCanOpenWindowsAutomatically() && !settings.supportMultipleWindows());
    }

    @Test
    public void mainActivityHandsOverToTheBrowserAndFinishes() {
        // setupActivity runs the whole lifecycle, within which MainActivity must both start the
        // browser and finish.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(main.isFinishing());

        WebView webView = openedBrowser(main, main.getString(R.string.app_name));
        assertEquals("https://1xbet.mobi/", shadowOf(webView).getLastLoadedUrl());
    }

    /** Starts the browser that {@code from} asked for, checks its title and that it shows no divider, and gives its WebView. */
    private static WebView openedBrowser(Activity from, String title) {
        // getNextStartedActivity takes the recorded intent off the queue. The browser is then
        // built from that intent rather than actually launched.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(FinestWebView.class.getName(), intent.getComponent().getClassName());
        FinestWebView browser = Robolectric.buildActivity(FinestWebView.class, intent).setup().get();
        assertEquals(title, browser.getSupportActionBar().getTitle());
        // An elevation of 0 shows that showDivider(false) was passed. The delta of 0 makes the
        // float comparison exact.
        assertEquals(0, browser.getSupportActionBar().getElevation(), 0);
        // The WebView is the single child that setContentView placed under android.R.id.content.
        return (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void rateAppOpensTheStoreOrElseTheStorePage() {
        assertOpens(R.id.action_rate_app, "market://details?id=" + home.getPackageName(),
                "https://play.google.com/store/apps/details?id=" + home.getPackageName());
    }

    @Test
    public void moreAppsOpensTheDeveloperOrElseTheDeveloperPage() {
        assertOpens(R.id.action_more_app, "market://developer?id=ExampleDevStudio",
                "https://play.google.com/store/apps/developer?id=ExampleDevStudio");
    }

    /**
     * The first tap must aim at the market URI. The second tap, once only the https intent
     * resolves, must aim at the web page.
     */
    private void assertOpens(int item, String market, String web) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(item, 0);
        assertEquals(Uri.parse(market), shadowOf(home).getNextStartedActivity().getData());

        // no store app: only a browser takes the https page
        shadowOf(home.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that no activity resolves throws. The page
        // intent is registered here, so only it resolves.
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(web));
        // An empty ResolveInfo is enough to make the intent count as resolvable.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
        toolbar.getMenu().performIdentifierAction(item, 0);
        assertEquals(Uri.parse(web), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void addAppendsSitesAndTellsTheGrid() {
        // The cast requires the grid's adapter to be a WebsitesAdapter.
        WebsitesAdapter adapter = (WebsitesAdapter) grid.getAdapter();
        final List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Each insert event is recorded as a flat pair: start position, then count.
                Collections.addAll(inserted, positionStart, itemCount);
            }
        });
        // Appending copies of the first two sites takes the count from 28 to 30. It is expected to
        // fire a single insert at position 28 with count 2, and duplicates are accepted.
        adapter.add(new ArrayList<>(home.getWebsites().subList(0, 2)));
        assertEquals(30, adapter.getItemCount());
        assertEquals(List.of(28, 2), inserted);
    }
}
