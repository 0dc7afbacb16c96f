/*
 * Moves a view with one finger and runs a two-finger gesture state machine on GestureTracker, all
 * from one touch handler. The first half of onTouch tracks two active pointer ids, a saved copy of
 * the previous event and the scaling state, and calls onScaleBegin and onScale on the tracker's
 * listener. The second half drags the view by the first pointer's movement, but only while the
 * tracker's isScaling flag is clear. Inside GarnoRexActivity, a press also highlights and selects
 * the sticker or, when useLogo is true, shows the recent-logo grid. A press and release with no
 * ACTION_MOVE in between performs a click.
 */
package ui.drag

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import databinding.ActivityEditQrBinding
import app.util.FileUtils
import app.qr.ui.ActionCallback
import app.qr.ui.GarnoRexClickListener
import app.qr.ui.GarnoRexUpdateAction
import app.qr.ui.SetFlagAndRefresh
import w4.FileSelectionHolder
import app.util.TextHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type

/**
 * Drives one view by touch: one finger drags it, a second finger starts a two-finger gesture
 * handed to GestureTracker, and a press inside GarnoRexActivity also selects the sticker or opens
 * the logo picker.
 */
class FrameDragTouchListener(
    private val context: Context,
    private val tag: String,
    private val container: FrameLayout,
    private val showFrame: Boolean,
    private val useLogo: Boolean?,
    val saveLogo: Boolean?,
    private val create: Boolean?
) : View.OnTouchListener {

    /**
     * Position of the drag pointer when it went down, in the view's own coordinates; it is
     * re-based only when the drag passes to another pointer.
     */
    private var touchX = 0f
    private var touchY = 0f
    /**
     * Pointer whose movement drags the view; it is reset to INVALID_POINTER_ID on up or cancel.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private val gestureTracker =
        GestureTracker(DragGestureCallback(this))
    private val touchSlop = 10.0f
    private val scaleRatio = 0.5f
    /**
     * Stays true from ACTION_DOWN until the first ACTION_MOVE, and decides whether ACTION_UP
     * performs a click.
     */
    private var isTap = true
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        TextHelper.logDebugMessage("actionMasked -> ", event.actionMasked,"shadowTextView")

        // Feed the event to the two-finger gesture tracker before handling the drag
        val tracker = gestureTracker
        val maskedAction = event.actionMasked
        // A new gesture clears whatever the tracker kept from the previous one.
        if (maskedAction == MotionEvent.ACTION_DOWN) {
            tracker.reset()
        }
        // When the tracker has marked the gesture invalid, only the one-finger drag below runs.
        if (!tracker.invalidGesture) {
            val listener = tracker.listener
            if (!tracker.isScaling) {
                when (maskedAction) {
                    MotionEvent.ACTION_DOWN -> {
                        tracker.activeId0 = event.getPointerId(0)
                        tracker.active0MostRecent = true
                    }
                    MotionEvent.ACTION_UP -> tracker.reset()
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // The saved copy from MotionEvent.obtain is recycled before it is
                        // replaced, which returns it to the event pool.
                        tracker.prevEvent?.recycle()
                        tracker.prevEvent = MotionEvent.obtain(event)
                        val actionIndex = event.actionIndex
                        val index0 = event.findPointerIndex(tracker.activeId0)
                        tracker.activeId1 = event.getPointerId(actionIndex)
                        // If the first id is gone or is the pointer that just went down, another
                        // pointer, never activeId1, becomes the first.
                        if (index0 < 0 || index0 == actionIndex) {
                            tracker.activeId0 = event.getPointerId(
                                GestureTracker.findNewActiveIndex(event, tracker.activeId1, -1)
                            )
                        }
                        // Pointer 1 is now the most recently pressed, which later decides which
                        // old id survives a third pointer.
                        tracker.active0MostRecent = false
                        tracker.updateState(event)
                        listener.onScaleBegin(tracker)
                        tracker.isScaling = true
                    }
                }
            } else {
                when (maskedAction) {
                    MotionEvent.ACTION_UP -> tracker.reset()
                    MotionEvent.ACTION_MOVE -> {
                        tracker.updateState(event)
                        // onScale fires only when current pressure is above 67% of the previous
                        // value; for example 0.5 after 0.9 gives 0.56 and is skipped, and 0/0
                        // gives NaN, which also fails the test.
                        if (tracker.currentPressure / tracker.previousPressure > 0.67f) {
                            listener.onScale(view, tracker)
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> tracker.reset()
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // A third pointer restarts the gesture; the old ids are saved first
                        // because reset clears them.
                        val oldId0 = tracker.activeId0
                        val oldId1 = tracker.activeId1
                        tracker.reset()
                        tracker.prevEvent = MotionEvent.obtain(event)
                        // The more recently pressed of the old pair stays as id0, and the new
                        // pointer becomes id1.
                        tracker.activeId0 = if (tracker.active0MostRecent) oldId0 else oldId1
                        tracker.activeId1 = event.getPointerId(event.actionIndex)
                        tracker.active0MostRecent = false
                        if (event.findPointerIndex(tracker.activeId0) < 0 || tracker.activeId0 == tracker.activeId1) {
                            tracker.activeId0 = event.getPointerId(
                                GestureTracker.findNewActiveIndex(event, tracker.activeId1, -1)
                            )
                        }
                        tracker.updateState(event)
                        listener.onScaleBegin(tracker)
                        tracker.isScaling = true
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        val pointerCount = event.pointerCount
                        val actionIndex = event.actionIndex
                        val pointerId = event.getPointerId(actionIndex)
                        // With more than two pointers down, a lifted active pointer is replaced by
                        // one still on screen, so scaling continues.
                        if (pointerCount > 2) {
                            val id0 = tracker.activeId0
                            // The replacement for id0 is looked for among pointers other than
                            // activeId1 and the lifted index; if none is found, id0 stays equal to
                            // the lifted id.
                            if (pointerId == id0) {
                                val newIndex = GestureTracker.findNewActiveIndex(event, tracker.activeId1, actionIndex)
                                if (newIndex >= 0) {
                                    tracker.activeId0 = event.getPointerId(newIndex)
                                    tracker.active0MostRecent = true
                                    tracker.prevEvent = MotionEvent.obtain(event)
                                    tracker.updateState(event)
                                    listener.onScaleBegin(tracker)
                                    tracker.isScaling = true
                                    tracker.prevEvent!!.recycle()
                                    tracker.prevEvent = MotionEvent.obtain(event)
                                    tracker.updateState(event)
                                }
                            } else {
                                if (pointerId == tracker.activeId1) {
                                    val newIndex = GestureTracker.findNewActiveIndex(event, id0, actionIndex)
                                    if (newIndex >= 0) {
                                        tracker.activeId1 = event.getPointerId(newIndex)
                                        tracker.active0MostRecent = false
                                        tracker.prevEvent = MotionEvent.obtain(event)
                                        tracker.updateState(event)
                                        listener.onScaleBegin(tracker)
                                        tracker.isScaling = true
                                    }
                                }
                                tracker.prevEvent!!.recycle()
                                tracker.prevEvent = MotionEvent.obtain(event)
                                tracker.updateState(event)
                            }
                            tracker.prevEvent!!.recycle()
                            tracker.prevEvent = MotionEvent.obtain(event)
                            tracker.updateState(event)
                        }
                        // The gesture ends when two or fewer pointers were down, or when the
                        // lifted pointer is still an active id because no replacement was found.
                        if (pointerCount <= 2 || pointerId == tracker.activeId0 || pointerId == tracker.activeId1) {
                            tracker.updateState(event)
                            var remainingId = tracker.activeId0
                            if (pointerId == remainingId) {
                                remainingId = tracker.activeId1
                            }
                            // The remaining pointer's position is kept in lastX and lastY, and it
                            // becomes id0 after the reset.
                            val remainingIndex = event.findPointerIndex(remainingId)
                            tracker.lastX = event.getX(remainingIndex)
                            tracker.lastY = event.getY(remainingIndex)
                            tracker.reset()
                            tracker.activeId0 = remainingId
                            tracker.active0MostRecent = true
                        }
                    }
                }
            }
        }

        val actionCode = event.action
        Log.d("TouchActionEvent", "Action -> $actionCode")
        Log.d("TouchActionEvent", "event.getActionMasked() -> ${event.actionMasked}")

        // actionMasked is action with the pointer-index bits cleared, so the AND gives
        // actionMasked; for a second pointer lifting, 0x0106 and 6 give 6, which is
        // ACTION_POINTER_UP.
        when (event.actionMasked and actionCode) {
            MotionEvent.ACTION_DOWN -> {
                Log.d("shadowTextView", "ACTION_DOWN")
                isTap = true
                touchX = event.x
                touchY = event.y
                // The drag follows the first pointer; ACTION_POINTER_DOWN is not handled here, so
                // a later finger never takes over the drag on its own.
                activePointerId = event.getPointerId(0)

                // Other contexts only start the drag.
                if (context is GarnoRexActivity) {
                    context.highlightSticker(tag, showFrame)
                    // useLogo must be non-null whenever the context is GarnoRexActivity; create and
                    // saveLogo must also be non-null when useLogo is true.
                    if (!useLogo!!) {
                        if (showFrame) context.selectSticker(tag, true)
                        else context.selectSticker(tag, false)
                    }
                    else {
                        // Sets sticker mode and the app-wide create and save flags before the logo
                        // grid is built.
                        context.isStickerMode = true
                        MyApplication.isCreating = create!!
                        MyApplication.isSaving = saveLogo!!
                        val binding = context.binding as ActivityEditQrBinding
                        // The grid is built only when the panel is hidden, so repeated presses do
                        // not re-read the file or replace the adapter.
                        if (binding.llLogoRecent.visibility != View.VISIBLE) {
                            binding.llLogoRecent.visibility = View.VISIBLE
                            binding.rvFragmentContainer.visibility = View.GONE
                            val list = mutableListOf<String>()
                            val jsonString =
                                FileUtils.readFile(context, "frameLogoRecent.json")
                            // The file holds a JSON array of strings; empty text leaves the list
                            // empty.
                            if (jsonString.isNotEmpty()) {
                                val type: Type = object : TypeToken<MutableList<String?>?>() {}.type
                                list.addAll(Gson().fromJson(jsonString, type))
                            }
                            val dir = File(context.cacheDir, "recentLogo")
                            context.fileSelectionHolder =
                                FileSelectionHolder(
                                    context,
                                    list.toList().toMutableList(),
                                    dir,
                                    context,
                                    SetFlagAndRefresh(context, saveLogo),
                                    GarnoRexUpdateAction(context, 10),
                                    ActionCallback(context, 0)
                                )
                            binding.rvLogoRecent.layoutManager = GridLayoutManager(context, 4)
                            binding.rvLogoRecent.adapter = context.fileSelectionHolder
                        }
                        // The close listener is attached again on every press in logo mode, even
                        // when the grid already exists.
                        binding.ivCloseLogoRecent.setOnClickListener(
                            GarnoRexClickListener(context, 15)
                        )
                    }
                }
                // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this
                // listener.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d("shadowTextView", "ACTION_MOVE")
                isTap = false
                // findPointerIndex returns -1 when the drag pointer is not in this event, and then
                // the move is ignored.
                val pointerIndex = event.findPointerIndex(activePointerId)
                if (pointerIndex != -1) {
                    Log.d("shadowTextView", "ACTION_MOVE Update Size")
                    val currentX = event.getX(pointerIndex)
                    val currentY = event.getY(pointerIndex)
                    if (!gestureTracker.isScaling) {
                        Log.d("shadowTextView", "ACTION_MOVE adjustTranslation")
                        // Touch coordinates are in view space, and the view moves with the finger,
                        // so the offset from the press point is only the new motion; a press at
                        // (50,50) and a move to (53,48) shift the view by (3,-2).
                        translateView(view, currentX - touchX, currentY - touchY)
                    }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                Log.d("shadowTextView", "ACTION_POINTER_UP")
                // Gets the index of the lifted pointer from the action bits.
                val pointerIndex = (actionCode and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = event.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // If the drag pointer lifts, index 1 takes over when it was index 0, otherwise
                    // index 0 does; the press point is re-based so the view does not jump.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    touchX = event.getX(newPointerIndex)
                    touchY = event.getY(newPointerIndex)
                    activePointerId = event.getPointerId(newPointerIndex)
                }
            }
            MotionEvent.ACTION_UP -> {
                Log.d("shadowTextView", "ACTION_UP")
                // A tap is a press and release with no ACTION_MOVE at all; no distance is checked.
                if (isTap) {
                    view.performClick()
                }
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d("shadowTextView", "ACTION_CANCEL")
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun translateView(view: View, dx: Float, dy: Float) {
            // mapVectors applies the view's scale and rotation but not its translation, so a view
            // scaled 2x moved 10 in its own space shifts 20 in its parent.
            val vec = floatArrayOf(dx, dy)
            view.matrix.mapVectors(vec)
            view.translationX += vec[0]
            view.translationY += vec[1]
        }
    }


}
