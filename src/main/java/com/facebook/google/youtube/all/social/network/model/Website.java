/*
 * Holds one grid entry: a display name, an int icon that the grid turns into a drawable resource,
 * and the url to open. It has no setters, so nothing changes after construction.
 */
package com.facebook.google.youtube.all.social.network.model;

public class Website {

    private String websiteName;
    private int icon;
    private String url;

    public Website(String websiteName, int icon, String url) {
        this.websiteName = websiteName;
        this.icon = icon;
        this.url = url;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public int getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
