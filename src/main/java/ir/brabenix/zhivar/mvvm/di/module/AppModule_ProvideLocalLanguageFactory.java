/*
 * Hands the locale language string to the dependency graph. Both get and the static method call
 * AppModule.provideLocalLanguage and pass the result through checkNotNullFromProvides, which
 * throws NullPointerException rather than let null reach an injection site.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of AppModule.provideLocalLanguage: the current locale language; unscoped, so each request reads it again.
 */
public final class AppModule_ProvideLocalLanguageFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLocalLanguage();
  }

  public static AppModule_ProvideLocalLanguageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideLocalLanguage() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalLanguage());
  }

  /**
   * This class is initialized on first use of create, so the stateless factory is built lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideLocalLanguageFactory INSTANCE = new AppModule_ProvideLocalLanguageFactory();
  }
}
