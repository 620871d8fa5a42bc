/*
 * Gathers several unrelated helpers behind one class whose byte code picks the behaviour of a few
 * shared interface methods. It holds alignment and bias constants and resolves and draws
 * text-field colours through a composer whose start and end group calls must stay paired. It
 * measures an activity's window bounds by reflection, with fallbacks. It also keeps a paid-plan
 * record in an AES-GCM file under an Android Keystore key. `saveEntitlement` writes that file and
 * a "seen" timestamp, and `readEntitlement` later checks both, so the two must use the same key
 * alias, file name, JSON fields and associated data.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

/**
 * Shared instances are told apart only by `code`. In the shown code, `getWindowBounds` branches on
 * 2 against everything else and `toString` on 25; every other override ignores `code`.
 */
public final class PlanStore implements WindowBoundsHelper, DensityProvider, DrawCacheParams, MutationPolicy, Cancellable, Releasable, EquivalenceCheck, StateCleaner {
   /**
    * Each alignment pairs a horizontal and a vertical fraction in the range -1 to 1: -1 is start
    * or top, 0 is centre, 1 is end or bottom. For example, BottomEnd is (1, 1).
    */
   public static final AlignmentSpec TopStart = new AlignmentSpec(-1.0F, -1.0F);
   public static final AlignmentSpec TopCenter = new AlignmentSpec(0.0F, -1.0F);
   public static final AlignmentSpec TopEnd = new AlignmentSpec(1.0F, -1.0F);
   public static final AlignmentSpec CenterStart = new AlignmentSpec(-1.0F, 0.0F);
   public static final AlignmentSpec Center = new AlignmentSpec(0.0F, 0.0F);
   public static final AlignmentSpec CenterEnd = new AlignmentSpec(1.0F, 0.0F);
   public static final AlignmentSpec BottomStart = new AlignmentSpec(-1.0F, 1.0F);
   public static final AlignmentSpec BottomCenter = new AlignmentSpec(0.0F, 1.0F);
   public static final AlignmentSpec BottomEnd = new AlignmentSpec(1.0F, 1.0F);
   /**
    * Single-axis biases on the same -1 to 1 scale as the alignments above, for layouts that place
    * along one axis only.
    */
   public static final HorizontalBias BiasStart = new HorizontalBias(-1.0F);
   public static final HorizontalBias BiasCenter = new HorizontalBias(0.0F);
   public static final HorizontalBias BiasEnd = new HorizontalBias(1.0F);
   public static final VerticalBias Top = new VerticalBias(-1.0F);
   public static final VerticalBias CenterVertically = new VerticalBias(0.0F);
   public static final VerticalBias Bottom = new VerticalBias(1.0F);
   /** What ComposerBlockFunction's default kind stores. */
   public static final MutableHolder HOLDER = new MutableHolder();
   /**
    * Pre-built instances whose byte is the only state; the number chosen decides which branch of
    * `getWindowBounds` and `toString` an instance takes.
    */
   public static final PlanStore Kind1 = new PlanStore((byte) 1);
   public static final PlanStore Kind2 = new PlanStore((byte) 2);
   public static final PlanStore Kind3 = new PlanStore((byte) 3);
   public static final ErrorReporter Spacing2 = new ErrorReporter((byte) 2);
   public static final PlanStore Kind5 = new PlanStore((byte) 5);
   public static final ShapeKind Shape22 = new ShapeKind((byte) 22);
   public static final ResourceDialogContent Motion28 = new ResourceDialogContent((byte) 28);
   public static final ResourceDialogContent Motion29 = new ResourceDialogContent((byte) 29);
   public static final ElementKey Mode0 = new ElementKey((byte) 0);
   public static final ElementKey Mode1 = new ElementKey((byte) 1);
   public static final ToneKind Tone1 = new ToneKind((byte) 1);
   public static final LevelKind Level0 = new LevelKind(0);
   public static final LevelKind Level1 = new LevelKind(1);
   public static final LevelKind Level2 = new LevelKind(2);
   public static final PlanStore Kind7 = new PlanStore((byte) 7);
   public static final PlanStore Kind8 = new PlanStore((byte) 8);
   public static final PlanStore Kind9 = new PlanStore((byte) 9);
   public static final PlanStore Kind10 = new PlanStore((byte) 10);
   public static final PlanStore Kind11 = new PlanStore((byte) 11);
   public static final PlanStore Kind12 = new PlanStore((byte) 12);
   public static final PlanStore Kind13 = new PlanStore((byte) 13);
   public static final LayoutDirection DefaultLayoutDirection = LayoutDirection.Ltr;
   public static final DensityValues UnitScale = new DensityValues(1.0F, 1.0F);
   public static final PlanStore Kind14 = new PlanStore((byte) 14);
   public static final PlanStore Kind15 = new PlanStore((byte) 15);
   public static final PlanStore Kind16 = new PlanStore((byte) 16);
   public static final FloatRect UnspecifiedRect = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
   public static final PlanStore Kind18 = new PlanStore((byte) 18);
   public static final PlanStore Kind19 = new PlanStore((byte) 19);
   public static final PlanStore Kind20 = new PlanStore((byte) 20);
   public static final PlanStore Kind21 = new PlanStore((byte) 21);
   public static final PlanStore Kind22 = new PlanStore((byte) 22);
   public static final PlanStore Kind23 = new PlanStore((byte) 23);
   public static final PlanStore Kind24 = new PlanStore((byte) 24);
   public static final PlanStore Kind25 = new PlanStore((byte) 25);
   public static final PlanStore Kind26 = new PlanStore((byte) 26);
   public static final PlanStore Kind27 = new PlanStore((byte) 27);
   public static final PlanStore Kind28 = new PlanStore((byte) 28);
   public static final PlanStore Kind29 = new PlanStore((byte) 29);
   /** The app's plan store: the entitlement file (code 0). */
   public static final PlanStore INSTANCE = new PlanStore((byte) 0);
   /** A row's centred alignment and the node setters, as the subscription card reads them. */
   public static final AlignmentSpec CENTER = Center;
   /** Layout's default alignment; and no plan, the default of a local (DefaultLocalProvider kind 7). */
   public static final AlignmentSpec DEFAULT_ALIGNMENT = TopStart;
   /**
    * Holds no plan object; callers reading it get null.
    */
   public static final Object EMPTY_PLAN = null;
   /**
    * Aliases that re-export node update operations from LayoutConstants under shorter names.
    */
   public static final NodeUpdate ROW_KEY = LayoutConstants.setMeasurePolicy, SLOT_KEY = LayoutConstants.SET_LOCALS, HASH_KEY = LayoutConstants.setCompositeKeyHash,
         TEXT_KEY = LayoutConstants.SET_MODIFIER;
   /**
    * Selector read by the switch statements in `getWindowBounds` and `toString`; fixed at
    * construction.
    */
   public final byte code;

