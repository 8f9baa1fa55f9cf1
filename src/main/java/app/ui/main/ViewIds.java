/*
 * Named int id constants; as static final primitives they are compile-time constants, so callers
 * compile their values in and can use them as switch labels.
 */
package app.ui.main;

public final class ViewIds {
    public static final int ref_anim_view = 2131297110;
    public static final int ref_arrow = 2131297112;
    public static final int ref_debug = 2131297113;
    public static final int ref_desc = 2131297114;
    public static final int ref_guide_see = 2131297115;
    public static final int ref_recycle_icon = 2131297116;
    public static final int ref_refresh_ol = 2131297117;
    public static final int ref_text2 = 2131297118;
    public static final int ref_text3 = 2131297119;
    public static final int ref_title = 2131297121;
    /**
     * Its value is one below ref_title's, so declaration order does not follow value order.
     */
    public static final int ref_tip_ll = 2131297120;
    public static final int ref_versions = 2131297124;
    public static final int webView = 2131297504;
}
