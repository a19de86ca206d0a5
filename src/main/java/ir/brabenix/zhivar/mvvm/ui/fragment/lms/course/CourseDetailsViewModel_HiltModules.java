/*
 * Supplies two Dagger modules for CourseDetailsViewModel. BindsModule places the view model into a
 * ViewModel map under its fully qualified class name. KeyModule adds that same name to a set of
 * strings, so both collections refer to it the same way.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers CourseDetailsViewModel's key and its ViewModel map binding with Dagger.
 */
public final class CourseDetailsViewModel_HiltModules {
  private CourseDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must stay identical to the value returned by KeyModule.provide, or the map
     * entry and the set entry will name different things.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseDetailsViewModel")
    public abstract ViewModel binds(CourseDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one element to a set multibinding of strings, which is assembled from every module that
     * contributes to it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseDetailsViewModel";
    }
  }
}
