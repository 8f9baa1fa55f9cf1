package app.databinding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import hidden.StringCipher;
import hidden.StringDecoder;

public class LayoutBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(101);

    public static class BrIdLookup {
        public static final SparseArray<String> idNames = new SparseArray<>(12);

        static {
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
            idNames.put(11, StringCipher.decode(new byte[]{}, 119));
        }
    }
}
