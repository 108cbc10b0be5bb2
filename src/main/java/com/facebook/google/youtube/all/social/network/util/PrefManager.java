/*
 * Declares no members, so it holds no state and offers no behaviour.
 */
package com.facebook.google.youtube.all.social.network.util;

public class PrefManager {
}
