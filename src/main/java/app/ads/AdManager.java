/*
 * Loads and shows interstitial, native and banner ads through the shared AdvertiseLoader, with
 * each load passing an ad id and a listener. The interstitial listener stores its loaded ad in
 * loadedAd. Native and banner listeners show their ad directly in the given container.
 * showInterstitial consumes loadedAd, and the interstitial listener's close and error callbacks
 * run the FinishListener saved there.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import advertise.AdvertiseData;
import advertise.AdvertiseLoader;

import com.ralvovo.text.message.R;

public class AdManager {
    public String interstitialAdId = "710001";
    public String nativeAdId = "720001";
    public String bannerAdId = "730001";

    public AdvertiseData loadedAd;

    public static AdManager instance;
    public FinishListener finishListener;

    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    public void loadInterstitial(Context context) {
        AdvertiseLoader.Holder.INSTANCE.loadInterstitial(context, interstitialAdId, new InterstitialListener(this));
    }

    public void loadNative(Context context, ViewGroup container) {
        AdvertiseLoader.Holder.INSTANCE.loadNative(context, nativeAdId, R.layout.layout_native_sample, new NativeListener(this, container));
    }

    public void loadBanner(Context context, ViewGroup container) {
        AdvertiseLoader.Holder.INSTANCE.loadBanner(context, bannerAdId, new BannerListener(this, container));
    }

    public void showInterstitial(FinishListener listener) {
        finishListener = listener;
        // With no ad loaded, the listener runs at once, so callers go on without waiting for a
        // close callback; if showing throws, loadedAd is kept and the listener is not called here.
        if (loadedAd == null) {
            if (listener != null) listener.finish();
        } else {
            try {
                loadedAd.showAdvertise();
                loadedAd = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface FinishListener {
        void finish();
    }
}
