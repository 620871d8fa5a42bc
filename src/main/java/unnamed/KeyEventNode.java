/*
 * Passes key events and pre-key events to optional handlers, each event wrapped in a KeyEventInfo.
 * A missing handler makes the method return false.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventNode extends ModifierNodeBase implements KeyInputNode {
   public Function1 keyHandler;
   public Function1 preKeyHandler;

   @Override
   public final boolean onKeyEvent(KeyEvent event) {
      Function1 handler = this.keyHandler;
      if (handler != null) {
         return (Boolean) handler.invoke(new KeyEventInfo(event));
      }
      return false;
   }

   @Override
   public final boolean onPreKeyEvent(KeyEvent event) {
      Function1 handler = this.preKeyHandler;
      if (handler != null) {
         return (Boolean) handler.invoke(new KeyEventInfo(event));
      }
      return false;
   }
}
