package unnamed;

import android.view.KeyEvent;

/**
 * Both handlers are optional. With none set, the event is reported unhandled (false). A set
 * handler must return a Boolean.
 */
public final class KeyEventNode extends ModifierNodeBase implements KeyInputNode {
   public FailureCallback keyHandler;
   public FailureCallback preKeyHandler;

   @Override
   public final boolean onKeyEvent(KeyEvent event) {
      FailureCallback handler = this.keyHandler;
      if (handler != null) {
         return (Boolean) handler.invoke(new KeyEventInfo(event));
      }
      return false;
   }

   @Override
   public final boolean onPreKeyEvent(KeyEvent event) {
      FailureCallback handler = this.preKeyHandler;
      if (handler != null) {
         return (Boolean) handler.invoke(new KeyEventInfo(event));
      }
      return false;
   }
}
