package app.syvatra;

/**
 * Layout resource ids, used with LayoutInflater.inflate.
 */
public final class LayoutIds {
    public static final int score_guide_layout = 2131361840;
}
