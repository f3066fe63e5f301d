// Stand-in for the ad SDK's loaded ad: the ad service is not rebuilt. It shows a plain
// placeholder, and the interstitial closes as soon as it is shown.
package advertise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdvertiseData {

    private final Context context;
    private final int layoutId;
    private final AdvertiseListener listener;

    AdvertiseData(Context context, int layoutId, AdvertiseListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    /**
     * Shows the interstitial; the placeholder one reports itself closed at once.
     */
    public void showAdvertise() {
        listener.onAdvertiseClosed();
    }

    /**
     * Puts the placeholder into the container: the layout a native ad was loaded with, else a
     * plain "Ad" label.
     */
    public void showAdvertise(ViewGroup container) {
        container.removeAllViews();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, container, true);
        } else {
            TextView label = new TextView(context);
            label.setText("Ad");
            container.addView(label);
        }
    }
}
