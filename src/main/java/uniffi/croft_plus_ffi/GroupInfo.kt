package uniffi.croft_plus_ffi

/**
 * Every field is var, so changing an instance held in a hash-based collection changes its hashCode
 * and can make it unreachable.
 */
data class GroupInfo (
    var `gid`: kotlin.String,
    var `name`: kotlin.String,
    var `kind`: kotlin.String,
    var `policy`: kotlin.String,
    var `epoch`: kotlin.UInt,
    var `creator`: kotlin.String,
    var `iAmCreator`: kotlin.Boolean,
    var `members`: List<GroupMember>,
    var `myState`: kotlin.String,
    var `usable`: kotlin.Boolean,
    var `privacy`: kotlin.String,
    var `pendingAdd`: kotlin.String?,
    var `pendingBy`: kotlin.String?,
    var `safetyCode`: kotlin.String
) {
    companion object
}