   public PlanStore(byte code) {
      this.code = code;
   }

   /**
    * Returns field colours, built once per theme colour object and then cached on it. When a cache
    * exists, it is kept unless the selection palette in scope differs, in which case a copy with
    * the new palette replaces it. With no cache, every colour is resolved from theme tokens and
    * stored. Each branch opens and closes its own replace group with a distinct key, so the
    * composer can tell the paths apart between recompositions.
    */
   public static FieldColors resolveStyle(UiComposer composer) {
      ThemeColors themeColors = (ThemeColors) composer.consume(ThemeTokens.localThemeColors);
      FieldColors cached = themeColors.cachedFieldColors;
      // A null cache still opens and closes an empty group, keeping the group structure the same
      // shape as the other branch.
      if (cached == null) {
         composer.startReplaceGroup(390452338);
         composer.endGroup(false);
         cached = null;
      } else {
         Palette selection = cached.selectionColors;
         composer.startReplaceGroup(390452339);
         Palette localSelection = (Palette) composer.consume(PaletteLocal.current);
         // the cached colors are rebuilt when the selection palette in scope changed
         if (!Intrinsics.areEqual(selection, localSelection)) {
            long focusedTextColor = cached.focusedTextColor;
            long unfocusedTextColor = cached.unfocusedTextColor;
            long disabledTextColor = cached.disabledTextColor;
            long errorTextColor = cached.errorTextColor;
            long focusedContainerColor = cached.focusedContainerColor;
            long unfocusedContainerColor = cached.unfocusedContainerColor;
            long disabledContainerColor = cached.disabledContainerColor;
            long errorContainerColor = cached.errorContainerColor;
            long cursorColor = cached.cursorColor;
            long errorCursorColor = cached.errorCursorColor;
            long focusedIndicatorColor = cached.focusedIndicatorColor;
            long unfocusedIndicatorColor = cached.unfocusedIndicatorColor;
            long disabledIndicatorColor = cached.disabledIndicatorColor;
            long errorIndicatorColor = cached.errorIndicatorColor;
            long focusedLeadingIconColor = cached.focusedLeadingIconColor;
            long unfocusedLeadingIconColor = cached.unfocusedLeadingIconColor;
            long disabledLeadingIconColor = cached.disabledLeadingIconColor;
            long errorLeadingIconColor = cached.errorLeadingIconColor;
            long focusedTrailingIconColor = cached.focusedTrailingIconColor;
            long unfocusedTrailingIconColor = cached.unfocusedTrailingIconColor;
            long disabledTrailingIconColor = cached.disabledTrailingIconColor;
            long errorTrailingIconColor = cached.errorTrailingIconColor;
            long focusedLabelColor = cached.focusedLabelColor;
            long unfocusedLabelColor = cached.unfocusedLabelColor;
            long disabledLabelColor = cached.disabledLabelColor;
            long errorLabelColor = cached.errorLabelColor;
            long focusedPlaceholderColor = cached.focusedPlaceholderColor;
            long unfocusedPlaceholderColor = cached.unfocusedPlaceholderColor;
            long disabledPlaceholderColor = cached.disabledPlaceholderColor;
            long errorPlaceholderColor = cached.errorPlaceholderColor;
            long focusedSupportingColor = cached.focusedSupportingColor;
            long unfocusedSupportingColor = cached.unfocusedSupportingColor;
            long disabledSupportingColor = cached.disabledSupportingColor;
            long errorSupportingColor = cached.errorSupportingColor;
            long focusedPrefixColor = cached.focusedPrefixColor;
            long unfocusedPrefixColor = cached.unfocusedPrefixColor;
            long disabledPrefixColor = cached.disabledPrefixColor;
            long errorPrefixColor = cached.errorPrefixColor;
            long focusedSuffixColor = cached.focusedSuffixColor;
            long unfocusedSuffixColor = cached.unfocusedSuffixColor;
            long disabledSuffixColor = cached.disabledSuffixColor;
            long errorSuffixColor = cached.errorSuffixColor;
            // A null local palette keeps the cached selection, so the rebuilt copy differs only
            // when a non-null palette is in scope.
            Palette resolvedSelection = localSelection == null ? selection : localSelection;
            // Every other colour is copied unchanged, and the new object is written back to the
            // theme so the next call finds it.
            cached = themeColors.cachedFieldColors = new FieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, resolvedSelection, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingColor, unfocusedSupportingColor, disabledSupportingColor, errorSupportingColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
         }

         composer.endGroup(false);
      }

      // Reaching here means no cache existed at all; the rebuild path above always leaves `cached`
      // non-null.
      if (cached == null) {
         composer.startReplaceGroup(-1788321191);
         ColorRole disabledInput;
         long transparent;
         ColorRole placeholder;
         ColorRole prefix;
         ColorRole suffix;
         FieldColors colors;
         // Disabled text, icons, labels, placeholders, supporting text, prefix and suffix take
         // their token at 0.38 alpha, and the disabled outline at 0.12. All four container colours
         // are transparent. Placeholder reuses the disabled input token for its disabled state,
         // while prefix and suffix use one token for all four states.
         colors = new FieldColors(ThemeTokens.resolveColor(themeColors, NullSafeStrings.FocusInputColor), ThemeTokens.resolveColor(themeColors, NullSafeStrings.InputColor), ColorSpec.withAlpha(ThemeTokens.resolveColor(themeColors, disabledInput = NullSafeStrings.DisabledInputColor), 0.38F), ThemeTokens.resolveColor(themeColors, NullSafeStrings.ErrorInputColor),
               transparent = ColorSpec.Transparent, transparent, transparent, transparent, ThemeTokens.resolveColor(themeColors, NullSafeStrings.CaretColor), ThemeTokens.resolveColor(themeColors, NullSafeStrings.ErrorCaretColor), (Palette) composer.consume(PaletteLocal.current), ThemeTokens.resolveColor(themeColors, NullSafeStrings.FocusOutlineColor),
               ThemeTokens.resolveColor(themeColors, NullSafeStrings.OutlineColor), ColorSpec.withAlpha(ThemeTokens.resolveColor(themeColors, NullSafeStrings.DisabledOutlineColor), 0.12F), ThemeTokens.resolveColor(themeColors, NullSafeStrings.ErrorOutlineColor), ThemeTokens.resolveColor(themeColors, NullSafeStrings.FocusLeadingIconColor),
               ThemeTokens.resolveColor(themeColors, NullSafeStrings.LeadingIconColor), ColorSpec.withAlpha(ThemeTokens.resolveColor(themeColors, NullSafeStrings.DisabledLeadingIconColor), 0.38F), ThemeTokens.resolveColor(themeColors, NullSafeStrings.ErrorLeadingIconColor), ThemeTokens.resolveColor(themeColors, NullSafeStrings.FocusTrailingIconColor),
               ThemeTokens.resolveColor(themeColors, NullSafeStrings.TrailingIconColor), ColorSpec.withAlpha(ThemeTokens.resolveColor(themeColors, NullSafeStrings.DisabledTrailingIconColor), 0.38F), ThemeTokens.resolveColor(themeColors, NullSafeStrings.ErrorTrailingIconColor), ThemeTokens.resolveColor(themeColors, NullSafeStrings.FocusLabelColor),
               ThemeTokens.resolveColor(themeColors, NullSafeStrings.LabelColor), ColorSpec.withAlpha(ThemeTokens.resolveColor(themeColors, NullSafeStrings.DisabledLabelColor), 0.38F), ThemeTokens.resolveColor(themeColors, NullSafeStrings.ErrorLabelColor), ThemeTokens.resolveColor(themeColors, placeholder = NullSafeStrings.PlaceholderColor),
               ThemeTokens.resolveColor(themeColors, placeholder), ColorSpec.withAlpha(ThemeTokens.resolveColor(themeColors, disabledInput), 0.38F), ThemeTokens.resolveColor(themeColors, placeholder), ThemeTokens.resolveColor(themeColors, NullSafeStrings.FocusSupportingColor), ThemeTokens.resolveColor(themeColors, NullSafeStrings.SupportingColor),
               ColorSpec.withAlpha(ThemeTokens.resolveColor(themeColors, NullSafeStrings.DisabledSupportingColor), 0.38F), ThemeTokens.resolveColor(themeColors, NullSafeStrings.ErrorSupportingColor), ThemeTokens.resolveColor(themeColors, prefix = NullSafeStrings.PrefixColor), ThemeTokens.resolveColor(themeColors, prefix),
               ColorSpec.withAlpha(ThemeTokens.resolveColor(themeColors, prefix), 0.38F), ThemeTokens.resolveColor(themeColors, prefix), ThemeTokens.resolveColor(themeColors, suffix = NullSafeStrings.SuffixColor), ThemeTokens.resolveColor(themeColors, suffix),
               ColorSpec.withAlpha(ThemeTokens.resolveColor(themeColors, suffix), 0.38F), ThemeTokens.resolveColor(themeColors, suffix));
         // Caching here means later calls with the same theme object skip this token resolution.
         themeColors.cachedFieldColors = colors;
         composer.endGroup(false);
         return colors;
      }

      // Cache hit path: an empty group with its own key, then the stored colours.
      composer.startReplaceGroup(-1788515437);
      composer.endGroup(false);
      return cached;
   }

