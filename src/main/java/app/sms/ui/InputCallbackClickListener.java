/*
 * Forwards a click to the InputView's callback, which is read at click time through
 * InputView.getCallback, so a callback set after this listener was created is still used.
 */
package app.sms.ui;

import android.view.View;

import com.ralvovo.sms.prank.view.InputView;

public class InputCallbackClickListener implements View.OnClickListener {
    public final InputView inputView;

    public InputCallbackClickListener(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when no callback is set.
        if (InputView.getCallback(this.inputView) != null)
            InputView.getCallback(this.inputView).onAction();
    }
}
