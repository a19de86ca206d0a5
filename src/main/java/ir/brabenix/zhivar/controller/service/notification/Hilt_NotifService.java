/*
 * Supplies the messaging service's dependencies: onCreate injects them through a component manager
 * that is created on first use and then reused.
 */
package ir.brabenix.zhivar.controller.service.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * With no Gradle plugin here, the annotated class names this class as its superclass.
 */
public abstract class Hilt_NotifService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run the injector at most once per instance.
   */
  private boolean injected = false;

  Hilt_NotifService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate, so they are set before the base service starts.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the recheck under the lock stops two threads each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotifService_GeneratedInjector) this.generatedComponent()).injectNotifService(UnsafeCasts.<NotifService>unsafeCast(this));
    }
  }
}
