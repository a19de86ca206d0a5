/*
 * Builds LessonRepository objects for Dagger. The factory stores a provider of AppOnAPI and asks
 * it for an instance on every get call, then passes that instance to the repository constructor.
 * The static newInstance method constructs the repository without a provider.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LessonRepository_Factory implements Factory<LessonRepository> {
  private final Provider<AppOnAPI> apiProvider;

  public LessonRepository_Factory(Provider<AppOnAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LessonRepository get() {
    // Because the provider is asked on every call, the API instance each repository receives is
    // whatever the provider returns at that time.
    return newInstance(apiProvider.get());
  }

  public static LessonRepository_Factory create(Provider<AppOnAPI> apiProvider) {
    return new LessonRepository_Factory(apiProvider);
  }

  // Takes an AppOnAPI the caller already holds and skips the provider.
  public static LessonRepository newInstance(AppOnAPI api) {
    return new LessonRepository(api);
  }
}
