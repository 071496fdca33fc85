package app.repository

/** Replies of the token endpoints that ApiRepository's token flows call; no screen calls them. */
class Token(val token: String?)

class SimpleToken(val token: String?)
