/*
 * The composable body of a bottom sheet that reports check results, built from a heading and four
 * sections: apps, network, computers and plan. The apps section lists each device's app version,
 * coloured by whether it is current. The network section shows the Wi-Fi state, and the computers
 * section shows each computer's connection state, a reason when it is not connected, and a
 * last-seen age; a plan expiry notice comes last. lanStates, computerLabels and lastSeenTimes are
 * read by the index of computerNames, and a missing index counts as empty. Each conditional branch
 * opens its own composer group and closes it right after, so the group tree keeps the same shape
 * across recompositions.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LanCheckContent implements Function3<Object, Object, Object, Object> {
    /**
     * Last-seen times in epoch milliseconds per computer, indexed like computerNames; a zero value
     * or a missing index shows no last-seen line.
     */
    public final long[] lastSeenTimes;
    /**
     * Pairs of device name and installed app version; the version is null when the app is not
     * installed.
     */
    public final List devices;
    /**
     * Holds a Bundle or null. Null selects the no-messaging reason, and the bundle's local_net
     * flag selects the local network reason.
     */
    public final MutableValue messagingStatus;
    /**
     * Display label for each computer, indexed like computerNames; the status row shows these
     * labels, not the names themselves.
     */
    public final List computerLabels;
    /**
     * Drives the computers section: its size sets how many computer entries are emitted.
     */
    public final List computerNames;
    public final Context context;
    /**
     * The version that each device's app version is checked against through LanChecks.isCurrent.
     */
    public final String currentVersion;
    /**
     * Connection state string per computer. Only "connected" and "paused" are singled out;
     * anything else reads as waiting.
     */
    public final List lanStates;
    /**
     * Holds a PlanInfo or null; only an active plan with a positive expiry time is shown.
     */
    public final MutableValue planStatus;
    /**
     * A Boolean value read both for the Wi-Fi line and as the second check in the not-connected
     * reasons.
     */
    public final MutableValue wifiEnabled;

    /**
     * Create a lan check sheet.
     */
    public LanCheckContent(List devices, List computerNames, String currentVersion, MutableValue wifiEnabled,
                           List lanStates, Context context, long[] lastSeenTimes, List computerLabels, MutableValue messagingStatus,
                           MutableValue planStatus) {
        this.devices = devices;
        this.computerNames = computerNames;
        this.currentVersion = currentVersion;
        this.wifiEnabled = wifiEnabled;
        this.lanStates = lanStates;
        this.context = context;
        this.lastSeenTimes = lastSeenTimes;
        this.computerLabels = computerLabels;
        this.messagingStatus = messagingStatus;
        this.planStatus = planStatus;
    }

    @Override
    public final Object invoke(Object this_bottomSheetContent, Object it, Object $changed) {
        NodeUpdate setModifier = LayoutConstants.SET_MODIFIER;
        NodeUpdate setKeyHash = LayoutConstants.SET_KEY_HASH;
        NodeUpdate setLocals = LayoutConstants.SET_LOCALS;
        NodeUpdate measurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        UiComposer $composer = (UiComposer) it;
        int changed = (Integer) $changed;
        ArrangementSpec materialRipple = RememberUtil.rowArrangement;
        // The body runs unless changed & 17 equals 16, which lets the composer skip. For example,
        // changed 16 passes false, while changed 17 or 0 passes true; the low bit is passed
        // separately. A skipped call jumps to the group end instead.
        if ($composer.shouldExecute(changed & 1, (changed & 0b10001) != 16)) {
            String headText = StringResources.getString(org.lanvenix.plus.R.string.chk_head, $composer);
            CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle headStyle = ((ColorScheme) $composer.consume(typographyLocal)).headlineStyle;
            TextComposable.text(headText, null, 0L, 0L, TextWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, headStyle, $composer, 1572864, 0, 131006);
            String appsText = StringResources.getString(org.lanvenix.plus.R.string.chk_apps, $composer);
            TextStyle appsStyle = ((ColorScheme) $composer.consume(typographyLocal)).titleStyle;
            TextComposable.text(appsText, null, ((ThemeColors) $composer.consume(ColorLocals.LOCAL_COLORS)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, appsStyle, $composer, 0, 0, 131066);
            // This group wraps the whole device list and is closed after the loop.
            $composer.startGroup(1030396135);
            Iterator iterator = devices.iterator();
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            while (iterator.hasNext()) {
                KeyInput entry = (KeyInput) iterator.next();
                String deviceName = (String) entry.first;
                String appVersion = (String) entry.second;
                String expectedVersion = currentVersion;
                long statusColor;
                // The colour follows the version: no version is muted, a current one is positive,
                // and an older one is a warning. The group opened in whichever branch runs is
                // closed just below.
                if (appVersion == null) {
                    $composer.startGroup(519824242);
                    statusColor = ThemeValues.colors($composer).secondaryText;
                } else if (LanChecks.isCurrent(appVersion, expectedVersion)) {
                    $composer.startGroup(519826537);
                    statusColor = ThemeValues.colors($composer).positive;
                } else {
                    $composer.startGroup(519827914);
                    statusColor = ThemeValues.colors($composer).warning;
                }
                $composer.end(false);
                UiModifier rowModifier = ModifierRoot.EMPTY;
                RowPolicy measurePolicy2 = ThemeProvider.rowMeasurePolicy(materialRipple, LayoutConstants.ALIGN_TOP, $composer, 6);
                int hash = Long.hashCode($composer.compoundKeyHash);
                CompositionMarker slotTable = $composer.currentLocalMap();
                ResolvedModifier expandFrame = RememberUtil.materialize($composer, rowModifier);
                // Each device gets a row node that the composer creates on first insertion and
                // reuses afterwards. Measure policy, locals, key hash and modifier are set before
                // the row's texts are emitted, and end(true) closes the node.
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposerOps.set(measurePolicy, $composer, measurePolicy2);
                ComposerOps.set(setLocals, $composer, slotTable);
                HashUtil.setKeyHash(hash, $composer, setKeyHash, $composer);
                ComposerOps.set(setModifier, $composer, expandFrame);
                TextComposable.text(deviceName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeValues.typography($composer).bodyStyle, $composer, 0, 0, 131070);
                String versionText;
                // Same three cases as the colour: a not-installed string, the version as it is, or
                // an update-needed string formatted with the version.
                if (appVersion == null) {
                    $composer.startGroup(-2026593584);
                    versionText = StringResources.getString(org.lanvenix.plus.R.string.chk_not_installed, $composer);
                    $composer.end(false);
                } else if (LanChecks.isCurrent(appVersion, expectedVersion)) {
                    $composer.startGroup(-2026591321);
                    versionText = appVersion;
                    $composer.end(false);
                } else {
                    $composer.startGroup(-2026590925);
                    versionText = StringResources.getFormattedString(org.lanvenix.plus.R.string.chk_update_needed, new Object[]{appVersion}, $composer);
                    $composer.end(false);
                }
                TextComposable.text(versionText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeValues.typography($composer).bodyStyle, $composer, 0, 0, 131066);
                $composer.end(true);
            }
            $composer.end(false);
            // 分割线
            CloseQuietly.divider(null, 0.0F, ColorMath.withAlpha(ThemeValues.colors($composer).outline, 0.5F), $composer, 0, 3);
            String networkText = StringResources.getString(org.lanvenix.plus.R.string.chk_network, $composer);
            TextStyle networkStyle = ThemeValues.typography($composer).titleStyle;
            TextComposable.text(networkText, null, ThemeValues.colors($composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, networkStyle, $composer, 0, 0, 131066);
            ValueSource wifiEnabled = this.wifiEnabled;
            // Picks the on-Wi-Fi or off-Wi-Fi string from the current Boolean value.
            String wifiText = StringResources.getString(((Boolean) wifiEnabled.getValue()).booleanValue() ? org.lanvenix.plus.R.string.chk_on_wifi : org.lanvenix.plus.R.string.chk_off_wifi, $composer);
            TextStyle wifiStyle = ThemeValues.typography($composer).bodyStyle;
            TextComposable.text(wifiText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, wifiStyle, $composer, 0, 0, 131070);
            CloseQuietly.divider(null, 0.0F, ColorMath.withAlpha(ThemeValues.colors($composer).outline, 0.5F), $composer, 0, 3);
            String computersText = StringResources.getString(org.lanvenix.plus.R.string.chk_computers, $composer);
            TextStyle computersStyle = ThemeValues.typography($composer).titleStyle;
            TextComposable.text(computersText, null, ThemeValues.colors($composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, computersStyle, $composer, 0, 0, 131066);
            List computerNames = this.computerNames;
            // An empty list shows a placeholder text. Otherwise an empty group with a different
            // key is opened, so both paths close exactly one group below.
            if (computerNames.isEmpty()) {
                $composer.startGroup(1030438711);
                String noComputersText = StringResources.getString(org.lanvenix.plus.R.string.chk_no_computers, $composer);
                TextStyle noComputersStyle = ThemeValues.typography($composer).bodyStyle;
                TextComposable.text(noComputersText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noComputersStyle, $composer, 0, 0, 131070);
            } else {
                $composer.startGroup(1878917383);
            }
            $composer.end(false);
            $composer.startGroup(1030443632);
            Iterable $this$forEachIndexed$iv = computerNames;
            int index$iv = 0;
            // An indexed loop whose index only turns negative if the count wraps past
            // Integer.MAX_VALUE; that case is handed to ButtonStyle.throwIndexOverflow.
            for (Object item$iv : $this$forEachIndexed$iv) {
                int nextIndex = index$iv + 1;
                if (index$iv < 0) {
                    ButtonStyle.throwIndexOverflow();
                    throw null;
                }
                String computer = (String) item$iv;
                List lanStates = this.lanStates;
                // States outside the list read as an empty string, so a computer beyond lanStates
                // is never connected. For example, two names with one state leave the second
                // computer not connected.
                boolean connected = Objects.equals(index$iv >= 0 && index$iv < lanStates.size() ? lanStates.get(index$iv) : "", "connected");
                // Each computer is a column spaced by 2. It holds a label-and-status row, then
                // optional reason and last-seen lines, and the column node closes with the
                // end(true) at the end of the loop.
                ColumnPolicy verticalArrangement2 = ColumnPolicies.columnMeasurePolicy(new SpacedBy(2.0F, new SpacedAlignment((byte) 0)), LayoutConstants.ALIGN_START, $composer, 6);
                int hash2 = Long.hashCode($composer.compoundKeyHash);
                CompositionMarker slotTable2 = $composer.currentLocalMap();
                ResolvedModifier expandFrame2 = RememberUtil.materialize($composer, ResultScope.MODIFIER);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposerOps.set(measurePolicy, $composer, verticalArrangement2);
                ComposerOps.set(setLocals, $composer, slotTable2);
                HashUtil.setKeyHash(hash2, $composer, setKeyHash, $composer);
                ComposerOps.set(setModifier, $composer, expandFrame2);
                UiModifier rowModifier = ModifierRoot.EMPTY;
                RowPolicy measurePolicy3 = ThemeProvider.rowMeasurePolicy(materialRipple, LayoutConstants.ALIGN_CENTER_VERTICALLY, $composer, 54);
                int hash3 = Long.hashCode($composer.compoundKeyHash);
                CompositionMarker slotTable3 = $composer.currentLocalMap();
                ResolvedModifier modifier3 = RememberUtil.materialize($composer, rowModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposerOps.set(measurePolicy, $composer, measurePolicy3);
                ComposerOps.set(setLocals, $composer, slotTable3);
                HashUtil.setKeyHash(hash3, $composer, setKeyHash, $composer);
                ComposerOps.set(setModifier, $composer, modifier3);
                Object label;
                // A missing label falls back to an empty string rather than to the computer name.
                if (index$iv >= 0) {
                    List labels = this.computerLabels;
                    if (index$iv < labels.size()) {
                        label = labels.get(index$iv);
                    } else {
                        label = "";
                    }
                } else {
                    label = "";
                }
                String labelText = (String) label;
                TextStyle labelStyle = ThemeValues.typography($composer).bodyStyle;
                TextComposable.text(labelText, null, 0L, 0L, TextWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 1572864, 0, 131006);
                int statusRes;
                // Status text is connected, paused, or waiting for any other or missing state.
                if (connected) {
                    statusRes = org.lanvenix.plus.R.string.lan_connected;
                } else {
                    Object state;
                    if (index$iv >= 0 && index$iv < lanStates.size()) {
                        state = lanStates.get(index$iv);
                    } else {
                        state = "";
                    }
                    statusRes = Objects.equals(state, "paused") ? org.lanvenix.plus.R.string.lan_paused : org.lanvenix.plus.R.string.lan_waiting;
                }
                String statusText = StringResources.getString(statusRes, $composer);
                TextStyle statusStyle = ThemeValues.typography($composer).bodyStyle;
                long statusTextColor;
                // The status colour is only positive or negative, so paused shares the negative
                // colour with waiting.
                if (connected) {
                    $composer.startGroup(1276211394);
                    statusTextColor = ThemeValues.colors($composer).positive;
                } else {
                    $composer.startGroup(1276212640);
                    statusTextColor = ThemeValues.colors($composer).negative;
                }
                $composer.end(false);
                TextComposable.text(statusText, null, statusTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, $composer, 0, 0, 131066);
                $composer.end(true);
                // A reason line appears only for computers that are neither connected nor paused.
                // The other paths open an empty group under one shared key, so a single group is
                // closed below on every path.
                if (!connected) {
                    Object state = "";
                    if (index$iv >= 0 && index$iv < lanStates.size()) {
                        state = lanStates.get(index$iv);
                    }
                    if (!Objects.equals(state, "paused")) {
                        $composer.startGroup(-1896960801);
                        List checks = LanChecks.ENTRIES;
                        BaseBundle messaging = (Bundle) this.messagingStatus.getValue();
                        boolean onWifi = (Boolean) wifiEnabled.getValue();
                        Context context = this.context;
                        // 按原因依次说明为何未连接
                        String detail;
                        // Checks run in order and the first match wins: no messaging bundle, then
                        // Wi-Fi off, then local_net explicitly false (a missing key counts as
                        // true), and otherwise unreachable.
                        if (messaging == null) {
                            detail = context.getString(org.lanvenix.plus.R.string.chk_why_no_messaging);
                        } else if (!onWifi) {
                            detail = context.getString(org.lanvenix.plus.R.string.chk_why_no_wifi);
                        } else if (!messaging.getBoolean("local_net", true)) {
                            detail = context.getString(org.lanvenix.plus.R.string.chk_why_local_net);
                        } else {
                            detail = context.getString(org.lanvenix.plus.R.string.chk_why_unreachable);
                        }
                        TextStyle detailStyle = ThemeValues.typography($composer).captionStyle;
                        TextComposable.text(detail, null, ThemeValues.colors($composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, $composer, 0, 0, 131066);
                    } else {
                        $composer.startGroup(-1896833949);
                    }
                } else {
                    $composer.startGroup(-1896833949);
                }
                $composer.end(false);
                // An index beyond lastSeenTimes gives null, which is treated as 0, and only a
                // positive time shows the line.
                Long l = index$iv >= 0 && index$iv < this.lastSeenTimes.length ? this.lastSeenTimes[index$iv] : null;
                if ((l != null ? l.longValue() : 0) > 0) {
                    long seenAt = l.longValue();
                    $composer.startGroup(-1896761874);
                    // The age is counted in whole minutes and clamped at 0 for times in the
                    // future. Under 1 minute gives just now, 59 gives 59 min ago, 90 gives 1 h ago
                    // and 3000 gives 2 days ago.
                    long ageMin = Math.max((System.currentTimeMillis() - seenAt) / 60000, 0);
                    String ago = ageMin < 1 ? "just now"
                            : ageMin < 60 ? (ageMin + " min ago")
                            : ageMin < 1440 ? ((ageMin / 60) + " h ago")
                            : ((ageMin / 1440) + " days ago");
                    String lastSeenText = StringResources.getFormattedString(org.lanvenix.plus.R.string.chk_last_seen, new Object[]{ago}, $composer);
                    TextStyle lastSeenStyle = ThemeValues.typography($composer).captionStyle;
                    TextComposable.text(lastSeenText, null, ThemeValues.colors($composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lastSeenStyle, $composer, 0, 0, 131066);
                    $composer.end(false);
                } else {
                    // An empty group with its own key keeps the group count equal to that of the
                    // branch that shows the line.
                    $composer.startGroup(-1896761875);
                    $composer.end(false);
                }
                $composer.end(true);
                index$iv = nextIndex;
            }
            $composer.end(false);
            ValueSource planStatus = this.planStatus;
            // A null plan gives expiry 0 and state null, so the notice is skipped.
            PlanInfo plan = (PlanInfo) planStatus.getValue();
            long expMs;
            if (plan != null) {
                expMs = plan.expiresAt;
            } else {
                expMs = 0L;
            }
            PlanInfo plan2 = (PlanInfo) planStatus.getValue();
            boolean isActive = Objects.equals(plan2 != null ? plan2.state : null, "active");
            if (isActive && expMs > 0) {
                $composer.startGroup(1880599691);
                CompositionLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
                CloseQuietly.divider(null, 0.0F, ColorMath.withAlpha(((ThemeColors) $composer.consume(colorsLocal)).outline, 0.5F), $composer, 0, 3);
                List checks = LanChecks.ENTRIES;
                // Adding one day minus 1 ms before floorDiv rounds up to whole days. For example,
                // 1.5 days left gives 2, exactly one day gives 1, and an expiry 12 hours past
                // gives 0.
                long daysLeft = Math.floorDiv(expMs - System.currentTimeMillis() + 86399999L, 86400000L);
                // Style 1 is DateFormat.LONG, formatted in the default locale.
                String endDate = DateFormat.getDateInstance(1).format(new Date(expMs));
                long planColor;
                // Colour bands: more than 30 days is muted, 8 to 30 days is a warning, and 7 or
                // fewer is negative.
                if (daysLeft > 30) {
                    $composer.startGroup(1030505867);
                    planColor = ((ThemeColors) $composer.consume(colorsLocal)).secondaryText;
                } else if (daysLeft > 7) {
                    $composer.startGroup(1030507651);
                    planColor = ((ThemeColors) $composer.consume(colorsLocal)).warning;
                } else {
                    $composer.startGroup(1030509056);
                    planColor = ((ThemeColors) $composer.consume(colorsLocal)).negative;
                }
                $composer.end(false);
                String planText;
                // The text bands differ from the colour bands. Over 30 days shows only the end
                // date, 2 to 30 days adds the day count, and 1 or less, including already expired,
                // uses the last-day string.
                if (daysLeft > 30) {
                    $composer.startGroup(1030510534);
                    planText = StringResources.getFormattedString(org.lanvenix.plus.R.string.chk_plan_far, new Object[]{endDate}, $composer);
                } else if (daysLeft > 1) {
                    $composer.startGroup(1030512373);
                    planText = StringResources.getFormattedString(org.lanvenix.plus.R.string.chk_plan_days, new Object[]{endDate, (int) daysLeft}, $composer);
                } else {
                    $composer.startGroup(1030514535);
                    planText = StringResources.getFormattedString(org.lanvenix.plus.R.string.chk_plan_last, new Object[]{endDate}, $composer);
                }
                $composer.end(false);
                TextStyle planStyle;
                // Only the far-off case uses the smaller caption style; every nearer expiry uses
                // the body style.
                if (daysLeft > 30) {
                    $composer.startGroup(1030518084);
                    planStyle = ((ColorScheme) $composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
                } else {
                    $composer.startGroup(1030519365);
                    planStyle = ((ColorScheme) $composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                }
                $composer.end(false);
                TextComposable.text(planText, null, planColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, planStyle, $composer, 0, 0, 131066);
                $composer.end(false);
            } else {
                $composer.startGroup(1881364647);
                $composer.end(false);
            }
        } else {
            // A skipped composition keeps the previously emitted content of this group.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
