package com.zenbevio.googleplayplugin;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

// Plays Unity's part: the game's activity, then a game script's calls.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    // Unity's activity, whose manifest holds the ads SDK's version tag.
    static ViewGroup unityActivity() {
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        Bundle metaData = UnityPlayer.currentActivity.getApplicationInfo().metaData = new Bundle();
        metaData.putInt("com.google.android.gms.version", 8487000);
        return UnityPlayer.currentActivity.findViewById(android.R.id.content);
    }

    // No ad server answers here: this answers the load as the SDK would.
    static AdView load(playads ads) {
        AdView adView = ReflectionHelpers.getField(ads, "adView");
        adView.getAdListener().onAdLoaded();
        return adView;
    }

    @Test
    public void run() {
        ViewGroup content = unityActivity();
        playads ads = new playads();
        load(ads);
        print("loaded", content);
        ads.hideAd();
        print("hideAd()", content);
        ads.showAd();
        print("showAd()", content);
    }

    private void print(String step, ViewGroup content) {
        System.out.println(step + ": the banner holds " + ((ViewGroup) content.getChildAt(0)).getChildCount() + " view(s)");
    }
}
