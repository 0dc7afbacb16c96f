package events

import android.os.Bundle
import com.example.qrcodegeneratorscanner.MyApplication

/** Logs a named analytics event, with no parameters, through the application. */
object EventHelper {
    fun logEvent(app: MyApplication, event: String) {
        app.logEvent(Bundle(), event)
    }
}
