/*
 * TypeToken subclass that keeps ArrayList<String> visible to Gson at runtime despite erasure.
 */
package app.fontscale.dialog;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class StringListType extends TypeToken<ArrayList<String>> {
}
