package app.binding.observe;

import app.cache.dao.KvEntry;

public final class ResultMapper implements ooOOoO00.OooOo0O.OooOo0O.o00ooOo.o00OoO00_2 {
  public static final ResultMapper instance = new ResultMapper();

  @Override
  public final Object apply(Object entity) {
    KvEntry entry = (KvEntry) entity;
    EventHub hub = EventHub.INSTANCE;
    return ooOOoO00.OooOo0O.OooOo0O.oo0o00o.o00ooOo.OooOo0O.oOOOo0oo.OooOo0O;
  }
}
