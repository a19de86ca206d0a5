/*
 * Builds NotificationListViewModel instances for Dagger from an Application and a MainRepository,
 * each supplied by its own Provider. create wraps the two providers in a factory, and get hands
 * their values to newInstance, which calls the constructor directly.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.notification;

import android.app.Application;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.repository.main.MainRepository;

import javax.inject.Provider;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public NotificationListViewModel_Factory(Provider<Application> appProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.appProvider = appProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Both providers are queried in constructor order on every call, so each get yields a new view
    // model; whether the arguments are shared depends on the providers.
    return newInstance(appProvider.get(), mainRepositoryProvider.get());
  }

  public static NotificationListViewModel_Factory create(Provider<Application> appProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new NotificationListViewModel_Factory(appProvider, mainRepositoryProvider);
  }

  public static NotificationListViewModel newInstance(Application app,
      MainRepository mainRepository) {
    return new NotificationListViewModel(app, mainRepository);
  }
}