   /**
    * Returns the AES key stored under a fixed alias in the Android Keystore, creating it on first
    * use. Both `readEntitlement` and `saveEntitlement` call this, so they share one key.
    */
   public static SecretKey getEntitlementKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      SecretKey key = null;
      // The Android Keystore must be loaded before lookup; it takes a null parameter because it
      // has no password or file.
      keyStore.load(null);
      // A missing entry, or one that is not a SecretKey, leaves `key` null and leads to generating
      // a new key.
      Key storedKey = keyStore.getKey("croft_plus_entitlement", null);
      if (storedKey instanceof SecretKey) {
         key = (SecretKey) storedKey;
      }

      if (key != null) {
         return key;
      }

      // A newly generated key makes any file written under a previous key fail GCM authentication,
      // which `readEntitlement` reports as no plan.
      KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      // Purpose 3 combines the Keystore encrypt (1) and decrypt (2) purposes; GCM with no padding
      // and a 256-bit size match the cipher string used in read and save.
      generator.init((new KeyGenParameterSpec.Builder("croft_plus_entitlement", 3))
            .setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding")
            .setKeySize(256)
            .build());
      SecretKey generatedKey = generator.generateKey();
      return generatedKey;
   }

   /**
    * Nothing to free for any code.
    */
   @Override
   public void release() {
   }

   /**
    * Always reports a unit scale of 1 by 1.
    */
   @Override
   public DensitySource getScale() {
      return UnitScale;
   }

   /**
    * Always false, so every pair of values is treated as different.
    */
   @Override
   public boolean areEquivalent(Object first, Object second) {
      return false;
   }

   /**
    * No work to stop for any code.
    */
   @Override
   public void cancel() {
   }

   /**
    * Returns one fixed packed value regardless of `code`.
    */
   @Override
   public long getUnspecifiedSize() {
      // both packed halves hold the bits of Float.NaN
      return 9205357640488583168L;
   }

   /**
    * Returns the activity's window bounds in pixels. Code 2 computes them in full, including
    * navigation bar and cutout corrections. Every other code first tries the raw window bounds and
    * falls back to code 2's result. Any checked exception that escapes is rethrown unchanged
    * through `sneakyThrow`.
    */
   @Override
   public Rect getWindowBounds(Activity activity) {
      try {
         byte kind = code;
         DisplayCutout cutout = null;
         switch (kind) {
            // In multi-window mode the whole task bounds are used; otherwise the app bounds are
            // used, which can leave out system bars.
            case 2:
               {
                  Rect rect = new Rect();
                  Configuration configuration = activity.getResources().getConfiguration();
                  // the bounds are read from the hidden window configuration
                  try {
                     // Reflection on a hidden framework field; on platforms without it, the catch
                     // below falls back to the display's rect size.
                     Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
                     windowConfigField.setAccessible(true);
                     Object windowConfiguration = windowConfigField.get(configuration);
                     if (activity.isInMultiWindowMode()) {
                        Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                        rect.set((Rect) bounds);
                     } else {
                        Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfiguration, null);
                        rect.set((Rect) bounds);
                     }
                  } catch (Exception e) {
                     // Only reflection failures are absorbed; any other exception is rethrown so
                     // real errors are not masked.
                     if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                           && !(e instanceof IllegalAccessException)
                           && !(e instanceof InvocationTargetException)) {
                        throw e;
                     }

                     Log.w(BoundsLog.TAG, e);
                     // Fallback reads the default display's rect size into the same Rect.
                     activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                  }

                  // The real display size includes system decorations and is the reference that
                  // both corrections below compare against.
                  Display display = activity.getWindowManager().getDefaultDisplay();
                  Point realSize = new Point();
                  display.getRealSize(realSize);
                  // bounds that leave out the navigation bar are stretched over it
                  if (!activity.isInMultiWindowMode()) {
                     Resources resources = activity.getResources();
                     // A missing resource gives identifier 0, which leaves the height at 0 and
                     // makes the extensions below change nothing.
                     int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                     int navigationBarHeight;
                     if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier);
                     } else {
                        navigationBarHeight = 0;
                     }

                     // Worked example: bottom 2160 plus a 126-pixel bar equals a real height of
                     // 2286, so the bottom grows to 2286. If not, the right edge is tried the same
                     // way, for a bar at the side. Last, a left edge exactly equal to the bar
                     // height is treated as a bar on the left and reset to 0.
                     int extendedBottom = rect.bottom + navigationBarHeight;
                     if (extendedBottom == realSize.y) {
                        rect.bottom = extendedBottom;
                     } else {
                        int extendedRight = rect.right + navigationBarHeight;
                        if (extendedRight == realSize.x) {
                           rect.right = extendedRight;
                        } else if (rect.left == navigationBarHeight) {
                           rect.left = 0;
                        }
                     }
                  }

                  // insets left out for the display cutout are given back
                  if ((rect.width() < realSize.x || rect.height() < realSize.y) && !activity.isInMultiWindowMode()) {
                     // The cutout is fetched through a hidden DisplayInfo object filled by a
                     // hidden Display method; if any step fails, `cutout` stays null and no cutout
                     // correction is made.
                     try {
                        Object[] arguments = new Object[1];
                        Class[] parameterTypes = new Class[1];
                        Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
                        constructor.setAccessible(true);
                        Object displayInfo = constructor.newInstance(null);
                        Class displayClass = display.getClass();
                        parameterTypes[0] = displayInfo.getClass();
                        arguments[0] = displayInfo;
                        Method getDisplayInfo = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
                        getDisplayInfo.setAccessible(true);
                        getDisplayInfo.invoke(display, arguments);
                        Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                        cutoutField.setAccessible(true);
                        Object cutoutValue = cutoutField.get(displayInfo);
                        if (cutoutValue instanceof DisplayCutout) {
                           cutout = (DisplayCutout) cutoutValue;
                        }
                     } catch (Exception e) {
                        // As above, only reflection and instantiation failures are logged and
                        // absorbed; others propagate.
                        if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException)
                              && !(e instanceof NoSuchFieldException)
                              && !(e instanceof IllegalAccessException)
                              && !(e instanceof InvocationTargetException)
                              && !(e instanceof InstantiationException)) {
                           throw e;
                        }

                        Log.w(BoundsLog.TAG, e);
                     }

                     if (cutout != null) {
                        // Each edge is widened only when its gap exactly equals the cutout's safe
                        // inset on that side. For example, a top of 80 with a safe top inset of 80
                        // becomes 0, while a top of 100 stays.
                        if (rect.left == cutout.getSafeInsetLeft()) {
                           rect.left = 0;
                        }

                        // The right gap is measured from the real width; when it equals the safe
                        // inset, the right edge moves out by that inset.
                        if (realSize.x - rect.right == cutout.getSafeInsetRight()) {
                           int right = rect.right;
                           rect.right = cutout.getSafeInsetRight() + right;
                        }

                        if (rect.top == cutout.getSafeInsetTop()) {
                           rect.top = 0;
                        }

                        if (realSize.y - rect.bottom == cutout.getSafeInsetBottom()) {
                           int bottom = rect.bottom;
                           rect.bottom = cutout.getSafeInsetBottom() + bottom;
                        }
                     }
                  }

                  return rect;
               }
            // Every code other than 2 lands here.
            default:
               {
                  Configuration configuration = activity.getResources().getConfiguration();
                  Rect rect;
                  try {
                     Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
                     windowConfigField.setAccessible(true);
                     Object windowConfiguration = windowConfigField.get(configuration);
                     // Unlike code 2, `getBounds` is used in every mode and no navigation bar or
                     // cutout correction is applied.
                     Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                     Rect boundsRect = (Rect) bounds;
                     rect = new Rect(boundsRect);
                  } catch (Exception e) {
                     if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                           && !(e instanceof IllegalAccessException)
                           && !(e instanceof InvocationTargetException)) {
                        throw e;
                     }

                     Log.w(BoundsLog.TAG, e);
                     // Delegates to the shared code-2 instance, so the fallback gets the fully
                     // corrected bounds.
                     rect = Kind2.getWindowBounds(activity);
                  }

                  return rect;
               }
         }
      } catch (Throwable undeclared) {
         // Rethrows checked reflection exceptions without wrapping them, since the interface
         // method declares none.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Delegates entirely to the store's own clear.
    */
   @Override
   public void clearState(ClearableStore store) {
      store.clear();
   }

   /**
    * Density comes from the context's display metrics, not from `getScale`.
    */
   @Override
   public float getDensity(Context context) {
      return context.getResources().getDisplayMetrics().density;
   }

   /**
    * Always left-to-right, for any code.
    */
   @Override
   public LayoutDirection getLayoutDirection() {
      return DefaultLayoutDirection;
   }

   /**
    * Draws a bordered box whose border width and colour and whose container colour follow the
    * enabled and focus state. It skips work when the composer reports nothing changed. The dirty
    * word packs one 3-bit slot per parameter, starting at bit 1; for each parameter, the changed
    * value sets the higher bit (4 shifted left by 3 per slot) and the unchanged value the lower
    * one (2 shifted the same). Bits in `defaults` mark parameters to replace with defaults: 8 for
    * the modifier, 0x40 for the focused width and 0x80 for the unfocused width.
    */
   public void drawAnimatedEffect(boolean enabled, FocusSource focusSource, UiModifier modifier, FieldColors colors, ClipShape shape, float focusedWidth, float unfocusedWidth, UiComposer composer, int changed, int defaults) {
      composer.startRestartGroup(1035477640);
      // The caller's `changed` bits are merged in, so slots the caller already settled are not
      // recomputed.
      int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(false) ? 32 : 16) | (composer.changed(focusSource) ? 256 : 128);
      int modifierDefault = defaults & 8;
      UiModifier currentModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier sets both bits of its slot, so its value takes no part in the
         // change check.
         dirty |= 0xc00;
         currentModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }

      // Colours use bits 14 to 15 and shape bits 17 to 18; for instance, a changed shape adds
      // 131072, an unchanged one 65536.
      int dirtyAll = dirty | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
      // The width slots are only computed when the caller left them empty. A defaulted width
      // always counts as unchanged, because the value passed is ignored.
      if ((0x180000 & changed) == 0) {
         int widthBits;
         if ((defaults & 0x40) == 0 && composer.changed(focusedWidth)) {
            widthBits = 1048576;
         } else {
            widthBits = 524288;
         }

         dirtyAll |= widthBits;
      }

      if ((0xc00000 & changed) == 0) {
         int widthBits;
         if ((defaults & 0x80) == 0 && composer.changed(unfocusedWidth)) {
            widthBits = 8388608;
         } else {
            widthBits = 4194304;
         }

         dirtyAll |= widthBits;
      }

      // The body runs when the composer is forced (bit 0) or the masked dirty bits differ from a
      // fixed all-settled pattern; otherwise the previous output is kept.
      if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
         composer.startDefaults();
         // On a restart with valid defaults the composer skips the defaults group, but the width
         // slots are still cleared, so the defaulted widths are not treated as tracked inputs.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 0x40) != 0) {
               // 0x380000 covers bits 19 to 21, the focused width slot.
               dirtyAll &= ~0x380000;
            }

            // 0xfe3fffff clears bits 22 to 24, the unfocused width slot.
            dirtyAll = (defaults & 0x80) != 0 ? dirtyAll & 0xfe3fffff : dirtyAll;
         } else {
            // First composition, or invalid defaults: substitute the empty modifier and widths of
            // 2 and 1 where their default bits are set.
            if (modifierDefault != 0) {
               currentModifier = EmptyUiModifier.INSTANCE;
            }

            if ((defaults & 0x40) != 0) {
               dirtyAll &= ~0x380000;
               focusedWidth = 2.0F;
            }

            if ((defaults & 0x80) != 0) {
               dirtyAll &= 0xfe3fffff;
               unfocusedWidth = 1.0F;
            }
         }

         composer.endDefaults();
         // Shifting by 6 moves the focus source slot (bits 7 to 9) into the first slot position
         // (bits 1 to 3) expected by the callee.
         boolean focused = FocusStates.collectFocused(focusSource, composer, dirtyAll >> 6 & 0xe).getValue();
         long indicatorColor;
         // The precedence is disabled, then focused, then unfocused; a disabled field ignores
         // focus.
         if (!enabled) {
            indicatorColor = colors.disabledIndicatorColor;
         } else if (focused) {
            indicatorColor = colors.focusedIndicatorColor;
         } else {
            indicatorColor = colors.unfocusedIndicatorColor;
         }

         // The same fast effects spec is used for the indicator colour and, below, for the
         // container colour.
         SpringSpeed effects = SpringSpeed.FastEffects;
         MotionSpec colorSpec = MotionSpecs.specFor(effects, composer);
         AnimatedValue animatedColor;
         // Only an enabled field animates; a disabled one jumps straight to the disabled colour
         // through a remembered state.
         if (enabled) {
            composer.startReplaceGroup(-1674507999);
            animatedColor = ColorAnimations.animate(indicatorColor, colorSpec, null, composer, 0, 12);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1674427244);
            // The disabled branch uses its own group key, so switching between enabled and
            // disabled swaps the remembered state instead of reusing the animation's.
            animatedColor = StateHolders.rememberUpdated(new ColorSpec(indicatorColor), composer);
            composer.endGroup(false);
         }

         MotionSpec widthSpec = MotionSpecs.specFor(SpringSpeed.FastSpatial, composer);
         AnimatedValue animatedWidth;
         if (enabled) {
            composer.startReplaceGroup(-1674245832);
            // An enabled field animates towards the focused width when focused, for example 2, and
            // to the unfocused width, for example 1, when not. A disabled field shows the
            // unfocused width without animating.
            float targetWidth = focused ? focusedWidth : unfocusedWidth;
            MotionSpec defaultSpec = DpAnimations.defaultSpec;
            animatedWidth = DpAnimations.animate(new DpValue(targetWidth), Converters.dpConverter, widthSpec, null, "DpAnimation", composer, 0, 8);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1674063769);
            animatedWidth = StateHolders.rememberUpdated(new DpValue(unfocusedWidth), composer);
            composer.endGroup(false);
         }

         // Reading both animated values here makes this group observe them, so each frame of
         // either animation feeds a new stroke.
         float width = ((DpValue) animatedWidth.getValue()).value;
         long color = ((ColorSpec) animatedColor.getValue()).value;
         // The stroke is held in a remembered state so the border modifier below reads one
         // consistent width and colour pair.
         AnimatedValue border = StateHolders.rememberUpdated(new BorderStroke(width, new ColorValue(color)), composer);
         // The container colour takes the same disabled, focused, unfocused precedence as the
         // indicator colour and is always animated, even when disabled.
         AnimatedValue containerColor = ColorAnimations.animate(!enabled ? colors.disabledContainerColor : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor, MotionSpecs.specFor(effects, composer), null, composer, 0, 12);
         BorderStroke borderValue = (BorderStroke) border.getValue();
         float borderWidth = borderValue.width;
         ColorValue borderColor = borderValue.color;
         // The border is applied after the caller's modifier, so it draws around whatever that
         // modifier already sized.
         UiModifier bordered = currentModifier.then(new BorderSpec(borderWidth, borderColor, shape));
         // The container colour is passed as a property reference to the state's `getValue`, read
         // through a delegate instead of as a colour value here.
         StateReference containerReference = new StateReference(containerColor, AnimatedValue.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
         StateDelegate containerDelegate = new StateDelegate(containerReference);
         // The drawing lambda receives the shape and the colour delegate, so the fill takes the
         // same outline as the border.
         SpacerBox.content(ModifierDraw.withDrawing(bordered, new SlotLambda(shape, containerDelegate, (byte) 5)), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope means the group can restart; the lambda captures the resolved modifier
      // and widths so a restart replays with the same inputs.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new DrawEffectLambda(this, enabled, focusSource, currentModifier, colors, shape, focusedWidth, unfocusedWidth, changed, defaults);
      }
   }

   /**
    * Prepares the input text and label slot and passes them, with the colours and padding, to
    * FieldLayout.render. As in `drawAnimatedEffect`, each parameter owns a 3-bit slot in `dirty`.
    * Parameters beyond the tenth spill into `dirtyExtra`, which is rebuilt on every call.
    */
   public void drawSection(String input, ComposableSlot content, boolean enabled, boolean singleLine, TextTransformer owner, FocusSource bounds, ComposableSlot transform, ComposableSlot fill, FieldColors mask, ContentPadding opacity, ComposableBlock wu, UiComposer composer, int changed) {
      composer.startRestartGroup(-1732281618);
      int dirty;
      // A slot already filled by the caller (non-zero masked `changed` bits) is trusted; only
      // empty slots ask the composer.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(input) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(enabled) ? 256 : 128;
      }

      // The unchanged bit values for the fourth and fifth slots are kept in variables because
      // `dirtyExtra` reuses them for the `fill` and `mask` slots.
      int unchangedLow = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(singleLine) ? 2048 : 1024;
      }

      int unchangedHigh = 8192;
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(owner) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(bounds) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(false) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changedInstance(transform) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
      }

      // Fixed bits mark slots whose values are constants at this call site; the padding slot (bits
      // 16 to 18) is set here and cleared again after defaults.
      int dirtyExtra = 0xd80000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16) | (composer.changedInstance(null) ? 256 : 128)
            | (composer.changedInstance(fill) ? 2048 : unchangedLow) | (composer.changed(mask) ? 16384 : unchangedHigh) | 0x10000;
      ContentPadding padding;
      // The body runs unless both words match their settled patterns and the force bit is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirtyExtra) != 4793490)) {
         composer.startDefaults();
         int dirtyDefaults;
         // On a valid restart the caller's padding is kept; otherwise it defaults to 16 on every
         // side, whatever was passed.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            dirtyDefaults = dirtyExtra & ~0x70000;
            padding = opacity;
         } else {
            padding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            dirtyDefaults = dirtyExtra & ~0x70000;
         }

         composer.endDefaults();
         // The transformed text is recomputed only when the input slot reads changed (4) or the
         // owner slot reads changed (16384). For example, a new `owner` with the same input gives
         // 16384 in bits 13 to 15 and forces a rebuild.
         int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
         Object remembered = composer.rememberedValue();
         // The sentinel means nothing has been remembered yet, which happens on the first
         // composition.
         if (invalid != 0 || remembered == ComposeConstants.EMPTY) {
            remembered = owner.transform(new StyledText(input));
            composer.updateRememberedValue(remembered);
         }

         // Only the plain text of the transformed result reaches the layout; any styling on it is
         // dropped.
         String shownText = ((TextHolder) remembered).styled.text;
         // A fresh holder is created on every run and passed to the layout.
         ObjectRef box = new ObjectRef((byte) 0);
         ComposableBlock labelBlock;
         // A null slot gives a null label block, and each case keeps its own group key.
         if (transform == null) {
            composer.startReplaceGroup(1927058812);
            composer.endGroup(false);
            labelBlock = null;
         } else {
            composer.startReplaceGroup(1927058813);
            // Wraps the slot in a composable lambda with a fixed key so the composer can track it
            // across recompositions.
            labelBlock = RuntimeHelpers.composableLambda(-1459717586, new ContentBuilder(transform, (byte) 1), composer);
            composer.endGroup(false);
         }

         // The two shifted copies realign this method's slots with the parameter order of
         // FieldLayout.render before they are packed into its two flag words.
         int shiftedDirty = dirty >> 9;
         int shiftedDefaults = dirtyDefaults << 21;
         // The constant 6 and 0xc00000 mark render parameters fixed at this call site; the rest is
         // this method's dirty state moved into render's slot layout.
         FieldLayout.render(shownText, content, box, labelBlock, fill, singleLine, enabled, bounds, padding, mask, wu, composer,
               dirty << 3 & 0x380 | 6 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | shiftedDefaults & 0x1c00000 | shiftedDefaults & 0xe000000
               | shiftedDefaults & 0x70000000,
               shiftedDirty & 0x1c00 | (dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380) | dirty >> 3 & 0xe000 | dirtyDefaults << 6 & 0x380000
               | 0xc00000);
      } else {
         composer.skipToGroupEnd();
         padding = opacity;
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The replay lambda captures the resolved padding, not the argument, so a restart on a
         // skipped path reuses what was last in effect.
         scope.updateBlock = new DrawSectionLambda(this, input, content, enabled, singleLine, owner, bounds, transform, fill, mask, padding, wu, changed);
      }
   }

   /**
    * True only for a stored plan that PlanWindow.isValid accepts and whose name is exactly one of
    * the two names listed; an unreadable or missing file gives false.
    */
   public boolean isPremium(Context context) {
      PlanWindow plan = this.readEntitlement(context);
      if (plan != null) {
         String planName = plan.plan;
         if (PlanWindow.isValid(plan) && (planName.equals("business") || planName.equals("developer"))) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns the decrypted plan, or null when the file is missing, cannot be decrypted or parsed,
    * or fails the clock check. Synchronized on the instance, so it does not interleave with
    * `saveEntitlement` on the same object; separate PlanStore instances do not share this lock.
    */
   public synchronized PlanWindow readEntitlement(Context context) {
      PlanWindow plan = null;
      try {
         File filesDir = context.getFilesDir();
         File file = new File(filesDir, "entitlement.bin");
         if (file.exists()) {
            // file layout: 12-byte IV, then the GCM ciphertext; the public key hex is the associated data
            byte[] stored = java.nio.file.Files.readAllBytes(file.toPath());
            // The cipher string must match the one in `saveEntitlement` and the key's block mode
            // and padding.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = getEntitlementKey();
            RuntimeHelpers.checkRangeEnd(12, stored.length);
            byte[] iv = Arrays.copyOfRange(stored, 0, 12);
            // Mode 2 is Cipher's decrypt mode; the 128-bit tag length matches the default the
            // provider uses when encrypting.
            cipher.init(2, key, new GCMParameterSpec(128, iv));
            // The associated data must be byte-for-byte what `saveEntitlement` supplied; a
            // different public key makes `doFinal` fail its tag check, which yields null.
            String publicHex = MessagingBridge2.shared.getEngine(context).publicHex();
            Charset charset = Charsets.UTF_8;
            byte[] associatedData = publicHex.getBytes(charset);
            cipher.updateAAD(associatedData);
            // Decrypts everything after the 12-byte IV; GCM verifies the tag inside `doFinal` and
            // throws on any altered byte.
            byte[] plain = cipher.doFinal(stored, 12, stored.length - 12);
            String json = new String(plain, charset);
            JSONObject object = new JSONObject(json);
            // `until`, `plan`, `source` and `issued` are required; a missing one throws and the
            // method returns null.
            long until = object.getLong("until");
            String planName = object.getString("plan");
            String source = object.getString("source");
            long issued = object.getLong("issued");
            // Older records without these fields read as an empty code and as checked.
            String code = object.optString("code", "");
            boolean checked = object.optBoolean("checked", true);
            PlanWindow decoded = new PlanWindow(until, planName, source, issued, code, checked);
            // A missing timestamp reads as 0, which always passes the clock check below.
            long seen = context.getSharedPreferences("entitlement", 0).getLong("seen", 0L);
            // a clock set back more than five minutes before the last save rejects the plan
            if (System.currentTimeMillis() + 300000L >= seen) {
               plan = decoded;
            }
         }
      } catch (Throwable e) {
         // unreadable or tampered data counts as no plan
      }

      return plan;
   }

   /**
    * Encrypts the plan as JSON with the Keystore key, writes IV plus ciphertext to a temporary
    * file, renames it over `entitlement.bin`, then records the current time as `seen`. Any failure
    * is rethrown unchecked through `sneakyThrow`, so callers must be ready for checked exceptions
    * too.
    */
   public synchronized void saveEntitlement(Context context, PlanWindow plan) {
      try {
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 1 is Cipher's encrypt mode; no IV is passed, so the provider generates one, read
         // back below.
         cipher.init(1, getEntitlementKey());
         // This associated data ties the file to the current public key; `readEntitlement` has to
         // supply the same bytes.
         String publicHex = MessagingBridge2.shared.getEngine(context).publicHex();
         Charset charset = Charsets.UTF_8;
         byte[] associatedData = publicHex.getBytes(charset);
         cipher.updateAAD(associatedData);
         // Field names and types must match the getters in `readEntitlement`.
         String json = new JSONObject()
               .put("until", plan.until)
               .put("plan", plan.plan)
               .put("source", plan.source)
               .put("issued", plan.issued)
               .put("code", plan.code)
               .put("checked", plan.checked)
               .toString();
         byte[] plain = json.getBytes(charset);
         File file = new File(context.getFilesDir(), "entitlement.bin");
         File tmpFile = new File(file.getPath() + ".tmp");
         // The IV is read after init and before `doFinal`, and is stored in front of the
         // ciphertext so reading can split at a fixed 12 bytes.
         byte[] iv = cipher.getIV();
         byte[] sealed = cipher.doFinal(plain);
         int ivLength = iv.length;
         int sealedLength = sealed.length;
         // Copies the IV into a buffer sized for both parts, then appends the ciphertext after it.
         byte[] output = Arrays.copyOf(iv, ivLength + sealedLength);
         System.arraycopy(sealed, 0, output, ivLength, sealedLength);
         // Writing to a separate file first means a crash mid-write leaves the previous
         // `entitlement.bin` untouched.
         FileOutputStream stream = new FileOutputStream(tmpFile);
         try {
            stream.write(output);
         } catch (Throwable e) {
            // On a write failure the stream is closed with the error kept, and the original
            // throwable propagates.
            try {
               throw e;
            } finally {
               CloseQuietly.closeSuppressed(stream, e);
            }
         }

         // The stream is closed on the success path before the rename, so all bytes are flushed.
         stream.close();
         // the temporary file replaces the old one; a failed rename is retried after deleting the target
         if (!tmpFile.renameTo(file)) {
            // Deleting the target first covers file systems where rename does not replace an
            // existing file; if the second rename fails too, an IOException is thrown and `seen`
            // is left as it was.
            file.delete();
            if (!tmpFile.renameTo(file)) {
               throw new IOException("could not save the plan");
            }
         }

         // `seen` is updated only after the file is in place. It is the lower bound that
         // `readEntitlement` compares the clock against; `apply` writes it asynchronously.
         context.getSharedPreferences("entitlement", 0).edit().putLong("seen", System.currentTimeMillis()).apply();
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Always false, for every pair and every code.
    */
   @Override
   public boolean areSameReference(Object first, Object second) {
      return false;
   }

   @Override
   public String toString() {
      // Only code 25 gets a readable name; every other code falls back to the default object
      // string.
      switch (code) {
         case 25:
            return "NeverEqualPolicy";
         default:
            return super.toString();
      }
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as is; callers
      // write `throw sneakyThrow(...)` so the compiler sees the statement end in a throw.
      throw (T) thrown;
   }
}
