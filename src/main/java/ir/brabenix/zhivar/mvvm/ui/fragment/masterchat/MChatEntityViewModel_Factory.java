/*
 * Builds an MChatEntityViewModel from an Application provider and an MChatRepository provider. The
 * static create wraps the two providers. Each get draws one value from each provider and hands
 * them to newInstance, which calls the constructor with the application first and the repository
 * second.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat;

import android.app.Application;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.repository.chat.MChatRepository;

import javax.inject.Provider;

public final class MChatEntityViewModel_Factory implements Factory<MChatEntityViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MChatRepository> repositoryProvider;

  public MChatEntityViewModel_Factory(Provider<Application> appProvider,
      Provider<MChatRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MChatEntityViewModel get() {
    // Both providers are queried on every call, so each get yields a new view model.
    return newInstance(appProvider.get(), repositoryProvider.get());
  }

  public static MChatEntityViewModel_Factory create(Provider<Application> appProvider,
      Provider<MChatRepository> repositoryProvider) {
    return new MChatEntityViewModel_Factory(appProvider, repositoryProvider);
  }

  public static MChatEntityViewModel newInstance(Application app, MChatRepository repository) {
    return new MChatEntityViewModel(app, repository);
  }
}
