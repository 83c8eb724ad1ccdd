/*
 * Factory functions named after their call classes, each returning a no-argument lambda. Nothing
 * runs when a factory is called. Each call of the lambda builds a new call object with a null
 * continuation, runs n(Unit) and, where a type is declared, casts the result, so a wrong result
 * type throws ClassCastException at that point.
 */
package app.shop.client

// The call form the Kotlin actions use, `Call(args)()`: each runs the call class's body in place
// (blocking; the actions run it on the IO dispatcher) and gives its result.

fun LoginCall(api: ShopApiClient, email: String, password: String, code: String?): () -> String =
    { LoginCall(api, email, password, code, null).n(Unit) as String }

fun RequestAuthCode(api: ShopApiClient, email: String): () -> Unit = { RequestAuthCode(api, email, null).n(Unit) }

fun FetchConfig(api: ShopApiClient): () -> ShopConfig = { FetchConfig(api, null).n(Unit) as ShopConfig }

fun FetchSubscription(api: ShopApiClient): () -> Subscription? = { FetchSubscription(api, null).n(Unit) as Subscription? }

fun CreateOrderCall(api: ShopApiClient, planId: String, units: Int): () -> Order =
    { CreateOrderCall(api, planId, units, null).n(Unit) as Order }

fun CancelOrderCall(api: ShopApiClient, id: String): () -> Unit = { CancelOrderCall(api, id, null).n(Unit) }
