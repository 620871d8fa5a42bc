/*
 * Packs thirteen lambda bodies into one Function3, picking the body by caseIndex and casting
 * content and ownerContext to the two captured values that body needs. Most bodies receive a scope
 * or padding, a Composer and a changed-flags int, decide whether to run, emit text, buttons or
 * layout nodes through the composer, and return Unit; otherwise they call skipToGroupEnd. Case 9
 * instead applies a typeface span to a Spannable between a start and an end index, and case 10
 * builds and returns a pointer-input Modifier. Any Throwable, checked ones included, leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Spannable;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.lanvenix.plus.R;
import org.json.JSONObject;

import uniffi.croft_plus_ffi.PlusStatus;
import uniffi.croft_plus_ffi.PlusSub;

/**
 * Lambda bodies for the Plus screen; {@code caseIndex} selects which one runs.
 */
public final class PlusScreenContent implements Function3<Object, Object, Object, Object> {
	/**
	 * Values 0 to 11 select the numbered cases; any other byte, negative ones included, runs the
	 * default body.
	 */
	public final byte caseIndex;
	/**
	 * Cast per case, for example to a String in case 0 or a PlusStatus in cases 4, 6 and 8; a
	 * value of the wrong type makes invoke throw ClassCastException.
	 */
	public final Object content;
	/**
	 * Second captured value, usually the Context or a state holder; for case 7 it must be a
	 * Context, as the two-argument constructor sets up.
	 */
	public final Object ownerContext;

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		// The catch does not recover: it hands the same Throwable back out through rethrow.
		try {
			byte index = this.caseIndex;
			NodeConstructor nodeFactory = LayoutItem.NODE_FACTORY;
			// Flag for "padding changed" that case 0 merges into its changed bits; 2 is merged
			// instead when the padding is reported unchanged.
			int changedBit = 4;
			ResultScope resultScope = ResultScope.INSTANCE;
			EmptySentinel empty = ComposeConstants.EMPTY;
			Unit unit = Unit.INSTANCE;
			Object owner = ownerContext;
			Object payload = content;
			switch (index)
			{
				case 0: {
					// Case 0: a padded, filling column holding a row of two or three tonal
					// buttons, followed by a footer built from str.
					String str = (String) payload;
					Context context = (Context) owner;
					ContentPadding padding = (ContentPadding) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					// getClass serves as a null check: a null padding throws NullPointerException
					// before anything is emitted.
					padding.getClass();
					// Bits 1 and 2 (mask 6) both zero mean the caller left the padding's state
					// unknown, so the composer is asked; e.g. changed 0 with an unchanged padding
					// becomes 2, and 2 & 19 = 2, not 18, so shouldExecute gets true as its second
					// argument.
					if ((changed & 6) == 0) {
						changed |= !composer.changed(padding) ? 2 : changedBit;
					}
					if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
						Modifier columnModifier = VisualHelper.padding(resultScope, padding).then(TextWeights.FILL);
						LayoutPolicy columnPolicy = MeasurementHelper.columnPolicy(NullSafeStrings.verticalArrangement, LayoutConstants.START_ALIGNMENT, composer, 0);
						int hashCode = Long.hashCode(composer.compoundKeyHash);
						CompositionMarker locals = composer.currentLocalMap();
						Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
						TraceMarks.COMPANION.getClass();
						// Opens the column node: a new node is created while inserting, otherwise
						// the existing one is reused, then its measure policy, locals, key hash
						// and modifier are set; the last end(true) closes it.
						composer.startReusableNode();
						if (composer.inserting) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						NodeUpdate setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
						ComposerOps.set(setMeasurePolicy, composer, columnPolicy);
						NodeUpdate setLocals = LayoutConstants.SET_LOCALS;
						ComposerOps.set(setLocals, composer, locals);
						NodeUpdate setKeyHash = LayoutConstants.SET_KEY_HASH;
						ComposerOps.set(setKeyHash, composer, Integer.valueOf(hashCode));
						ComposerOps.updateKeyHash(composer);
						NodeUpdate setModifier = LayoutConstants.SET_MODIFIER;
						ComposerOps.set(setModifier, composer, materialized);
						// The row is a child of the column, padded with 16 and 8 through
						// symmetricPadding and spacing its children 8 apart, centred.
						Modifier rowModifier = VisualHelper.symmetricPadding(resultScope, 16.0F, 8.0F);
						ColumnMeasurePolicy rowPolicy = ThemeProvider.rowPolicy(new SpacedBy(8.0F, new EmptyMarker((byte) 0)), LayoutConstants.CENTER_ALIGNMENT, composer, 6);
						int rowHashCode = Long.hashCode(composer.compoundKeyHash);
						CompositionMarker rowLocals = composer.currentLocalMap();
						Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
						composer.startReusableNode();
						if (composer.inserting) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						ComposerOps.set(setMeasurePolicy, composer, rowPolicy);
						ComposerOps.set(setLocals, composer, rowLocals);
						HashUtil.setKeyHash(rowHashCode, composer, setKeyHash, composer);
						ComposerOps.set(setModifier, composer, rowMaterialized);
						// Each button's action is remembered and rebuilt only when context or str
						// changes or nothing was stored yet; the three AppActionRunner instances
						// differ only in the byte 5, 6 or 7 they carry.
						boolean changedFirst = composer.changedInstance(context) | composer.changed(str);
						Object firstAction = composer.rememberedValue();
						if (changedFirst || firstAction == empty) {
							firstAction = new AppActionRunner(context, str, (byte) 5);
							composer.updateRememberedValue(firstAction);
						}
						TonalButton.button((Function0) firstAction, NullSafeStrings.primaryActionLabel, null, false, null, null, null, null, composer, 48);
						context.getClass();
						// The caller app only shows the linked action when the messaging app shares its signature
						boolean showLinkedAction = true;
						// The check can only hide the button inside the caller app; in every other
						// package showLinkedAction stays true. A result of 0 is
						// PackageManager.SIGNATURE_MATCH, and any failure from the package manager
						// lands in the catch and counts as not matching.
						if (Intrinsics.areEqual(context.getPackageName(), "org.lanvenix.caller") && !Intrinsics.areEqual(context.getPackageName(), "org.lanvenix.messaging")) {
							boolean sameSigner = false;
							try {
								sameSigner = context.getPackageManager().checkSignatures("org.lanvenix.messaging", context.getPackageName()) == 0;
							} catch (Throwable e) {
							}
							showLinkedAction = sameSigner;
						}
						if (showLinkedAction) {
							// Both branches open a replace group, with distinct keys, so the
							// single end(false) after them always has one group to close.
							composer.startReplaceGroup(1236760202);
							boolean changedLinked = composer.changedInstance(context) | composer.changed(str);
							Object linkedAction = composer.rememberedValue();
							if (changedLinked || linkedAction == empty) {
								linkedAction = new AppActionRunner(context, str, (byte) 6);
								composer.updateRememberedValue(linkedAction);
							}
							TonalButton.button((Function0) linkedAction, NullSafeStrings.linkedActionLabel, null, false, null, null, null, null, composer, 48);
						} else {
							composer.startReplaceGroup(-315032729);
						}
						composer.end(false);
						boolean changedLast = composer.changedInstance(context) | composer.changed(str);
						Object lastAction = composer.rememberedValue();
						if (changedLast || lastAction == empty) {
							lastAction = new AppActionRunner(context, str, (byte) 7);
							composer.updateRememberedValue(lastAction);
						}
						TonalButton.button((Function0) lastAction, NullSafeStrings.tertiaryActionLabel, null, false, null, null, null, null, composer, 48);
						// Closes the row, so the footer below lands in the column after the
						// buttons; the final end(true) closes the column.
						composer.end(true);
						NullSafeStrings.footer(str, TextWeights.FILL, 0, composer, 48);
						composer.end(true);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
				case 1: {
					JSONObject jsonObject = (JSONObject) payload;
					// Case 1: an expand marker, ▾ when the selected id held by the state equals
					// this JSON object's "id" and ▸ otherwise; getString throws when the key is
					// missing.
					StateValue selectedId = (MutableValue) owner;
					RowContentScope scope = (RowContentScope) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					scope.getClass();
					// Mask 17 tests the forced bit 0 and bit 4; only bit 4 set with bit 0 clear
					// (exactly 16) passes 0 and false to shouldExecute, and the later cases use
					// the same test.
					if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
						TextComposable.text(Intrinsics.areEqual((String) selectedId.getValue(), jsonObject.getString("id")) ? "▾" : "▸", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
				case 2: {
					// Case 2: one SlotGroup is remembered for this call site; each run empties its
					// slots and lets builder refill them before rendering into host, so slots from
					// an earlier run never survive.
					Function1 builder = (Function1) payload;
					SlotHost host = (SlotHost) owner;
					ContentScope scope = (ContentScope) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
						Object remembered = composer.rememberedValue();
						if (remembered == empty) {
							remembered = new SlotGroup();
							composer.updateRememberedValue(remembered);
						}
						SlotGroup group = (SlotGroup) remembered;
						group.slots.clear();
						builder.invoke(group);
						group.render(host, composer, 0);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
				case 3: {
					StateValue backupState = (StateValue) payload;
					Context context = (Context) owner;
					ContentScope scope = (ContentScope) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					scope.getClass();
					if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
						// Case 3: backup status with a heading, a summary line and a filled
						// button.
						String head = StringResources.string(R.string.bk_head, composer);
						TypeResolver textSettingsLocal = ComposableHelper.LOCAL_TEXT_SETTINGS;
						TextStyle headingStyle = ((TextSettings) composer.consume(textSettingsLocal)).heading;
						TextComposable.text(head, null, 0L, 0L, TextWeight.HEADING, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0, 131006);
						BaseBundle value = (Bundle) backupState.getValue();
						// A missing bundle counts as off with last 0; Bundle.getLong and
						// getBoolean also return 0 and false for absent keys.
						long last = value != null ? value.getLong("last") : 0L;
						String summary;
						if (value != null && value.getBoolean("on")) {
							composer.startReplaceGroup(-1643424365);
							String lastRun;
							// Only a positive timestamp is formatted, in the default date-time
							// style plus the stored result, or an empty string when that is null;
							// e.g. last 0 with backups on shows "-" inside the on summary.
							if (last > 0L) {
								String time = DateFormat.getDateTimeInstance().format(new Date(last));
								String result = value.getString("result");
								lastRun = time + " " + (result == null ? "" : result);
							} else {
								lastRun = "-";
							}
							summary = StringResources.format(R.string.bk_on, new Object[]{lastRun}, composer);
						} else {
							composer.startReplaceGroup(-1643418996);
							summary = StringResources.string(R.string.bk_off, composer);
						}
						composer.end(false);
						TextStyle bodyStyle = ((TextSettings) composer.consume(textSettingsLocal)).body;
						TextComposable.text(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);
						EmptyMarker marker = new EmptyMarker((byte) 0);
						ColumnMeasurePolicy rowPolicy = ThemeProvider.rowPolicy(new SpacedBy(8.0F, marker), LayoutConstants.CENTER_ALIGNMENT, composer, 6);
						int hashCode = Long.hashCode(composer.compoundKeyHash);
						CompositionMarker locals = composer.currentLocalMap();
						Modifier materialized = ModifierMaterializer.materialize(composer, resultScope);
						TraceMarks.COMPANION.getClass();
						composer.startReusableNode();
						if (composer.inserting) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						ComposerOps.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowPolicy);
						ComposerOps.set(LayoutConstants.SET_LOCALS, composer, locals);
						ComposerOps.set(LayoutConstants.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
						ComposerOps.updateKeyHash(composer);
						ComposerOps.set(LayoutConstants.SET_MODIFIER, composer, materialized);
						// The backup action is rebuilt only when context changes;
						// ForwardingSubscriber receives byte 1 here and 13 in case 11.
						boolean changedContext = composer.changedInstance(context);
						Object backupAction = composer.rememberedValue();
						if (changedContext || backupAction == empty) {
							backupAction = new ForwardingSubscriber(context, (byte) 1);
							composer.updateRememberedValue(backupAction);
						}
						Buttons.filled((Function0) backupAction, null, false, null, null, null, null, null, VisualHelper.backupButtonLabel, composer, 805306368, 510);
						composer.end(true);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
				case 4: {
					PlusStatus status = (PlusStatus) payload;
					StatusProblem failure = (StatusProblem) owner;
					ContentScope scope = (ContentScope) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					scope.getClass();
					if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
						// Case 4: a service row showing the address in ColorPalette.DETAIL, plus a
						// problem row only when failure.error is non-empty; the empty case still
						// opens its own replace group so end(false) stays balanced.
						String serviceLabel = StringResources.string(R.string.detail_service, composer);
						String address = status.getAddress();
						long detailColor = ColorPalette.DETAIL;
						ProgressIndicator.detailRow(serviceLabel, address, detailColor, composer, 384, 0);
						if (failure.error.length() > 0) {
							composer.startReplaceGroup(-1179588054);
							ProgressIndicator.detailRow(StringResources.string(R.string.detail_problem, composer), failure.error, detailColor, composer, 384, 0);
						} else {
							composer.startReplaceGroup(2087549028);
						}
						composer.end(false);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
				case 5: {
					MutableValue expanded = (MutableValue) payload;
					StateValue items = (StateValue) owner;
					RowContentScope scope = (RowContentScope) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					scope.getClass();
					if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
						// Case 5: a toggle row whose content lambda reads items, followed by the
						// list of items.
						boolean changedExpanded = composer.changed(expanded);
						Object toggleAction = composer.rememberedValue();
						// The toggle action follows the expanded holder, while the semantics block
						// and the item callback depend on nothing and are built once, on the first
						// run, when the stored value is the empty sentinel.
						if (changedExpanded || toggleAction == empty) {
							toggleAction = new NavigateHandler(expanded, (byte) 3);
							composer.updateRememberedValue(toggleAction);
						}
						Function0 toggle = (Function0) toggleAction;
						Object semanticsBlock = composer.rememberedValue();
						if (semanticsBlock == empty) {
							semanticsBlock = new ByteEncoding((byte) 4);
							composer.updateRememberedValue(semanticsBlock);
						}
						ButtonStyle.toggleRow(toggle, SemanticsHelper.semantics(resultScope, false, (Function1) semanticsBlock), false, null, null, CroftUi.composableLambda(-1805716158, new SettingsScreenLambda(items, (byte) 15), composer), composer, 1572864, 60);
						List value = (List) items.getValue();
						Object itemAction = composer.rememberedValue();
						if (itemAction == empty) {
							// The item callback does nothing and returns Unit.
							itemAction = (Function0) () -> unit;
							composer.updateRememberedValue(itemAction);
						}
						ButtonStyle.itemList(value, (Function0) itemAction, composer, 48);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
				case 6: {
					PlusStatus status = (PlusStatus) payload;
					PlusSub sub = (PlusSub) owner;
					ContentScope scope = (ContentScope) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					scope.getClass();
					if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
						// Case 6: the enrolled number, then four detail lines: payment method,
						// period, receipts and a muted later note.
						PlusScreens.numberHeader(status.getEnrolledNumber(), composer, 0);
						// Only a payment of exactly "simulated" picks pay_method_sim; any other
						// value, null included, shows pay_method_none inside the pay_method text.
						String method = StringResources.format(R.string.pay_method, new Object[]{StringResources.string(Intrinsics.areEqual(sub.getPayment(), "simulated") ? R.string.pay_method_sim : R.string.pay_method_none, composer)}, composer);
						TypeResolver textSettingsLocal = ComposableHelper.LOCAL_TEXT_SETTINGS;
						TextStyle methodStyle = ((TextSettings) composer.consume(textSettingsLocal)).detail;
						TextComposable.text(method, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, methodStyle, composer, 0, 0, 131070);
						TextComposable.text(StringResources.format(R.string.pay_period, new Object[]{sub.getPeriod()}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextSettings) composer.consume(textSettingsLocal)).detail, composer, 0, 0, 131070);
						TextComposable.text(StringResources.string(R.string.pay_receipts, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextSettings) composer.consume(textSettingsLocal)).detail, composer, 0, 0, 131070);
						String later = StringResources.string(R.string.pay_later, composer);
						TextStyle laterStyle = ((TextSettings) composer.consume(textSettingsLocal)).detail;
						TextComposable.text(later, null, ((Dimens) composer.consume(Density.LOCAL)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, laterStyle, composer, 0, 0, 131066);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
				case 7: {
					Context context = (Context) owner;
					Function1 callback = (Function1) payload;
					ContentScope scope = (ContentScope) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					scope.getClass();
					if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
						// Case 7, also reached through the two-argument constructor: an invite
						// heading, a muted body and a filled button whose InviteAction is rebuilt
						// when context or callback changes.
						String head = StringResources.string(R.string.invite_head, composer);
						TypeResolver textSettingsLocal = ComposableHelper.LOCAL_TEXT_SETTINGS;
						TextStyle headingStyle = ((TextSettings) composer.consume(textSettingsLocal)).heading;
						TextComposable.text(head, null, 0L, 0L, TextWeight.HEADING, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0, 131006);
						String body = StringResources.string(R.string.invite_body, composer);
						TextStyle bodyStyle = ((TextSettings) composer.consume(textSettingsLocal)).detail;
						TextComposable.text(body, null, ((Dimens) composer.consume(Density.LOCAL)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
						boolean changedInputs = composer.changedInstance(context) | composer.changed(callback);
						Object inviteAction = composer.rememberedValue();
						if (changedInputs || inviteAction == empty) {
							inviteAction = new InviteAction(context, callback);
							composer.updateRememberedValue(inviteAction);
						}
						Buttons.filled((Function0) inviteAction, null, false, null, null, null, null, null, LabelLambdas.inviteButtonLabel, composer, 805306368, 510);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
				case 8: {
					PlusStatus status = (PlusStatus) payload;
					StateValue problem = (MutableValue) owner;
					ContentScope scope = (ContentScope) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					scope.getClass();
					if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
						// Case 8: service and device rows, then a problem row when the current
						// StatusProblem has a non-empty error.
						ProgressIndicator.detailRow(StringResources.string(R.string.detail_service, composer), status.getAddress(), 0L, composer, 0, 4);
						ProgressIndicator.detailRow(StringResources.string(R.string.detail_device, composer), status.getDeviceId(), 0L, composer, 0, 4);
						if (((StatusProblem) problem.getValue()).error.length() > 0) {
							composer.startReplaceGroup(-503984165);
							ProgressIndicator.detailRow(StringResources.string(R.string.detail_problem, composer), ((StatusProblem) problem.getValue()).error, 0L, composer, 0, 4);
						} else {
							composer.startReplaceGroup(1556420614);
						}
						composer.end(false);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
				case 9: {
					Spannable spannable = (Spannable) payload;
					TypefaceSpanHelper spanHelper = (TypefaceSpanHelper) owner;
					SpanStyleSpec style = (SpanStyleSpec) first;
					int start = (Integer) second;
					int end = (Integer) third;
					// Case 9: resolves a typeface from the span style and attaches it to spannable
					// between start and end; this case takes no Composer.
					FontFamily family = style.fontFamily;
					TextWeight weight = style.fontWeight;
					// Missing style fields fall back to TextWeight.NORMAL, style 0 and synthesis
					// 65535 before the resolver is asked.
					TextWeight resolvedWeight = weight == null ? TextWeight.NORMAL : weight;
					FontStyleValue fontStyle = style.fontStyle;
					int styleValue = fontStyle != null ? fontStyle.value : 0;
					FontSynthesis synthesis = style.fontSynthesis;
					int synthesisValue = synthesis != null ? synthesis.value : 65535;
					FontResolverState state = (FontResolverState) spanHelper.state;
					TypefaceValue resolved = ((FontCache) state.resolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
					Typeface typeface;
					if (!(resolved instanceof TypefaceValue)) {
						TypefaceLink previous = state.chain;
						Object linked = (state.chain = new TypefaceLink(resolved, previous)).value;
						linked.getClass();
						typeface = (Typeface) linked;
					} else {
						Object resolvedTypeface = resolved.typeface;
						resolvedTypeface.getClass();
						typeface = (Typeface) resolvedTypeface;
					}
					// Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
					// of the range does not take the typeface.
					spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
					return unit;
				}
				case 10: {
					GestureCallback callback = (GestureCallback) payload;
					InteractionState interaction = (InteractionState) owner;
					Modifier modifier = (Modifier) first;
					Composer composer = (Composer) second;
					((Integer) third).getClass();
					// Case 10: builds a tap-handling Modifier for the given interaction state and
					// returns it instead of Unit; the third argument is only null-checked.
					composer.startReplaceGroup(-102778667);
					Object rememberedScope = composer.rememberedValue();
					if (rememberedScope == empty) {
						// The coroutine scope and the pending holder, which starts at null, are
						// created once and reused on every later run.
						rememberedScope = RememberUtil.rememberScope(composer);
						composer.updateRememberedValue(rememberedScope);
					}
					RememberedScope coroutineScope = (RememberedScope) rememberedScope;
					Object rememberedState = composer.rememberedValue();
					if (rememberedState == empty) {
						rememberedState = MaterialTheme.mutableValueOf(null);
						composer.updateRememberedValue(rememberedState);
					}
					MutableValue pending = (MutableValue) rememberedState;
					MutableValue latestCallback = MaterialTheme.rememberUpdated(callback, composer);
					boolean changedInteraction = composer.changed(interaction);
					Object effect = composer.rememberedValue();
					// When interaction changes, a new ResetStateEffect is registered as a
					// disposable effect keyed on interaction, holding the same pending holder.
					if (changedInteraction || effect == empty) {
						effect = new ResetStateEffect(pending, interaction, (byte) 7);
						composer.updateRememberedValue(effect);
					}
					RememberUtil.disposableEffect(interaction, (Function1) effect, composer);
					boolean changedHandler = composer.changedInstance(coroutineScope) | composer.changed(interaction) | composer.changed(latestCallback);
					Object handler = composer.rememberedValue();
					if (changedHandler || handler == empty) {
						// The handler is rebuilt when the scope, the interaction or the callback
						// holder changes, and pointerInput receives interaction alongside it.
						handler = new TapGestureHandler(coroutineScope, pending, interaction, latestCallback);
						composer.updateRememberedValue(handler);
					}
					Modifier result = PointerHelper.pointerInput(resultScope, interaction, (PointerInputEventHandler) handler);
					// Closes the replace group opened above before the modifier is returned.
					composer.end(false);
					return result;
				}
				case 11: {
					List list = (List) payload;
					Context context = (Context) owner;
					ContentScope scope = (ContentScope) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					scope.getClass();
					if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
						// Case 11: an about section whose text names the primary and secondary
						// labels from list and whose button, labelled with the primary label, runs
						// a ForwardingSubscriber built with byte 13 and rebuilt when context
						// changes.
						String readyText = StringResources.format(R.string.suite_about_ready_for, new Object[]{ButtonStyle.primaryLabel(list), ButtonStyle.secondaryLabel(list)}, composer);
						boolean changedInputs = composer.changed(null) | composer.changedInstance(context);
						Object openAction = composer.rememberedValue();
						if (changedInputs || openAction == empty) {
							openAction = new ForwardingSubscriber(context, (byte) 13);
							composer.updateRememberedValue(openAction);
						}
						Function0 onOpen = (Function0) openAction;
						String buttonText = StringResources.format(R.string.suite_button_to, new Object[]{ButtonStyle.primaryLabel(list)}, composer);
						ButtonStyle.section(null, null, CroftUi.composableLambda(1136981566, new SettingsPanelLambda(readyText, onOpen, buttonText, (byte) 9), composer), composer, 3072, 7);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
				default: {
					List list = (List) payload;
					StateValue showAll = (MutableValue) owner;
					RowContentScope scope = (RowContentScope) first;
					Composer composer = (Composer) second;
					int changed = (Integer) third;
					scope.getClass();
					if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
						// Default case: a toggle label, "▲  Show only the latest" while showAll is
						// true, otherwise a text built by HashUtil.concat around list.size().
						TextComposable.text(((Boolean) showAll.getValue()).booleanValue() ? "▲  Show only the latest" : HashUtil.concat("▼  Show all ", list.size(), " versions"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Fixes caseIndex to 7, the invite case, so context and callback land in the fields case 7
	 * casts them from.
	 */
	public PlusScreenContent(Context context, Function1 callback) {
		this.caseIndex = 7;
		this.ownerContext = context;
		this.content = callback;
	}

	/**
	 * General constructor: index picks the case, and obj and owner must match the types that case
	 * casts them to.
	 */
	public PlusScreenContent(Object obj, Object owner, byte index) {
		this.caseIndex = index;
		this.content = obj;
		this.ownerContext = owner;
	}

	// Rethrows checked exceptions (such as from JSONObject.getString) without wrapping them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
