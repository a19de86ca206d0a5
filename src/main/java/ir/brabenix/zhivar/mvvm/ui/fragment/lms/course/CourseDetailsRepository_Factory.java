/*
 * Builds CourseDetailsRepository objects for Dagger. Each time get runs, the factory pulls an
 * AppOnAPI from its provider and passes it to the repository constructor. The static create and
 * newInstance methods offer the same result with or without a provider.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.course;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseDetailsRepository_Factory implements Factory<CourseDetailsRepository> {
  private final Provider<AppOnAPI> apiProvider;

  public CourseDetailsRepository_Factory(Provider<AppOnAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CourseDetailsRepository get() {
    // The API is fetched from the provider on every call, so the API instance each repository
    // receives is decided by that provider.
    return newInstance(apiProvider.get());
  }

  public static CourseDetailsRepository_Factory create(Provider<AppOnAPI> apiProvider) {
    return new CourseDetailsRepository_Factory(apiProvider);
  }

  // Builds a repository from an AppOnAPI the caller already has, with no provider involved.
  public static CourseDetailsRepository newInstance(AppOnAPI api) {
    return new CourseDetailsRepository(api);
  }
}
