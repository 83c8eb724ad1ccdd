package pro.mirenor.app.ui

import pro.mirenor.app.MireNorApp

/**
 * The app's root composable. Its body, the five-tab shell built through TunnelActionsLambda,
 * comes with the toolkit stand-in; until then it shows nothing.
 */
fun AppRoot(app: MireNorApp, activity: MainActivity) {
}
