/*
 * An RxJava Function that maps a KvEntry to a Completable. apply reads the entry and the EventHub
 * singleton, then returns Completable.complete(), so subscribers finish at once without an error.
 */
package app.binding.observe;

import app.cache.dao.KvEntry;

public final class ResultMapper implements io.reactivex.rxjava3.functions.Function<KvEntry, io.reactivex.rxjava3.core.Completable> {
  public static final ResultMapper instance = new ResultMapper();

  @Override
  public final io.reactivex.rxjava3.core.Completable apply(KvEntry entity) {
    KvEntry entry = (KvEntry) entity;
    EventHub hub = EventHub.INSTANCE;
    return io.reactivex.rxjava3.core.Completable.complete();
  }
}
