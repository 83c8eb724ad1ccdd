package pro.mirenor.app.ui

import app.vpn.ui.TunnelActionsLambda
import pro.mirenor.app.MireNorApp

/** The app's root composable: the themed five-tab shell that TunnelActionsLambda builds. */
fun AppRoot(app: MireNorApp, activity: MainActivity) {
    TunnelActionsLambda(app, activity, 1).invoke(G.p_2.current(), 0)
}
