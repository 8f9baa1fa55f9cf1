package app.fontscale.dialog;

import java.util.ArrayList;

import o00OoO00.OooOOOO.o0oOOooo.oOooO.TypeToken;

public final class StringListType extends TypeToken<ArrayList<String>> {
}
