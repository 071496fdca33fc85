package lambdas

/** The state collector of the screens, under the name the settings coroutine uses. */
typealias StateCollector = app.observers.ResourceObserver
