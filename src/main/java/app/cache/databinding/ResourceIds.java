/*
 * Holds a single int resource id constant, set in a static initializer.
 */
package app.cache.databinding;

public final class ResourceIds {
  public static final int ref_tencen_weixin_version;

  static {
    ref_tencen_weixin_version = 2131820822;
  }
}
