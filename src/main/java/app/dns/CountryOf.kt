package app.dns

/** The server list's extension form of CountryParser.countryOf. */
fun ServerEntry.countryOf(): Country? = CountryParser.countryOf(this)
