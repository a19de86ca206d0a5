/*
 * Exposes KeyModule.provide as a Dagger factory for the LessonViewModel key string. The create
 * method returns a single shared instance. Both get and the static provide return the string only
 * after a null check.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LessonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the string set.
    return Preconditions.checkNotNullFromProvides(LessonViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds the shared instance lazily, on the first call to create, and Java
  // class initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final LessonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
