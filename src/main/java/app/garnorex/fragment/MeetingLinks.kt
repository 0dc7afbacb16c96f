package app.garnorex.fragment

import android.util.Patterns

/** Link check of the meeting form's Google Meet option: a web URL on meet.google.com. */
fun String.isValidMeetingLink(): Boolean =
    Patterns.WEB_URL.matcher(this).matches() && contains("meet.google.com/")

/** Link check of the meeting form's Zoom option: a web URL on a zoom.us host. */
fun String.isValidMeetingLinkAlt(): Boolean =
    Patterns.WEB_URL.matcher(this).matches() && contains("zoom.us/")
