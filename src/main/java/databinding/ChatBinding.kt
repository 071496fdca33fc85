package databinding

// The personal chat's binding under the name DispatchCallback and the socket handlers use:
// one class, two names.
typealias ChatBinding = bindings.ChatBinding
