package util

import kotlinx.serialization.descriptors.SerialDescriptor

object ToStringUtil {
    /** 描述符的文字形式：名称(元素名: 元素类型, ...) */
    @JvmStatic
    fun descriptorToString(descriptor: SerialDescriptor): String =
        (0 until descriptor.elementsCount).joinToString(", ", "${descriptor.serialName}(", ")") {
            descriptor.getElementName(it) + ": " + descriptor.getElementDescriptor(it).serialName
        }
}
