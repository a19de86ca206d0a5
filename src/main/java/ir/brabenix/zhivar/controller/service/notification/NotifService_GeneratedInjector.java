package ir.brabenix.zhivar.controller.service.notification;

/**
 * Hilt's entry point for injecting NotifService; the service's component implements this and
 * calls it from the service's onCreate.
 */
public interface NotifService_GeneratedInjector {
  void injectNotifService(NotifService notifService);
}
