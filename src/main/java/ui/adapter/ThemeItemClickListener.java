/*
 * Handles a tap on a theme row. When a callback is set, it reports the position, shows that row's
 * check mark and stores the position as the "theme" preference. With no callback the tap does
 * nothing.
 */
package ui.adapter;

import android.view.View;

import app.util.SharedPrefs;

public class ThemeItemClickListener implements View.OnClickListener {

  public final int position;
  public final ThemeAdapter.ThemeViewHolder holder;
  public final ThemeAdapter adapter;

  public ThemeItemClickListener(ThemeAdapter adapter, int position,ThemeAdapter.ThemeViewHolder holder) {
    this.adapter=adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    if (adapter.onThemeClickListener != null) {
      // 回调接口由 ItemSelectListener 实现
      adapter.onThemeClickListener.onItemSelected(v, position);

      holder.getOkIcon().setVisibility(View.VISIBLE);

      SharedPrefs.put(adapter.context, "theme", position);
    }
  }
}
