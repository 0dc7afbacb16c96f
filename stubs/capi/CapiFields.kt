// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into the
// dispatch table androidx.activity.d_2): the Conversions API field names. Only the members the
// dispatch table reads.
package capi

enum class EventType { MOBILE_APP_INSTALL, CUSTOM, OTHER }

enum class DataSection { USER_DATA, APP_DATA }

enum class CustomEventSection { CUSTOM_DATA }

enum class TopLevelField(val rawValue: String) { USER_DATA("ud") }

enum class OtherField(val rawValue: String) { EVENT_ID("event_id") }

enum class CustomEventField(val rawValue: String) { EVENT_NAME("_eventName"), EVENT_TIME("_logTime") }

enum class CapiField(val rawValue: String) { EVENT_NAME("event_name"), EVENT_TIME("event_time") }

class SectionFieldMapping(val section: DataSection, val field: CapiField?)

class CustomEventMapping(val section: CustomEventSection?, val field: CapiField)

object CapiTransformer {
    @JvmStatic
    val topLevelFieldMapping: Map<TopLevelField, SectionFieldMapping> = emptyMap()

    @JvmStatic
    val customEventFieldMapping: Map<CustomEventField, CustomEventMapping> = emptyMap()

    @JvmStatic
    val standardEventNameMapping: Map<String, CapiField> = emptyMap()

    @JvmStatic
    fun transformValue(value: Any, field: String): Any? = value
}
