/*
 * Draws one server row for a lazy-list index. The entry at that index is compared by profile URI
 * with the current server. Its health is classified from the model's probe records and remembered
 * latency stats, and its ping state is read from pingTimes and pingingKey. Five click actions are
 * each cached in their own composer block and rebuilt only when their listed inputs change. All
 * values and actions then go to Screens.ServerRow in a fixed argument order.
 */
package app.vpn.ui;

import android.content.Context;

import java.util.List;
import java.util.Map;

import app.dns.LatencyStats;
import app.dns.ProbeRecord;
import app.dns.ProfileStatus;
import app.dns.ServerEntry;
import app.dns.ServerProfile;
import app.dns.ServerStats;

/**
 * Renders one row of the server list at a given index: works out the row's status, latency and
 * ping values, then builds its cached actions before handing everything to Screens.ServerRow.
 */
public final class ServerRowItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List servers;
    public final ServerEntry currentServer;
    public final ServerListModel viewModel;
    public final boolean showLatency;
    public final boolean showStatus;
    public final kotlin.jvm.functions.Function3 onSelect;
    public final G.d0_2 errorState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final q0.f0_2 clipboard;
    public final Context context;

    public ServerRowItem(List list, ServerEntry serverEntry, ServerListModel serverListModel, boolean showLatency, boolean showStatus, kotlin.jvm.functions.Function3 onSelect, G.d0_2 errorState, kotlinx.coroutines.CoroutineScope scope, q0.f0_2 clipboard, Context context) {
        // Arity 4 matches the four invoke arguments: item scope, index, composer and change flags.
        super(4);
        this.servers = list;
        this.currentServer = serverEntry;
        this.viewModel = serverListModel;
        this.showLatency = showLatency;
        this.showStatus = showStatus;
        this.onSelect = onSelect;
        this.errorState = errorState;
        this.scope = scope;
        this.clipboard = clipboard;
        this.context = context;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        s.d_2 items = (s.d_2) itemScopeArg;
        // The index arrives boxed as a Number and is unboxed once for the lookups below.
        int i = ((Number) indexArg).intValue();
        G.p_2 composer = (G.p_2) composerArg;
        // changed arrives from the caller and is only widened here with the bits for items and i.
        int changed = ((Number) changedArg).intValue();
        // Bits 6 are still clear, so record 4 or 2 for the item scope; bits 48 get the same
        // treatment for the index below.
        if ((changed & 6) == 0) {
            changed |= composer.f(items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(i) ? 32 : 16;
        }
        // 147 is 128+16+2+1; 146 means bits 128, 16 and 2 are set and bit 1 is clear. Only then is
        // the row body skipped.
        if ((changed & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // i must be a valid index into servers; otherwise List.get throws
            // IndexOutOfBoundsException.
            ServerEntry serverEntry = (ServerEntry) this.servers.get(i);
            // This call pairs with the last p(false) before the return. The five cached-action
            // blocks below open and close inside it, and the skipped branch makes neither call.
            composer.Q(1125187288);
            ServerProfile serverProfile = serverEntry.profile;
            // uri serves both the current-server comparison and the isPinging check further down.
            String uri = serverProfile.getUri();
            ServerEntry current = this.currentServer;
            ServerProfile currentProfile;
            String currentUri;
            // A null current entry or a null profile leaves currentUri null.
            if (current != null && (currentProfile = current.profile) != null) {
                currentUri = currentProfile.getUri();
            } else {
                currentUri = null;
            }
            // Intrinsics.areEqual accepts nulls, so a missing current server gives false unless
            // uri is null as well.
            boolean isCurrent = kotlin.jvm.internal.Intrinsics.areEqual(uri, currentUri);
            ServerListModel model = this.viewModel;
            boolean automaticServer = model.getAutomaticServer();
            boolean showStatus = this.showStatus;
            boolean showLatency = this.showLatency;
            // Only a manually chosen current server is highlighted, and only when latency or
            // status is shown.
            boolean highlighted = !automaticServer && isCurrent && (showLatency || showStatus);
            G.k0_2 serverStatuses = model.serverStatuses;
            // Statuses and stats are keyed by profileKey(); ping times below are keyed by the
            // profile URI.
            ProbeRecord probeRecord = (ProbeRecord) ((Map) serverStatuses.getValue()).get(serverEntry.profileKey());
            LatencyStats latencyStats = model.connectionMemory.getValue();
            String profileKey = serverEntry.profileKey();
            // Throws NullPointerException if connectionMemory holds null.
            latencyStats.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileKey, "key");
            // A key with no stats gives null, which leaves the probe record as the only latency
            // source below.
            ServerStats serverStats = (ServerStats) ((Map) latencyStats.stats).get(profileKey);
            // Read before classification; the 15-minute freshness test below compares updatedAt
            // against this value.
            long currentTimeMillis = System.currentTimeMillis();
            ProfileStatus.Companion.getClass();
            ProfileStatus classify;
            // Breaking out of this label leaves classify as UNKNOWN and skips the jitter and
            // failure checks.
            classification: {
                // A probe record with a null latency means OFFLINE, even if the stats hold a fresh
                // round-trip time.
                if (probeRecord != null && probeRecord.latencyMs == null) {
                    classify = ProfileStatus.OFFLINE;
                } else {
                    Long latencyMs;
                    double latency;
                    if (probeRecord != null && (latencyMs = probeRecord.latencyMs) != null) {
                        // A probe latency is used as is, without any freshness check.
                        latency = latencyMs.longValue();
                    } else {
                        Double rttMs;
                        long updatedAt;
                        // Remembered round-trip times count only while fresh (15 minutes)
                        if (serverStats == null || (rttMs = serverStats.rttMs) == null || (updatedAt = serverStats.updatedAt) <= 0L || currentTimeMillis - updatedAt > 900000L) {
                            rttMs = null;
                        }
                        // Example with no probe record: rttMs 80 updated 10 minutes ago (600000
                        // ms) is kept and classified. The same value updated 20 minutes ago
                        // (1200000 ms) is dropped, giving UNKNOWN.
                        if (rttMs == null) {
                            classify = ProfileStatus.UNKNOWN;
                            break classification;
                        }
                        latency = rttMs;
                    }
                    Double jitter;
                    double jitterMs;
                    // Jitter and failure count come from the stats even when the latency came from
                    // the probe or the stats are stale.
                    if (serverStats != null && (jitter = serverStats.jitterMs) != null) {
                        jitterMs = jitter;
                    } else {
                        jitterMs = 0.0;
                    }
                    // Exactly 120 ms of jitter does not count as high.
                    boolean highJitter = jitterMs > 120.0;
                    // With no stats, failures is 0 and jitter 0.0, so only a latency above 600 can
                    // make the row UNSTABLE.
                    int failures = serverStats != null ? serverStats.consecutiveFailures : 0;
                    // Thresholds are strict. A 250 ms latency with 130 ms jitter is UNSTABLE; 600
                    // ms with 40 ms jitter and no failures is GOOD.
                    classify = (latency > 600.0 || highJitter || failures > 0) ? ProfileStatus.UNSTABLE : ProfileStatus.GOOD;
                }
            }
            // lastLatency comes only from the probe record, so a row classified from fresh
            // remembered stats still passes null here.
            ProbeRecord probeRecord2 = (ProbeRecord) ((Map) serverStatuses.getValue()).get(serverEntry.profileKey());
            // Null both when there is no record and when the record marks the server offline.
            Long lastLatency = probeRecord2 != null ? probeRecord2.latencyMs : null;
            G.k0_2 pingTimes = model.pingTimes;
            Map pingMap = (Map) pingTimes.getValue();
            ServerProfile entryProfile = serverEntry.profile;
            Long pingTime = (Long) pingMap.get(entryProfile.getUri());
            // Checked apart from pingTime because the map can hold this URI with a null value.
            boolean containsKey = ((Map) pingTimes.getValue()).containsKey(entryProfile.getUri());
            // pingingKey is compared with the profile URI, the same key pingTimes uses, not with
            // profileKey().
            boolean isPinging = kotlin.jvm.internal.Intrinsics.areEqual(model.pingingKey.getValue(), serverProfile.getUri());
            composer.Q(-1071997945);
            // The toggle action is rebuilt when any listed input changes or the slot is empty.
            // Each Q/p(false) pair below wraps one cached action, so keep the pairs together when
            // adding or moving a block.
            boolean toggleInvalid = composer.f(model) | composer.g(isCurrent) | composer.h(serverEntry) | composer.g(showLatency) | composer.g(showStatus) | composer.f(this.onSelect);
            Object remembered = composer.G();
            G.X_2 empty = G.l_2.a;
            if (toggleInvalid || remembered == empty) {
                ConfigToggleAction configToggleAction = new ConfigToggleAction(this.viewModel, isCurrent, serverEntry, this.showLatency, this.showStatus, this.onSelect);
                composer.Z(configToggleAction);
                remembered = configToggleAction;
            }
            // The slot holds either the action built just now or one kept from an earlier pass
            // with the same inputs.
            kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            composer.Q(-1072036217);
            G.d0_2 errorState = this.errorState;
            boolean testInvalid = composer.f(errorState) | composer.f(model);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // This is split over two statements but is equivalent to one | chain, so errorState,
            // model, scope and entry all trigger a rebuild.
            boolean testInvalid2 = testInvalid | composer.h(scope) | composer.h(serverEntry);
            Object rememberedTest = composer.G();
            if (testInvalid2 || rememberedTest == empty) {
                // Captures scope and errorState, so a new coroutine scope or error holder replaces
                // the cached action.
                rememberedTest = new TestConfigAction(model, scope, errorState, serverEntry);
                composer.Z(rememberedTest);
            }
            kotlin.jvm.functions.Function0 testConfigAction = (kotlin.jvm.functions.Function0) rememberedTest;
            composer.p(false);
            composer.Q(-1071943420);
            q0.f0_2 clipboard = this.clipboard;
            // Depends on the profile rather than the whole entry, unlike the toggle and test
            // actions.
            boolean copyInvalid = composer.h(clipboard) | composer.h(serverProfile) | composer.f(model);
            Object rememberedCopy = composer.G();
            if (copyInvalid || rememberedCopy == empty) {
                rememberedCopy = new CopyConfigAction(clipboard, serverProfile, model);
                composer.Z(rememberedCopy);
            }
            kotlin.jvm.functions.Function0 copyConfigAction = (kotlin.jvm.functions.Function0) rememberedCopy;
            composer.p(false);
            composer.Q(-1071936176);
            Context context = this.context;
            // Neither the model nor the entry is an input here, so only a new context or profile
            // rebuilds this action.
            boolean contextInvalid = composer.h(context) | composer.h(serverProfile);
            Object rememberedContext = composer.G();
            if (contextInvalid || rememberedContext == empty) {
                // Kind 0 takes a Context and a profile; kind 1 below takes an entry and the model.
                rememberedContext = new ConfigMutationAction(context, 0, serverProfile);
                composer.Z(rememberedContext);
            }
            kotlin.jvm.functions.Function0 configMutationAction = (kotlin.jvm.functions.Function0) rememberedContext;
            composer.p(false);
            composer.Q(-1071917121);
            boolean entryInvalid = composer.h(serverEntry) | composer.f(model);
            Object rememberedEntry = composer.G();
            if (entryInvalid || rememberedEntry == empty) {
                // Keyed on the entry, so it is rebuilt when the row at this index shows a
                // different server.
                rememberedEntry = new ConfigMutationAction(serverEntry, 1, model);
                composer.Z(rememberedEntry);
            }
            kotlin.jvm.functions.Function0 configMutationAction2 = (kotlin.jvm.functions.Function0) rememberedEntry;
            composer.p(false);
            // Arguments are positional. The two Long values (lastLatency then pingTime) share a
            // type, as do the two mutation actions (kind 0 then kind 1), so swapping either pair
            // would still compile.
            Screens.ServerRow(serverEntry, highlighted, this.showLatency, classify, lastLatency, pingTime, containsKey, isPinging, onToggle, testConfigAction, copyConfigAction, configMutationAction, configMutationAction2, composer, 0, 0);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
