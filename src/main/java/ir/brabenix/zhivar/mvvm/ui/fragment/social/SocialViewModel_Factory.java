/*
 * Supplies SocialViewModel to Dagger. get() resolves the Application provider and the
 * SocialRepository provider and passes both to newInstance, which calls the constructor. The
 * factory keeps only these two provider references, so every call yields a new view model.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social;

import android.app.Application;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.repository.social.SocialRepository;

import javax.inject.Provider;

public final class SocialViewModel_Factory implements Factory<SocialViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public SocialViewModel_Factory(Provider<Application> appProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.appProvider = appProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public SocialViewModel get() {
    // The Application is resolved before the repository; if either provider throws, no view model
    // is built.
    return newInstance(appProvider.get(), socialRepositoryProvider.get());
  }

  public static SocialViewModel_Factory create(Provider<Application> appProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new SocialViewModel_Factory(appProvider, socialRepositoryProvider);
  }

  /**
   * Direct construction path that get() also uses; callers can pass their own repository here.
   */
  public static SocialViewModel newInstance(Application app, SocialRepository socialRepository) {
    return new SocialViewModel(app, socialRepository);
  }
}
