/*
 * Runs one of three deferred actions chosen by mode, casting the two stored objects to what that
 * mode expects. Mode 0 shares a profile's URI as plain text through a system chooser. Mode 1
 * removes an imported server or hides any other server, updating both preferences and the
 * ServerListModel state, and moves the selection if the removed server was selected. Mode 2 is set
 * only by the second constructor. It drives a reader loop for a connection, then reports the
 * outcome to the connection and closes the reader.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import app.dns.ServerEntry;
import app.dns.ServerProfile;
import app.shop.client.AppPreferences;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigMutationAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * The mode sits between the two payloads in the argument list. For mode 0, first is the
     * Context and second the ServerProfile. For mode 1, first is the ServerEntry and second the
     * ServerListModel.
     */
    public ConfigMutationAction(Object obj, int i, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", ((ServerProfile) this.second).getUri());
                // The chooser gets no title, and FLAG_ACTIVITY_NEW_TASK lets startActivity work
                // when the Context is not an Activity.
                Intent addFlags = Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Context) this.first).startActivity(addFlags);
                return unit;
            case 1:
                ServerEntry serverEntry = (ServerEntry) this.first;
                boolean imported = serverEntry.imported;
                ServerProfile serverProfile = serverEntry.profile;
                String selectedUri = null;
                ServerListModel serverListModel = (ServerListModel) this.second;
                // Imported servers are deleted from both the stored list and serversState. Any
                // other server is only added to the hidden set and is left in serversState.
                if (imported) {
                    String uri = serverProfile.getUri();
                    AppPreferences appPreferences = serverListModel.settings;
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    ArrayList importedUris = appPreferences.getImportedUris();
                    ArrayList arrayList = new ArrayList<>();
                    // Drops every stored URI equal to this one, duplicates included; for example,
                    // stored [a, b, a] with uri a leaves [b].
                    for (Object importedUri : importedUris) {
                        if (!Intrinsics.areEqual((String) importedUri, uri)) {
                            arrayList.add(importedUri);
                        }
                    }
                    String joined = kotlin.collections.CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null);
                    // A limit of -1 means the join is never truncated, so the "..." marker never
                    // appears. When the last imported URI is removed, the join is empty and null
                    // is stored under imported_configs instead.
                    String stored = joined.length() == 0 ? null : joined;
                    i1.a_2 edit = appPreferences.preferences.edit();
                    edit.putString("imported_configs", stored);
                    edit.apply();
                    Iterable servers = serverListModel.getServers();
                    ArrayList remaining = new ArrayList<>();
                    for (Object obj : servers) {
                        ServerEntry serverEntry2 = (ServerEntry) obj;
                        // Only imported entries with the same URI leave the in-memory list; a
                        // non-imported entry with that URI stays.
                        if (serverEntry2.imported && Intrinsics.areEqual(serverEntry2.profile.getUri(), serverProfile.getUri())) {
                            continue;
                        }
                        remaining.add(obj);
                    }
                    serverListModel.serversState.setValue(remaining);
                    ServerEntry selectedServer = serverListModel.getSelectedServer();
                    if (selectedServer != null) {
                        ServerProfile selectedProfile = selectedServer.profile;
                        if (selectedProfile != null) {
                            selectedUri = selectedProfile.getUri();
                        }
                    }
                    // selectedUri stays null when nothing is selected, so the selection moves only
                    // when the removed URI was the selected one. firstOrNull gives null when no
                    // visible servers remain.
                    if (Intrinsics.areEqual(selectedUri, serverProfile.getUri())) {
                        serverListModel.setSelectedServer(kotlin.collections.CollectionsKt.firstOrNull(serverListModel.getVisibleServers()));
                    }
                } else {
                    Set set = serverListModel.getHiddenServerIds();
                    String uri = serverProfile.getUri();
                    Intrinsics.checkNotNullParameter(set, "<this>");
                    // Builds a new LinkedHashSet sized for one extra entry instead of changing the
                    // current set, so the state receives a different object. Adding a URI that is
                    // already hidden leaves the contents unchanged.
                    AbstractCollection hidden = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
                    hidden.addAll((Collection) set);
                    hidden.add(uri);
                    serverListModel.hiddenServerIdsState.setValue((Set) hidden);
                    // Saves what getHiddenServerIds returns at this point, which is after the
                    // state update above.
                    serverListModel.settings.saveHiddenServerIds(serverListModel.getHiddenServerIds());
                    ServerEntry selectedServer2 = serverListModel.getSelectedServer();
                    if (selectedServer2 != null) {
                        ServerProfile selectedProfile2 = selectedServer2.profile;
                        if (selectedProfile2 != null) {
                            selectedUri = selectedProfile2.getUri();
                        }
                    }
                    if (Intrinsics.areEqual(selectedUri, serverProfile.getUri())) {
                        serverListModel.setSelectedServer(kotlin.collections.CollectionsKt.firstOrNull(serverListModel.getVisibleServers()));
                    }
                }
                return unit;
            default:
                x2.n_2 connection = (x2.n_2) this.second;
                x2.r_2 reader = (x2.r_2) this.first;
                try {
                    // The first a(true, this) call must return true, or the IOException is raised
                    // and handled by the IOException branch below. After that, a(false, this)
                    // repeats until it returns false, and the normal exit then reports 1 and 9.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.a(false, this)) {
                    }
                } catch (IOException e) {
                    // Every exit path reports to the connection with its own codes and passes the
                    // reader to closeQuietly. Throwables other than IOException are rethrown after
                    // that.
                    connection.a(2, 2, e);
                    okhttp3.internal.Util.closeQuietly(reader);
                    return unit;
                } catch (Throwable th) {
                    connection.a(3, 3, null);
                    okhttp3.internal.Util.closeQuietly(reader);
                    throw th;
                }
                connection.a(1, 9, null);
                okhttp3.internal.Util.closeQuietly(reader);
                return unit;
        }
    }

    /**
     * Mode 2 constructor: the connection goes to second and the reader to first, the reverse of
     * the parameter order.
     */
    public ConfigMutationAction(x2.n_2 connection, x2.r_2 reader) {
        this.mode = 2;
        this.second = connection;
        this.first = reader;
    }
}
