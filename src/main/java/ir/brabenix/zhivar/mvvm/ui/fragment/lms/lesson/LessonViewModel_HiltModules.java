/*
 * Supplies two Dagger modules for LessonViewModel. BindsModule places the view model into a
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes that same name to a
 * set of strings, so the two entries correspond.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers LessonViewModel's key and its ViewModel map binding with Dagger.
 */
public final class LessonViewModel_HiltModules {
  private LessonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key repeats, character for character, the string that KeyModule.provide returns,
     * and the two must change together to stay matched.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonViewModel")
    public abstract ViewModel binds(LessonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to a set multibinding, which Dagger assembles from every module that
     * adds to it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonViewModel";
    }
  }
}
