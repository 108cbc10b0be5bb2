/*
 * Callbacks for the whole app moving to the background and back to the foreground.
 */
package com.facebook.google.youtube.all.social.network.listeners;

public interface BackgroundListener {

    void onAppBackgrounded();

    void onAppForegrounded();
}
