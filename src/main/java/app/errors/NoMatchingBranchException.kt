package app.errors

/**
 * Thrown when a result matches none of the branches a `when` expects (Kotlin's
 * NoWhenBranchMatchedException under the name the observers use); [code] is only kept for the log.
 */
class NoMatchingBranchException(code: Int) : RuntimeException("No matching branch ($code)")
