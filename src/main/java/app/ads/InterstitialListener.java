/*
 * Passes interstitial callbacks back to AdManager: a loaded ad is parked in manager.loadedAd for
 * showInterstitial, and both closing and failing run the manager's current FinishListener, so the
 * caller continues either way.
 */
package app.ads;

import android.util.Log;

import advertise.AdvertiseData;
import advertise.AdvertiseListener;

public class InterstitialListener extends AdvertiseListener {
    public final AdManager manager;

    public InterstitialListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdvertiseClicked() {
        Log.d("App", "onAdClose() ");
    }

    @Override
    public void onAdvertiseClosed() {
        Log.d("App", "onAdClick() ");
        if (manager.finishListener != null)
            manager.finishListener.finish();
    }

    @Override
    public void onAdvertiseError(String argInfo) {
        Log.d("App", "onAdError() : " + argInfo);
        if (manager.finishListener != null)
            manager.finishListener.finish();
    }

    @Override
    public void onAdvertiseLoaded(AdvertiseData mData) {
        // A null result leaves loadedAd null, so the next showInterstitial finishes immediately.
        manager.loadedAd = mData;
        Log.d("App", "onAdLoaded() ");
    }
}
