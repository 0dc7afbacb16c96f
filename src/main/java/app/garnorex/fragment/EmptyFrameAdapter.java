/*
 * RecyclerView adapter that always reports zero items, so RecyclerView has nothing to lay out and
 * does not reach the null holder or the empty bind.
 */
package app.garnorex.fragment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    }

    @Override
    public final int getItemCount() {
        return 0;
    }
}
