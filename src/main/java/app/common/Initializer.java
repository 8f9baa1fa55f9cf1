/*
 * Interface whose static fields run setup when it is initialized: holder loads Holder, and begun
 * calls begin, which always returns true.
 */
package app.common;

import hidden.StringDecoder;

public interface Initializer {
   Holder holder = Holder.instance;
   boolean begun = begin();

   static boolean begin() {
      StringDecoder.decode(new byte[]{}, 244);
      return true;
   }

   final class Holder {
      public static final Holder instance = new Holder();

      static {
         StringDecoder.decode(new byte[]{}, 254);
      }
   }
}
