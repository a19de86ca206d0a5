/*
 * Sets NotifService's database field: injectMembers takes a database from dbProvider each time it
 * runs and hands it to injectDb, which writes it into the instance.
 */
package ir.brabenix.zhivar.controller.service.notification;

import dagger.MembersInjector;

import ir.brabenix.zhivar.controller.core.AppDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotifService_MembersInjector implements MembersInjector<NotifService> {
  private final Provider<AppDatabase> dbProvider;

  public NotifService_MembersInjector(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<NotifService> create(Provider<AppDatabase> dbProvider) {
    return new NotifService_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(NotifService instance) {
    // Whether get returns a shared or a new database is up to the provider's binding.
    injectDb(instance, dbProvider.get());
  }

  // Writes the lateinit field through its Kotlin setter.
  public static void injectDb(NotifService instance, AppDatabase db) {
    instance.db = db;
  }
}
