/*
 * Kotlin class delegation answers every SerialDescriptor member except serialName from the wrapped
 * descriptor.
 */
package app.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor
import util.ToStringUtil

/** Wraps a descriptor and reports it under the MutableStateFlow serial name. */
class SerialDescriptorDelegate(
    @JvmField val delegate: SerialDescriptor,
) : SerialDescriptor by delegate {
    override val serialName: String = "kotlinx.coroutines.flow.MutableStateFlow"

    /**
     * Equal to itself or to another wrapper around an equal descriptor, so equality and the hash
     * below both follow the delegate alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SerialDescriptorDelegate && delegate == other.delegate) {
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = delegate.hashCode() - 725679229

    override fun toString(): String = ToStringUtil.descriptorToString(this)
}
