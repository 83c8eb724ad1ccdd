package storage

/** The tunnel's name for the one preference store. */
typealias Session = app.shop.client.AppPreferences
