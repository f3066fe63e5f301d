/*
 * Receives banner load results from AdvertiseLoader and, on success, shows the ad inside the
 * container given at construction; the click, close and error callbacks only log.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import advertise.AdvertiseData;
import advertise.AdvertiseListener;

public class BannerListener extends AdvertiseListener {
    public final ViewGroup container;

    public BannerListener(AdManager manager, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdvertiseClicked() {
        Log.d("App", "onAdClose() ");
    }

    @Override
    public void onAdvertiseClosed() {
        Log.d("App", "onAdClick() ");
    }

    @Override
    public void onAdvertiseError(String argInfo) {
        Log.d("App", "onAdError() : " + argInfo);
    }

    @Override
    public void onAdvertiseLoaded(AdvertiseData mData) {
        // A null result is skipped, leaving the container untouched.
        if (mData != null)
            mData.showAdvertise(container);
        Log.d("App", "onAdLoaded() ");
    }
}
