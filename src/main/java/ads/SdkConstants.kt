package ads

object SdkConstants {
    const val NAME = "AdQuality"
}
