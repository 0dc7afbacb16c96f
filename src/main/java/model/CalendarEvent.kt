package model

/**
 * An event for a calendar QR code, written as the VEVENT block the scan result reads back
 * (it starts with BEGIN:VEVENT; one "KEY:value" property per line). Empty fields are left out.
 */
data class CalendarEvent(
    val title: String,
    val start: String,
    val end: String,
    val location: String,
    val desc: String
) {
    fun buildEventString(): String {
        val sb = StringBuilder("BEGIN:VEVENT\n")
        if (title.isNotEmpty()) sb.append("SUMMARY:").append(title).append('\n')
        if (start.isNotEmpty()) sb.append("DTSTART:").append(start).append('\n')
        if (end.isNotEmpty()) sb.append("DTEND:").append(end).append('\n')
        if (location.isNotEmpty()) sb.append("LOCATION:").append(location).append('\n')
        if (desc.isNotEmpty()) sb.append("DESCRIPTION:").append(desc).append('\n')
        return sb.append("END:VEVENT").toString()
    }
}
