/*
 * Builds one of two card bodies, chosen by variant. Variant 0 treats the payload as a Subscription
 * and shows rows for status, used bytes, included quota, an optional progress bar and the expiry
 * date. Every other variant treats the payload as a String and shows it as one text with padding
 * 14, colour SecondaryTextColor, font size 12 and line height 17. In both branches the card scope
 * is checked for null first, and one flag pattern leads only to composer.L().
 */
package app.vpn.ui;

import app.shop.client.Subscription;

public final class CardContentLambda implements kotlin.jvm.functions.Function3 {

    /**
     * Picks the branch in invoke: 0 gives the subscription rows and every other value gives the
     * plain text.
     */
    public final int variant;

    /**
     * Cast inside invoke to Subscription when variant is 0 and to String otherwise, so a payload
     * of the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object payload;

    public CardContentLambda(int i, Object obj) {
        this.variant = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        S.l_2 modifierCompanion = S.l_2.a;
        switch (this.variant) {
            case 0: {
                r.u_2 cardScope = (r.u_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // (flags & 17) == 16 holds when bit 16 is set and bit 1 is clear, e.g. 16 or 48
                // (48 & 17 = 16). Only then, and only if composer.x() is true, does the branch
                // call just composer.L() and emit no rows.
                if ((iIntValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    S.o_2 modifierG = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 18);
                    r.b_2 top = r.j_2.a;
                    r.t_2 columnMeasurePolicy = r.r_2.a(new r.g_2(10), S.b_2.q, composer, 6);
                    int i2 = composer.P;
                    G.o0_2 compositionLocalMap = composer.m();
                    S.o_2 modifierD = S.a_2.d(composer, modifierG);
                    p0.j_2.c.getClass();
                    p0.n_2 constructor = p0.i_2.b;
                    composer.T();
                    // Either way, the measure policy, the map from composer.m() and the modifier
                    // then go to G.d_2.P under separate p0.i_2 keys, in that order.
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    G.d_2.P(composer, p0.i_2.e, columnMeasurePolicy);
                    G.d_2.P(composer, p0.i_2.d, compositionLocalMap);
                    p0.h_2 setCompositeKeyHash = p0.i_2.f;
                    // A.m_2.p runs when composer.O_3 is true or when composer.G() differs from i2,
                    // the composer.P value read before this group began.
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), i2)) {
                        A.m_2.p(i2, composer, i2, setCompositeKeyHash);
                    }
                    G.d_2.P(composer, p0.i_2.c, modifierD);
                    Subscription subscription = (Subscription) payload;
                    boolean active = subscription.active;
                    // An active subscription shows the literal "active" in ActiveColor; any other
                    // shows its state string in SecondaryTextColor.
                    Screens.InfoRow("Status", active ? "active" : subscription.state, active ? Screens.ActiveColor : Screens.SecondaryTextColor, composer, 6);
                    String used = app.core.AppFunctions.formatBytes(subscription.usedBytes);
                    long labelColor = Z.t_2.c;
                    Screens.InfoRow("Used", used, labelColor, composer, 390);
                    long quota = subscription.quotaBytes;
                    // A quota of zero or below reads "unmetered", e.g. quotaBytes 0 gives
                    // "unmetered" and also skips the progress bar below.
                    Screens.InfoRow("Included", quota > 0L ? app.core.AppFunctions.formatBytes(quota) : "unmetered", labelColor, composer, 390);
                    composer.Q(-1733791264);
                    // The group opened just above is closed by the composer.p(false) after this
                    // if, whether or not the bar is drawn.
                    if (quota > 0L) {
                        long progressColor = Screens.ProgressColor;
                        long trackColor = Screens.ProgressTrackColor;
                        S.o_2 modifierFill = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 4);
                        composer.Q(-1733787949);
                        boolean changed = composer.h(subscription);
                        Object rememberedValue = composer.G();
                        // The SubscriptionLambda(4, subscription) is rebuilt only when
                        // composer.h(subscription) is true or composer.G() returns the G.l_2.a
                        // marker. Otherwise the stored instance is reused.
                        if (changed || rememberedValue == G.l_2.a) {
                            rememberedValue = new lambdas.SubscriptionLambda(4, subscription);
                            composer.Z(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 progress = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.p(false);
                        C.p0_2.b(progress, modifierFill, progressColor, trackColor, 0, 0.0F, null, composer, 3504);
                    }
                    composer.p(false);
                    // Only the first 10 characters of expiresAt, the date, are shown.
                    Screens.InfoRow("Expires", kotlin.text.StringsKt.take(subscription.expiresAt, 10), labelColor, composer, 390);
                    // composer.p(true) pairs with the composer.T() call that opened this column.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                r.u_2 cardScope2 = (r.u_2) obj;
                G.p_2 composer2 = (G.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                if ((iIntValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    long color = Screens.SecondaryTextColor;
                    // Font size 12 and line height 17 are converted by y2.d_2.w0 before being
                    // passed to C.L0_2.b.
                    long fontSize = y2.d_2.w0(12);
                    long lineHeight = y2.d_2.w0(17);
                    S.o_2 modifierPadding = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 14);
                    C.L0_2.b((String) payload, modifierPadding, color, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer2, 3504, 6, 130032);
                }
                return unit;
            }
        }
    }
}
