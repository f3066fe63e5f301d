// Stand-in for the ad SDK's loader: the ad service is not rebuilt. Each load answers at once
// with a placeholder ad.
package advertise;

import android.content.Context;

public class AdvertiseLoader {

    public static class Holder {
        public static final AdvertiseLoader INSTANCE = new AdvertiseLoader();
    }

    public void loadInterstitial(Context context, String id, AdvertiseListener listener) {
        listener.onAdvertiseLoaded(new AdvertiseData(context, 0, listener));
    }

    public void loadNative(Context context, String id, int layoutId, AdvertiseListener listener) {
        listener.onAdvertiseLoaded(new AdvertiseData(context, layoutId, listener));
    }

    public void loadBanner(Context context, String id, AdvertiseListener listener) {
        listener.onAdvertiseLoaded(new AdvertiseData(context, 0, listener));
    }
}
