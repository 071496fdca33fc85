package androidx.lifecycle

/** SuspendLambda under the short name FriendRequestCallback constructs (kind 15). */
typealias l0_2 = SuspendLambda
