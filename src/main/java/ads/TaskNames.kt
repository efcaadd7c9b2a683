package ads

/**
 * Names of the load tasks that must all be done before the SDK counts as loaded; the primary one
 * alone is enough when the full set is not asked for.
 */
object TaskNames {
    @JvmField
    val primaryName = "config"

    @JvmField
    val allNames: List<String> = listOf(primaryName, "connectors")
}
