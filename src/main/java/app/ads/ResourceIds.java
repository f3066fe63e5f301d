/*
 * Holds four parallel arrays of five theme resources, so one theme index picks the matching accent
 * color, text color, empty-list icon and bubble background.
 */
package app.ads;

import com.ralvovo.text.message.R;

// 各主题对应的资源 id，按主题序号取值
public class ResourceIds {
    public static int[] optionIds = new int[]{
            R.color.theme_1, R.color.theme_2, R.color.theme_3, R.color.theme_4, R.color.theme_5
    };
    public static int[] textColorIds = new int[]{
            R.color.theme_text_1, R.color.theme_text_2, R.color.theme_text_3, R.color.theme_text_4,
            R.color.theme_text_5
    };
    public static int[] noMessageIconIds = new int[]{
            R.mipmap.no_message_1, R.mipmap.no_message_2, R.mipmap.no_message_3, R.mipmap.no_message_4,
            R.mipmap.no_message_5
    };
    /**
     * SendPopup indexes this array and textColorIds with its colorIndex, which must therefore be 0
     * to 4.
     */
    public static int[] backgroundIds = new int[]{
            R.drawable.bubble_1, R.drawable.bubble_2, R.drawable.bubble_3, R.drawable.bubble_4,
            R.drawable.bubble_5
    };
}
