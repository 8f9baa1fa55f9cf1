package app.config.store;

import java.util.List;

import o00OoO00.OooOOOO.o0oOOooo.oOooO.OooOo0O;

public final class StringListType extends OooOo0O<List<? extends String>> {
}
