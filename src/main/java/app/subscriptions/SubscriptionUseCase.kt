package app.subscriptions

/** The server-list use case is the DispatchHolder whose target is the shop API client. */
typealias SubscriptionUseCase = app.core.DispatchHolder
