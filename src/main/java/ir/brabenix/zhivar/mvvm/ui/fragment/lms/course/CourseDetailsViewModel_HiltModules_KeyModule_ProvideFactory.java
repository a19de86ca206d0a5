/*
 * Turns KeyModule.provide into a Dagger factory for the CourseDetailsViewModel key string. There
 * is one shared instance, returned by create. Both get and the static provide return the string
 * only after it passes a null check.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null, which stops a null from
    // entering the string set.
    return Preconditions.checkNotNullFromProvides(CourseDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the shared instance lazily, on the first call to create, and class
  // initialization keeps that step thread-safe.
  private static final class InstanceHolder {
    private static final CourseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
