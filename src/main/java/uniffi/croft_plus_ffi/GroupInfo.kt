/*
 * Holds one group's state in mutable fields: the gid, name, kind, policy, an unsigned epoch, the
 * creator, the caller's own role and state, a list of GroupMember entries, and any pending
 * addition. As a data class, its equality and copy cover all fourteen fields.
 */
package uniffi.croft_plus_ffi

data class GroupInfo (
    var `gid`: kotlin.String,
    var `name`: kotlin.String,
    var `kind`: kotlin.String,
    var `policy`: kotlin.String,
    @get:JvmName("getEpoch_pVg5ArA") var `epoch`: kotlin.UInt,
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
    /**
     * Takes a signed Int epoch and reinterprets its bits with toUInt, so -1 becomes 4294967295;
     * the marker argument is not passed on.
     */
    constructor(gid: kotlin.String, name: kotlin.String, kind: kotlin.String, policy: kotlin.String, epoch: Int, creator: kotlin.String, iAmCreator: kotlin.Boolean, members: List<GroupMember>, myState: kotlin.String, usable: kotlin.Boolean, privacy: kotlin.String, pendingAdd: kotlin.String?, pendingBy: kotlin.String?, safetyCode: kotlin.String, marker: unnamed.DefaultConstructorMarker?) :
        this(gid, name, kind, policy, epoch.toUInt(), creator, iAmCreator, members, myState, usable, privacy, pendingAdd, pendingBy, safetyCode)
    companion object
}
