/*
 * Produces BaseViewModel objects from an Application provider and a BaseRepository provider. get
 * reads both providers in that order on each call and passes the values to newInstance, which
 * constructs the view model. create and the constructor only store the two providers.
 */
package ir.brabenix.zhivar.mvvm.ui.base;

import android.app.Application;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<BaseRepository> baseRepoProvider;

  public BaseViewModel_Factory(Provider<Application> appProvider,
      Provider<BaseRepository> baseRepoProvider) {
    this.appProvider = appProvider;
    this.baseRepoProvider = baseRepoProvider;
  }

  @Override
  public BaseViewModel get() {
    // Both providers are read on every call, so each get returns a newly constructed
    // BaseViewModel.
    return newInstance(appProvider.get(), baseRepoProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<Application> appProvider,
      Provider<BaseRepository> baseRepoProvider) {
    return new BaseViewModel_Factory(appProvider, baseRepoProvider);
  }

  public static BaseViewModel newInstance(Application app, BaseRepository baseRepo) {
    return new BaseViewModel(app, baseRepo);
  }
}
