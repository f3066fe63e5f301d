/*
 * Turns a list of SmsRecord entries into chat rows for a RecyclerView. getItemViewType maps a
 * record's kind to a row type, onCreateViewHolder inflates one of three layouts for that type, and
 * onBindViewHolder fills the row. onBindViewHolder styles rows with the theme index and head image
 * path read from SharedPrefs on each bind. Taps and long presses go through small listener objects
 * that call the two public callback fields with the bound position. The messages list is the
 * caller's own list, stored by reference.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds;
import app.sms.model.SmsRecord;

import com.bumptech.glide.Glide;

import com.ralvovo.sms.prank.view.CircleImageView;
import com.ralvovo.text.message.R;

import app.util.SharedPrefs;

import java.util.ArrayList;

/**
 * Chat list adapter. Each SmsRecord's kind picks the row layout, and its content is the text,
 * photo reference or time label that the row shows.
 */
public class SmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * The caller and this adapter share this list, so changes the caller makes show only after a
     * notify call such as scrollToBottom.
     */
    public ArrayList<SmsRecord> messages;

    /**
     * Display width in pixels, read once at construction; time header rows are stretched to this
     * width.
     */
    public final int screenWidth;

    // 点击监听回调接口
    public  interface OnItemClickListener {
        /**
         * Receives the tapped view and the adapter position that was bound to that row.
         */
        void onItemClick(View view, int position);
    }

    // 长按监听回调接口
    public  interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    // 设置回调接口
    public  OnItemClickListener onItemClickListener;

    // 设置回调接口
    public  OnItemLongClickListener onItemLongClickListener;

    public SmsAdapter(Context context, ArrayList<SmsRecord> messages) {
        this.context = context;
        this.messages = messages;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Appends to the end of the shared list and redraws every row with notifyDataSetChanged rather
     * than an item insert. It then animates the list to the new last position.
     */
    public void addMessageAndScroll(SmsRecord message, RecyclerView recyclerView) {
        messages.add(message);
        notifyDataSetChanged();
        if (messages.size() != 0) {
            recyclerView.smoothScrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Kinds -1, 0, 1 and 2 keep their value as view type and any other kind becomes 3; for
        // example kind 5 yields 3 and is bound as a photo from the other side.
        if (messages.get(position).kind == -1) {
            return -1;
        }
        if (messages.get(position).kind == 0) {
            return 0;
        }
        if (messages.get(position).kind == 1) {
            return 1;
        }
        if (messages.get(position).kind == 2) {
            return 2;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        SmsRecord message = messages.get(position);
        // The stored theme is read as a long with default 0 and cast to int. It indexes
        // ResourceIds.backgroundIds and textColorIds, so it must lie within both arrays.
        int theme = (int) SharedPrefs.get(context, "theme",0L);
        // Path of the other side's head image; when decodeFile cannot read it, it returns null and
        // the avatar is left as the layout has it.
        String headUri = SharedPrefs.get(context,"head_uri","");
        // The text layout holds both bubbles, so each branch hides the one it does not use. Type 1
        // also hides the avatar and takes its bubble background and text color from the theme.
        if (getItemViewType(position) == 1 || getItemViewType(position) == 0) {
            if (getItemViewType(position) == 0) {
                Log.e("tag",message.kind+":消息:"+message.content);
                ((TextViewHolder) holder).getLeftText().setText(message.content);
                ((TextViewHolder) holder).getRightText().setVisibility(View.GONE);
                // The head image file is decoded again on every bind of an incoming text row.
                Bitmap bitmap = BitmapFactory.decodeFile(headUri);
                if (bitmap != null) {
                    (((TextViewHolder) holder).getHeadImage()).setBackground(bitmap);
                }
            } else if (getItemViewType(position) == 1) {
                ((TextViewHolder) holder).getRightText().setText(message.content);
                ((TextViewHolder) holder).getLeftText().setVisibility(View.GONE);
                ((TextViewHolder) holder).getHeadImage().setVisibility(View.GONE);
                ((TextViewHolder) holder).getRightText().setBackgroundResource(ResourceIds.backgroundIds[theme]);
                ((TextViewHolder) holder).getRightText().setTextColor(context.getResources().getColor(ResourceIds.textColorIds[theme]));
            }

            ((TextViewHolder) holder).getContainer().setOnLongClickListener(new TextItemLongClickListener(this,position));

        } else if (getItemViewType(position) == -1) {
            ((TimeHeadViewHolder) holder).getTimeText().setLayoutParams(new LinearLayout.LayoutParams(screenWidth, SharedPrefs.dpToPx(40.0F)));
            ((TimeHeadViewHolder) holder).getTimeText().setGravity(Gravity.CENTER);
            ((TimeHeadViewHolder) holder).getTimeText().setText(message.content);
        } else if (getItemViewType(position) == 2) {
            ((PhotoViewHolder) holder).getLeftImage().setVisibility(View.GONE);
            ((PhotoViewHolder) holder).getHeadImage().setVisibility(View.GONE);
            // Outgoing photo: Glide loads the content string as the image source into the right
            // view, which gets both tap and long-press listeners and the theme background.
            Glide.with(context)
                    .load(message.content)
                    .into(((PhotoViewHolder) holder).getRightImage());
            ((PhotoViewHolder) holder).getRightImage().setOnLongClickListener(new PhotoItemLongClickListener(this,position));
            ((PhotoViewHolder) holder).getRightImage().setOnClickListener(new PhotoItemClickListener(this,position));
            ((PhotoViewHolder) holder).getRightImage().setBackgroundResource(ResourceIds.backgroundIds[theme]);
        } else if (getItemViewType(position) == 3) {
            // Incoming photo: the image goes to the left view with only a tap listener, and the
            // avatar is set from the head image path in the same way as for incoming text.
            Glide.with(context)
                    .load(message.content)
                    .into(((PhotoViewHolder) holder).getLeftImage());
            ((PhotoViewHolder) holder).getRightImage().setVisibility(View.GONE);
            ((PhotoViewHolder) holder).getLeftImage().setOnClickListener(new HeadItemClickListener(this,position));
            Bitmap bitmap = BitmapFactory.decodeFile(headUri);
            if (bitmap != null) {
                (((PhotoViewHolder) holder).getHeadImage()).setBackground(bitmap);
            }
        }
    }

//类型 作用
//0 对方发送的文字消息
//1 自己发送的文字消息
//2 自己发送给对方的图片
//3 对方发送来的图片
//-1 时间戳
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type -1 gets the time header layout, 0 and 1 the text layout, and every other value,
        // including 3, the photo layout. With a null parent, the inflated root takes no layout
        // params from its XML.
        if (viewType == -1) {
            View view = LayoutInflater.from(context).inflate(R.layout.sms_time_head_layout, null);
            return new TimeHeadViewHolder(view);
        } else if (viewType == 1 || viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.sms_item_layout, null);
            return new TextViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.sms_item_photo_layout, null);
            return new PhotoViewHolder(view);
        }
    }

    private static class TimeHeadViewHolder extends RecyclerView.ViewHolder {

        private final TextView timeText;

        public TimeHeadViewHolder(View view) {

            super(view);
            timeText = view.findViewById(R.id.sms_item_head);
        }

        TextView getTimeText() {
            return timeText;
        }
    }

    /**
     * The photo layout holds both sides and the avatar; bind hides whichever parts the row type
     * does not use.
     */
    private static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView leftImage;

        private final ImageView rightImage;

        private final CircleImageView headImage;

        public PhotoViewHolder(View view) {
            super(view);
            rightImage = view.findViewById(R.id.item_sms_right_iv);
            leftImage = view.findViewById(R.id.item_sms_left_iv);
            headImage=view.findViewById(R.id.item_sms_head);
        }

        public ImageView getLeftImage() {
            return leftImage;
        }

        public ImageView getRightImage() {
            return rightImage;
        }

        public CircleImageView getHeadImage() {
            return headImage;
        }

    }

    //文字消息
    private static class TextViewHolder extends RecyclerView.ViewHolder {

        private final TextView leftText;

        private final TextView rightText;

        private final CircleImageView headImage;

        /**
         * Long presses on text rows are registered on this layout, not on the bubbles themselves.
         */
        private final RelativeLayout container;

        public TextViewHolder(View view) {
            super(view);
            headImage = view.findViewById(R.id.item_sms_head);
            leftText = view.findViewById(R.id.item_sms_left_tv);
            rightText = view.findViewById(R.id.item_sms_right_tv);
            container = view.findViewById(R.id.sms_rl);
        }

        public TextView getLeftText() {
            return leftText;
        }

        public TextView getRightText() {
            return rightText;
        }

        public CircleImageView getHeadImage() {
            return headImage;
        }

        public RelativeLayout getContainer() {
            return container;
        }
    }

    /**
     * Redraws every row, then animates to the last item when the list is not empty. Unlike
     * addMessageAndScroll it adds nothing, so it serves changes the caller made to the shared list
     * directly.
     */
    public void scrollToBottom(RecyclerView recyclerView) {
        notifyDataSetChanged();
        if (messages.size() != 0) {
            recyclerView.smoothScrollToPosition(messages.size() - 1);
        }
    }
}
