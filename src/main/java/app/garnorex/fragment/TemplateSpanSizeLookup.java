package app.garnorex.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class TemplateSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TemplateFragment fragment;
    public final GridLayoutManager gridManager;

    public TemplateSpanSizeLookup(TemplateFragment templateFragment, GridLayoutManager gridLayoutManager) {
        this.fragment = templateFragment;
        this.gridManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int i) {
        // Items of view type 2 span the grid manager's span count; every other item takes a single
        // span.
        if (this.fragment.getAdapter().getItemViewType(i) == 2) {
            return this.gridManager.getSpanCount();
        }
        return 1;
    }
}
