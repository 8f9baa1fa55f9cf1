/*
 * Maps layout resource ids to generated binding classes for the data binding runtime. layoutIds
 * turns each of four layouts into an internal index from 1 to 4, and getDataBinder uses that index
 * to check the root view's tag and build the matching binding. getLayoutId goes the other way,
 * from a tag string to a layout resource through LayoutIdMap, and convertBrIdToString reads
 * variable names from BrIdMap. collectDependencies lists five further mappers whose layouts are
 * handled outside this class.
 */
package app.common;

import android.easy.simpler.rightists.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import hidden.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.client.ui.common.databinding.BoostFragment;
import app.client.ui.common.databinding.DetailScreenBinding;
import app.client.ui.common.databinding.ListItemBinding;
import app.client.ui.common.databinding.MainScreenBinding;
import hidden.MessageBuilder;
import app.cache.databinding.CacheDataBinderMapper;
import app.library.ui.binding.chat.ChatDataBinderMapper;
import app.library.ui.binding.list.ListBinderMapper;
import app.databinding2.AppDataBinderMapper;

public class BindingMapper extends DataBinderMapper {
   /**
    * Layout resource id to internal index; SparseIntArray.get returns 0 for a layout with no
    * entry, which is why getDataBinder tests binderId > 0.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(4);

   static {
      layoutIds.put(R.layout.y18, 1);
      layoutIds.put(R.layout.ahn, 2);
      layoutIds.put(R.layout.a5c, 3);
      layoutIds.put(R.layout.w4b, 4);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Builds a new list on each call, holding the five mappers in the order they are added.
      ArrayList<DataBinderMapper> list = new ArrayList<>(5);
      list.add(new DataBinderMapperImpl());
      list.add(new ChatDataBinderMapper());
      list.add(new ListBinderMapper());
      list.add(new CacheDataBinderMapper());
      list.add(new AppDataBinderMapper());
      return list;
   }

   @Override
   public String convertBrIdToString(int id) {
      // SparseArray.get gives null for an id with no entry, so only ids 0 and 1 yield a name.
      return BrIdMap.brNames.get(id);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // A layout not in layoutIds gives 0 here, skips every branch and ends at return null.
      int binderId = layoutIds.get(layoutId);
      if (binderId > 0) {
         Object tag = view.getTag();
         // A root view without a tag cannot be checked against the expected layout, so this throws
         // instead of returning null.
         if (tag == null) {
            String message = hidden.StringDecoder.decode(new byte[]{}, 212);
            throw new RuntimeException(message);
         }
         // Each index requires the tag to equal one expected string: a mismatch throws
         // IllegalArgumentException with a message built around the actual tag, and a match
         // returns that index's binding, so index 2 can only ever produce a BoostFragment.
         if (binderId == 1) {
            if (!StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
               StringBuilder builder = new StringBuilder();
               String message = MessageBuilder.buildMessage(new byte[]{}, 1, builder, tag);
               throw new IllegalArgumentException(message);
            }
            return new MainScreenBinding(component, view);
         }
         if (binderId == 2) {
            if (!StringDecoder.decode(new byte[]{}, 205).equals(tag)) {
               StringBuilder builder = new StringBuilder();
               String message = MessageBuilder.composeMessage(new byte[]{}, 1, builder, tag);
               throw new IllegalArgumentException(message);
            }
            return new BoostFragment(component, view);
         }
         if (binderId == 3) {
            if (!hidden.StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
               StringBuilder builder = new StringBuilder();
               String message = MessageBuilder.composeMessage(new byte[]{}, 48, builder, tag);
               throw new IllegalArgumentException(message);
            }
            return new DetailScreenBinding(component, view);
         }
         if (binderId == 4) {
            if (!StringDecoder.decode(new byte[]{}, 206).equals(tag)) {
               StringBuilder builder = new StringBuilder();
               String message = MessageBuilder.buildMessage(new byte[]{}, 88, builder, tag);
               throw new IllegalArgumentException(message);
            }
            return new ListItemBinding(component, view);
         }
      }
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The array form builds no binding for these layouts; it throws only when the first view of
      // a known layout has no tag, and otherwise returns null, including for a null or empty
      // array.
      if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(hidden.StringDecoder.decode(new byte[]{}, 180));
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      int layoutId;
      // A null tag and a tag missing from LayoutIdMap both give 0.
      if (tag == null) {
         layoutId = 0;
      } else {
         Integer id = LayoutIdMap.layoutIdsByName.get(tag);
         if (id != null) {
            layoutId = id;
         } else {
            layoutId = 0;
         }
      }

      return layoutId;
   }

   /**
    * Tag string to layout resource id, covering the same four layouts that are keys in layoutIds.
    */
   public static class LayoutIdMap {
      public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(4);

      static {
         layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 44), R.layout.y18);
         layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 65), R.layout.ahn);
         layoutIdsByName.put(hidden.StringDecoder.decode(new byte[]{}, 110), R.layout.a5c);
         layoutIdsByName.put(hidden.StringDecoder.decode(new byte[]{}, 112), R.layout.w4b);
      }
   }

   /**
    * Variable id to variable name, read by convertBrIdToString.
    */
   public static class BrIdMap {
      public static final SparseArray<String> brNames = new SparseArray<>(2);

      static {
         brNames.put(0, StringDecoder.decode(new byte[]{}, 247));
         brNames.put(1, hidden.StringDecoder.decode(new byte[]{}, 246));
      }
   }
}
