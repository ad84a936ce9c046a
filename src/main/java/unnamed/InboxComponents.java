package unnamed;

import com.ixvario.app.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every member is static, and because the class is abstract it cannot be instantiated; it only
 * groups the shared constants and the UI functions below.
 */
public abstract class InboxComponents {

    /**
     * Corner shape for non-compact ActionButton and TextButton and for every IconActionButton;
     * compact buttons build hp1.a(10.0F) instead, so changing this leaves them alone.
     */
    public static final gp1 SmallShape = hp1.a(12.0F);

    /**
     * Used only as the non-compact button height in ActionButton and TextButton, where compact
     * buttons take 40; the avatar boxes in this file use their own sizes of 36 and 40.
     */
    public static final float AvatarSize = 52.0F;

    /**
     * Padding for non-compact ActionButton and TextButton; compact buttons use qn.b(16.0F, 2)
     * instead.
     */
    public static final pd1 ContentPadding = qn.b(20.0F, 2);

    public static final w32 DefaultAnimation = new w32(new qd((byte) 7));

    // Logo tile with the launcher foreground image, either circular or with rounded corners.
    public static final void AppLogo(float size, g41 modifier, boolean circular, wj0 composer, int changed, int defaults) {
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
        g41 resultModifier;
        // 0x93 keeps bit 0 and the low flag of each of the three slots; the second argument is
        // false only when the masked value is 146 (bits 1, 4 and 7 set, bit 0 clear), and the else
        // branch then calls composer.Q() and keeps the passed modifier.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            if (circularDefault != 0) {
                circular = false;
            }
            d41 empty = d41.a;
            // The box is clipped to hp1.a when circular, otherwise to rounded corners of 0.26 ×
            // size, so BrandHeader's size 30 gives 7.8; the chain starts from d41.a, so the
            // modifier argument never reaches the layout.
            g41 background = o10.f(c21.s(oi2.S(empty, size), circular ? hp1.a : hp1.a(0.26F * size)), wd1.a, xs0.m);
            i21 boxPolicy = yk.c(hn0.g, false);
            // Node setup repeated for every layout in this file: key from composer.T, locals,
            // materialized modifier, composer.X and then k or h0 depending on composer.S, then
            // as0.K for policy, locals and key, as0.G, and as0.K for the modifier, in exactly that
            // order.
            int key = Long.hashCode(composer.T);
            rf1 locals = composer.l();
            g41 materialized = qn.r(composer, background);
            yt.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(jf2.l, composer, boxPolicy);
            as0.K(jf2.k, composer, locals);
            Integer keyValue = key;
            as0.K(jf2.m, composer, keyValue);
            as0.G(composer);
            as0.K(jf2.j, composer, materialized);
            // The foreground image takes the same size as the box and passes 1.5 on both axes to
            // tq0.B, the call MessagePreviews gives 0.94 to shrink a card; the composer.p(true)
            // after it closes the box.
            ws0.f(tq0.y(R.drawable.ic_launcher_foreground, composer), tq0.B(oi2.S(empty, size), 1.5F, 1.5F), null, null,
                    0.0F, null, composer, 56, 120);
            composer.p(true);
            // resultModifier becomes d41.a, so the captured object below records the empty
            // modifier rather than the argument.
            resultModifier = empty;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        // The captured object receives the resolved size, modifier and circular together with the
        // original changed and defaults, not dirty.
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new ns(size, resultModifier, circular, changed, defaults);
        }
    }

    // Row with the app logo followed by the app name.
    public static final void BrandHeader(g41 modifier, wj0 composer, int changed, int defaults) {
        composer.W(2087345883);
        // Bit 0 of defaults marks modifier as not given; its slot is then marked 6 and d41.a is
        // substituted inside the emitting branch.
        int modifierDefault = defaults & 1;
        int dirty;
        g41 resultModifier;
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
                resultModifier = d41.a;
            }
            // Cached object: when composer.K() yields fu.a, a new ps((byte) 0) is built and passed
            // to composer.e0, otherwise the returned object is reused; the same pattern appears
            // throughout this file.
            Object semantics = composer.K();
            if (semantics == fu.a) {
                semantics = new ps((byte) 0);
                composer.e0(semantics);
            }
            // dv1.a gets true here, as in ContentCard, while StyledText passes false for its text.
            g41 rowModifier = dv1.a(resultModifier, true, (zi0) semantics);
            uj verticalAlignment = hn0.q;
            // Row with 10 spacing between logo and title, vertically aligned by hn0.q.
            lp1 rowPolicy = kp1.a(new ge(10.0F, new f2((byte) 2)), verticalAlignment, composer, 54);
            int key = Long.hashCode(composer.T);
            rf1 locals = composer.l();
            g41 materialized = qn.r(composer, rowModifier);
            yt.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(jf2.l, composer, rowPolicy);
            as0.K(jf2.k, composer, locals);
            Integer keyValue = key;
            as0.K(jf2.m, composer, keyValue);
            as0.G(composer);
            as0.K(jf2.j, composer, materialized);
            // changed 6 and defaults 6 (bits 1 and 2) leave both AppLogo's modifier and circular
            // to their defaults, so the logo is 30 with 7.8 corners.
            AppLogo(30.0F, null, false, composer, 6, 6);
            b72 titleStyle = fc0.e;
            // The title size is fc0.e's size times 1.06: e72.c reads the number and yt0.C rebuilds
            // it together with the bits of the original under 0xff00000000L, so a size of 20 would
            // become 21.2.
            long fontSize = titleStyle.a.b;
            yt0.h(fontSize);
            b72 enlargedStyle = b72.a(titleStyle, yt0.C(0xff00000000L & fontSize, e72.c(fontSize) * 1.06F), null, null, 0L,
                    0L, null, 16777213);
            // The literal app name is drawn in h72.c(composer).d; the composer.p(true) after it
            // closes the row.
            j62.b("IxvaRio", null, h72.c(composer).d, 0L, 0L, null, 0L, 0, false, 0, 0, enlargedStyle, composer, 6, 0,
                    131066);
            composer.p(true);
        } else {
            composer.Q();
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new rs(resultModifier, changed, defaults);
        }
    }

    /**
     * Renders a TextButton with xs0.i as its icon, an empty modifier and compact left to its
     * default; the modifier argument only reaches the captured object on the skipped path.
     */
    public static final void ToggleChip(String label, oi0 onClick, g41 modifier, boolean enabled, wj0 composer,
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
        g41 resultModifier;
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            et defaultIcon = xs0.i;
            d41 empty = d41.a;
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
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new vs(label, onClick, resultModifier, enabled, changed);
        }
    }

    /**
     * Draws text in h72.c(composer).d, with style defaulting to fc0.b and modifier defaulting to
     * d41.a.
     */
    public static final void StyledText(String text, g41 modifier, b72 style, wj0 composer, int changed, int defaults) {
        text.getClass();
        composer.W(-610733175);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        // Defaults bit 1 (value 2) marks the modifier, and bit 2 (value 4) marks the style.
        int modifierDefault = defaults & 2;
        g41 resultModifier;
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
        b72 resultStyle;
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
            // again: composer.Q() runs and the passed modifier and style stay; otherwise d41.a and
            // fc0.b replace the missing ones.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                // Clearing 0x380 drops the style slot when the style came from the default, so
                // j62.b gets no flags for a style the caller never passed.
                dirtyAll = (defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll;
            } else {
                if (modifierDefault != 0) {
                    resultModifier = d41.a;
                }
                if ((defaults & 4) != 0) {
                    resultStyle = fc0.b;
                    dirtyAll &= ~0x380;
                }
            }
            composer.q();
            long color = h72.c(composer).d;
            Object semantics = composer.K();
            if (semantics == fu.a) {
                semantics = new ps((byte) 2);
                composer.e0(semantics);
            }
            // Flags for j62.b: the text slot passes through as 0xe, and the style slot at bits 7-9
            // is shifted left by 15 into 0x1c00000, so 0x100 becomes 0x800000.
            j62.b(text, dv1.a(resultModifier, false, (zi0) semantics), color, 0L, 0L, null, 0L, 0, false, 0, 0,
                    resultStyle, composer, dirtyAll & 0xe, dirtyAll << 15 & 0x1c00000, 131064);
        } else {
            composer.Q();
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new ws(text, resultModifier, resultStyle, changed, defaults);
        }
    }

    // Inbox card with a title row and a few sample message rows.
    public static final void InboxScreen(g41 modifier, wj0 composer, int changed) {
        composer.W(-1984287308);
        // The modifier slot is forced to 6 and d41.a is always used, so the argument only comes
        // back through the captured object on the skipped path.
        int dirty = changed | 6;
        g41 resultModifier;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            cd0 fillWidth = oi2.i;
            // Card: full width from oi2.i, clipped to hp1.a(24.0F), filled with h72.c(composer).c,
            // then passed to qn.w with 8.0F.
            g41 cardModifier = qn.w(o10.f(c21.s(fillWidth, hp1.a(24.0F)), h72.c(composer).c, xs0.m), 0.0F, 8.0F, 1);
            Object semantics = composer.K();
            if (semantics == fu.a) {
                semantics = new ps((byte) 3);
                composer.e0(semantics);
            }
            zi0 semanticsBlock = (zi0) semantics;
            AtomicInteger idCounter = dv1.a;
            // vo wraps the cached ps((byte) 3) block and is chained onto the card with c, so it
            // sits after the clip and the background.
            g41 columnModifier = cardModifier.c(new vo(semanticsBlock));
            // Column with qn.e arrangement and hn0.s alignment; the header row and the three
            // MessageRow calls below become its children in that order.
            uq columnPolicy = sq.a(qn.e, hn0.s, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            rf1 columnLocals = composer.l();
            g41 columnMaterialized = qn.r(composer, columnModifier);
            yt.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            xt setMeasurePolicy = jf2.l;
            as0.K(setMeasurePolicy, composer, columnPolicy);
            xt setLocals = jf2.k;
            as0.K(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            xt setCompositeKey = jf2.m;
            as0.K(setCompositeKey, composer, columnKeyValue);
            as0.G(composer);
            kd setModifier = jf2.j;
            as0.K(setModifier, composer, columnMaterialized);
            // Header row on the full width, padded 16, 6, 16 and 8.
            g41 headerModifier = qn.x(fillWidth, 16.0F, 6.0F, 16.0F, 8.0F);
            uj verticalAlignment = hn0.q;
            lp1 headerPolicy = kp1.a(qn.c, verticalAlignment, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            rf1 headerLocals = composer.l();
            g41 headerMaterialized = qn.r(composer, headerModifier);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(setMeasurePolicy, composer, headerPolicy);
            as0.K(setLocals, composer, headerLocals);
            // Nested nodes pass their key through oi1.t instead of the explicit Integer, as0.K and
            // as0.G steps used for the outer column.
            oi1.t(headerKey, composer, setCompositeKey, composer);
            as0.K(setModifier, composer, headerMaterialized);
            b72 titleStyle = fc0.e;
            long titleColor = h72.c(composer).d;
            // The title gets lw0(1.0F, true) as its modifier, the same value MessageRow gives its
            // sender text, and the account name follows it in h72.c(composer).e.
            j62.b("Inbox", new lw0(1.0F, true), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    131064);
            b72 accountStyle = fc0.h;
            j62.b("Birchlane Supply", null, h72.c(composer).e, 0L, 0L, null, 0L, 0, false, 0, 0, accountStyle, composer, 6,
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
            resultModifier = d41.a;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new xk(resultModifier, changed, (byte) 1);
        }
    }

    // One inbox row: initial avatar, sender and time, subject with preview, and an unread dot.
    public static final void MessageRow(String sender, String subject, String preview, String time, boolean unread,
            wj0 composer, int changed) {
        composer.W(1048408235);
        // No argument is compared through composer here, so only the caller's changed bits decide
        // the composer.N argument; there is no defaults parameter, so every argument must be
        // given.
        if (composer.N(changed & 1, (changed & 0x2493) != 9362)) {
            // Full-width row passed to qn.v with 16 and 9, and 12 spacing between the avatar, the
            // text column and the dot.
            g41 rowModifier = qn.v(oi2.i, 16.0F, 9.0F);
            ge rowSpacing = new ge(12.0F, new f2((byte) 2));
            uj verticalAlignment = hn0.q;
            lp1 rowPolicy = kp1.a(rowSpacing, verticalAlignment, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            rf1 rowLocals = composer.l();
            g41 rowMaterialized = qn.r(composer, rowModifier);
            yt.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            xt setMeasurePolicy = jf2.l;
            as0.K(setMeasurePolicy, composer, rowPolicy);
            xt setLocals = jf2.k;
            as0.K(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            xt setCompositeKey = jf2.m;
            as0.K(setCompositeKey, composer, rowKeyValue);
            as0.G(composer);
            kd setModifier = jf2.j;
            as0.K(setModifier, composer, rowMaterialized);
            d41 empty = d41.a;
            // Avatar: a 36 box clipped to the circle hp1.a, filled with wd1.d, its content placed
            // by hn0.k.
            g41 avatarSize = oi2.S(empty, 36.0F);
            gp1 circle = hp1.a;
            g41 avatarClip = c21.s(avatarSize, circle);
            long avatarColor = wd1.d;
            ud2 backgroundShape = xs0.m;
            g41 avatarModifier = o10.f(avatarClip, avatarColor, backgroundShape);
            i21 avatarPolicy = yk.c(hn0.k, false);
            int avatarKey = Long.hashCode(composer.T);
            rf1 avatarLocals = composer.l();
            g41 avatarMaterialized = qn.r(composer, avatarModifier);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(setMeasurePolicy, composer, avatarPolicy);
            as0.K(setLocals, composer, avatarLocals);
            oi1.t(avatarKey, composer, setCompositeKey, composer);
            as0.K(setModifier, composer, avatarMaterialized);
            // The result of a22.e0(1, sender) is the avatar text, drawn in wd1.a with fc0.e.
            String initial = a22.e0(1, sender);
            b72 initialStyle = fc0.e;
            j62.b(initial, null, wd1.a, 0L, 0L, null, 0L, 0, false, 0, 0, initialStyle, composer, 0, 0, 131066);
            composer.p(true);
            // lw0(1.0F, true) is the text column's whole modifier and goes straight to qn.r rather
            // than through a chain from d41.a.
            lw0 weight = new lw0(1.0F, true);
            uq columnPolicy = sq.a(qn.e, hn0.s, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            rf1 columnLocals = composer.l();
            g41 columnMaterialized = qn.r(composer, weight);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(setMeasurePolicy, composer, columnPolicy);
            as0.K(setLocals, composer, columnLocals);
            oi1.t(columnKey, composer, setCompositeKey, composer);
            as0.K(setModifier, composer, columnMaterialized);
            lp1 headerPolicy = kp1.a(qn.c, verticalAlignment, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            rf1 headerLocals = composer.l();
            g41 headerMaterialized = qn.r(composer, empty);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(setMeasurePolicy, composer, headerPolicy);
            as0.K(setLocals, composer, headerLocals);
            oi1.t(headerKey, composer, setCompositeKey, composer);
            as0.K(setModifier, composer, headerMaterialized);
            // Unread switches the sender style to fc0.g, the time and summary colour to d, and the
            // dot to colour h; read rows use fc0.f, colour e and eq.f.
            b72 senderStyle = unread ? fc0.g : fc0.f;
            long senderColor = h72.c(composer).d;
            j62.b(sender, new lw0(1.0F, true), senderColor, 0L, 0L, null, 0L, 2, false, 1, 0, senderStyle, composer, 6,
                    24960, 110584);
            b72 timeStyle = fc0.h;
            long timeColor;
            // Each branch opens its own composer.V group with a distinct key and both close with
            // composer.p(false), so either path leaves the nesting unchanged.
            if (unread) {
                composer.V(2090438829);
                timeColor = h72.c(composer).d;
            } else {
                composer.V(2090439254);
                timeColor = h72.c(composer).e;
            }
            composer.p(false);
            j62.b(time, null, timeColor, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 6, 0, 131066);
            // Closes the sender/time row; the summary below becomes the column's second child.
            composer.p(true);
            // The summary is subject, a spaced middle dot and preview, for example "Invoice 2041 ·
            // Thanks, paid this morning. Receipt attached.".
            String summary = new StringBuilder(subject).append(" · ").append(preview).toString();
            b72 summaryStyle = fc0.f;
            long summaryColor;
            if (unread) {
                composer.V(-1583035351);
                summaryColor = h72.c(composer).d;
            } else {
                composer.V(-1583034926);
                summaryColor = h72.c(composer).e;
            }
            composer.p(false);
            j62.b(summary, null, summaryColor, 0L, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 24960,
                    110586);
            // Closes the text column; the dot follows as the row's last child.
            composer.p(true);
            g41 dotModifier = c21.s(oi2.S(empty, 8.0F), circle);
            long dotColor;
            // The read branch closes its group before reading eq.f, while the unread branch reads
            // h72 inside the group; both paths end balanced.
            if (unread) {
                composer.V(2057983318);
                dotColor = h72.c(composer).h;
                composer.p(false);
            } else {
                composer.V(2057983930);
                composer.p(false);
                dotColor = eq.f;
            }
            // The dot is an 8 circle filled with dotColor and emitted by yk.a without children.
            yk.a(o10.f(dotModifier, dotColor, backgroundShape), composer, 0);
            // Closes the row.
            composer.p(true);
        } else {
            composer.Q();
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new us(sender, subject, preview, time, unread, changed);
        }
    }

    // Small dot drawn with an endlessly repeating pulse animation.
    public static final void PulsingDot(g41 modifier, long color, wj0 composer, int changed, int defaults) {
        composer.W(-1993473082);
        // The modifier slot is forced to 6; the color slot is 32 only when color was given
        // (defaults bit 1 clear) and composer.e(color) is true, and 16 otherwise.
        int dirty = changed | 6 | ((defaults & 2) == 0 && composer.e(color) ? 32 : 16);
        g41 resultModifier;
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
                // On the default path the modifier becomes d41.a even when one was passed, and a
                // defaulted color is read from h72.c(composer).f.
                resultModifier = d41.a;
                if (colorDefault != 0) {
                    color = h72.c(composer).f;
                    dirty &= ~0x70;
                }
            }
            composer.q();
            // The transition setup sits in its own composer.V group, closed by composer.p(false)
            // before the dot is drawn.
            composer.V(-1043654178);
            kq0 transition = oi2.M("dot", composer);
            ca2 animation = i2.D(1400, j80.a, 2);
            // Pulse: transition labelled "dot", target 1.0F, i2.D(1400, j80.a, 2) wrapped with
            // ym1.Restart; the resulting pulse object is read by the draw block.
            hq0 pulse = oi2.q(transition, 1.0F, new gq0(animation, ym1.Restart), "dot pulse", composer);
            composer.p(false);
            // A fixed 16 size is applied on top of the resolved modifier.
            g41 dotModifier = oi2.S(resultModifier, 16.0F);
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

            // The non-short-circuit | calls composer.f(pulse) on every pass; the xs draw block is
            // rebuilt when any flag is true or nothing has been cached yet.
            boolean invalid = composer.f(pulse) | (colorChanged | colorUnchangedFlag);
            Object drawBlock = composer.K();
            if (invalid || drawBlock == fu.a) {
                drawBlock = new xs(color, pulse, (byte) 0);
                composer.e0(drawBlock);
            }
            // qn.a receives the sized modifier and the draw block with 0 as flags.
            qn.a(dotModifier, (zi0) drawBlock, composer, 0);
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new ys(resultModifier, color, changed, defaults);
        }
    }

    // Two stacked notification previews, the older one scaled down and faded.
    public static final void MessagePreviews(g41 modifier, wj0 composer, int changed) {
        composer.W(496226147);
        // The modifier slot is forced to 6, and the column below never uses the modifier argument.
        int dirty = changed | 6;
        g41 resultModifier;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Object semantics = composer.K();
            if (semantics == fu.a) {
                // The cached t0((byte) 29) block is wrapped by vo, and the column starts from vo
                // alone, not from modifier or d41.a.
                semantics = new t0((byte) 29);
                composer.e0(semantics);
            }
            zi0 semanticsBlock = (zi0) semantics;
            AtomicInteger idCounter = dv1.a;
            vo columnModifier = new vo(semanticsBlock);
            // Column with 10 spacing and hn0.s alignment, with 6 as flags.
            uq columnPolicy = sq.a(new ge(10.0F, new f2((byte) 2)), hn0.s, composer, 6);
            int key = Long.hashCode(composer.T);
            rf1 locals = composer.l();
            g41 materialized = qn.r(composer, columnModifier);
            yt.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(jf2.l, composer, columnPolicy);
            as0.K(jf2.k, composer, locals);
            Integer keyValue = key;
            as0.K(jf2.m, composer, keyValue);
            as0.G(composer);
            as0.K(jf2.j, composer, materialized);
            // resultModifier is set before the children so that the first card can chain its
            // transforms onto d41.a.
            resultModifier = d41.a;
            // Older card: d41.a through tq0.B at 0.94 on both axes, then xs0.i with 0.65. Flags
            // 224694 = 0x36DB6 fill ThreadItem's first five slots with 0b011 and its modifier slot
            // with 0x30000, and defaults 64 leave chips to o90.f.
            ThreadItem("Owen Marsh", "9:12", "Invoice 2041", "Thanks, paid this morning. Receipt attached.",
                    xs0.i(tq0.B(resultModifier, 0.94F, 0.94F), 0.65F), null, composer, 224694, 64);
            // Newer card: flags 28086 leave the modifier slot empty, but defaults 96 (0x20 | 0x40)
            // default both modifier and chips, so the card has no transforms and no chips.
            ThreadItem("Nora Finch", "now", "Wholesale order for March",
                    "Hi! Could we add 40 more of the cedar candles to the March order?", null, null, composer, 28086, 96);
            composer.p(true);
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new xk(resultModifier, changed, (byte) 2);
        }
    }

    // Notification-style card: app header, sender, subject and body, avatar and optional chips.
    public static final void ThreadItem(String sender, String time, String subject, String body, g41 modifier,
            List chips, wj0 composer, int changed, int defaults) {
        // Read once before composer.W and reused for every background fill in the card.
        ud2 backgroundShape = xs0.m;
        composer.W(-700262218);
        // Modifier is slot 5 (bits 16-18, defaults bit 0x20) and chips is slot 6 (bits 19-21,
        // defaults bit 0x40); this function never sets bits 13-15.
        int modifierDefault = defaults & 0x20;
        int dirty;
        g41 resultModifier;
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
            g41 empty = d41.a;
            if (modifierDefault != 0) {
                resultModifier = empty;
            }
            if (chipsDefault != 0) {
                // A defaulted chips list becomes o90.f; an explicitly passed list must be
                // non-null, because isEmpty() is called on it below.
                resultChips = o90.f;
            }
            // The caller's modifier comes first, then oi2.i, a clip to 26 corners, a fill of
            // h72.c(composer).r and qn.x padding of 16, 14, 16 and 14; in MessagePreviews this
            // places the scale and xs0.i ahead of the fill.
            g41 cardModifier = qn.x(o10.f(c21.s(resultModifier.c(oi2.i), hp1.a(26.0F)), h72.c(composer).r,
                    backgroundShape), 16.0F, 14.0F, 16.0F, 14.0F);
            ge cardSpacing = new ge(6.0F, new f2((byte) 2));
            tj horizontalAlignment = hn0.s;
            // Card column with 6 spacing: header row, body row and, when chips exist, a chip row.
            uq cardPolicy = sq.a(cardSpacing, horizontalAlignment, composer, 6);
            int cardKey = Long.hashCode(composer.T);
            rf1 cardLocals = composer.l();
            g41 cardMaterialized = qn.r(composer, cardModifier);
            yt.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            xt setMeasurePolicy = jf2.l;
            as0.K(setMeasurePolicy, composer, cardPolicy);
            xt setLocals = jf2.k;
            as0.K(setLocals, composer, cardLocals);
            Integer cardKeyValue = cardKey;
            xt setCompositeKey = jf2.m;
            as0.K(setCompositeKey, composer, cardKeyValue);
            as0.G(composer);
            kd setModifier = jf2.j;
            as0.K(setModifier, composer, cardMaterialized);
            uj centerVertically = hn0.q;
            // Header row: the icon circle and the header text, 8 apart, centred by hn0.q.
            lp1 headerPolicy = kp1.a(new ge(8.0F, new f2((byte) 2)), centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            rf1 headerLocals = composer.l();
            g41 headerMaterialized = qn.r(composer, empty);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(setMeasurePolicy, composer, headerPolicy);
            as0.K(setLocals, composer, headerLocals);
            oi1.t(headerKey, composer, setCompositeKey, composer);
            as0.K(setModifier, composer, headerMaterialized);
            g41 iconSize = oi2.S(empty, 20.0F);
            gp1 circle = hp1.a;
            // The 20 icon circle is filled wd1.d when h72.c(composer).a is true and wd1.a
            // otherwise; the 14 icon's tint takes the opposite pair, wd1.a or wd1.c.
            g41 iconBackground = o10.f(c21.s(iconSize, circle), h72.c(composer).a ? wd1.d : wd1.a, backgroundShape);
            vj center = hn0.k;
            i21 iconPolicy = yk.c(center, false);
            int iconKey = Long.hashCode(composer.T);
            rf1 iconLocals = composer.l();
            g41 iconMaterialized = qn.r(composer, iconBackground);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(setMeasurePolicy, composer, iconPolicy);
            as0.K(setLocals, composer, iconLocals);
            oi1.t(iconKey, composer, setCompositeKey, composer);
            as0.K(setModifier, composer, iconMaterialized);
            sd1 icon = tq0.y(R.drawable.ic_notification, composer);
            g41 iconModifier = oi2.S(empty, 14.0F);
            long tint = h72.c(composer).a ? wd1.a : wd1.c;
            // The tint reaches ws0.f wrapped as xj(5, tint).
            ws0.f(icon, iconModifier, null, null, 0.0F, new xj(5, tint), composer, 440, 56);
            composer.p(true);
            // Header text: fixed app and account names plus time, for example "IxvaRio ·
            // Birchlane Supply · now" for the newer preview.
            String header = "IxvaRio · Birchlane Supply · ".concat(time);
            b72 headerStyle = fc0.h;
            j62.b(header, null, h72.c(composer).u, 0L, 0L, null, 0L, 2, false, 1, 0, headerStyle, composer, 0, 24960,
                    110586);
            // Closes the header row; the icon box was closed just above it.
            composer.p(true);
            ge bodySpacing = new ge(12.0F, new f2((byte) 2));
            uj top = hn0.p;
            // Body row aligned by hn0.p with 12 spacing: the weighted text column, then the 40
            // avatar.
            lp1 bodyPolicy = kp1.a(bodySpacing, top, composer, 6);
            int bodyKey = Long.hashCode(composer.T);
            rf1 bodyLocals = composer.l();
            g41 bodyMaterialized = qn.r(composer, empty);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(setMeasurePolicy, composer, bodyPolicy);
            as0.K(setLocals, composer, bodyLocals);
            oi1.t(bodyKey, composer, setCompositeKey, composer);
            as0.K(setModifier, composer, bodyMaterialized);
            lw0 weight = new lw0(1.0F, true);
            uq textPolicy = sq.a(qn.e, horizontalAlignment, composer, 0);
            int textKey = Long.hashCode(composer.T);
            rf1 textLocals = composer.l();
            g41 textMaterialized = qn.r(composer, weight);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(setMeasurePolicy, composer, textPolicy);
            as0.K(setLocals, composer, textLocals);
            oi1.t(textKey, composer, setCompositeKey, composer);
            as0.K(setModifier, composer, textMaterialized);
            b72 titleStyle = fc0.e;
            // The sender keeps fc0.e but takes fc0.d's size times 0.94, so 16 would become 15.04;
            // the bits of the packed size under 0xff00000000L are carried into yt0.C.
            long fontSize = fc0.d.a.b;
            yt0.h(fontSize);
            b72 senderStyle = b72.a(titleStyle, yt0.C(fontSize & 0xff00000000L, e72.c(fontSize) * 0.94F), null, null, 0L,
                    0L, null, 16777213);
            j62.b(sender, null, h72.c(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, senderStyle, composer, 6, 0, 131066);
            String summary = oi1.k(subject, " · ", body);
            b72 summaryStyle = fc0.f;
            j62.b(summary, null, h72.c(composer).t, 0L, 0L, null, 0L, 2, false, 2, 0, summaryStyle, composer, 0, 24960,
                    110586);
            composer.p(true);
            // Avatar: a 40 circle filled wd1.d, with the a22.e0(1, sender) text centred in wd1.a,
            // like MessageRow's 36 avatar.
            g41 avatarModifier = o10.f(c21.s(oi2.S(empty, 40.0F), circle), wd1.d, backgroundShape);
            i21 avatarPolicy = yk.c(center, false);
            int avatarKey = Long.hashCode(composer.T);
            rf1 avatarLocals = composer.l();
            g41 avatarMaterialized = qn.r(composer, avatarModifier);
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(setMeasurePolicy, composer, avatarPolicy);
            as0.K(setLocals, composer, avatarLocals);
            oi1.t(avatarKey, composer, setCompositeKey, composer);
            as0.K(setModifier, composer, avatarMaterialized);
            j62.b(a22.e0(1, sender), null, wd1.a, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Two closes in a row: first the avatar box, then the body row.
            composer.p(true);
            composer.p(true);
            // The chip branch and the empty branch each open a composer.V group with their own key
            // and close it with composer.p(false), keeping the nesting the same either way.
            if (!resultChips.isEmpty()) {
                composer.V(-1794181484);
                // Chip row: qn.y receives 4.0F in its second padding position along with 13, and
                // children are 8 apart, aligned by hn0.p.
                g41 chipRowModifier = qn.y(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                lp1 chipRowPolicy = kp1.a(new ge(8.0F, new f2((byte) 2)), top, composer, 6);
                int chipRowKey = Long.hashCode(composer.T);
                rf1 chipRowLocals = composer.l();
                g41 chipRowMaterialized = qn.r(composer, chipRowModifier);
                composer.X();
                if (composer.S) {
                    composer.k();
                } else {
                    composer.h0();
                }
                as0.K(setMeasurePolicy, composer, chipRowPolicy);
                as0.K(setLocals, composer, chipRowLocals);
                oi1.t(chipRowKey, composer, setCompositeKey, composer);
                as0.K(setModifier, composer, chipRowMaterialized);
                composer.V(1342457625);
                // The raw List is cast to List<String>, so a non-String element fails with
                // ClassCastException when the loop reaches it.
                for (String chip : (List<String>) resultChips) {
                    b72 chipStyle = fc0.g;
                    long chipColor = h72.c(composer).s;
                    // Each chip uses one of1(50.0F) for all four gp1 corners, is filled with
                    // h72.c(composer).v and padded 14 and 8, with text in fc0.g and colour s.
                    of1 corner = new of1(50.0F);
                    j62.b(chip, qn.v(o10.f(c21.s(empty, new gp1(corner, corner, corner, corner)), h72.c(composer).v,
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
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new ms(sender, time, subject, body, resultModifier, resultChips, changed, defaults);
        }
    }

    // Filled button; the compact variant is lower, has smaller corners and padding.
    public static final void ActionButton(String label, oi0 onClick, g41 modifier, boolean enabled, boolean compact,
            wj0 composer, int changed, int defaults) {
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
        g41 resultModifier;
        // 0x2493 tests bit 0 and the low flags of the five slots; 9362 is that set without bit 0.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // Height is 40 when compact, otherwise 52 from AvatarSize; non-compact buttons also
            // add oi2.i, compact ones add nothing.
            float height = compact ? 40.0F : AvatarSize;
            d41 empty = d41.a;
            // The chain starts from d41.a, so the modifier argument only appears in the captured
            // object on the skipped path.
            g41 buttonModifier = oi2.J(empty, height).c(compact ? empty : oi2.i);
            gp1 shape = compact ? hp1.a(10.0F) : SmallShape;
            pd1 defaultPadding = dm.a;
            long containerColor = h72.c(composer).h;
            long contentColor = h72.c(composer).i;
            long disabledContainerColor = eq.b(h72.c(composer).h, 0.45F);
            long disabledContentColor = eq.b(h72.c(composer).i, 0.8F);
            // Base colours are built once per iq and cached in its W field; .a then replaces them
            // with h72's h and i and with the 0.45 and 0.8 variants from eq.b.
            iq colorScheme = (iq) composer.j(kq.a);
            cm defaultColors = colorScheme.W;
            if (defaultColors == null) {
                defaultColors = new cm(kq.b(colorScheme, i2.k), kq.b(colorScheme, i2.q),
                        eq.b(kq.b(colorScheme, i2.l), i2.m), eq.b(kq.b(colorScheme, i2.n), i2.o));
                colorScheme.W = defaultColors;
            }
            cm colors = defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            pd1 padding = compact ? qn.b(16.0F, 2) : ContentPadding;
            // 0x1c & 1 is 0, so elevation is always 1.0F, and the pressed elevation comes from
            // i2.p.
            float elevation = (0x1c & 1) != 0 ? 0.0F : 1.0F;
            float pressedElevation = i2.p;
            gm elevations = new gm(elevation, 0.0F, pressedElevation);
            // p8 receives both label and compact, so the inner content can differ between the two
            // variants.
            et content = c21.C(677445761, new p8(label, compact), composer);
            // Shifting right by 3 moves onClick's slot (bits 4-6) into 0xe and enabled's slot
            // (bits 10-12) into 0x380 for da2.b's flags; for example, enabled's 2048 becomes 256.
            int shifted = dirtyAll >> 3;
            da2.b(onClick, buttonModifier, enabled, shape, colors, elevations, null, padding, content, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380, 320);
            resultModifier = empty;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new os(label, onClick, resultModifier, enabled, compact, changed, defaults);
        }
    }

    /**
     * Full-width button of height 48 with SmallShape, transparent container and disabled colours,
     * content colour h72.c(composer).d and content built from zs with the label; enabled defaults
     * to true through defaults bit 3.
     */
    public static final void IconActionButton(String label, oi0 onClick, g41 modifier, boolean enabled, wj0 composer,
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
        g41 resultModifier;
        // 0x493 checks bit 0 and the low flags of label, onClick, modifier and enabled; 1170 is
        // that set without bit 0.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            g41 buttonModifier = oi2.J(oi2.i, 48.0F);
            pd1 defaultPadding = dm.a;
            long contentColor = h72.c(composer).d;
            long transparent = eq.g;
            // The colours come from dm.a on the current iq each time rather than from a cached
            // field, and eq.g is used for every colour except content.
            cm colors = dm.a((iq) composer.j(kq.a)).a(transparent, contentColor, transparent, transparent);
            et content = c21.C(446216894, new zs(label, (byte) 0), composer);
            int shifted = dirtyAll >> 3;
            // Same >> 3 remap as ActionButton, ORed with the constant 0x30000c00.
            da2.l(onClick, buttonModifier, enabled, SmallShape, colors, null, content, composer,
                    shifted & 0xe | 0x30000c00 | shifted & 0x380, 480);
            resultModifier = d41.a;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new at(label, onClick, resultModifier, enabled, changed, defaults);
        }
    }

    // Outlined button with an optional leading icon.
    public static final void TextButton(String label, oi0 onClick, g41 modifier, boolean enabled, boolean compact,
            dj0 icon, wj0 composer, int changed, int defaults) {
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
        g41 resultModifier;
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
        dj0 resultIcon;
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
            g41 empty = d41.a;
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
            // then oi2.i for non-compact or d41.a for compact.
            g41 buttonModifier = oi2.J(resultModifier, compact ? 40.0F : AvatarSize).c(!compact ? oi2.i : empty);
            gp1 shape;
            if (compact) {
                shape = hp1.a(10.0F);
            } else {
                shape = SmallShape;
            }
            pd1 defaultPadding = dm.a;
            long containerColor = h72.c(composer).j;
            long contentColor = h72.c(composer).d;
            long disabledContainerColor = eq.b(h72.c(composer).j, 0.45F);
            long disabledContentColor = eq.b(h72.c(composer).d, 0.45F);
            iq colorScheme = (iq) composer.j(kq.a);
            // Base colours are cached in the iq's X field, built from eq.f and qk entries; .a then
            // swaps in h72's j and d and 0.45 disabled variants of both.
            cm defaultColors = colorScheme.X;
            if (defaultColors == null) {
                long baseColor = eq.f;
                defaultColors = new cm(baseColor, kq.b(colorScheme, qk.o), baseColor,
                        eq.b(kq.b(colorScheme, qk.m), qk.n));
                colorScheme.X = defaultColors;
            }
            cm colors = defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            long borderColor = h72.c(composer).k;
            // Border of width 1.0F in h72.c(composer).k, wrapped in n02.
            jk border = new jk(1.0F, new n02(borderColor));
            pd1 padding = compact ? qn.b(16.0F, 2) : ContentPadding;
            // ss receives the resolved icon, which is null when defaulted, plus label and compact.
            et content = c21.C(304062062, new ss(resultIcon, label, compact), composer);
            int shifted = dirty >> 3;
            // Same >> 3 remap of the onClick and enabled flags as the filled buttons.
            da2.i(onClick, buttonModifier, enabled, shape, colors, border, padding, content, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380);
        } else {
            composer.Q();
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableContentInvoker(label, onClick, resultModifier, enabled, compact, resultIcon, changed, defaults);
        }
    }

    // Rounded label whose background and text colours depend on the status.
    public static final void StatusBadge(String label, f82 status, g41 modifier, wj0 composer, int changed) {
        label.getClass();
        composer.W(569397118);
        // The modifier slot is fixed at 0x180, and status's slot bits come only from changed, so a
        // different status alone does not alter the composer.N test.
        int dirty = changed | (composer.f(label) ? 4 : 2) | 0x180;
        g41 resultModifier;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // Colours follow the declaration order of f82: ordinal 0 uses m on l, 1 uses p on f
            // and 2 uses o on n, so reordering f82's constants swaps badge colours; a null status
            // throws NullPointerException here.
            int ordinal = status.ordinal();
            vd1 colors;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any other ordinal closes its group, calls hi0.r() and returns, so no
                        // captured object is stored on the scope.
                        composer.V(1729787011);
                        composer.p(false);
                        hi0.r();
                        return;
                    }
                    composer.V(1729791252);
                    long background = h72.c(composer).o;
                    eq backgroundColor = new eq(background);
                    long foreground = h72.c(composer).n;
                    eq foregroundColor = new eq(foreground);
                    colors = new vd1(backgroundColor, foregroundColor);
                    composer.p(false);
                } else {
                    composer.V(1729789188);
                    long background = h72.c(composer).p;
                    eq backgroundColor = new eq(background);
                    long foreground = h72.c(composer).f;
                    eq foregroundColor = new eq(foreground);
                    colors = new vd1(backgroundColor, foregroundColor);
                    composer.p(false);
                }
            } else {
                composer.V(1729787920);
                long background = h72.c(composer).m;
                eq backgroundColor = new eq(background);
                long foreground = h72.c(composer).l;
                eq foregroundColor = new eq(foreground);
                colors = new vd1(backgroundColor, foregroundColor);
                composer.p(false);
            }
            // The chosen pair is packed as eq objects in vd1 and read back as longs from f and g.
            long background = ((eq) colors.f).a;
            long foreground = ((eq) colors.g).a;
            b72 baseStyle = fc0.h;
            ah0 fontWeight = ah0.j;
            // Style: fc0.h with weight ah0.j and fc0.f's size times 0.93, so 14 would become
            // 13.02.
            long fontSize = fc0.f.a.b;
            yt0.h(fontSize);
            b72 badgeStyle = b72.a(baseStyle, yt0.C(0xff00000000L & fontSize, e72.c(fontSize) * 0.93F), fontWeight, null,
                    0L, 0L, null, 16777209);
            gp1 shape = hp1.a(8.0F);
            d41 empty = d41.a;
            // The label is padded 10 and 4 around an 8-corner clip filled with the background
            // colour; only the label slot (dirty & 0xe) reaches j62.b.
            j62.b(label, qn.v(o10.f(c21.s(empty, shape), background, xs0.m), 10.0F, 4.0F), foreground, 0L, 0L, null, 0L,
                    0, false, 0, 0, badgeStyle, composer, dirty & 0xe, 0, 131064);
            resultModifier = empty;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new b91(label, status, resultModifier, changed, (byte) 5);
        }
    }

    // Row with the given icon content followed by a label.
    public static final void ContentCard(String label, g41 modifier, et icon, wj0 composer, int changed) {
        label.getClass();
        composer.W(-2082740304);
        // The modifier slot is fixed at 0x30; the icon slot is taken only from changed.
        int dirty = changed | (composer.f(label) ? 4 : 2) | 0x30;
        g41 resultModifier;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            Object semantics = composer.K();
            if (semantics == fu.a) {
                semantics = new ps((byte) 1);
                composer.e0(semantics);
            }
            zi0 semanticsBlock = (zi0) semantics;
            d41 empty = d41.a;
            // The row starts from d41.a with the cached ps((byte) 1) block, so the modifier
            // argument never reaches it.
            g41 rowModifier = dv1.a(empty, true, semanticsBlock);
            uj verticalAlignment = hn0.q;
            lp1 rowPolicy = kp1.a(new ge(10.0F, new f2((byte) 2)), verticalAlignment, composer, 54);
            int key = Long.hashCode(composer.T);
            rf1 locals = composer.l();
            g41 materialized = qn.r(composer, rowModifier);
            yt.d.getClass();
            composer.X();
            if (composer.S) {
                composer.k();
            } else {
                composer.h0();
            }
            as0.K(jf2.l, composer, rowPolicy);
            as0.K(jf2.k, composer, locals);
            Integer keyValue = key;
            as0.K(jf2.m, composer, keyValue);
            as0.G(composer);
            as0.K(jf2.j, composer, materialized);
            // icon is invoked with 6 as flags before the label, so it is the row's first child, 10
            // apart from the label.
            icon.invoke(composer, 6);
            b72 labelStyle = fc0.f;
            // The label is drawn in fc0.f with colour f, and its flags come only from the label
            // slot.
            j62.b(label, null, h72.c(composer).f, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0,
                    131066);
            composer.p(true);
            resultModifier = empty;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        nl1 scope = composer.r();
        if (scope != null) {
            scope.d = new b91(label, resultModifier, icon, changed, (byte) 6);
        }
    }

    // Spinning ring whose stroke width scales with its size, never thinner than 2.
    public static final void LoadingRing(g41 modifier, float size, long color, wj0 composer, int changed,
            int defaults) {
        composer.W(-1922432778);
        int modifierDefault = defaults & 1;
        int dirty;
        g41 resultModifier;
        if (modifierDefault != 0) {
            // Defaults bit 0 marks the modifier; it is replaced with d41.a only inside the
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
                    resultModifier = d41.a;
                }
                if (sizeDefault != 0) {
                    size = 18.0F;
                }
                // Defaults bit 2 (4) marks the colour: the theme's h72.c(composer).d is then used.
                if ((defaults & 4) != 0) {
                    color = h72.c(composer).d;
                }
            }
            composer.q();
            composer.V(-2100804634);
            kq0 transition = oi2.M("ring", composer);
            // Ring angle: transition "ring", target 360.0F, with i2.D(900, j80.b, 2) repeated
            // through ym1.Restart.
            ca2 animation = i2.D(900, j80.b, 2);
            hq0 angle = oi2.q(transition, 360.0F, new gq0(animation, ym1.Restart), "ring angle", composer);
            composer.p(false);
            // The stroke is size / 7.2 with a floor of 2: the default 18 gives 2.5, while 12 gives
            // about 1.67 and is raised to 2, so every size below 14.4 draws at 2.
            float strokeWidth = size / 7.2F;
            if (strokeWidth < 2.0F) {
                strokeWidth = 2.0F;
            }
            g41 ringModifier = oi2.S(resultModifier, size);
            // The bitwise | calls composer.c, e and f on every pass; the ls draw block is rebuilt
            // when any of them reports true or nothing is cached yet.
            boolean invalid = composer.c(strokeWidth) | composer.e(color) | composer.f(angle);
            Object drawBlock = composer.K();
            if (invalid || drawBlock == fu.a) {
                drawBlock = new ls(strokeWidth, color, angle);
                composer.e0(drawBlock);
            }
            qn.a(ringModifier, (zi0) drawBlock, composer, 0);
        } else {
            composer.Q();
        }
        nl1 scope = composer.r();
        if (scope != null) {
            // The captured object holds the resolved size and color together with the original
            // changed and defaults.
            scope.d = new qs(resultModifier, size, color, changed, defaults);
        }
    }
}
