/*
 * Exposes R.layout.score_guide_layout under the syvatra package as a named constant.
 */
package app.syvatra;

import com.ralvovo.text.message.R;

/**
 * Layout resource ids, used with LayoutInflater.inflate.
 */
public final class LayoutIds {
    public static final int score_guide_layout = R.layout.score_guide_layout;
}
