package unnamed;

import com.ixvario.app.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Every member is static, and because the class is abstract it cannot be instantiated; it only
 * groups the shared constants and the UI functions below.
 */
public abstract class InboxComponents {

    /**
     * Corner shape for non-compact ActionButton and TextButton and for every IconActionButton;
     * compact buttons build RoundedCornerShapes.a(10.0F) instead, so changing this leaves them alone.
     */
    public static final RoundedCornerShape SmallShape = RoundedCornerShapes.a(12.0F);

    /**
     * Used only as the non-compact button height in ActionButton and TextButton, where compact
     * buttons take 40; the avatar boxes in this file use their own sizes of 36 and 40.
     */
    public static final float AvatarSize = 52.0F;

    /**
     * Padding for non-compact ActionButton and TextButton; compact buttons use PaddingAndLayout.b(16.0F, 2)
     * instead.
     */
    public static final PaddingValues ContentPadding = PaddingAndLayout.b(20.0F, 2);

    public static final ProvidableCompositionLocal DefaultAnimation = new ProvidableCompositionLocal(new LocalDefaults((byte) 7));

    // Logo tile with the launcher foreground image, either circular or with rounded corners.
    public static final void AppLogo(float size, Modifier modifier, boolean circular, Composer composer, int changed, int defaults) {
        composer.W(-161894334);
        // The size slot (bits 1-3) is never filled from composer here, so only bits the caller put
        // in changed speak for size; 0x30 marks the modifier slot up front.
        int dirty = changed | 0x30;
        // Bit 2 of defaults (value 4) means circular was not given: its slot then gets the fixed
        // 0x180 bits and circular becomes false inside the emitting branch.
        int circularDefault = defaults & 4;
        if (circularDefault != 0) {
            dirty = changed | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            // Otherwise composer.g(circular) chooses 256 or 128 for the circular slot, but only
            // when the caller left bits 0x180 clear.
            dirty |= composer.g(circular) ? 256 : 128;
        }
        Modifier resultModifier;
        // 0x93 keeps bit 0 and the low flag of each of the three slots; the second argument is
        // false only when the masked value is 146 (bits 1, 4 and 7 set, bit 0 clear), and the else
        // branch then calls composer.Q() and keeps the passed modifier.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            if (circularDefault != 0) {
                circular = false;
            }
            ModifierCompanion empty = ModifierCompanion.a;
            // The box is clipped to RoundedCornerShapes.a when circular, otherwise to rounded corners of 0.26 ×
            // size, so BrandHeader's size 30 gives 7.8; the chain starts from ModifierCompanion.a, so the
            // modifier argument never reaches the layout.
            Modifier background = BackgroundModifier.f(ClipAndLambdas.s(SizeAndAnimation.S(empty, size), circular ? RoundedCornerShapes.a : RoundedCornerShapes.a(0.26F * size)), AppColors.a, ShapeAndAlpha.m);
            BoxMeasurePolicy boxPolicy = Boxes.c(AlignmentCompanion.g, false);
            // Node setup repeated for every layout in this file: key from composer.T, locals,
            // materialized modifier, composer.X and then k or h0 depending on composer.S, then
            // Updater.K for policy, locals and key, Updater.G, and Updater.K for the modifier, in exactly that
            // order.
            int key = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = PaddingAndLayout.r(composer, background);
            UiNodeCompanion.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(UiNodeSetters.l, composer, boxPolicy);
            Updater.K(UiNodeSetters.k, composer, locals);
            Integer keyValue = key;
            Updater.K(UiNodeSetters.m, composer, keyValue);
            Updater.G(composer);
            Updater.K(UiNodeSetters.j, composer, materialized);
            // The foreground image takes the same size as the box and passes 1.5 on both axes to
            // PainterResources.B, the call MessagePreviews gives 0.94 to shrink a card; the composer.p(true)
            // after it closes the box.
            ImageAndDelay.f(PainterResources.y(R.drawable.ic_launcher_foreground, composer), PainterResources.B(SizeAndAnimation.S(empty, size), 1.5F, 1.5F), null, null,
                    0.0F, null, composer, 56, 120);
            composer.p(true);
            // resultModifier becomes ModifierCompanion.a, so the captured object below records the empty
            // modifier rather than the argument.
            resultModifier = empty;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        // The captured object receives the resolved size, modifier and circular together with the
        // original changed and defaults, not dirty.
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new AppLogoRestart(size, resultModifier, circular, changed, defaults);
        }
    }

    // Row with the app logo followed by the app name.
    public static final void BrandHeader(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.W(2087345883);
        // Bit 0 of defaults marks modifier as not given; its slot is then marked 6 and ModifierCompanion.a is
        // substituted inside the emitting branch.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resultModifier = modifier;
        } else if ((changed & 6) == 0) {
            resultModifier = modifier;
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            resultModifier = modifier;
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when bit 1 is set and bit 0 clear, that is, when the
        // single modifier slot carries its low flag.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                resultModifier = ModifierCompanion.a;
            }
            // Cached object: when composer.K() yields ComposerCompanion.a, a new SemanticsBlocks((byte) 0) is built and passed
            // to composer.e0, otherwise the returned object is reused; the same pattern appears
            // throughout this file.
            Object semantics = composer.K();
            if (semantics == ComposerCompanion.a) {
                semantics = new SemanticsBlocks((byte) 0);
                composer.e0(semantics);
            }
            // SemanticsModifiers.a gets true here, as in ContentCard, while StyledText passes false for its text.
            Modifier rowModifier = SemanticsModifiers.a(resultModifier, true, (Function1) semantics);
            VerticalAlignment verticalAlignment = AlignmentCompanion.q;
            // Row with 10 spacing between logo and title, vertically aligned by AlignmentCompanion.q.
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.a(new SpacedAligned(10.0F, new ArrangementAlignment((byte) 2)), verticalAlignment, composer, 54);
            int key = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = PaddingAndLayout.r(composer, rowModifier);
            UiNodeCompanion.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(UiNodeSetters.l, composer, rowPolicy);
            Updater.K(UiNodeSetters.k, composer, locals);
            Integer keyValue = key;
            Updater.K(UiNodeSetters.m, composer, keyValue);
            Updater.G(composer);
            Updater.K(UiNodeSetters.j, composer, materialized);
            // changed 6 and defaults 6 (bits 1 and 2) leave both AppLogo's modifier and circular
            // to their defaults, so the logo is 30 with 7.8 corners.
            AppLogo(30.0F, null, false, composer, 6, 6);
            TextStyle titleStyle = AppTypography.e;
            // The title size is AppTypography.e's size times 1.06: TextUnitValue.c reads the number and TextUnits.C rebuilds
            // it together with the bits of the original under 0xff00000000L, so a size of 20 would
            // become 21.2.
            long fontSize = titleStyle.a.b;
            TextUnits.h(fontSize);
            TextStyle enlargedStyle = TextStyle.a(titleStyle, TextUnits.C(0xff00000000L & fontSize, TextUnitValue.c(fontSize) * 1.06F), null, null, 0L,
                    0L, null, 16777213);
            // The literal app name is drawn in AppPalette.c(composer).d; the composer.p(true) after it
            // closes the row.
            MaterialText.b("IxvaRio", null, AppPalette.c(composer).d, 0L, 0L, null, 0L, 0, false, 0, 0, enlargedStyle, composer, 6, 0,
                    131066);
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new BrandHeaderRestart(resultModifier, changed, defaults);
        }
    }

    /**
     * Renders a TextButton with ShapeAndAlpha.i as its icon, an empty modifier and compact left to its
     * default; the modifier argument only reaches the captured object on the skipped path.
     */
    public static final void ToggleChip(String label, Function0 onClick, Modifier modifier, boolean enabled, Composer composer,
            int changed) {
        // These getClass() calls throw NullPointerException for a null label or onClick before
        // anything is emitted.
        label.getClass();
        onClick.getClass();
        composer.W(1146097114);
        // Slots: label in bits 1-3 (4 or 2), onClick in bits 4-6 (32 or 16), modifier fixed at
        // 0x180, enabled in bits 10-12 (2048 or 1024); bits already in changed are ORed in, not
        // consulted.
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16) | 0x180
                | (composer.g(enabled) ? 2048 : 1024);
        Modifier resultModifier;
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposableLambda defaultIcon = ShapeAndAlpha.i;
            ModifierCompanion empty = ModifierCompanion.a;
            // The flags are remapped for TextButton: label, onClick and enabled keep their
            // positions (0xe, 0x70, 0x1c00), the modifier and icon slots are set to 0x180 and
            // 0x30000, and defaults 16 (bit 4) turns compact into false there.
            TextButton(label, onClick, empty, enabled, false, defaultIcon, composer,
                    dirty & 0xe | 0x30000 | dirty & 0x70 | 0x180 | dirty & 0x1c00, 16);
            resultModifier = empty;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleChipRestart(label, onClick, resultModifier, enabled, changed);
        }
    }

    /**
     * Draws text in AppPalette.c(composer).d, with style defaulting to AppTypography.b and modifier defaulting to
     * ModifierCompanion.a.
     */
    public static final void StyledText(String text, Modifier modifier, TextStyle style, Composer composer, int changed, int defaults) {
        text.getClass();
        composer.W(-610733175);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        // Defaults bit 1 (value 2) marks the modifier, and bit 2 (value 4) marks the style.
        int modifierDefault = defaults & 2;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resultModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resultModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            resultModifier = modifier;
        }
        int styleFlag;
        TextStyle resultStyle;
        // Unlike the modifier slot, the style slot ignores bits the caller put in changed: it is
        // always 256 or 128 from composer.f(style), or 128 when style is defaulted.
        if ((defaults & 4) == 0) {
            resultStyle = style;
            if (composer.f(style)) {
                styleFlag = 256;
            } else {
                styleFlag = 128;
            }
        } else {
            resultStyle = style;
            styleFlag = 128;
        }
        int dirtyAll = dirty | styleFlag;
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composer.S();
            // When bit 0 of changed is set and composer.x() is false, defaults are not applied
            // again: composer.Q() runs and the passed modifier and style stay; otherwise ModifierCompanion.a and
            // AppTypography.b replace the missing ones.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                // Clearing 0x380 drops the style slot when the style came from the default, so
                // MaterialText.b gets no flags for a style the caller never passed.
                dirtyAll = (defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll;
            } else {
                if (modifierDefault != 0) {
                    resultModifier = ModifierCompanion.a;
                }
                if ((defaults & 4) != 0) {
                    resultStyle = AppTypography.b;
                    dirtyAll &= ~0x380;
                }
            }
            composer.q();
            long color = AppPalette.c(composer).d;
            Object semantics = composer.K();
            if (semantics == ComposerCompanion.a) {
                semantics = new SemanticsBlocks((byte) 2);
                composer.e0(semantics);
            }
            // Flags for MaterialText.b: the text slot passes through as 0xe, and the style slot at bits 7-9
            // is shifted left by 15 into 0x1c00000, so 0x100 becomes 0x800000.
            MaterialText.b(text, SemanticsModifiers.a(resultModifier, false, (Function1) semantics), color, 0L, 0L, null, 0L, 0, false, 0, 0,
                    resultStyle, composer, dirtyAll & 0xe, dirtyAll << 15 & 0x1c00000, 131064);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new StyledTextRestart(text, resultModifier, resultStyle, changed, defaults);
        }
    }

    // Inbox card with a title row and a few sample message rows.
    public static final void InboxScreen(Modifier modifier, Composer composer, int changed) {
        composer.W(-1984287308);
        // The modifier slot is forced to 6 and ModifierCompanion.a is always used, so the argument only comes
        // back through the captured object on the skipped path.
        int dirty = changed | 6;
        Modifier resultModifier;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillWidth = SizeAndAnimation.i;
            // Card: full width from SizeAndAnimation.i, clipped to RoundedCornerShapes.a(24.0F), filled with AppPalette.c(composer).c,
            // then passed to PaddingAndLayout.w with 8.0F.
            Modifier cardModifier = PaddingAndLayout.w(BackgroundModifier.f(ClipAndLambdas.s(fillWidth, RoundedCornerShapes.a(24.0F)), AppPalette.c(composer).c, ShapeAndAlpha.m), 0.0F, 8.0F, 1);
            Object semantics = composer.K();
            if (semantics == ComposerCompanion.a) {
                semantics = new SemanticsBlocks((byte) 3);
                composer.e0(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            AtomicInteger idCounter = SemanticsModifiers.a;
            // SemanticsElement wraps the cached SemanticsBlocks((byte) 3) block and is chained onto the card with c, so it
            // sits after the clip and the background.
            Modifier columnModifier = cardModifier.c(new SemanticsElement(semanticsBlock));
            // Column with PaddingAndLayout.e arrangement and AlignmentCompanion.s alignment; the header row and the three
            // MessageRow calls below become its children in that order.
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.a(PaddingAndLayout.e, AlignmentCompanion.s, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            Modifier columnMaterialized = PaddingAndLayout.r(composer, columnModifier);
            UiNodeCompanion.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            UiNodeSetter setMeasurePolicy = UiNodeSetters.l;
            Updater.K(setMeasurePolicy, composer, columnPolicy);
            UiNodeSetter setLocals = UiNodeSetters.k;
            Updater.K(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            UiNodeSetter setCompositeKey = UiNodeSetters.m;
            Updater.K(setCompositeKey, composer, columnKeyValue);
            Updater.G(composer);
            SetModifierSetter setModifier = UiNodeSetters.j;
            Updater.K(setModifier, composer, columnMaterialized);
            // Header row on the full width, padded 16, 6, 16 and 8.
            Modifier headerModifier = PaddingAndLayout.x(fillWidth, 16.0F, 6.0F, 16.0F, 8.0F);
            VerticalAlignment verticalAlignment = AlignmentCompanion.q;
            RowMeasurePolicy headerPolicy = RowMeasurePolicies.a(PaddingAndLayout.c, verticalAlignment, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            CompositionLocalMap headerLocals = composer.l();
            Modifier headerMaterialized = PaddingAndLayout.r(composer, headerModifier);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(setMeasurePolicy, composer, headerPolicy);
            Updater.K(setLocals, composer, headerLocals);
            // Nested nodes pass their key through CompositeKeys.t instead of the explicit Integer, Updater.K and
            // Updater.G steps used for the outer column.
            CompositeKeys.t(headerKey, composer, setCompositeKey, composer);
            Updater.K(setModifier, composer, headerMaterialized);
            TextStyle titleStyle = AppTypography.e;
            long titleColor = AppPalette.c(composer).d;
            // The title gets LayoutWeightElement(1.0F, true) as its modifier, the same value MessageRow gives its
            // sender text, and the account name follows it in AppPalette.c(composer).e.
            MaterialText.b("Inbox", new LayoutWeightElement(1.0F, true), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    131064);
            TextStyle accountStyle = AppTypography.h;
            MaterialText.b("Birchlane Supply", null, AppPalette.c(composer).e, 0L, 0L, null, 0L, 0, false, 0, 0, accountStyle, composer, 6,
                    0, 131066);
            // Closes the header row; the column stays open for the message rows.
            composer.p(true);
            // 28086 is 0x6DB6, which puts 0b011 in each of MessageRow's five three-bit slots, so
            // (changed & 0x2493) there equals 9362 and the second argument of its composer.N is
            // false.
            MessageRow("Nora Finch", "Wholesale order for March", "Could we add 40 more of the cedar candles?", "9:41",
                    true, composer, 28086);
            MessageRow("Owen Marsh", "Invoice 2041", "Thanks, paid this morning. Receipt attached.", "9:12", true,
                    composer, 28086);
            // Only this sample has unread false, so it shows the read styling.
            MessageRow("Glowcraft", "Your jars ship Tuesday", "Tracking to follow once they leave us.", "Mon", false,
                    composer, 28086);
            // Closes the card column opened before the header.
            composer.p(true);
            resultModifier = ModifierCompanion.a;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new InboxScreenRestart(resultModifier, changed, (byte) 1);
        }
    }

    // One inbox row: initial avatar, sender and time, subject with preview, and an unread dot.
    public static final void MessageRow(String sender, String subject, String preview, String time, boolean unread,
            Composer composer, int changed) {
        composer.W(1048408235);
        // No argument is compared through composer here, so only the caller's changed bits decide
        // the composer.N argument; there is no defaults parameter, so every argument must be
        // given.
        if (composer.N(changed & 1, (changed & 0x2493) != 9362)) {
            // Full-width row passed to PaddingAndLayout.v with 16 and 9, and 12 spacing between the avatar, the
            // text column and the dot.
            Modifier rowModifier = PaddingAndLayout.v(SizeAndAnimation.i, 16.0F, 9.0F);
            SpacedAligned rowSpacing = new SpacedAligned(12.0F, new ArrangementAlignment((byte) 2));
            VerticalAlignment verticalAlignment = AlignmentCompanion.q;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.a(rowSpacing, verticalAlignment, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.l();
            Modifier rowMaterialized = PaddingAndLayout.r(composer, rowModifier);
            UiNodeCompanion.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            UiNodeSetter setMeasurePolicy = UiNodeSetters.l;
            Updater.K(setMeasurePolicy, composer, rowPolicy);
            UiNodeSetter setLocals = UiNodeSetters.k;
            Updater.K(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            UiNodeSetter setCompositeKey = UiNodeSetters.m;
            Updater.K(setCompositeKey, composer, rowKeyValue);
            Updater.G(composer);
            SetModifierSetter setModifier = UiNodeSetters.j;
            Updater.K(setModifier, composer, rowMaterialized);
            ModifierCompanion empty = ModifierCompanion.a;
            // Avatar: a 36 box clipped to the circle RoundedCornerShapes.a, filled with AppColors.d, its content placed
            // by AlignmentCompanion.k.
            Modifier avatarSize = SizeAndAnimation.S(empty, 36.0F);
            RoundedCornerShape circle = RoundedCornerShapes.a;
            Modifier avatarClip = ClipAndLambdas.s(avatarSize, circle);
            long avatarColor = AppColors.d;
            Shape backgroundShape = ShapeAndAlpha.m;
            Modifier avatarModifier = BackgroundModifier.f(avatarClip, avatarColor, backgroundShape);
            BoxMeasurePolicy avatarPolicy = Boxes.c(AlignmentCompanion.k, false);
            int avatarKey = Long.hashCode(composer.T);
            CompositionLocalMap avatarLocals = composer.l();
            Modifier avatarMaterialized = PaddingAndLayout.r(composer, avatarModifier);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(setMeasurePolicy, composer, avatarPolicy);
            Updater.K(setLocals, composer, avatarLocals);
            CompositeKeys.t(avatarKey, composer, setCompositeKey, composer);
            Updater.K(setModifier, composer, avatarMaterialized);
            // The result of StringsKt.take(sender, 1) is the avatar text, drawn in AppColors.a with AppTypography.e.
            String initial = StringsKt.take(sender, 1);
            TextStyle initialStyle = AppTypography.e;
            MaterialText.b(initial, null, AppColors.a, 0L, 0L, null, 0L, 0, false, 0, 0, initialStyle, composer, 0, 0, 131066);
            composer.p(true);
            // LayoutWeightElement(1.0F, true) is the text column's whole modifier and goes straight to PaddingAndLayout.r rather
            // than through a chain from ModifierCompanion.a.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.a(PaddingAndLayout.e, AlignmentCompanion.s, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            Modifier columnMaterialized = PaddingAndLayout.r(composer, weight);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(setMeasurePolicy, composer, columnPolicy);
            Updater.K(setLocals, composer, columnLocals);
            CompositeKeys.t(columnKey, composer, setCompositeKey, composer);
            Updater.K(setModifier, composer, columnMaterialized);
            RowMeasurePolicy headerPolicy = RowMeasurePolicies.a(PaddingAndLayout.c, verticalAlignment, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            CompositionLocalMap headerLocals = composer.l();
            Modifier headerMaterialized = PaddingAndLayout.r(composer, empty);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(setMeasurePolicy, composer, headerPolicy);
            Updater.K(setLocals, composer, headerLocals);
            CompositeKeys.t(headerKey, composer, setCompositeKey, composer);
            Updater.K(setModifier, composer, headerMaterialized);
            // Unread switches the sender style to AppTypography.g, the time and summary colour to d, and the
            // dot to colour h; read rows use AppTypography.f, colour e and Color.f.
            TextStyle senderStyle = unread ? AppTypography.g : AppTypography.f;
            long senderColor = AppPalette.c(composer).d;
            MaterialText.b(sender, new LayoutWeightElement(1.0F, true), senderColor, 0L, 0L, null, 0L, 2, false, 1, 0, senderStyle, composer, 6,
                    24960, 110584);
            TextStyle timeStyle = AppTypography.h;
            long timeColor;
            // Each branch opens its own composer.V group with a distinct key and both close with
            // composer.p(false), so either path leaves the nesting unchanged.
            if (unread) {
                composer.V(2090438829);
                timeColor = AppPalette.c(composer).d;
            } else {
                composer.V(2090439254);
                timeColor = AppPalette.c(composer).e;
            }
            composer.p(false);
            MaterialText.b(time, null, timeColor, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 6, 0, 131066);
            // Closes the sender/time row; the summary below becomes the column's second child.
            composer.p(true);
            // The summary is subject, a spaced middle dot and preview, for example "Invoice 2041 ·
            // Thanks, paid this morning. Receipt attached.".
            String summary = new StringBuilder(subject).append(" · ").append(preview).toString();
            TextStyle summaryStyle = AppTypography.f;
            long summaryColor;
            if (unread) {
                composer.V(-1583035351);
                summaryColor = AppPalette.c(composer).d;
            } else {
                composer.V(-1583034926);
                summaryColor = AppPalette.c(composer).e;
            }
            composer.p(false);
            MaterialText.b(summary, null, summaryColor, 0L, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 24960,
                    110586);
            // Closes the text column; the dot follows as the row's last child.
            composer.p(true);
            Modifier dotModifier = ClipAndLambdas.s(SizeAndAnimation.S(empty, 8.0F), circle);
            long dotColor;
            // The read branch closes its group before reading Color.f, while the unread branch reads
            // AppPalette inside the group; both paths end balanced.
            if (unread) {
                composer.V(2057983318);
                dotColor = AppPalette.c(composer).h;
                composer.p(false);
            } else {
                composer.V(2057983930);
                composer.p(false);
                dotColor = Color.f;
            }
            // The dot is an 8 circle filled with dotColor and emitted by Boxes.a without children.
            Boxes.a(BackgroundModifier.f(dotModifier, dotColor, backgroundShape), composer, 0);
            // Closes the row.
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new MessageRowRestart(sender, subject, preview, time, unread, changed);
        }
    }

    // Small dot drawn with an endlessly repeating pulse animation.
    public static final void PulsingDot(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        composer.W(-1993473082);
        // The modifier slot is forced to 6; the color slot is 32 only when color was given
        // (defaults bit 1 clear) and composer.e(color) is true, and 16 otherwise.
        int dirty = changed | 6 | ((defaults & 2) == 0 && composer.e(color) ? 32 : 16);
        Modifier resultModifier;
        // (dirty & 0x13) != 18 is false only when bits 1 and 4 are set and bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            composer.S();
            // Same re-entry rule as StyledText: bit 0 of changed with composer.x() false keeps the
            // passed values, and only the color slot is cleared when color was defaulted.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                resultModifier = modifier;
            } else {
                int colorDefault = defaults & 2;
                // On the default path the modifier becomes ModifierCompanion.a even when one was passed, and a
                // defaulted color is read from AppPalette.c(composer).f.
                resultModifier = ModifierCompanion.a;
                if (colorDefault != 0) {
                    color = AppPalette.c(composer).f;
                    dirty &= ~0x70;
                }
            }
            composer.q();
            // The transition setup sits in its own composer.V group, closed by composer.p(false)
            // before the dot is drawn.
            composer.V(-1043654178);
            InfiniteTransition transition = SizeAndAnimation.M("dot", composer);
            TweenSpec animation = FilledButtonTokens.D(1400, Easings.a, 2);
            // Pulse: transition labelled "dot", target 1.0F, FilledButtonTokens.D(1400, Easings.a, 2) wrapped with
            // RepeatMode.Restart; the resulting pulse object is read by the draw block.
            AnimatedFloat pulse = SizeAndAnimation.q(transition, 1.0F, new InfiniteRepeatableSpec(animation, RepeatMode.Restart), "dot pulse", composer);
            composer.p(false);
            // A fixed 16 size is applied on top of the resolved modifier.
            Modifier dotModifier = SizeAndAnimation.S(resultModifier, 16.0F);
            boolean colorChanged;
            // (dirty & 0x70) ^ 0x30 is 16 for slot 0x20 and 32 for slot 0x10, both ≤ 32, so
            // composer.e(color) is only consulted when the slot is 0 or holds 0x40.
            if (((dirty & 0x70) ^ 0x30) <= 32 || !composer.e(color)) {
                colorChanged = false;
            } else {
                colorChanged = true;
            }

            boolean colorUnchangedFlag;
            // True when the slot is exactly 32, that is, when composer.e(color) was true in the
            // first dirty computation; slot 0x20 therefore makes colorChanged false and this flag
            // true.
            if ((dirty & 0x30) == 32) {
                colorUnchangedFlag = true;
            } else {
                colorUnchangedFlag = false;
            }

            // The non-short-circuit | calls composer.f(pulse) on every pass; the PulsingDotDraw block is
            // rebuilt when any flag is true or nothing has been cached yet.
            boolean invalid = composer.f(pulse) | (colorChanged | colorUnchangedFlag);
            Object drawBlock = composer.K();
            if (invalid || drawBlock == ComposerCompanion.a) {
                drawBlock = new PulsingDotDraw(color, pulse, (byte) 0);
                composer.e0(drawBlock);
            }
            // PaddingAndLayout.a receives the sized modifier and the draw block with 0 as flags.
            PaddingAndLayout.a(dotModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new PulsingDotRestart(resultModifier, color, changed, defaults);
        }
    }

    // Two stacked notification previews, the older one scaled down and faded.
    public static final void MessagePreviews(Modifier modifier, Composer composer, int changed) {
        composer.W(496226147);
        // The modifier slot is forced to 6, and the column below never uses the modifier argument.
        int dirty = changed | 6;
        Modifier resultModifier;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Object semantics = composer.K();
            if (semantics == ComposerCompanion.a) {
                // The cached PreviewSemantics((byte) 29) block is wrapped by SemanticsElement, and the column starts from it
                // alone, not from modifier or ModifierCompanion.a.
                semantics = new PreviewSemantics((byte) 29);
                composer.e0(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            AtomicInteger idCounter = SemanticsModifiers.a;
            SemanticsElement columnModifier = new SemanticsElement(semanticsBlock);
            // Column with 10 spacing and AlignmentCompanion.s alignment, with 6 as flags.
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.a(new SpacedAligned(10.0F, new ArrangementAlignment((byte) 2)), AlignmentCompanion.s, composer, 6);
            int key = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = PaddingAndLayout.r(composer, columnModifier);
            UiNodeCompanion.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(UiNodeSetters.l, composer, columnPolicy);
            Updater.K(UiNodeSetters.k, composer, locals);
            Integer keyValue = key;
            Updater.K(UiNodeSetters.m, composer, keyValue);
            Updater.G(composer);
            Updater.K(UiNodeSetters.j, composer, materialized);
            // resultModifier is set before the children so that the first card can chain its
            // transforms onto ModifierCompanion.a.
            resultModifier = ModifierCompanion.a;
            // Older card: ModifierCompanion.a through PainterResources.B at 0.94 on both axes, then ShapeAndAlpha.i with 0.65. Flags
            // 224694 = 0x36DB6 fill ThreadItem's first five slots with 0b011 and its modifier slot
            // with 0x30000, and defaults 64 leave chips to an empty list.
            ThreadItem("Owen Marsh", "9:12", "Invoice 2041", "Thanks, paid this morning. Receipt attached.",
                    ShapeAndAlpha.i(PainterResources.B(resultModifier, 0.94F, 0.94F), 0.65F), null, composer, 224694, 64);
            // Newer card: flags 28086 leave the modifier slot empty, but defaults 96 (0x20 | 0x40)
            // default both modifier and chips, so the card has no transforms and no chips.
            ThreadItem("Nora Finch", "now", "Wholesale order for March",
                    "Hi! Could we add 40 more of the cedar candles to the March order?", null, null, composer, 28086, 96);
            composer.p(true);
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new InboxScreenRestart(resultModifier, changed, (byte) 2);
        }
    }

    // Notification-style card: app header, sender, subject and body, avatar and optional chips.
    public static final void ThreadItem(String sender, String time, String subject, String body, Modifier modifier,
            List chips, Composer composer, int changed, int defaults) {
        // Read once before composer.W and reused for every background fill in the card.
        Shape backgroundShape = ShapeAndAlpha.m;
        composer.W(-700262218);
        // Modifier is slot 5 (bits 16-18, defaults bit 0x20) and chips is slot 6 (bits 19-21,
        // defaults bit 0x40); this function never sets bits 13-15.
        int modifierDefault = defaults & 0x20;
        int dirty;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x30000;
            resultModifier = modifier;
        } else if ((changed & 0x30000) == 0) {
            resultModifier = modifier;
            dirty = changed | (composer.f(modifier) ? 131072 : 65536);
        } else {
            resultModifier = modifier;
            dirty = changed;
        }
        int chipsDefault = defaults & 0x40;
        int dirtyAll;
        List resultChips;
        if (chipsDefault != 0) {
            dirtyAll = dirty | 0x180000;
            resultChips = chips;
        } else {
            resultChips = chips;
            // Unlike the modifier slot, the chips slot ignores bits already in changed and is
            // always recomputed from composer.f(chips) unless chips is defaulted.
            dirtyAll = dirty | (composer.f(chips) ? 1048576 : 524288);
        }
        // 0x92493 keeps bit 0 and the low flag of slots 0-3, 5 and 6; 599186 is the same mask
        // without bit 0.
        if (composer.N(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            Modifier empty = ModifierCompanion.a;
            if (modifierDefault != 0) {
                resultModifier = empty;
            }
            if (chipsDefault != 0) {
                // A defaulted chips list becomes an empty list; an explicitly passed list must be
                // non-null, because isEmpty() is called on it below.
                resultChips = CollectionsKt.emptyList();
            }
            // The caller's modifier comes first, then SizeAndAnimation.i, a clip to 26 corners, a fill of
            // AppPalette.c(composer).r and PaddingAndLayout.x padding of 16, 14, 16 and 14; in MessagePreviews this
            // places the scale and ShapeAndAlpha.i ahead of the fill.
            Modifier cardModifier = PaddingAndLayout.x(BackgroundModifier.f(ClipAndLambdas.s(resultModifier.c(SizeAndAnimation.i), RoundedCornerShapes.a(26.0F)), AppPalette.c(composer).r,
                    backgroundShape), 16.0F, 14.0F, 16.0F, 14.0F);
            SpacedAligned cardSpacing = new SpacedAligned(6.0F, new ArrangementAlignment((byte) 2));
            HorizontalAlignment horizontalAlignment = AlignmentCompanion.s;
            // Card column with 6 spacing: header row, body row and, when chips exist, a chip row.
            ColumnMeasurePolicy cardPolicy = ColumnMeasurePolicies.a(cardSpacing, horizontalAlignment, composer, 6);
            int cardKey = Long.hashCode(composer.T);
            CompositionLocalMap cardLocals = composer.l();
            Modifier cardMaterialized = PaddingAndLayout.r(composer, cardModifier);
            UiNodeCompanion.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            UiNodeSetter setMeasurePolicy = UiNodeSetters.l;
            Updater.K(setMeasurePolicy, composer, cardPolicy);
            UiNodeSetter setLocals = UiNodeSetters.k;
            Updater.K(setLocals, composer, cardLocals);
            Integer cardKeyValue = cardKey;
            UiNodeSetter setCompositeKey = UiNodeSetters.m;
            Updater.K(setCompositeKey, composer, cardKeyValue);
            Updater.G(composer);
            SetModifierSetter setModifier = UiNodeSetters.j;
            Updater.K(setModifier, composer, cardMaterialized);
            VerticalAlignment centerVertically = AlignmentCompanion.q;
            // Header row: the icon circle and the header text, 8 apart, centred by AlignmentCompanion.q.
            RowMeasurePolicy headerPolicy = RowMeasurePolicies.a(new SpacedAligned(8.0F, new ArrangementAlignment((byte) 2)), centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            CompositionLocalMap headerLocals = composer.l();
            Modifier headerMaterialized = PaddingAndLayout.r(composer, empty);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(setMeasurePolicy, composer, headerPolicy);
            Updater.K(setLocals, composer, headerLocals);
            CompositeKeys.t(headerKey, composer, setCompositeKey, composer);
            Updater.K(setModifier, composer, headerMaterialized);
            Modifier iconSize = SizeAndAnimation.S(empty, 20.0F);
            RoundedCornerShape circle = RoundedCornerShapes.a;
            // The 20 icon circle is filled AppColors.d when AppPalette.c(composer).a is true and AppColors.a
            // otherwise; the 14 icon's tint takes the opposite pair, AppColors.a or AppColors.c.
            Modifier iconBackground = BackgroundModifier.f(ClipAndLambdas.s(iconSize, circle), AppPalette.c(composer).a ? AppColors.d : AppColors.a, backgroundShape);
            BiasAlignment center = AlignmentCompanion.k;
            BoxMeasurePolicy iconPolicy = Boxes.c(center, false);
            int iconKey = Long.hashCode(composer.T);
            CompositionLocalMap iconLocals = composer.l();
            Modifier iconMaterialized = PaddingAndLayout.r(composer, iconBackground);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(setMeasurePolicy, composer, iconPolicy);
            Updater.K(setLocals, composer, iconLocals);
            CompositeKeys.t(iconKey, composer, setCompositeKey, composer);
            Updater.K(setModifier, composer, iconMaterialized);
            Painter icon = PainterResources.y(R.drawable.ic_notification, composer);
            Modifier iconModifier = SizeAndAnimation.S(empty, 14.0F);
            long tint = AppPalette.c(composer).a ? AppColors.a : AppColors.c;
            // The tint reaches ImageAndDelay.f wrapped as BlendModeColorFilter(5, tint).
            ImageAndDelay.f(icon, iconModifier, null, null, 0.0F, new BlendModeColorFilter(5, tint), composer, 440, 56);
            composer.p(true);
            // Header text: fixed app and account names plus time, for example "IxvaRio ·
            // Birchlane Supply · now" for the newer preview.
            String header = "IxvaRio · Birchlane Supply · ".concat(time);
            TextStyle headerStyle = AppTypography.h;
            MaterialText.b(header, null, AppPalette.c(composer).u, 0L, 0L, null, 0L, 2, false, 1, 0, headerStyle, composer, 0, 24960,
                    110586);
            // Closes the header row; the icon box was closed just above it.
            composer.p(true);
            SpacedAligned bodySpacing = new SpacedAligned(12.0F, new ArrangementAlignment((byte) 2));
            VerticalAlignment top = AlignmentCompanion.p;
            // Body row aligned by AlignmentCompanion.p with 12 spacing: the weighted text column, then the 40
            // avatar.
            RowMeasurePolicy bodyPolicy = RowMeasurePolicies.a(bodySpacing, top, composer, 6);
            int bodyKey = Long.hashCode(composer.T);
            CompositionLocalMap bodyLocals = composer.l();
            Modifier bodyMaterialized = PaddingAndLayout.r(composer, empty);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(setMeasurePolicy, composer, bodyPolicy);
            Updater.K(setLocals, composer, bodyLocals);
            CompositeKeys.t(bodyKey, composer, setCompositeKey, composer);
            Updater.K(setModifier, composer, bodyMaterialized);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy textPolicy = ColumnMeasurePolicies.a(PaddingAndLayout.e, horizontalAlignment, composer, 0);
            int textKey = Long.hashCode(composer.T);
            CompositionLocalMap textLocals = composer.l();
            Modifier textMaterialized = PaddingAndLayout.r(composer, weight);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(setMeasurePolicy, composer, textPolicy);
            Updater.K(setLocals, composer, textLocals);
            CompositeKeys.t(textKey, composer, setCompositeKey, composer);
            Updater.K(setModifier, composer, textMaterialized);
            TextStyle titleStyle = AppTypography.e;
            // The sender keeps AppTypography.e but takes AppTypography.d's size times 0.94, so 16 would become 15.04;
            // the bits of the packed size under 0xff00000000L are carried into TextUnits.C.
            long fontSize = AppTypography.d.a.b;
            TextUnits.h(fontSize);
            TextStyle senderStyle = TextStyle.a(titleStyle, TextUnits.C(fontSize & 0xff00000000L, TextUnitValue.c(fontSize) * 0.94F), null, null, 0L,
                    0L, null, 16777213);
            MaterialText.b(sender, null, AppPalette.c(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, senderStyle, composer, 6, 0, 131066);
            String summary = CompositeKeys.k(subject, " · ", body);
            TextStyle summaryStyle = AppTypography.f;
            MaterialText.b(summary, null, AppPalette.c(composer).t, 0L, 0L, null, 0L, 2, false, 2, 0, summaryStyle, composer, 0, 24960,
                    110586);
            composer.p(true);
            // Avatar: a 40 circle filled AppColors.d, with the StringsKt.take(sender, 1) text centred in AppColors.a,
            // like MessageRow's 36 avatar.
            Modifier avatarModifier = BackgroundModifier.f(ClipAndLambdas.s(SizeAndAnimation.S(empty, 40.0F), circle), AppColors.d, backgroundShape);
            BoxMeasurePolicy avatarPolicy = Boxes.c(center, false);
            int avatarKey = Long.hashCode(composer.T);
            CompositionLocalMap avatarLocals = composer.l();
            Modifier avatarMaterialized = PaddingAndLayout.r(composer, avatarModifier);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(setMeasurePolicy, composer, avatarPolicy);
            Updater.K(setLocals, composer, avatarLocals);
            CompositeKeys.t(avatarKey, composer, setCompositeKey, composer);
            Updater.K(setModifier, composer, avatarMaterialized);
            MaterialText.b(StringsKt.take(sender, 1), null, AppColors.a, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Two closes in a row: first the avatar box, then the body row.
            composer.p(true);
            composer.p(true);
            // The chip branch and the empty branch each open a composer.V group with their own key
            // and close it with composer.p(false), keeping the nesting the same either way.
            if (!resultChips.isEmpty()) {
                composer.V(-1794181484);
                // Chip row: PaddingAndLayout.y receives 4.0F in its second padding position along with 13, and
                // children are 8 apart, aligned by AlignmentCompanion.p.
                Modifier chipRowModifier = PaddingAndLayout.y(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                RowMeasurePolicy chipRowPolicy = RowMeasurePolicies.a(new SpacedAligned(8.0F, new ArrangementAlignment((byte) 2)), top, composer, 6);
                int chipRowKey = Long.hashCode(composer.T);
                CompositionLocalMap chipRowLocals = composer.l();
                Modifier chipRowMaterialized = PaddingAndLayout.r(composer, chipRowModifier);
                composer.X();
                if (composer.S) {
                    composer.k();
                } else {
                    composer.h0();
                }
                Updater.K(setMeasurePolicy, composer, chipRowPolicy);
                Updater.K(setLocals, composer, chipRowLocals);
                CompositeKeys.t(chipRowKey, composer, setCompositeKey, composer);
                Updater.K(setModifier, composer, chipRowMaterialized);
                composer.V(1342457625);
                // The raw List is cast to List<String>, so a non-String element fails with
                // ClassCastException when the loop reaches it.
                for (String chip : (List<String>) resultChips) {
                    TextStyle chipStyle = AppTypography.g;
                    long chipColor = AppPalette.c(composer).s;
                    // Each chip uses one CornerSize(50.0F) for all four RoundedCornerShape corners, is filled with
                    // AppPalette.c(composer).v and padded 14 and 8, with text in AppTypography.g and colour s.
                    CornerSize corner = new CornerSize(50.0F);
                    MaterialText.b(chip, PaddingAndLayout.v(BackgroundModifier.f(ClipAndLambdas.s(empty, new RoundedCornerShape(corner, corner, corner, corner)), AppPalette.c(composer).v,
                            backgroundShape), 14.0F, 8.0F), chipColor, 0L, 0L, null, 0L, 0, false, 0, 0, chipStyle,
                            composer, 0, 0, 131064);
                }
                // Closing order: the loop's group with p(false), the chip row node with p(true),
                // then the branch group with p(false).
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.V(-1793675998);
                composer.p(false);
            }
            // Closes the card column.
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ThreadItemRestart(sender, time, subject, body, resultModifier, resultChips, changed, defaults);
        }
    }

    // Filled button; the compact variant is lower, has smaller corners and padding.
    public static final void ActionButton(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean compact,
            Composer composer, int changed, int defaults) {
        label.getClass();
        onClick.getClass();
        composer.W(-1251479951);
        int dirty;
        // The label and onClick slots are computed only when the caller left them at 0; enabled
        // and compact follow the same rule, and 0x180 fixes the modifier slot.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int dirtyAll = dirty | 0x180;
        // Defaults bit 3 (8) makes enabled true and bit 4 (16) makes compact false; a defaulted
        // enabled rebuilds dirtyAll from dirty, so 0xd80 also carries the 0x180 modifier bits.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.g(enabled) ? 2048 : 1024;
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirtyAll |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.g(compact) ? 16384 : 8192;
        }
        Modifier resultModifier;
        // 0x2493 tests bit 0 and the low flags of the five slots; 9362 is that set without bit 0.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // Height is 40 when compact, otherwise 52 from AvatarSize; non-compact buttons also
            // add SizeAndAnimation.i, compact ones add nothing.
            float height = compact ? 40.0F : AvatarSize;
            ModifierCompanion empty = ModifierCompanion.a;
            // The chain starts from ModifierCompanion.a, so the modifier argument only appears in the captured
            // object on the skipped path.
            Modifier buttonModifier = SizeAndAnimation.J(empty, height).c(compact ? empty : SizeAndAnimation.i);
            RoundedCornerShape shape = compact ? RoundedCornerShapes.a(10.0F) : SmallShape;
            PaddingValues defaultPadding = ButtonDefaults.a;
            long containerColor = AppPalette.c(composer).h;
            long contentColor = AppPalette.c(composer).i;
            long disabledContainerColor = Color.b(AppPalette.c(composer).h, 0.45F);
            long disabledContentColor = Color.b(AppPalette.c(composer).i, 0.8F);
            // Base colours are built once per ColorScheme and cached in its W field; .a then replaces them
            // with AppPalette's h and i and with the 0.45 and 0.8 variants from Color.b.
            ColorScheme colorScheme = (ColorScheme) composer.j(ColorSchemes.a);
            ButtonColors defaultColors = colorScheme.W;
            if (defaultColors == null) {
                defaultColors = new ButtonColors(ColorSchemes.b(colorScheme, FilledButtonTokens.k), ColorSchemes.b(colorScheme, FilledButtonTokens.q),
                        Color.b(ColorSchemes.b(colorScheme, FilledButtonTokens.l), FilledButtonTokens.m), Color.b(ColorSchemes.b(colorScheme, FilledButtonTokens.n), FilledButtonTokens.o));
                colorScheme.W = defaultColors;
            }
            ButtonColors colors = defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            PaddingValues padding = compact ? PaddingAndLayout.b(16.0F, 2) : ContentPadding;
            // 0x1c & 1 is 0, so elevation is always 1.0F, and the pressed elevation comes from
            // FilledButtonTokens.p.
            float elevation = (0x1c & 1) != 0 ? 0.0F : 1.0F;
            float pressedElevation = FilledButtonTokens.p;
            ButtonElevation elevations = new ButtonElevation(elevation, 0.0F, pressedElevation);
            // ActionButtonContent receives both label and compact, so the inner content can differ between the two
            // variants.
            ComposableLambda content = ClipAndLambdas.C(677445761, new ActionButtonContent(label, compact), composer);
            // Shifting right by 3 moves onClick's slot (bits 4-6) into 0xe and enabled's slot
            // (bits 10-12) into 0x380 for Buttons.b's flags; for example, enabled's 2048 becomes 256.
            int shifted = dirtyAll >> 3;
            Buttons.b(onClick, buttonModifier, enabled, shape, colors, elevations, null, padding, content, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380, 320);
            resultModifier = empty;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ActionButtonRestart(label, onClick, resultModifier, enabled, compact, changed, defaults);
        }
    }

    /**
     * Full-width button of height 48 with SmallShape, transparent container and disabled colours,
     * content colour AppPalette.c(composer).d and content built from ButtonContents with the label; enabled defaults
     * to true through defaults bit 3.
     */
    public static final void IconActionButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Composer composer,
            int changed, int defaults) {
        label.getClass();
        onClick.getClass();
        composer.W(1978293467);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // The modifier slot is fixed at 0x180; a defaulted enabled rebuilds dirtyAll from dirty
        // with 0xd80, as in ActionButton.
        int dirtyAll = dirty | 0x180;
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.g(enabled) ? 2048 : 1024;
        }
        Modifier resultModifier;
        // 0x493 checks bit 0 and the low flags of label, onClick, modifier and enabled; 1170 is
        // that set without bit 0.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier buttonModifier = SizeAndAnimation.J(SizeAndAnimation.i, 48.0F);
            PaddingValues defaultPadding = ButtonDefaults.a;
            long contentColor = AppPalette.c(composer).d;
            long transparent = Color.g;
            // The colours come from ButtonDefaults.a on the current ColorScheme each time rather than from a cached
            // field, and Color.g is used for every colour except content.
            ButtonColors colors = ButtonDefaults.a((ColorScheme) composer.j(ColorSchemes.a)).a(transparent, contentColor, transparent, transparent);
            ComposableLambda content = ClipAndLambdas.C(446216894, new ButtonContents(label, (byte) 0), composer);
            int shifted = dirtyAll >> 3;
            // Same >> 3 remap as ActionButton, ORed with the constant 0x30000c00.
            Buttons.l(onClick, buttonModifier, enabled, SmallShape, colors, null, content, composer,
                    shifted & 0xe | 0x30000c00 | shifted & 0x380, 480);
            resultModifier = ModifierCompanion.a;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new IconActionButtonRestart(label, onClick, resultModifier, enabled, changed, defaults);
        }
    }

    // Outlined button with an optional leading icon.
    public static final void TextButton(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean compact,
            Function2 icon, Composer composer, int changed, int defaults) {
        label.getClass();
        onClick.getClass();
        composer.W(444575136);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // Defaults bits: 4 for modifier, 8 for enabled, 16 for compact and 32 for icon; each
        // missing argument sets its slot's fixed bits instead of asking composer.
        int modifierDefault = defaults & 4;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resultModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resultModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            resultModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(compact) ? 16384 : 8192;
        }
        int iconDefault = defaults & 0x20;
        Function2 resultIcon;
        if (iconDefault != 0) {
            dirty |= 0x30000;
            resultIcon = icon;
        } else if ((0x30000 & changed) == 0) {
            resultIcon = icon;
            // The icon is compared with composer.h, like onClick, rather than with composer.f.
            dirty |= composer.h(icon) ? 131072 : 65536;
        } else {
            resultIcon = icon;
        }
        // 0x12493 adds bit 16 for the icon slot to the checks of the other five slots; 74898 is
        // the same set without bit 0.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier empty = ModifierCompanion.a;
            if (modifierDefault != 0) {
                resultModifier = empty;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            if (compactDefault != 0) {
                compact = false;
            }
            if (iconDefault != 0) {
                resultIcon = null;
            }
            // Unlike ActionButton, the chain starts from the caller's modifier: height 40 or 52,
            // then SizeAndAnimation.i for non-compact or ModifierCompanion.a for compact.
            Modifier buttonModifier = SizeAndAnimation.J(resultModifier, compact ? 40.0F : AvatarSize).c(!compact ? SizeAndAnimation.i : empty);
            RoundedCornerShape shape;
            if (compact) {
                shape = RoundedCornerShapes.a(10.0F);
            } else {
                shape = SmallShape;
            }
            PaddingValues defaultPadding = ButtonDefaults.a;
            long containerColor = AppPalette.c(composer).j;
            long contentColor = AppPalette.c(composer).d;
            long disabledContainerColor = Color.b(AppPalette.c(composer).j, 0.45F);
            long disabledContentColor = Color.b(AppPalette.c(composer).d, 0.45F);
            ColorScheme colorScheme = (ColorScheme) composer.j(ColorSchemes.a);
            // Base colours are cached in the ColorScheme's X field, built from Color.f and OutlinedButtonTokens entries; .a then
            // swaps in AppPalette's j and d and 0.45 disabled variants of both.
            ButtonColors defaultColors = colorScheme.X;
            if (defaultColors == null) {
                long baseColor = Color.f;
                defaultColors = new ButtonColors(baseColor, ColorSchemes.b(colorScheme, OutlinedButtonTokens.o), baseColor,
                        Color.b(ColorSchemes.b(colorScheme, OutlinedButtonTokens.m), OutlinedButtonTokens.n));
                colorScheme.X = defaultColors;
            }
            ButtonColors colors = defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            long borderColor = AppPalette.c(composer).k;
            // Border of width 1.0F in AppPalette.c(composer).k, wrapped in SolidColor.
            BorderStroke border = new BorderStroke(1.0F, new SolidColor(borderColor));
            PaddingValues padding = compact ? PaddingAndLayout.b(16.0F, 2) : ContentPadding;
            // TextButtonContent receives the resolved icon, which is null when defaulted, plus label and compact.
            ComposableLambda content = ClipAndLambdas.C(304062062, new TextButtonContent(resultIcon, label, compact), composer);
            int shifted = dirty >> 3;
            // Same >> 3 remap of the onClick and enabled flags as the filled buttons.
            Buttons.i(onClick, buttonModifier, enabled, shape, colors, border, padding, content, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableContentInvoker(label, onClick, resultModifier, enabled, compact, resultIcon, changed, defaults);
        }
    }

    // Rounded label whose background and text colours depend on the status.
    public static final void StatusBadge(String label, BadgeStatus status, Modifier modifier, Composer composer, int changed) {
        label.getClass();
        composer.W(569397118);
        // The modifier slot is fixed at 0x180, and status's slot bits come only from changed, so a
        // different status alone does not alter the composer.N test.
        int dirty = changed | (composer.f(label) ? 4 : 2) | 0x180;
        Modifier resultModifier;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // Colours follow the declaration order of BadgeStatus: ordinal 0 uses m on l, 1 uses p on f
            // and 2 uses o on n, so reordering BadgeStatus's constants swaps badge colours; a null status
            // throws NullPointerException here.
            int ordinal = status.ordinal();
            Pair colors;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any other ordinal closes its group and throws NoWhenBranchMatchedException, so
                        // no captured object is stored on the scope.
                        composer.V(1729787011);
                        composer.p(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.V(1729791252);
                    long background = AppPalette.c(composer).o;
                    Color backgroundColor = new Color(background);
                    long foreground = AppPalette.c(composer).n;
                    Color foregroundColor = new Color(foreground);
                    colors = new Pair(backgroundColor, foregroundColor);
                    composer.p(false);
                } else {
                    composer.V(1729789188);
                    long background = AppPalette.c(composer).p;
                    Color backgroundColor = new Color(background);
                    long foreground = AppPalette.c(composer).f;
                    Color foregroundColor = new Color(foreground);
                    colors = new Pair(backgroundColor, foregroundColor);
                    composer.p(false);
                }
            } else {
                composer.V(1729787920);
                long background = AppPalette.c(composer).m;
                Color backgroundColor = new Color(background);
                long foreground = AppPalette.c(composer).l;
                Color foregroundColor = new Color(foreground);
                colors = new Pair(backgroundColor, foregroundColor);
                composer.p(false);
            }
            // The chosen pair is packed as Color objects in a Pair and read back as longs from its first and second.
            long background = ((Color) colors.getFirst()).a;
            long foreground = ((Color) colors.getSecond()).a;
            TextStyle baseStyle = AppTypography.h;
            FontWeight fontWeight = FontWeight.j;
            // Style: AppTypography.h with weight FontWeight.j and AppTypography.f's size times 0.93, so 14 would become
            // 13.02.
            long fontSize = AppTypography.f.a.b;
            TextUnits.h(fontSize);
            TextStyle badgeStyle = TextStyle.a(baseStyle, TextUnits.C(0xff00000000L & fontSize, TextUnitValue.c(fontSize) * 0.93F), fontWeight, null,
                    0L, 0L, null, 16777209);
            RoundedCornerShape shape = RoundedCornerShapes.a(8.0F);
            ModifierCompanion empty = ModifierCompanion.a;
            // The label is padded 10 and 4 around an 8-corner clip filled with the background
            // colour; only the label slot (dirty & 0xe) reaches MaterialText.b.
            MaterialText.b(label, PaddingAndLayout.v(BackgroundModifier.f(ClipAndLambdas.s(empty, shape), background, ShapeAndAlpha.m), 10.0F, 4.0F), foreground, 0L, 0L, null, 0L,
                    0, false, 0, 0, badgeStyle, composer, dirty & 0xe, 0, 131064);
            resultModifier = empty;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new BadgeAndCardRestart(label, status, resultModifier, changed, (byte) 5);
        }
    }

    // Row with the given icon content followed by a label.
    public static final void ContentCard(String label, Modifier modifier, ComposableLambda icon, Composer composer, int changed) {
        label.getClass();
        composer.W(-2082740304);
        // The modifier slot is fixed at 0x30; the icon slot is taken only from changed.
        int dirty = changed | (composer.f(label) ? 4 : 2) | 0x30;
        Modifier resultModifier;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            Object semantics = composer.K();
            if (semantics == ComposerCompanion.a) {
                semantics = new SemanticsBlocks((byte) 1);
                composer.e0(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            ModifierCompanion empty = ModifierCompanion.a;
            // The row starts from ModifierCompanion.a with the cached SemanticsBlocks((byte) 1) block, so the modifier
            // argument never reaches it.
            Modifier rowModifier = SemanticsModifiers.a(empty, true, semanticsBlock);
            VerticalAlignment verticalAlignment = AlignmentCompanion.q;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.a(new SpacedAligned(10.0F, new ArrangementAlignment((byte) 2)), verticalAlignment, composer, 54);
            int key = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = PaddingAndLayout.r(composer, rowModifier);
            UiNodeCompanion.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            Updater.K(UiNodeSetters.l, composer, rowPolicy);
            Updater.K(UiNodeSetters.k, composer, locals);
            Integer keyValue = key;
            Updater.K(UiNodeSetters.m, composer, keyValue);
            Updater.G(composer);
            Updater.K(UiNodeSetters.j, composer, materialized);
            // icon is invoked with 6 as flags before the label, so it is the row's first child, 10
            // apart from the label.
            icon.invoke(composer, 6);
            TextStyle labelStyle = AppTypography.f;
            // The label is drawn in AppTypography.f with colour f, and its flags come only from the label
            // slot.
            MaterialText.b(label, null, AppPalette.c(composer).f, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0,
                    131066);
            composer.p(true);
            resultModifier = empty;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new BadgeAndCardRestart(label, resultModifier, icon, changed, (byte) 6);
        }
    }

    // Spinning ring whose stroke width scales with its size, never thinner than 2.
    public static final void LoadingRing(Modifier modifier, float size, long color, Composer composer, int changed,
            int defaults) {
        composer.W(-1922432778);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            // Defaults bit 0 marks the modifier; it is replaced with ModifierCompanion.a only inside the
            // emitting branch.
            dirty = changed | 6;
            resultModifier = modifier;
        } else if ((changed & 6) == 0) {
            resultModifier = modifier;
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            resultModifier = modifier;
            dirty = changed;
        }
        // Defaults bit 1 (2) marks the size: 18 is then used and the size slot is marked 0x30.
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        // The colour slot always gets 0x80, and color is never compared here.
        int dirtyAll = dirty | 0x80;
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
            } else {
                if (modifierDefault != 0) {
                    resultModifier = ModifierCompanion.a;
                }
                if (sizeDefault != 0) {
                    size = 18.0F;
                }
                // Defaults bit 2 (4) marks the colour: the theme's AppPalette.c(composer).d is then used.
                if ((defaults & 4) != 0) {
                    color = AppPalette.c(composer).d;
                }
            }
            composer.q();
            composer.V(-2100804634);
            InfiniteTransition transition = SizeAndAnimation.M("ring", composer);
            // Ring angle: transition "ring", target 360.0F, with FilledButtonTokens.D(900, Easings.b, 2) repeated
            // through RepeatMode.Restart.
            TweenSpec animation = FilledButtonTokens.D(900, Easings.b, 2);
            AnimatedFloat angle = SizeAndAnimation.q(transition, 360.0F, new InfiniteRepeatableSpec(animation, RepeatMode.Restart), "ring angle", composer);
            composer.p(false);
            // The stroke is size / 7.2 with a floor of 2: the default 18 gives 2.5, while 12 gives
            // about 1.67 and is raised to 2, so every size below 14.4 draws at 2.
            float strokeWidth = size / 7.2F;
            if (strokeWidth < 2.0F) {
                strokeWidth = 2.0F;
            }
            Modifier ringModifier = SizeAndAnimation.S(resultModifier, size);
            // The bitwise | calls composer.c, e and f on every pass; the LoadingRingDraw block is rebuilt
            // when any of them reports true or nothing is cached yet.
            boolean invalid = composer.c(strokeWidth) | composer.e(color) | composer.f(angle);
            Object drawBlock = composer.K();
            if (invalid || drawBlock == ComposerCompanion.a) {
                drawBlock = new LoadingRingDraw(strokeWidth, color, angle);
                composer.e0(drawBlock);
            }
            PaddingAndLayout.a(ringModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            // The captured object holds the resolved size and color together with the original
            // changed and defaults.
            scope.d = new LoadingRingRestart(resultModifier, size, color, changed, defaults);
        }
    }
}
