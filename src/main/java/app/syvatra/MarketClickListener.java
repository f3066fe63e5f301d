/*
 * Click handler that SyvaTraPopup puts on the fifth star: a tap opens the app's store page through
 * openMarket, then dismisses the popup.
 */
package app.syvatra;

import android.content.Context;
import android.view.View;

public class MarketClickListener implements View.OnClickListener {
    public final SyvaTraPopup popup;

    public final Context context;

    public MarketClickListener(SyvaTraPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        popup.openMarket(context);
        popup.dismiss();
    }
}
