/*
 * Shows a tab badge either as a count or as a plain visible flag.
 */
package app.main.tabs.badge;

public interface BadgeView {
   void setBadge(int count);

   void setBadge(boolean visible);
}
