/*
 * Forwards a long press on an outgoing photo to the adapter's long-press callback with the bound
 * position; returning true consumes the press even without a callback, so no tap follows it.
 */
package ui.adapter;

import android.view.View;

public class PhotoItemLongClickListener implements View.OnLongClickListener {

  public final int position;
  public final SmsAdapter adapter;

  public PhotoItemLongClickListener(SmsAdapter adapter, int position) {
    this.position=position;
    this.adapter=adapter;
  }

  @Override
  public boolean onLongClick(View v) {

    if (adapter.onItemLongClickListener != null) {
      // 回调接口由 SmsItemLongClick 实现
      adapter.onItemLongClickListener.onItemLongClick(v,position);
    }

    return true;
  }
}
