/*
 * Posted by the loader to the message list, so the main activity's list setup runs on the UI
 * thread after the records load.
 */
package app.listener;

import com.ralvovo.sms.prank.activity.MainActivity;

public class RefreshRunnable implements Runnable {

    public final SmsLoader task;

    public RefreshRunnable(SmsLoader task) {
        this.task = task;
    }

    @Override
    public void run() {
        MainActivity.setupRecyclerViewFor(task.activity);

    }
}
