package app.databinding.mapper;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hidden.StringDecoder;

import hidden.TextDecoder;
import app.common.text.format.TextFormatter;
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
import app.databinding.mapper.binding.Layout100Binding;

// Resolves a layout id to the matching binding class and builds that binding for the given
// view; a tag that does not match fails with an IllegalArgumentException.
public class LayoutBinderMapper extends DataBinderMapper {

  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      case  51: {
        if (StringDecoder.decode(new byte[]{}, 135).equals(tag)) {
          return new Layout51Binding(component, view);
        }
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
      case  100: {
        if (TextDecoder.decode(new byte[]{}, 125).equals(tag)) {
          return new Layout100Binding(component, view);
        }
        throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[]{}, 105, new StringBuilder(), tag));
      }
    }
    return null;
  }

}
