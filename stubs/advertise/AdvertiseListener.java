// Stand-in for the ad SDK's callback type: the ad service is not rebuilt.
package advertise;

public abstract class AdvertiseListener {

    public abstract void onAdvertiseClicked();

    public abstract void onAdvertiseClosed();

    public abstract void onAdvertiseError(String info);

    public abstract void onAdvertiseLoaded(AdvertiseData data);
}
