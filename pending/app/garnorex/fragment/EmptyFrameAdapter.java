package app.garnorex.fragment;

import androidx.recyclerview.widget.i1_2;
import androidx.recyclerview.widget.y0_2;

public final class EmptyFrameAdapter extends y0_2 {
    @Override
    public final i1_2 a(int i) {
        return null;
    }
}
