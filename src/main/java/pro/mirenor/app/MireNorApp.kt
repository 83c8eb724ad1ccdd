package pro.mirenor.app

import android.app.Application
import app.core.DispatchHolder
import app.dns.DefaultValueSupplier
import app.dns.DnsFunctions
import app.dns.DnsResolver
import app.shop.client.ApiEndpoints
import app.shop.client.ApiHttpClient
import app.shop.client.AppPreferences
import app.shop.client.FailoverHttpClient
import app.shop.client.FallbackHttpClient
import app.shop.client.PrimaryHttpClient
import app.shop.client.ShopApiClient
import app.shop.client.TunnelHttpClient
import app.subscriptions.SubscriptionUseCase

/** Holds the app-wide store, endpoints, shop client and server-list use case. */
class MireNorApp : Application() {
    val endpoints: ApiEndpoints by lazy {
        ApiEndpoints(resources.getStringArray(R.array.api_urls).toList(), resources.getStringArray(R.array.update_urls).toList())
    }

    private val store: AppPreferences by lazy { AppPreferences(i1.b_2(getSharedPreferences("session", MODE_PRIVATE))) }

    private val client: ShopApiClient by lazy {
        // System DNS first, DoH when the host is unknown, then through the tunnel's SOCKS port.
        val direct = FallbackHttpClient(PrimaryHttpClient(), ApiHttpClient(DnsResolver(DnsFunctions(12), resources.getStringArray(R.array.doh_urls).toList())))
        ShopApiClient(FailoverHttpClient(direct, TunnelHttpClient(DefaultValueSupplier(2))), store, endpoints)
    }

    val subscriptions: SubscriptionUseCase by lazy { DispatchHolder(11, client) }

    fun api(): ShopApiClient = client

    fun session(): AppPreferences = store

    fun settings(): AppPreferences = store

    fun getPreferences(): AppPreferences = store
}
