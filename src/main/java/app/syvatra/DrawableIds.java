/*
 * Drawable resource ids as int constants; StarUpdateListener sets star_select on each star as its
 * threshold passes.
 */
package app.syvatra;

import com.ralvovo.text.message.R;

public final class DrawableIds {
    public static final int hand = 2131427328;
    public static final int ic_left = 2131427334;
    public static final int ic_right = 2131427343;
    public static final int star_normal = 2131427348;
    public static final int star_select = R.mipmap.star_select;
}
