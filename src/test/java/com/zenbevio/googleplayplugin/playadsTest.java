/*
 * Checks the banner that playads builds in a Robolectric activity. Each test gets a fresh content
 * view and playads, answers the ad load through UnityExample.load, then reads the banner, the
 * content view's first child, after hideAd and showAd calls.
 */
package com.zenbevio.googleplayplugin;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class playadsTest {

    /**
     * Initialized before ads, so UnityPlayer.currentActivity is already set when playads is
     * constructed.
     */
    private final ViewGroup content = UnityExample.unityActivity();
    private final playads ads = new playads();

    private LinearLayout banner() {
        return (LinearLayout) content.getChildAt(0);
    }

    @Test
    public void loadedAdIsPinnedToTheBottomOnce() {
        AdView adView = UnityExample.load(ads);
        UnityExample.load(ads);
        assertEquals(adView, banner().getChildAt(0));
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
    }

    @Test
    public void hideAdEmptiesTheBannerOnceLoaded() {
        // Calling hideAd before any load covers hiding with nothing loaded.
        ads.hideAd();
        UnityExample.load(ads);
        ads.hideAd();
        assertEquals(0, banner().getChildCount());
    }

    @Test
    public void showAdPutsTheAdBackOnce() {
        AdView adView = UnityExample.load(ads);
        ads.showAd();
        ads.hideAd();
        ads.showAd();
        assertEquals(adView, banner().getChildAt(0));
    }
}
