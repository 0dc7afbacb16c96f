package app.garnorex.fragment

import androidx.recyclerview.widget.RecyclerView

// The recycled view pool EditFramePagerFragment gives its option list
class EditFrameViewPool : RecyclerView.RecycledViewPool()
