/*
 * A function object the add dialog calls with its text. It answers at once with an error string or
 * null, while saving and any subscription fetch run on scope. Both paths end in save, which puts
 * the new links first, drops duplicates, writes imported_configs and launches a RefreshServersJob.
 */
package app.vpn.ui

import app.dns.ProfileParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

/**
 * The add dialog's submit: the links of the text that ProfileParser reads, one a line, go before
 * the configs in imported_configs, and the list is reloaded. A text with none that is an http(s)
 * link is taken as a subscription link: its profiles are fetched and saved the same way, and a
 * failure shows on the list. Gives the dialog's error, or null when it can close.
 */
class AddConfigsAction(
    private val app: MireNorApp,
    private val model: ServerListModel,
    private val scope: CoroutineScope,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a String; anything else fails the cast.
        val text = (p1 as String).trim()
        val links = usable(text.lines())
        when {
            links.isNotEmpty() -> save(links)
            // Reached only when no line parsed, and then the whole trimmed text is sent as one
            // URL.
            text.startsWith("http://") || text.startsWith("https://") -> scope.launch {
                runCatching { withContext(Dispatchers.IO) { app.api().fetchProfiles(text) } }
                    .onSuccess { servers ->
                        val fetched = usable(servers.map { it.uri })
                        // Errors here go to the list's error message, because the dialog was
                        // already given null and has closed.
                        if (fetched.isEmpty()) model.setErrorMessage("The subscription returned nothing usable") else save(fetched)
                    }.onFailure { model.setErrorMessage(it.message) }
            }
            else -> return "No vless://, ss:// or trojan:// link here, nor a subscription link"
        }
        return null
    }

    private fun usable(lines: List<String>) = lines.map(String::trim).filter { ProfileParser.parse(it) != null }

    private fun save(links: List<String>) {
        // distinct keeps the first copy. For example, a new [b] with a stored [a, b] saves [b, a],
        // so a re-added link moves to the top.
        val all = (links + model.settings.getImportedUris()).distinct()
        model.settings.prefs.edit().putString("imported_configs", all.joinToString("\n")).apply()
        scope.launch { RefreshServersJob(model, app, model.loading).run() }
    }
}
