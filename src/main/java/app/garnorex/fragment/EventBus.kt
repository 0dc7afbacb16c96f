package app.garnorex.fragment

import com.example.qrcodegeneratorscanner.model.ImageData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The events the app sends through [EventBus]. */
sealed class EventDispatchTitles {
    /** An image tapped in a ViewGalleryFragment grid. */
    data class ViewGalleryFragAdapter(val imageData: ImageData?) : EventDispatchTitles()
}

/** App-wide event stream: each sent event reaches every collector of [events] at that moment. */
object EventBus {
    private val mutableEvents = MutableSharedFlow<EventDispatchTitles>(extraBufferCapacity = 16)
    val events: SharedFlow<EventDispatchTitles> = mutableEvents.asSharedFlow()

    fun sendEvent(event: EventDispatchTitles) {
        mutableEvents.tryEmit(event)
    }
}
