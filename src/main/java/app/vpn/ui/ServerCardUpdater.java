/*
 * Holds every argument of one Screens.ServerCard call, thirteen values plus two flag words, and
 * replays that call with a supplied composer. invoke unboxes its second argument and ignores it.
 * The first flag word gets bit 1 set before going through G.d_2.S, while the second goes through
 * G.d_2.S without that bit.
 */
package app.vpn.ui;

import app.dns.ServerEntry;
import app.dns.ProfileStatus;

public final class ServerCardUpdater implements kotlin.jvm.functions.Function2 {

    public final ServerEntry server;

    public final boolean isActive;

    public final boolean isSelected;

    /**
     * Typed ProfileStatus, although the constructor parameter is named serverStats.
     */
    public final ProfileStatus stats;

    /**
     * Nullable boxed value passed on as it is, so a null start or end time stays null inside
     * ServerCard.
     */
    public final Long startTime;

    public final Long endTime;

    public final boolean isLoading;

    public final boolean hasError;

    public final kotlin.jvm.functions.Function0 onClick;

    public final kotlin.jvm.functions.Function0 onLongClick;

    public final kotlin.jvm.functions.Function0 onRetry;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final kotlin.jvm.functions.Function0 onDetails;

    public final int changed;

    public final int changed1;

    public ServerCardUpdater(ServerEntry serverEntry, boolean z, boolean z2, ProfileStatus serverStats, Long l, Long l2, boolean z3, boolean z4, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, int i, int i2) {
        this.server = serverEntry;
        this.isActive = z;
        this.isSelected = z2;
        this.stats = serverStats;
        this.startTime = l;
        this.endTime = l2;
        this.isLoading = z3;
        this.hasError = z4;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onRetry = function03;
        this.onDismiss = function04;
        this.onDetails = function05;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        ((Number) obj2).intValue();
        // Only the first word is ORed with 1, e.g. changed 0x30 becomes 0x31; changed1 goes
        // through as stored.
        int iUpdateChangedFlags = G.d_2.S(this.changed | 1);
        int iUpdateChangedFlags1 = G.d_2.S(this.changed1);
        Screens.ServerCard(this.server, this.isActive, this.isSelected, this.stats, this.startTime, this.endTime, this.isLoading, this.hasError, this.onClick, this.onLongClick, this.onRetry, this.onDismiss, this.onDetails, composer, iUpdateChangedFlags, iUpdateChangedFlags1);
        return kotlin.Unit.INSTANCE;
    }
}
