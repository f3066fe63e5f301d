package app.ads;

// 各主题对应的资源 id，按主题序号取值
public class ResourceIds {
    static {
        (new int[1])[0] = 2131361834;
    }

    /**
     * All four arrays are indexed by the same theme index and hold five entries each, so valid
     * indices are 0 to 4.
     */
    public static int[] optionIds = new int[]{
            2131034223, 2131034224, 2131034225, 2131034226, 2131034227
    };
    public static int[] textColorIds = new int[]{
            2131034228, 2131034229, 2131034230, 2131034231, 2131034232
    };
    public static int[] accentIds = new int[]{
            2131427336, 2131427337, 2131427338, 2131427339, 2131427340
    };
    public static int[] backgroundIds = new int[]{
            2131165333, 2131165334, 2131165335, 2131165336, 2131165337
    };
}
