/*
 * Holds a codeless event mapping's name, id, path steps and conditions as nullable read-only
 * properties set through one constructor.
 */
package app.validation

import com.facebook.appevents.codeless.internal.EventBinding.ActionType
import com.facebook.appevents.codeless.internal.EventBinding.MappingMethod

class CodelessEventMapping(
    val eventName: String?,
    mappingMethod: MappingMethod,
    actionType: ActionType,
    path: String?,
    val pathSteps: ArrayList<*>?,
    val conditions: ArrayList<*>?,
    conditionPath: String?,
    className: String?,
    val eventId: String?,
)
