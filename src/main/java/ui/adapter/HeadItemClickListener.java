/*
 * Forwards a tap on an incoming photo's image to the adapter's item-click callback with the
 * position captured at bind time, doing nothing when no callback is set.
 */
package ui.adapter;

import android.view.View;

public class HeadItemClickListener implements View.OnClickListener {

  public final int position;
  public final SmsAdapter adapter;

  public HeadItemClickListener(SmsAdapter adapter, int position) {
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
