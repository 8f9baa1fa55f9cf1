/*
 * Turns layout resource ids into data binding objects and answers the other lookups a
 * DataBinderMapper must serve. A static SparseIntArray gives 101 layout resources the local ids 1
 * to 101. getDataBinder(View) splits that range into bands of 50, checks the root view's tag
 * against a string decoded for that layout, then builds the matching binding class, handing ids 51
 * to 100 to createBinding. getLayoutId maps strings back to resource ids through LayoutIdLookup,
 * convertBrIdToString reads BrIdLookup, and collectDependencies lists further mappers. The tables
 * are static, filled once when their class is initialized, and this class only reads them
 * afterwards.
 */
package app.databinding.mapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import android.easy.simpler.rightists.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import hidden.TextFormatter;
import app.databinding.mapper.binding.Layout100Binding;
import app.databinding.mapper.binding.Layout51Binding;
import app.databinding.mapper.binding.Layout52Binding;
import app.databinding.mapper.binding.Layout53Binding;
import app.databinding.mapper.binding.Layout54Binding;
import app.databinding.mapper.binding.Layout55Binding;
import app.databinding.mapper.binding.Layout56Binding;
import app.databinding.mapper.binding.Layout57Binding;
import app.databinding.mapper.binding.Layout58Binding;
import app.databinding.mapper.binding.Layout59Binding;
import app.databinding.mapper.binding.Layout60Binding;
import app.databinding.mapper.binding.Layout61Binding;
import app.databinding.mapper.binding.Layout62Binding;
import app.databinding.mapper.binding.Layout63Binding;
import app.databinding.mapper.binding.Layout64Binding;
import app.databinding.mapper.binding.Layout65Binding;
import app.databinding.mapper.binding.Layout66Binding;
import app.databinding.mapper.binding.Layout67Binding;
import app.databinding.mapper.binding.Layout68Binding;
import app.databinding.mapper.binding.Layout69Binding;
import app.databinding.mapper.binding.Layout70Binding;
import app.databinding.mapper.binding.Layout71Binding;
import app.databinding.mapper.binding.Layout72Binding;
import app.databinding.mapper.binding.Layout73Binding;
import app.databinding.mapper.binding.Layout74Binding;
import app.databinding.mapper.binding.Layout75Binding;
import app.databinding.mapper.binding.Layout76Binding;
import app.databinding.mapper.binding.Layout77Binding;
import app.databinding.mapper.binding.Layout78Binding;
import app.databinding.mapper.binding.Layout79Binding;
import app.databinding.mapper.binding.Layout80Binding;
import app.databinding.mapper.binding.Layout81Binding;
import app.databinding.mapper.binding.Layout82Binding;
import app.databinding.mapper.binding.Layout83Binding;
import app.databinding.mapper.binding.Layout84Binding;
import app.databinding.mapper.binding.Layout85Binding;
import app.databinding.mapper.binding.Layout86Binding;
import app.databinding.mapper.binding.Layout87Binding;
import app.databinding.mapper.binding.Layout88Binding;
import app.databinding.mapper.binding.Layout89Binding;
import app.databinding.mapper.binding.Layout90Binding;
import app.databinding.mapper.binding.Layout91Binding;
import app.databinding.mapper.binding.Layout92Binding;
import app.databinding.mapper.binding.Layout93Binding;
import app.databinding.mapper.binding.Layout94Binding;
import app.databinding.mapper.binding.Layout95Binding;
import app.databinding.mapper.binding.Layout96Binding;
import app.databinding.mapper.binding.Layout97Binding;
import app.databinding.mapper.binding.Layout98Binding;
import app.databinding.mapper.binding.Layout99Binding;
import app.databinding.mapper.bindings.BaseViewModel;
import app.databinding.mapper.bindings.Layout101Binding;
import app.databinding.mapper.bindings.Layout10Binding;
import app.databinding.mapper.bindings.Layout11Binding;
import app.databinding.mapper.bindings.Layout12Binding;
import app.databinding.mapper.bindings.Layout13Binding;
import app.databinding.mapper.bindings.Layout14Binding;
import app.databinding.mapper.bindings.Layout15Binding;
import app.databinding.mapper.bindings.Layout16Binding;
import app.databinding.mapper.bindings.Layout17Binding;
import app.databinding.mapper.bindings.Layout18Binding;
import app.databinding.mapper.bindings.Layout19Binding;
import app.databinding.mapper.bindings.Layout20Binding;
import app.databinding.mapper.bindings.Layout21Binding;
import app.databinding.mapper.bindings.Layout22Binding;
import app.databinding.mapper.bindings.Layout23Binding;
import app.databinding.mapper.bindings.Layout24Binding;
import app.databinding.mapper.bindings.Layout25Binding;
import app.databinding.mapper.bindings.Layout26Binding;
import app.databinding.mapper.bindings.Layout27Binding;
import app.databinding.mapper.bindings.Layout28Binding;
import app.databinding.mapper.bindings.Layout29Binding;
import app.databinding.mapper.bindings.Layout2Binding;
import app.databinding.mapper.bindings.Layout30Binding;
import app.databinding.mapper.bindings.Layout31Binding;
import app.databinding.mapper.bindings.Layout32Binding;
import app.databinding.mapper.bindings.Layout33Binding;
import app.databinding.mapper.bindings.Layout34Binding;
import app.databinding.mapper.bindings.Layout35Binding;
import app.databinding.mapper.bindings.Layout36Binding;
import app.databinding.mapper.bindings.Layout37Binding;
import app.databinding.mapper.bindings.Layout38Binding;
import app.databinding.mapper.bindings.Layout39Binding;
import app.databinding.mapper.bindings.Layout3Binding;
import app.databinding.mapper.bindings.Layout40Binding;
import app.databinding.mapper.bindings.Layout41Binding;
import app.databinding.mapper.bindings.Layout42Binding;
import app.databinding.mapper.bindings.Layout43Binding;
import app.databinding.mapper.bindings.Layout44Binding;
import app.databinding.mapper.bindings.Layout45Binding;
import app.databinding.mapper.bindings.Layout46Binding;
import app.databinding.mapper.bindings.Layout47Binding;
import app.databinding.mapper.bindings.Layout48Binding;
import app.databinding.mapper.bindings.Layout49Binding;
import app.databinding.mapper.bindings.Layout4Binding;
import app.databinding.mapper.bindings.Layout50Binding;
import app.databinding.mapper.bindings.Layout5Binding;
import app.databinding.mapper.bindings.Layout6Binding;
import app.databinding.mapper.bindings.Layout7Binding;
import app.databinding.mapper.bindings.Layout8Binding;
import app.databinding.mapper.bindings.Layout9Binding;
import app.databinding2.AppDataBinderMapper;
import hidden.ByteStringDecoder;
import hidden.StringCipher;
import hidden.StringDecoder;
import hidden.TextDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Static table that maps layout resource ids to local binding ids.
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id, with values that are local ids from 1 to 101, which the
     * switch statements below dispatch on. SparseIntArray.get returns 0 for a key it does not
     * hold, and no entry stores 0, so a result of 0 is how callers detect a layout this mapper
     * does not own. The initial capacity matches the number of entries the static block adds.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(101);

    static {
        // Local id 1 leads to the BaseViewModel case in getDataBinder. Every other local id n
        // builds the binding class whose name carries n, for example 2 builds Layout2Binding and
        // 100 builds Layout100Binding.
        layoutIds.put(android.easy.simpler.rightists.R.layout.s32, 1);
        layoutIds.put(android.easy.simpler.rightists.R.layout.b3g, 2);
        layoutIds.put(android.easy.simpler.rightists.R.layout.sow, 3);
        layoutIds.put(android.easy.simpler.rightists.R.layout.elm, 4);
        layoutIds.put(android.easy.simpler.rightists.R.layout.l0l, 5);
        layoutIds.put(android.easy.simpler.rightists.R.layout.x3t, 6);
        layoutIds.put(android.easy.simpler.rightists.R.layout.pgf, 7);
        layoutIds.put(android.easy.simpler.rightists.R.layout.zok, 8);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ngf, 9);
        layoutIds.put(android.easy.simpler.rightists.R.layout.wb9, 10);
        layoutIds.put(android.easy.simpler.rightists.R.layout.abq, 11);
        layoutIds.put(android.easy.simpler.rightists.R.layout.uka, 12);
        layoutIds.put(android.easy.simpler.rightists.R.layout.lak, 13);
        layoutIds.put(android.easy.simpler.rightists.R.layout.n_k, 14);
        layoutIds.put(android.easy.simpler.rightists.R.layout.kwa, 15);
        layoutIds.put(android.easy.simpler.rightists.R.layout.tk3, 16);
        layoutIds.put(android.easy.simpler.rightists.R.layout.abz, 17);
        layoutIds.put(android.easy.simpler.rightists.R.layout.w7b, 18);
        layoutIds.put(android.easy.simpler.rightists.R.layout.gyy, 19);
        layoutIds.put(android.easy.simpler.rightists.R.layout.d30, 20);
        layoutIds.put(android.easy.simpler.rightists.R.layout.nc, 21);
        layoutIds.put(android.easy.simpler.rightists.R.layout.r9t, 22);
        layoutIds.put(android.easy.simpler.rightists.R.layout.xoz, 23);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ac9, 24);
        layoutIds.put(android.easy.simpler.rightists.R.layout.g60, 25);
        layoutIds.put(android.easy.simpler.rightists.R.layout.nte, 26);
        layoutIds.put(android.easy.simpler.rightists.R.layout.mng, 27);
        layoutIds.put(android.easy.simpler.rightists.R.layout.muo, 28);
        layoutIds.put(android.easy.simpler.rightists.R.layout.x3a, 29);
        layoutIds.put(android.easy.simpler.rightists.R.layout.jl, 30);
        layoutIds.put(android.easy.simpler.rightists.R.layout.rnd, 31);
        layoutIds.put(android.easy.simpler.rightists.R.layout.usf, 32);
        layoutIds.put(android.easy.simpler.rightists.R.layout.p63, 33);
        layoutIds.put(android.easy.simpler.rightists.R.layout.uvn, 34);
        layoutIds.put(android.easy.simpler.rightists.R.layout.hl1, 35);
        layoutIds.put(android.easy.simpler.rightists.R.layout.dwi, 36);
        layoutIds.put(android.easy.simpler.rightists.R.layout.vqa, 37);
        layoutIds.put(android.easy.simpler.rightists.R.layout.tnl, 38);
        layoutIds.put(android.easy.simpler.rightists.R.layout.mdb, 39);
        layoutIds.put(android.easy.simpler.rightists.R.layout.c, 40);
        layoutIds.put(android.easy.simpler.rightists.R.layout.hkh, 41);
        layoutIds.put(android.easy.simpler.rightists.R.layout.t17, 42);
        layoutIds.put(android.easy.simpler.rightists.R.layout.k5_, 43);
        layoutIds.put(android.easy.simpler.rightists.R.layout.o42, 44);
        layoutIds.put(android.easy.simpler.rightists.R.layout.pjc, 45);
        layoutIds.put(android.easy.simpler.rightists.R.layout.w1x, 46);
        layoutIds.put(android.easy.simpler.rightists.R.layout.f_r, 47);
        layoutIds.put(android.easy.simpler.rightists.R.layout.knv, 48);
        layoutIds.put(android.easy.simpler.rightists.R.layout.zo_, 49);
        // Local id 50 is the last one in band 0. Since (50 - 1) / 50 = 0, this layout is still
        // handled by the inline switch in getDataBinder.
        layoutIds.put(android.easy.simpler.rightists.R.layout.k4g, 50);
        // Local id 51 starts band 1. Since (51 - 1) / 50 = 1, this layout and those up to local id
        // 100 are constructed by createBinding instead.
        layoutIds.put(android.easy.simpler.rightists.R.layout.atr, 51);
        layoutIds.put(android.easy.simpler.rightists.R.layout.do4, 52);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ifu, 53);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ygy, 54);
        layoutIds.put(android.easy.simpler.rightists.R.layout.kir, 55);
        layoutIds.put(android.easy.simpler.rightists.R.layout.isi, 56);
        layoutIds.put(android.easy.simpler.rightists.R.layout.wp0, 57);
        layoutIds.put(android.easy.simpler.rightists.R.layout.i3l, 58);
        layoutIds.put(android.easy.simpler.rightists.R.layout.qa3, 59);
        layoutIds.put(android.easy.simpler.rightists.R.layout.jo9, 60);
        layoutIds.put(android.easy.simpler.rightists.R.layout.dyn, 61);
        layoutIds.put(android.easy.simpler.rightists.R.layout.qwy, 62);
        layoutIds.put(android.easy.simpler.rightists.R.layout.xu2, 63);
        layoutIds.put(android.easy.simpler.rightists.R.layout.sw4, 64);
        layoutIds.put(android.easy.simpler.rightists.R.layout.l8v, 65);
        layoutIds.put(android.easy.simpler.rightists.R.layout.oe6, 66);
        layoutIds.put(android.easy.simpler.rightists.R.layout.dc3, 67);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ice, 68);
        layoutIds.put(android.easy.simpler.rightists.R.layout.zkn, 69);
        layoutIds.put(android.easy.simpler.rightists.R.layout.m0a, 70);
        layoutIds.put(android.easy.simpler.rightists.R.layout.hl7, 71);
        layoutIds.put(android.easy.simpler.rightists.R.layout.r2x, 72);
        layoutIds.put(android.easy.simpler.rightists.R.layout.t97, 73);
        layoutIds.put(android.easy.simpler.rightists.R.layout.d9v, 74);
        layoutIds.put(android.easy.simpler.rightists.R.layout.tm4, 75);
        layoutIds.put(android.easy.simpler.rightists.R.layout.lh9, 76);
        layoutIds.put(android.easy.simpler.rightists.R.layout.i9z, 77);
        layoutIds.put(android.easy.simpler.rightists.R.layout.wu_, 78);
        layoutIds.put(android.easy.simpler.rightists.R.layout.u_p, 79);
        layoutIds.put(android.easy.simpler.rightists.R.layout.gth, 80);
        layoutIds.put(android.easy.simpler.rightists.R.layout.d3a, 81);
        layoutIds.put(android.easy.simpler.rightists.R.layout.w1s, 82);
        layoutIds.put(android.easy.simpler.rightists.R.layout.a4m, 83);
        layoutIds.put(android.easy.simpler.rightists.R.layout.bqo, 84);
        layoutIds.put(android.easy.simpler.rightists.R.layout.hvs, 85);
        layoutIds.put(android.easy.simpler.rightists.R.layout.y6c, 86);
        layoutIds.put(android.easy.simpler.rightists.R.layout.r8y, 87);
        layoutIds.put(android.easy.simpler.rightists.R.layout.wdf, 88);
        layoutIds.put(android.easy.simpler.rightists.R.layout.rrm, 89);
        layoutIds.put(android.easy.simpler.rightists.R.layout.x_8, 90);
        layoutIds.put(android.easy.simpler.rightists.R.layout.kez, 91);
        layoutIds.put(android.easy.simpler.rightists.R.layout.m59, 92);
        layoutIds.put(android.easy.simpler.rightists.R.layout.bmk, 93);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ua6, 94);
        layoutIds.put(android.easy.simpler.rightists.R.layout.eir, 95);
        layoutIds.put(android.easy.simpler.rightists.R.layout.fc6, 96);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ugv, 97);
        layoutIds.put(android.easy.simpler.rightists.R.layout.rao, 98);
        layoutIds.put(android.easy.simpler.rightists.R.layout.d_k, 99);
        layoutIds.put(android.easy.simpler.rightists.R.layout.uhm, 100);
        // Local id 101 is alone in band 2, since (101 - 1) / 50 = 2. getDataBinder has a dedicated
        // branch that builds Layout101Binding for it.
        layoutIds.put(android.easy.simpler.rightists.R.layout.j9t, 101);
    }


  /**
   * Builds the binding for one inflated layout root. The resource id is first translated to a
   * local id, and an unknown id gives null without touching the view. For a known id, the root
   * view must carry a non-null tag, and the band (local id - 1) / 50 picks which code builds the
   * binding. Within the band, the tag has to equal the string decoded for that exact layout before
   * any constructor runs. A view whose tag belongs to another layout therefore fails with an
   * exception instead of being bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout missing from layoutIds yields 0 here, which fails the guard on the next line and
    // ends in the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every value stored in layoutIds lies between 1 and 101, so this test is true exactly when
    // the layout is one this mapper knows.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to every band handler, including createBinding, so all
      // checks compare against the same object. The view must be non-null for a known layout,
      // because getTag is called on it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before any band is chosen, so neither the inline cases nor
        // createBinding receive a null tag on this path. The exception message text comes from
        // TextDecoder.
        String message = TextDecoder.decode(new byte[]{}, 110);
        throw new RuntimeException(message);
      }
      // Layouts are handled in groups of 50: the first here, the second by createBinding.
      int layoutGroup = (localizedLayoutId - 1) / 50;
      // Worked bands: local id 1 gives (1 - 1) / 50 = 0 and local id 50 gives 49 / 50 = 0, so this
      // branch covers 1 to 50 inclusive. Integer division truncates, which keeps each band exactly
      // 50 ids wide.
      if(layoutGroup == 0) {
        // Declared without a value. Each case either assigns it and breaks or throws, and default
        // assigns null, so it is definitely assigned by the time it is returned.
        ViewDataBinding binding;
        // Each case follows the same order: compare the decoded expected tag with the actual one,
        // throw on a mismatch, otherwise construct the binding from the component and root view
        // and break to the shared return. The decoder class (TextDecoder or StringDecoder) and its
        // numeric argument differ per case and belong to that case's layout.
        switch(localizedLayoutId) {
          // Local id 1 is the only one in this band whose binding class is BaseViewModel rather
          // than a LayoutNBinding type. It is assigned to a ViewDataBinding variable, so it is a
          // ViewDataBinding subtype.
          case 1:
            // String.equals returns true only when the tag is a String with the same characters. A
            // tag of another type, such as an Integer, therefore fails this check just as a
            // different string does.
            if(!TextDecoder.decode(new byte[]{}, 76).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              // The exception message is produced by TextFormatter from a fresh StringBuilder and
              // the rejected tag. Cases use either formatMismatch or formatError, and the choice
              // does not change control flow, since both paths throw IllegalArgumentException.
              String message = TextFormatter.formatMismatch(new byte[]{}, 252, builder, tag);
              throw new IllegalArgumentException(message);
            }
            // Construction happens only after the tag check passes, so a mismatched view never
            // reaches a binding constructor.
            binding = new BaseViewModel(bindingComponent, view);
            break;
          case 2:
            if(!StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 24, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout2Binding(bindingComponent, view);
            break;
          case 3:
            if(!TextDecoder.decode(new byte[]{}, 110).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 26, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout3Binding(bindingComponent, view);
            break;
          case 4:
            if(!StringDecoder.decode(new byte[]{}, 4).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 119, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout4Binding(bindingComponent, view);
            break;
          case 5:
            if(!TextDecoder.decode(new byte[]{}, 223).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 232, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout5Binding(bindingComponent, view);
            break;
          case 6:
            if(!TextDecoder.decode(new byte[]{}, 196).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 120, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout6Binding(bindingComponent, view);
            break;
          case 7:
            if(!TextDecoder.decode(new byte[]{}, 94).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 43, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout7Binding(bindingComponent, view);
            break;
          case 8:
            if(!TextDecoder.decode(new byte[]{}, 186).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 114, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout8Binding(bindingComponent, view);
            break;
          case 9:
            if(!StringDecoder.decode(new byte[]{}, 234).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 123, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout9Binding(bindingComponent, view);
            break;
          case 10:
            if(!TextDecoder.decode(new byte[]{}, 210).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 175, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout10Binding(bindingComponent, view);
            break;
          case 11:
            if(!TextDecoder.decode(new byte[]{}, 185).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 159, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout11Binding(bindingComponent, view);
            break;
          case 12:
            if(!StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 109, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout12Binding(bindingComponent, view);
            break;
          case 13:
            if(!TextDecoder.decode(new byte[]{}, 92).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 32, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout13Binding(bindingComponent, view);
            break;
          case 14:
            if(!StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 68, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout14Binding(bindingComponent, view);
            break;
          case 15:
            if(!StringDecoder.decode(new byte[]{}, 165).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 53, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout15Binding(bindingComponent, view);
            break;
          case 16:
            if(!StringDecoder.decode(new byte[]{}, 90).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 34, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout16Binding(bindingComponent, view);
            break;
          case 17:
            if(!TextDecoder.decode(new byte[]{}, 232).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 85, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout17Binding(bindingComponent, view);
            break;
          case 18:
            if(!TextDecoder.decode(new byte[]{}, 21).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 64, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout18Binding(bindingComponent, view);
            break;
          case 19:
            if(!StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 52, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout19Binding(bindingComponent, view);
            break;
          case 20:
            if(!TextDecoder.decode(new byte[]{}, 215).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 100, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout20Binding(bindingComponent, view);
            break;
          case 21:
            if(!StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 176, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout21Binding(bindingComponent, view);
            break;
          case 22:
            if(!TextDecoder.decode(new byte[]{}, 51).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 89, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout22Binding(bindingComponent, view);
            break;
          case 23:
            if(!TextDecoder.decode(new byte[]{}, 175).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 187, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout23Binding(bindingComponent, view);
            break;
          case 24:
            if(!TextDecoder.decode(new byte[]{}, 12).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 54, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout24Binding(bindingComponent, view);
            break;
          case 25:
            if(!StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 162, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout25Binding(bindingComponent, view);
            break;
          case 26:
            if(!TextDecoder.decode(new byte[]{}, 64).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 103, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout26Binding(bindingComponent, view);
            break;
          case 27:
            if(!TextDecoder.decode(new byte[]{}, 205).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 59, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout27Binding(bindingComponent, view);
            break;
          case 28:
            if(!StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 59, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout28Binding(bindingComponent, view);
            break;
          case 29:
            if(!StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 41, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout29Binding(bindingComponent, view);
            break;
          case 30:
            if(!TextDecoder.decode(new byte[]{}, 155).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 75, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout30Binding(bindingComponent, view);
            break;
          case 31:
            if(!TextDecoder.decode(new byte[]{}, 113).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 123, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout31Binding(bindingComponent, view);
            break;
          case 32:
            if(!StringDecoder.decode(new byte[]{}, 169).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 116, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout32Binding(bindingComponent, view);
            break;
          case 33:
            if(!StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 28, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout33Binding(bindingComponent, view);
            break;
          case 34:
            if(!StringDecoder.decode(new byte[]{}, 8).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 220, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout34Binding(bindingComponent, view);
            break;
          case 35:
            if(!StringDecoder.decode(new byte[]{}, 22).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 188, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout35Binding(bindingComponent, view);
            break;
          case 36:
            if(!TextDecoder.decode(new byte[]{}, 142).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 232, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout36Binding(bindingComponent, view);
            break;
          case 37:
            if(!StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 107, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout37Binding(bindingComponent, view);
            break;
          case 38:
            if(!TextDecoder.decode(new byte[]{}, 118).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 70, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout38Binding(bindingComponent, view);
            break;
          case 39:
            if(!StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 149, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout39Binding(bindingComponent, view);
            break;
          case 40:
            if(!StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 115, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout40Binding(bindingComponent, view);
            break;
          case 41:
            if(!TextDecoder.decode(new byte[]{}, 1).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 148, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout41Binding(bindingComponent, view);
            break;
          case 42:
            if(!TextDecoder.decode(new byte[]{}, 39).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 3, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout42Binding(bindingComponent, view);
            break;
          case 43:
            if(!TextDecoder.decode(new byte[]{}, 19).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 26, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout43Binding(bindingComponent, view);
            break;
          case 44:
            if(!TextDecoder.decode(new byte[]{}, 168).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 29, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout44Binding(bindingComponent, view);
            break;
          case 45:
            if(!TextDecoder.decode(new byte[]{}, 131).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 70, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout45Binding(bindingComponent, view);
            break;
          case 46:
            if(!StringDecoder.decode(new byte[]{}, 146).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 24, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout46Binding(bindingComponent, view);
            break;
          case 47:
            if(!TextDecoder.decode(new byte[]{}, 137).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 17, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout47Binding(bindingComponent, view);
            break;
          case 48:
            if(!TextDecoder.decode(new byte[]{}, 79).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatError(new byte[]{}, 146, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout48Binding(bindingComponent, view);
            break;
          case 49:
            if(!StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 194, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout49Binding(bindingComponent, view);
            break;
          // Case 50 is the last that can reach this switch, since local id 51 already falls into
          // band 1.
          case 50:
            if(!StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 75, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout50Binding(bindingComponent, view);
            break;
          // Every local id from 1 to 50 has its own case above, and only ids in that range reach
          // this switch. This null is therefore returned only if a local id in 1 to 50 lacks a
          // case.
          default:
            binding = null;
            break;
        }
        // Returns the binding built by the matching case. A mismatched tag never gets here,
        // because that path throws inside the case.
        return binding;
      }
      // Band 1 covers local ids 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1. Local
      // id 101 gives 100 / 50 = 2 and moves on to the next branch.
      if(layoutGroup == 1) {
        // The local id is passed on, not the resource id, because createBinding's switch labels
        // are local ids 51 to 100. The tag has already been checked for null above.
        return createBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Band 2 can only hold local id 101, the largest value in layoutIds. Any other value here
      // would yield null rather than a binding.
      if(layoutGroup == 2) {
        // Declared with the concrete type, since it can only hold a Layout101Binding or null. It
        // widens to ViewDataBinding on return.
        Layout101Binding binding;
        if(localizedLayoutId != 101) {
          binding = null;
        } else {
          // Same tag rule as the other bands: the decoded expected string must equal the tag, or
          // an IllegalArgumentException carrying a TextFormatter.formatError message is thrown.
          if(!StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = TextFormatter.formatError(new byte[]{}, 96, builder, tag);
            throw new IllegalArgumentException(message);
          }
          binding = new Layout101Binding(bindingComponent, view);
        }
        return binding;
      }
    }
    // Reached for resource ids missing from layoutIds, and for any band beyond 2. layoutIds never
    // produces such a band, because its largest local id is 101. Null signals that this mapper has
    // no binding for the id.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100, the second band of getDataBinder. The layoutId
   * parameter receives a local id from layoutIds, not an R.layout resource id. The method is
   * public, so it can also be called directly. A local id outside 51 to 100 returns null, and a
   * null tag never matches because String.equals(null) is false, so a null tag ends in
   * IllegalArgumentException.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case ends by returning or throwing, so no case falls through to the next even though
    // none has a break.
    switch (layoutId) {
      // Local id 51: the binding is created only when the tag equals the string StringDecoder
      // yields for this layout. Every case in this switch has this shape, each with its own
      // decoder class and numeric argument.
      case  51: {
        if (StringDecoder.decode(new byte[]{}, 135).equals(tag)) {
          return new Layout51Binding(component, view);
        }
        // Mismatch messages in this method come from TextFormatter.buildMessage or composeMessage,
        // given a fresh StringBuilder and the rejected tag. Either way, the caller sees an
        // IllegalArgumentException.
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 52, new StringBuilder(), tag));
      }
      case  52: {
        if (TextDecoder.decode(new byte[]{}, 141).equals(tag)) {
          return new Layout52Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 176, new StringBuilder(), tag));
      }
      case  53: {
        if (StringDecoder.decode(new byte[]{}, 239).equals(tag)) {
          return new Layout53Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 51, new StringBuilder(), tag));
      }
      case  54: {
        if (TextDecoder.decode(new byte[]{}, 92).equals(tag)) {
          return new Layout54Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 60, new StringBuilder(), tag));
      }
      case  55: {
        if (StringDecoder.decode(new byte[]{}, 41).equals(tag)) {
          return new Layout55Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 110, new StringBuilder(), tag));
      }
      case  56: {
        if (TextDecoder.decode(new byte[]{}, 99).equals(tag)) {
          return new Layout56Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 24, new StringBuilder(), tag));
      }
      case  57: {
        if (TextDecoder.decode(new byte[]{}, 145).equals(tag)) {
          return new Layout57Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 94, new StringBuilder(), tag));
      }
      case  58: {
        if (StringDecoder.decode(new byte[]{}, 226).equals(tag)) {
          return new Layout58Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 133, new StringBuilder(), tag));
      }
      case  59: {
        if (TextDecoder.decode(new byte[]{}, 115).equals(tag)) {
          return new Layout59Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 229, new StringBuilder(), tag));
      }
      case  60: {
        if (TextDecoder.decode(new byte[]{}, 119).equals(tag)) {
          return new Layout60Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 39, new StringBuilder(), tag));
      }
      case  61: {
        if (TextDecoder.decode(new byte[]{}, 228).equals(tag)) {
          return new Layout61Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 253, new StringBuilder(), tag));
      }
      case  62: {
        if (StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
          return new Layout62Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 24, new StringBuilder(), tag));
      }
      case  63: {
        if (StringDecoder.decode(new byte[]{}, 120).equals(tag)) {
          return new Layout63Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 61, new StringBuilder(), tag));
      }
      case  64: {
        if (TextDecoder.decode(new byte[]{}, 221).equals(tag)) {
          return new Layout64Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 126, new StringBuilder(), tag));
      }
      case  65: {
        if (TextDecoder.decode(new byte[]{}, 212).equals(tag)) {
          return new Layout65Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 59, new StringBuilder(), tag));
      }
      case  66: {
        if (TextDecoder.decode(new byte[]{}, 189).equals(tag)) {
          return new Layout66Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 232, new StringBuilder(), tag));
      }
      case  67: {
        if (StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
          return new Layout67Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 65, new StringBuilder(), tag));
      }
      case  68: {
        if (StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
          return new Layout68Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 166, new StringBuilder(), tag));
      }
      case  69: {
        if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
          return new Layout69Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 89, new StringBuilder(), tag));
      }
      case  70: {
        if (StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
          return new Layout70Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 114, new StringBuilder(), tag));
      }
      case  71: {
        if (StringDecoder.decode(new byte[]{}, 252).equals(tag)) {
          return new Layout71Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 164, new StringBuilder(), tag));
      }
      case  72: {
        if (TextDecoder.decode(new byte[]{}, 98).equals(tag)) {
          return new Layout72Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 221, new StringBuilder(), tag));
      }
      case  73: {
        if (TextDecoder.decode(new byte[]{}, 93).equals(tag)) {
          return new Layout73Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 233, new StringBuilder(), tag));
      }
      case  74: {
        if (StringDecoder.decode(new byte[]{}, 100).equals(tag)) {
          return new Layout74Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 106, new StringBuilder(), tag));
      }
      case  75: {
        if (StringDecoder.decode(new byte[]{}, 25).equals(tag)) {
          return new Layout75Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 156, new StringBuilder(), tag));
      }
      case  76: {
        if (StringDecoder.decode(new byte[]{}, 199).equals(tag)) {
          return new Layout76Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 203, new StringBuilder(), tag));
      }
      case  77: {
        if (StringDecoder.decode(new byte[]{}, 86).equals(tag)) {
          return new Layout77Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 56, new StringBuilder(), tag));
      }
      case  78: {
        if (TextDecoder.decode(new byte[]{}, 26).equals(tag)) {
          return new Layout78Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 174, new StringBuilder(), tag));
      }
      case  79: {
        if (StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
          return new Layout79Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 93, new StringBuilder(), tag));
      }
      case  80: {
        if (TextDecoder.decode(new byte[]{}, 37).equals(tag)) {
          return new Layout80Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 60, new StringBuilder(), tag));
      }
      case  81: {
        if (StringDecoder.decode(new byte[]{}, 214).equals(tag)) {
          return new Layout81Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 184, new StringBuilder(), tag));
      }
      case  82: {
        if (StringDecoder.decode(new byte[]{}, 182).equals(tag)) {
          return new Layout82Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 13, new StringBuilder(), tag));
      }
      case  83: {
        if (TextDecoder.decode(new byte[]{}, 78).equals(tag)) {
          return new Layout83Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 48, new StringBuilder(), tag));
      }
      case  84: {
        if (TextDecoder.decode(new byte[]{}, 254).equals(tag)) {
          return new Layout84Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 227, new StringBuilder(), tag));
      }
      case  85: {
        if (TextDecoder.decode(new byte[]{}, 209).equals(tag)) {
          return new Layout85Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 71, new StringBuilder(), tag));
      }
      case  86: {
        if (TextDecoder.decode(new byte[]{}, 44).equals(tag)) {
          return new Layout86Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 83, new StringBuilder(), tag));
      }
      case  87: {
        if (TextDecoder.decode(new byte[]{}, 50).equals(tag)) {
          return new Layout87Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 47, new StringBuilder(), tag));
      }
      case  88: {
        if (StringDecoder.decode(new byte[]{}, 142).equals(tag)) {
          return new Layout88Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 238, new StringBuilder(), tag));
      }
      case  89: {
        if (TextDecoder.decode(new byte[]{}, 11).equals(tag)) {
          return new Layout89Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 126, new StringBuilder(), tag));
      }
      case  90: {
        if (StringDecoder.decode(new byte[]{}, 161).equals(tag)) {
          return new Layout90Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 94, new StringBuilder(), tag));
      }
      case  91: {
        if (TextDecoder.decode(new byte[]{}, 152).equals(tag)) {
          return new Layout91Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 107, new StringBuilder(), tag));
      }
      case  92: {
        if (TextDecoder.decode(new byte[]{}, 141).equals(tag)) {
          return new Layout92Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 156, new StringBuilder(), tag));
      }
      case  93: {
        if (TextDecoder.decode(new byte[]{}, 87).equals(tag)) {
          return new Layout93Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 221, new StringBuilder(), tag));
      }
      case  94: {
        if (StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
          return new Layout94Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 87, new StringBuilder(), tag));
      }
      case  95: {
        if (StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
          return new Layout95Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 65, new StringBuilder(), tag));
      }
      case  96: {
        if (TextDecoder.decode(new byte[]{}, 68).equals(tag)) {
          return new Layout96Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 214, new StringBuilder(), tag));
      }
      case  97: {
        if (StringDecoder.decode(new byte[]{}, 109).equals(tag)) {
          return new Layout97Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 13, new StringBuilder(), tag));
      }
      case  98: {
        if (StringDecoder.decode(new byte[]{}, 155).equals(tag)) {
          return new Layout98Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 181, new StringBuilder(), tag));
      }
      case  99: {
        if (TextDecoder.decode(new byte[]{}, 130).equals(tag)) {
          return new Layout99Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[]{}, 38, new StringBuilder(), tag));
      }
      // Local id 100 is the highest in band 1, because (100 - 1) / 50 = 1. Local id 101 never
      // reaches this method from getDataBinder.
      case  100: {
        if (TextDecoder.decode(new byte[]{}, 125).equals(tag)) {
          return new Layout100Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 105, new StringBuilder(), tag));
      }
    }
    // Reached only for local ids without a case, meaning anything outside 51 to 100. getDataBinder
    // never passes such a value, so this null matters only to direct callers.
    return null;
  }

  /**
   * Returns the other DataBinderMapper instances this one depends on, so that a caller merging
   * mappers can also consult them. Each call constructs a new list and fresh mapper objects, so
   * two returned lists share nothing. The list order is the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity is only a sizing hint. Sixteen mappers are added below, and ArrayList
    // grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // DataBinderMapperImpl here is the class imported from the library's baseAdapters package, not
    // one declared in this application.
    result.add(new DataBinderMapperImpl());
    result.add(new app.base.binding.BaseBinderMapper());
    result.add(new app.messaging.ui.binding.chat.ChatDataBinderMapper());
    result.add(new app.messaging.ui.binding.list.ListBinderMapper());
    result.add(new app.cache.databinding.CacheDataBinderMapper());
    result.add(new app.menu.ui.binding.MenuBinderMapper());
    result.add(new app.databinding.core.AppDataBinderMapper());
    // Unqualified, this is the class imported from app.databinding2, not the same-named
    // mappers from the core and extra packages.
    result.add(new AppDataBinderMapper());
    result.add(new app.databinding.feed.FeedDataBinderMapper());
    result.add(new app.ui.binding3.AppDataBinderMapper());
    result.add(new app.ui.main.LayoutDataBinderMapper());
    result.add(new app.binding.root.AppDataBinderMapper());
    // This class shares its simple name with the class declared in this file but is a different
    // class. The fully qualified name keeps it from resolving to this mapper.
    result.add(new app.binding.observe.LayoutBinderMapper());
    result.add(new app.main.databinding.AppDataBinderMapper());
    result.add(new app.common.BindingMapper());
    result.add(new app.main.ui.feature.databinding.FontScaleBinderMapper());

    // Because each call builds a new list, a caller that modifies the returned list changes only
    // its own copy.
    return result;
  }

  /**
   * Translates a BR field id into its name using BrIdLookup. SparseArray.get returns null for keys
   * it does not hold, so only ids 0 to 11 give a name, and any other id, including a negative one,
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.idNames.get(localId);
  }

  /**
   * Variant for layouts with several root views. When the array holds at least one view, a known
   * layout whose first root has no tag raises RuntimeException. In every other case, including a
   * null or empty array and an unknown layout id, the method returns null, so no multi-root
   * binding is built here. Only view[0] is examined, and the remaining roots are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null array and a zero-length array both skip all checks and fall to return null. For a
    // known layout, the first element must be non-null, because getTag is called on it.
    if (view != null && view.length != 0) {
      // SparseIntArray.get returns a primitive int that is boxed here, so this variable is never
      // null and unboxing it in the comparison below cannot throw. It holds the local id from
      // layoutIds, and an unknown layout gives 0, which skips the check. The view's tag is read
      // separately.
      Integer tag = layoutIds.get(layoutId);
      // a known layout whose root view carries no tag cannot be bound
      if (tag > 0 && view[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{102, 15, 104, 18, 58, 105, 14, -42, -126, -50, -108,
            108, 82, 125, 63, -55, 105, -123, 70, 68}, 226));
      }
    }
    // Reached whenever the checks pass or are skipped, so this method never returns a binding.
    return null;
  }

  /**
   * Reverse lookup from a string key to an R.layout resource id, using LayoutIdLookup. Both a null
   * key and a key not in the map give 0, which is never a valid Android resource id, so 0 means
   * not found.
   */
  @Override
  public int getLayoutId(String key) {
    // The null check comes first, so for a null key LayoutIdLookup is never touched and therefore
    // not initialized.
    if (key == null) {
      return 0;
    }
    // The first read of LayoutIdLookup.idsByName initializes that nested class, which runs its
    // static block and decodes all of its keys once. Later calls reuse the filled map.
    Integer tmpVal = LayoutIdLookup.idsByName.get(key);
    // HashMap.get returns null for a missing key. The explicit check avoids unboxing null, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

    // Maps encoded layout tags to their layout resource ids.
    public static class LayoutIdLookup {

        /**
         * Filled by 101 puts, one for each layout in layoutIds. Each put is keyed by a decoded
         * string and valued by the same R.layout constant that layoutIds uses as its key, since
         * both refer to the same R class. A value found here can therefore be passed straight to
         * getDataBinder. The capacity of 101 matches the number of puts.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(101);

        static {
            // Keys come from ByteStringDecoder or StringDecoder, each with its own numeric
            // argument. HashMap.put replaces the value of an equal key, so if two decoded keys are
            // equal the map keeps only the later layout, and getLayoutId can no longer find the
            // earlier one.
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 246), R.layout.s32);
            idsByName.put(StringDecoder.decode(new byte[]{}, 133), R.layout.b3g);
            idsByName.put(StringDecoder.decode(new byte[]{}, 251), R.layout.sow);
            idsByName.put(StringDecoder.decode(new byte[]{}, 85), R.layout.elm);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 174), R.layout.l0l);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 189), R.layout.x3t);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 11), R.layout.pgf);
            idsByName.put(StringDecoder.decode(new byte[]{}, 160), R.layout.zok);
            idsByName.put(StringDecoder.decode(new byte[]{}, 180), R.layout.ngf);
            idsByName.put(StringDecoder.decode(new byte[]{}, 94), R.layout.wb9);
            idsByName.put(StringDecoder.decode(new byte[]{}, 249), R.layout.abq);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 59), R.layout.uka);
            idsByName.put(StringDecoder.decode(new byte[]{}, 234), R.layout.lak);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 174), R.layout.n_k);
            idsByName.put(StringDecoder.decode(new byte[]{}, 161), R.layout.kwa);
            idsByName.put(StringDecoder.decode(new byte[]{}, 27), R.layout.tk3);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 87), R.layout.abz);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 204), R.layout.w7b);
            idsByName.put(StringDecoder.decode(new byte[]{}, 8), R.layout.gyy);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 72), R.layout.d30);
            idsByName.put(StringDecoder.decode(new byte[]{}, 99), R.layout.nc);
            idsByName.put(StringDecoder.decode(new byte[]{}, 99), R.layout.r9t);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 34), R.layout.xoz);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 222), R.layout.ac9);
            idsByName.put(StringDecoder.decode(new byte[]{}, 244), R.layout.g60);
            idsByName.put(StringDecoder.decode(new byte[]{}, 72), R.layout.nte);
            idsByName.put(StringDecoder.decode(new byte[]{}, 93), R.layout.mng);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 79), R.layout.muo);
            idsByName.put(StringDecoder.decode(new byte[]{}, 189), R.layout.x3a);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 146), R.layout.jl);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 150), R.layout.rnd);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 202), R.layout.usf);
            idsByName.put(StringDecoder.decode(new byte[]{}, 3), R.layout.p63);
            idsByName.put(StringDecoder.decode(new byte[]{}, 92), R.layout.uvn);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 102), R.layout.hl1);
            idsByName.put(StringDecoder.decode(new byte[]{}, 24), R.layout.dwi);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 14), R.layout.vqa);
            idsByName.put(StringDecoder.decode(new byte[]{}, 166), R.layout.tnl);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 20), R.layout.mdb);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 111), R.layout.c);
            idsByName.put(StringDecoder.decode(new byte[]{}, 170), R.layout.hkh);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 97), R.layout.t17);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 139), R.layout.k5_);
            idsByName.put(StringDecoder.decode(new byte[]{}, 90), R.layout.o42);
            idsByName.put(StringDecoder.decode(new byte[]{}, 247), R.layout.pjc);
            idsByName.put(StringDecoder.decode(new byte[]{}, 42), R.layout.w1x);
            idsByName.put(StringDecoder.decode(new byte[]{}, 55), R.layout.f_r);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 147), R.layout.knv);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 50), R.layout.zo_);
            idsByName.put(StringDecoder.decode(new byte[]{}, 79), R.layout.k4g);
            idsByName.put(StringDecoder.decode(new byte[]{}, 146), R.layout.atr);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 167), R.layout.do4);
            idsByName.put(StringDecoder.decode(new byte[]{}, 243), R.layout.ifu);
            idsByName.put(StringDecoder.decode(new byte[]{}, 151), R.layout.ygy);
            idsByName.put(StringDecoder.decode(new byte[]{}, 172), R.layout.kir);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 10), R.layout.isi);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 44), R.layout.wp0);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 99), R.layout.i3l);
            idsByName.put(StringDecoder.decode(new byte[]{}, 31), R.layout.qa3);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 197), R.layout.jo9);
            idsByName.put(StringDecoder.decode(new byte[]{}, 108), R.layout.dyn);
            idsByName.put(StringDecoder.decode(new byte[]{}, 196), R.layout.qwy);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 5), R.layout.xu2);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 241), R.layout.sw4);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 179), R.layout.l8v);
            idsByName.put(StringDecoder.decode(new byte[]{}, 217), R.layout.oe6);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 182), R.layout.dc3);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 220), R.layout.ice);
            idsByName.put(StringDecoder.decode(new byte[]{}, 233), R.layout.zkn);
            idsByName.put(StringDecoder.decode(new byte[]{}, 73), R.layout.m0a);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 147), R.layout.hl7);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 164), R.layout.r2x);
            idsByName.put(StringDecoder.decode(new byte[]{}, 166), R.layout.t97);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 60), R.layout.d9v);
            idsByName.put(StringDecoder.decode(new byte[]{}, 108), R.layout.tm4);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 99), R.layout.lh9);
            idsByName.put(StringDecoder.decode(new byte[]{}, 40), R.layout.i9z);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 9), R.layout.wu_);
            idsByName.put(StringDecoder.decode(new byte[]{}, 186), R.layout.u_p);
            idsByName.put(StringDecoder.decode(new byte[]{}, 90), R.layout.gth);
            idsByName.put(StringDecoder.decode(new byte[]{}, 180), R.layout.d3a);
            idsByName.put(StringDecoder.decode(new byte[]{}, 221), R.layout.w1s);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 227), R.layout.a4m);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 103), R.layout.bqo);
            idsByName.put(StringDecoder.decode(new byte[]{}, 69), R.layout.hvs);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 6), R.layout.y6c);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 214), R.layout.r8y);
            idsByName.put(StringDecoder.decode(new byte[]{}, 105), R.layout.wdf);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 31), R.layout.rrm);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 87), R.layout.x_8);
            idsByName.put(StringDecoder.decode(new byte[]{}, 67), R.layout.kez);
            idsByName.put(StringDecoder.decode(new byte[]{}, 157), R.layout.m59);
            idsByName.put(StringDecoder.decode(new byte[]{}, 163), R.layout.bmk);
            idsByName.put(StringDecoder.decode(new byte[]{}, 176), R.layout.ua6);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 89), R.layout.eir);
            idsByName.put(StringDecoder.decode(new byte[]{}, 50), R.layout.fc6);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 212), R.layout.ugv);
            idsByName.put(StringDecoder.decode(new byte[]{}, 129), R.layout.rao);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 249), R.layout.d_k);
            idsByName.put(StringDecoder.decode(new byte[]{}, 226), R.layout.uhm);
            // Last put, for the layout that has local id 101 in layoutIds. The puts follow the
            // same layout order as the layoutIds block.
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 221), R.layout.j9t);
        }

    }


    /**
     * Table of names for BR ids 0 to 11, read only by convertBrIdToString. As a nested static
     * class, it is initialized, and its names decoded, on the first access to idNames rather than
     * when the outer class loads.
     */
    public static class BrIdLookup {
        /**
         * SparseArray keeps its keys sorted and returns null for absent ones. The capacity of 12
         * matches the twelve puts below.
         */
        public static final SparseArray<String> idNames = new SparseArray<>(12);

        static {
            // Names come from StringDecoder or StringCipher, each with a per-id numeric argument.
            // The keys run from 0 to 11 without gaps, so every id in that range has a name.
            idNames.put(0, StringDecoder.decode(new byte[]{}, 107));
            idNames.put(1, StringCipher.decode(new byte[]{}, 219));
            idNames.put(2, StringCipher.decode(new byte[]{}, 195));
            idNames.put(3, StringDecoder.decode(new byte[]{}, 211));
            idNames.put(4, StringCipher.decode(new byte[]{}, 26));
            idNames.put(5, StringCipher.decode(new byte[]{}, 213));
            idNames.put(6, StringCipher.decode(new byte[]{}, 250));
            idNames.put(7, StringDecoder.decode(new byte[]{}, 179));
            idNames.put(8, StringDecoder.decode(new byte[]{}, 103));
            idNames.put(9, StringDecoder.decode(new byte[]{}, 145));
            idNames.put(10, StringDecoder.decode(new byte[]{}, 9));
            // Id 11 is the highest key, so convertBrIdToString returns null for 12 or any larger
            // id.
            idNames.put(11, StringCipher.decode(new byte[]{}, 119));
        }
    }
}
