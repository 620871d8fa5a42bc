/*
 * Builds a clickable modifier that applies a transition driven by the same interaction state the
 * click element uses. That ScopeState is remembered at this composition position, so the state
 * survives recomposition instead of being recreated on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TransitionContent implements Function3<Object, Object, Object, Object> {
   public final TransitionSpec transitionSpec;
   public final boolean enabled;
   public final Role role;
   public final Function0 onClick;

   public TransitionContent(TransitionSpec transitionSpec, boolean enabled, Role role, Function0 onClick) {
      this.transitionSpec = transitionSpec;
      this.enabled = enabled;
      this.role = role;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      Composer composer = (Composer) arg1;
      composer.startReplaceableGroup(-1525724089);
      Object rememberedValue = composer.rememberedValue();
      // The EMPTY marker means the slot is new, so the ScopeState is created only on the first
      // composition.
      if (rememberedValue == ComposeConstants.EMPTY) {
         rememberedValue = new ScopeState();
         composer.updateRememberedValue(rememberedValue);
      }

      ScopeState interactionSource = (ScopeState) rememberedValue;
      Modifier modifier = Transitions.create(BaseModifier.INSTANCE, interactionSource, this.transitionSpec);
      Modifier result = modifier.then(new ClickableElement(interactionSource, null, false, this.enabled, null, this.role, this.onClick));
      // Closes the group opened above; every call opens and closes exactly one.
      composer.endReplaceableGroup(false);
      return result;
   }
}
