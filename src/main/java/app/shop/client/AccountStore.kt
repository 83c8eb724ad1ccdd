package app.shop.client

/** The server-list use case's name for the one preference store. */
typealias AccountStore = AppPreferences
