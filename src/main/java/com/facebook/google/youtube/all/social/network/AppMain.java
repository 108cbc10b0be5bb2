package com.facebook.google.youtube.all.social.network;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.util.Log;

import com.facebook.google.youtube.all.social.network.listeners.BackgroundListener;
import com.thefinestartist.Base;

public class AppMain extends Application implements LifecycleObserver {

    private BackgroundListener backgroundListener;

    @Override
    public void onCreate() {
        super.onCreate();
        Base.initialize(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onAppBackgrounded() {
        Log.v("devtag", "App in background");
        if (backgroundListener != null)
            backgroundListener.onAppBackgrounded();
    }

    public void setBackgroundListener(BackgroundListener backgroundListener) {
        this.backgroundListener = backgroundListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onAppForegrounded() {
        Log.v("devtag", "App in foreground");
        if (backgroundListener != null)
            backgroundListener.onAppForegrounded();
    }
}
