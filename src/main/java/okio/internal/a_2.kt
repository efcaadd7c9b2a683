@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package okio.internal

import codec.budget.MimeProbeResult
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.serializerOrNull
import platform.ToStringUtil

// Several small single-argument functions packed into one class, selected by [a].
class a_2(val a: Int) :
    Function1<Any?, Any?> {

    override operator fun invoke(p: Any?): Any? {
        return when (a) {
            // Keeps a jar entry unless it is a .class file.
            0 -> !(p as ZipEntry).canonicalPath.name.endsWith(".class", ignoreCase = true)
            // A lifecycle-viewmodel internal initializer of creation extras.
            1 -> throw UnsupportedOperationException()
            2 -> (p as Char) == '-'
            3 -> (p as Char) == '-'
            4 -> (p as Char).let { ch -> ch == 'T' || ch == 't' }
            5 -> (p as Char) == ':'
            6 -> (p as Char) == ':'
            7 -> (p as Char).let { ch -> ch in '0'..'9' }
            8 -> (p as String).startsWith("video/")
            9 -> (p as MimeProbeResult).let { result ->
                val mt = result.mimeType
                val min = result.minSupportedInstances ?: "n/a"
                val codec = result.codecName ?: "no-codec"
                "$mt=$min($codec)"
            }

            10 -> (p as ClassSerialDescriptorBuilder).let { descriptor ->
                descriptor.annotations = emptyList()
                Unit
            }

            11 -> (p as KClass<Any>).let { clazz ->
                clazz.serializerOrNull() ?: if (ToStringUtil.isInterfaceClass(clazz))
                    PolymorphicSerializer(clazz) else null
            }

            else -> (p as KClass<Any>).let { clazz ->
                (clazz.serializerOrNull() ?: if (ToStringUtil.isInterfaceClass(clazz))
                    PolymorphicSerializer(clazz) else null)?.let { it.nullable }
            }

        }
    }

    constructor(descriptor: KSerializer<*>) : this(10)
}
