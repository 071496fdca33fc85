package gatekeeper

/**
 * GateKeeper - a named boolean flag.
 */
data class GateKeeper(
    val name: String,
    val value: Boolean
)
