/*
 * Forwards a long press on a text row to the adapter's long-press callback with the bound
 * position, and always consumes the event by returning true.
 */
package ui.adapter;

import android.view.View;

public class TextItemLongClickListener implements View.OnLongClickListener{

  public final int position;
  public final SmsAdapter adapter;

  public TextItemLongClickListener(SmsAdapter adapter, int position) {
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
