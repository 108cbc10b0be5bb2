package com.facebook.google.youtube.all.social.network;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.google.youtube.all.social.network.adapter.WebsitesAdapter;
import com.facebook.google.youtube.all.social.network.model.Website;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {

    private WebsitesAdapter websitesAdapter;
    private GridLayoutManager layoutManager;

    public static boolean showAd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        prepareAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbarTitle));

        recyclerView = findViewById(R.id.recyclerview);
        mAdView = findViewById(R.id.adView);
        viewLoadingAd = findViewById(R.id.loadingAd);

        showBannerAd();

        websitesAdapter = new WebsitesAdapter(this, getWebsites());
        recyclerView.setAdapter(websitesAdapter);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (showAd) {
            showAd = false;
            showFullScreenAds();
        }
    }

    public ArrayList<Website> getWebsites() {
        ArrayList<Website> websites = new ArrayList<>();
        websites.add(new Website("Facebook", R.drawable.facebook, "https://m.facebook.com/"));
        websites.add(new Website("YouTube", R.drawable.youtube, "https://m.youtube.com/"));
        websites.add(new Website("Twitter", R.drawable.twitter, "https://mobile.twitter.com/"));
        websites.add(new Website("LinkedIn", R.drawable.linkedin, "https://www.linkedin.com/"));
        websites.add(new Website("Google+", R.drawable.google_plus, "https://plus.google.com/"));
        websites.add(new Website("Pinterest", R.drawable.pinterest, "https://www.pinterest.com/"));
        websites.add(new Website("Instagram", R.drawable.instagram, "https://www.instagram.com/"));
        websites.add(new Website("Tumblr", R.drawable.tumblr, "https://www.tumblr.com/"));
        websites.add(new Website("Flickr", R.drawable.flicker, "https://www.flickr.com/"));
        websites.add(new Website("Reddit", R.drawable.reddit, "https://www.reddit.com/"));
        websites.add(new Website("Snapchat", R.drawable.snapchat, "https://www.snapchat.com/"));
        websites.add(new Website("WhatsApp", R.drawable.whatsapp, "https://www.whatsapp.com/"));
        websites.add(new Website("Quora", R.drawable.quora, "https://www.quora.com/"));
        websites.add(new Website("Periscope", R.drawable.periscope, "https://www.periscope.tv/"));
        websites.add(new Website("Viber", R.drawable.viber, "http://www.viber.com/en/"));
        websites.add(new Website("Weibo", R.drawable.weibo, "https://m.weibo.cn/"));
        websites.add(new Website("Ask.fm", R.drawable.askfm, "https://ask.fm/"));
        websites.add(new Website("MeetUp", R.drawable.meetup, "https://www.meetup.com/"));
        websites.add(new Website("ShareChat", R.drawable.sharechat, "https://sharechat.com/"));
        websites.add(new Website("Vimeo", R.drawable.vimeo, "https://vimeo.com/watch"));
        websites.add(new Website("Dailymotion", R.drawable.dailymotion, "https://www.dailymotion.com/"));
        websites.add(new Website("Skype", R.drawable.skype, "https://web.skype.com/"));
        websites.add(new Website("YY.com", R.drawable.yycom, "http://wap.yy.com/"));
        websites.add(new Website("Taringa", R.drawable.taringa, "https://m.taringa.net/"));
        websites.add(new Website("MySpace", R.drawable.myspace, "https://myspace.com/"));
        websites.add(new Website("NextDoor", R.drawable.nextdoor, "https://nextdoor.com/"));
        websites.add(new Website("VK", R.drawable.vk, "https://m.vk.com"));
        websites.add(new Website("OK", R.drawable.ok, "https://m.ok.ru"));

        return websites;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_rate_app:
                openPlayStore(getPackageName());
                break;
            case R.id.action_more_app:
                openMoreAppOnStore("ExampleDevStudio");
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void openPlayStore(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void openMoreAppOnStore(String developerId) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + developerId)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + developerId)));
        }
    }
}
