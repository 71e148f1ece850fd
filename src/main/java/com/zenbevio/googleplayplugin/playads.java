/*
 * Shows a smart banner ad anchored to the bottom of the current Unity activity. All view work is
 * posted to the UI thread. The constructor starts loading the ad, and the first successful load
 * wraps the banner in a layout, adds it to the content view and sets isOk. hideAd and showAd then
 * detach and reattach the banner inside that layout, and they do nothing until isOk is true.
 */
package com.zenbevio.googleplayplugin;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

public class playads {

    private AdView adView;
    private Activity activity = UnityPlayer.currentActivity;
    private String adUnitID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private LinearLayout layout;
    /**
     * Stays false until the banner's layout exists, which keeps hideAd and showAd from touching a
     * null layout.
     */
    private Boolean isOk;

    public playads() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isOk = false;
                    adView = new AdView(activity);
                    adView.setAdUnitId(adUnitID);
                    adView.setAdSize(AdSize.SMART_BANNER);

                    AdRequest adRequest = new AdRequest.Builder().build();

                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Later reloads skip this branch, so the layout is added to the
                            // content view only once.
                            if (layout == null)
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        layout = new LinearLayout(activity);
                                        layout.addView(adView);
                                        activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity = Gravity.BOTTOM;
                                        isOk = true;
                                    }
                                });

                        }
                    });
                    adView.loadAd(adRequest);
                }
            });
    }

    public void hideAd() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (isOk)
                    layout.removeAllViews();
            }
        });
    }

    public void showAd() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The parent check stops a repeated showAd from adding the banner to the layout
                // twice.
                if (isOk && adView.getParent() == null)
                    layout.addView(adView);
            }
        });
    }
}
