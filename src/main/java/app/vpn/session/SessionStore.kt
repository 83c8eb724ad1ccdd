package app.vpn.session

/** The sign-in screen's name for the one preference store. */
typealias SessionStore = app.shop.client.AppPreferences
