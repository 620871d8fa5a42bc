package unnamed

/** The channel the indexed emitters of one combined flow send into. */
typealias IndexedSink = kotlinx.coroutines.channels.SendChannel<Any?>

/** A value paired with the index of the flow it came from. */
typealias IndexedItem = IndexedValue<Any?>
