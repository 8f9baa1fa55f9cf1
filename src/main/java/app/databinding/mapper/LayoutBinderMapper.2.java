package app.databinding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hidden.StringDecoder;
import app.core.format.text.TextFormatter;
import hidden.TextDecoder;
import app.databinding.mapper.bindings.BaseViewModel;
import app.databinding.mapper.bindings.Layout2Binding;
import app.databinding.mapper.bindings.Layout3Binding;
import app.databinding.mapper.bindings.Layout4Binding;
import app.databinding.mapper.bindings.Layout5Binding;
import app.databinding.mapper.bindings.Layout6Binding;
import app.databinding.mapper.bindings.Layout7Binding;
import app.databinding.mapper.bindings.Layout8Binding;
import app.databinding.mapper.bindings.Layout9Binding;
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
import app.databinding.mapper.bindings.Layout50Binding;
import app.databinding.mapper.bindings.Layout101Binding;

public class LayoutBinderMapper extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(101);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        String message = TextDecoder.decode(new byte[]{}, 110);
        throw new RuntimeException(message);
      }
      // Layouts are handled in groups of 50: the first here, the second by createBinding.
      int layoutGroup = (localizedLayoutId - 1) / 50;
      if(layoutGroup == 0) {
        ViewDataBinding binding;
        switch(localizedLayoutId) {
          case 1:
            if(!TextDecoder.decode(new byte[]{}, 76).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 252, builder, tag);
              throw new IllegalArgumentException(message);
            }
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
          case 50:
            if(!StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
              StringBuilder builder = new StringBuilder();
              String message = TextFormatter.formatMismatch(new byte[]{}, 75, builder, tag);
              throw new IllegalArgumentException(message);
            }
            binding = new Layout50Binding(bindingComponent, view);
            break;
          default:
            binding = null;
            break;
        }
        return binding;
      }
      if(layoutGroup == 1) {
        return createBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      if(layoutGroup == 2) {
        Layout101Binding binding;
        if(localizedLayoutId != 101) {
          binding = null;
        } else {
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
    return null;
  }
}
