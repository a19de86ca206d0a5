/*
 * Single-method interface for injecting the members of a NotificationListFragment instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.notification;

public interface NotificationListFragment_GeneratedInjector {
  void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
