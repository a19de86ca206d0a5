/*
 * Creates TemplateSearchViewModel objects from two providers, one for the Application and one for
 * the TemplateSearchRepository. create only stores the providers in a new factory. get resolves
 * both of them and passes the results to newInstance, which calls the view model's constructor
 * directly with no other work.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateSearchViewModel_Factory implements Factory<TemplateSearchViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<TemplateSearchRepository> repositoryProvider;

  public TemplateSearchViewModel_Factory(Provider<Application> appProvider,
      Provider<TemplateSearchRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TemplateSearchViewModel get() {
    // Both providers are queried on each call, application first, and a new view model is built
    // each time, so any sharing of the application or repository depends only on what the
    // providers return.
    return newInstance(appProvider.get(), repositoryProvider.get());
  }

  public static TemplateSearchViewModel_Factory create(Provider<Application> appProvider,
      Provider<TemplateSearchRepository> repositoryProvider) {
    return new TemplateSearchViewModel_Factory(appProvider, repositoryProvider);
  }

  public static TemplateSearchViewModel newInstance(Application app,
      TemplateSearchRepository repository) {
    return new TemplateSearchViewModel(app, repository);
  }
}
