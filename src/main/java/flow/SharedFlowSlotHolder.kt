package flow

abstract class SharedFlowSlotHolder {
    
    @JvmField
    var slots: Array<SharedFlowSlot?>? = null
    
    @JvmField
    var subscriberCount: Int = 0
    
    @JvmField
    var nextIndex: Int = 0

    // Releases a slot; the next index resets once no subscribers remain.
    fun free(slot: StateFlowSlot) {
        // Decrement, index reset and slot clearing share one lock on this holder, so concurrent
        // frees keep count and index consistent.
        synchronized(this) {
            if (--subscriberCount == 0) {
                nextIndex = 0
            }
            this as StateFlowImpl
            StateFlowSlot.stateUpdater.set(slot, null)
        }
    }
}
