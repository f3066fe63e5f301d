/*
 * Shows one selectable row per ThemeItem. Each row is tinted with the option color at its position
 * and labeled with a 1-based name. A row's check mark is visible only when its position equals the
 * stored "theme" preference. Taps on the name go to ThemeItemClickListener, which reports the
 * choice and stores it.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds;
import app.sms.model.ThemeItem;

import com.ralvovo.text.message.R;

import app.util.SharedPrefs;

import java.util.ArrayList;

public class ThemeAdapter extends RecyclerView.Adapter {

  public Context context;

  public ArrayList<ThemeItem> themes;

  //点击监听回调接口
  public  interface OnThemeClickListener {
    void onItemSelected(View v, int position);
  }

  //设置回调接口
  public OnThemeClickListener onThemeClickListener;

  public ThemeAdapter(Context context, ArrayList<ThemeItem> themes) {
    this.context = context;
    this.themes = themes;
  }

  @Override
  public int getItemCount() {
    return themes.size();
  }

  /**
   * The row color comes from ResourceIds.optionIds at the row position, so themes must not hold
   * more entries than that array. Calling mutate gives this row's background its own drawable
   * state, so setColor does not recolor other rows sharing it. Labels are 1-based: position 0
   * shows Theme1.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((GradientDrawable) ((ThemeViewHolder) holder).getNameText().getBackground().mutate())
            .setColor(context.getResources().getColor(ResourceIds.optionIds[position]));
    ((ThemeViewHolder) holder).getContainer().setLayoutParams(new RelativeLayout.LayoutParams(SharedPrefs.dpToPx(100.0F), SharedPrefs.dpToPx(60.0F)));
    ((ThemeViewHolder) holder).getNameText().setText("Theme" + (position + 1));

    // Compares the int position with the stored long; only the matching row's check mark is
    // visible, so a recycled row loses the one it showed.
    if (position == SharedPrefs.get(context,"theme",0L)) {
      ((ThemeViewHolder) holder).getOkIcon().setVisibility(View.VISIBLE);
    } else {
      ((ThemeViewHolder) holder).getOkIcon().setVisibility(View.INVISIBLE);
    }

    ((ThemeViewHolder) holder).getNameText().setOnClickListener(new ThemeItemClickListener(this,position, ((ThemeViewHolder) holder)));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every row uses the same layout, and viewType is not consulted.
    View view = LayoutInflater.from(context).inflate(R.layout.theme_item_layout, null);
    return new ThemeViewHolder(view);
  }

  /**
   * Public so that ThemeItemClickListener can keep a holder and show its check mark.
   */
  public static class ThemeViewHolder extends RecyclerView.ViewHolder {

    private final TextView nameText;

    private final ImageView okIcon;

    private final RelativeLayout container;

    public ThemeViewHolder(View view) {
      super(view);
      nameText=view.findViewById(R.id.theme_tv);
      okIcon=view.findViewById(R.id.theme_ok);
      container=view.findViewById(R.id.theme_rl);
    }

    public TextView getNameText() {
      return nameText;
    }

    public RelativeLayout getContainer() {
      return container;
    }

    public ImageView getOkIcon() {
      return okIcon;
    }
  }
}
