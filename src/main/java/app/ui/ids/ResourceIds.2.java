package app.ui.ids;

public final class ResourceIds {
    public static final int ref_app_bar = 2131297111;
    public static final int ref_arrow = 2131297112;
    public static final int ref_debug = 2131297113;
    public static final int ref_desc = 2131297114;
    public static final int ref_refresh_ol = 2131297117;
    public static final int ref_text2 = 2131297118;
    public static final int ref_text3 = 2131297119;
    public static final int ref_title = 2131297121;
    public static final int ref_title_layout = 2131297122;
    public static final int ref_title_status = 2131297123;
    public static final int ref_versions = 2131297124;
    public static final int webView = 2131297504;
}
