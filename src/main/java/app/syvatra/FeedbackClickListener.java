/*
 * Click handler that SyvaTraPopup puts on its container view: a tap launches FeedbackActivity and
 * then dismisses the popup that built this listener.
 */
package app.syvatra;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.work.load.scoreguide.FeedbackActivity;

public class FeedbackClickListener implements View.OnClickListener {
    public final SyvaTraPopup popup;

    public final Context context;

    public FeedbackClickListener(SyvaTraPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        // NEW_TASK lets startActivity work when the context is not an Activity, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        popup.dismiss();
    }
}
