/*
 * Forwards a tap on an outgoing photo to the adapter's item-click callback with the position
 * captured at bind time; without a callback the tap is ignored.
 */
package ui.adapter;

import android.view.View;

public class PhotoItemClickListener implements View.OnClickListener {

  public final int position;
  public final SmsAdapter adapter;

  public PhotoItemClickListener(SmsAdapter adapter, int position) {
    this.position=position;
    this.adapter=adapter;
  }

  @Override
  public void onClick(View v) {

    if (adapter.onItemClickListener != null) {
      // 回调接口由 SmsItemClick 实现
      adapter.onItemClickListener.onItemClick(v,position);
    }
  }
}
