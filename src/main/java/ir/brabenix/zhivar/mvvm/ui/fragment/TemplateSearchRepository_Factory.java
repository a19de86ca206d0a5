/*
 * Builds TemplateSearchRepository objects from an AppDatabase that a Provider supplies. The
 * provider is read only inside get, so every get call asks it for a database again and constructs
 * a fresh repository. newInstance skips the provider for callers that already hold a database, and
 * create only wraps a provider without reading it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;

import javax.inject.Provider;

public final class TemplateSearchRepository_Factory implements Factory<TemplateSearchRepository> {
  private final Provider<AppDatabase> dbProvider;

  public TemplateSearchRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TemplateSearchRepository get() {
    return newInstance(dbProvider.get());
  }

  public static TemplateSearchRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new TemplateSearchRepository_Factory(dbProvider);
  }

  public static TemplateSearchRepository newInstance(AppDatabase db) {
    return new TemplateSearchRepository(db);
  }
}
