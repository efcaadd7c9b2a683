package okio.internal

import androidx.lifecycle.viewmodel.MutableCreationExtras
import core.UnitResult
import descriptors.DescriptorBuilder
import functions.UnaryFunction
import codec.budget.MimeProbeResult
import nullability.SerializerExtensions
import platform.ToStringUtil
import reflection.ClassReference
import serializers.DescriptorSerializer
import serializers.InterfaceSerializer
import app.indexing.PathUtils

// Several small single-argument functions packed into one class, selected by [a].
class a_2(val a: Int) :
    UnaryFunction {

    override operator fun invoke(p: Any?): Any? {
        return when (a) {
            0 -> b(p as ZipEntry)
            1 -> androidx.lifecycle.viewmodel.a(p as MutableCreationExtras)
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

            10 -> (p as DescriptorBuilder).let { descriptor ->
                descriptor.annotations = emptyList()
                UnitResult.INSTANCE
            }

            11 -> (p as ClassReference).let { clazz ->
                PathUtils.serializerOrNull(clazz) ?: if (ToStringUtil.isInterfaceClass(clazz))
                    InterfaceSerializer(clazz) else null
            }

            else -> (p as ClassReference).let { clazz ->
                (PathUtils.serializerOrNull(clazz) ?: if (ToStringUtil.isInterfaceClass(clazz))
                    InterfaceSerializer(clazz) else null)?.let { SerializerExtensions.toNullable(
                    it
                ) }
            }

        }
    }

    constructor(descriptor: DescriptorSerializer) : this(10)
}
