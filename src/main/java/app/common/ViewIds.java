/*
 * Holds one fixed view id constant, webView, assigned in a static block.
 */
package app.common;

public final class ViewIds {
   public static final int webView;

   static {
      webView = 2131297504;
   }
}
