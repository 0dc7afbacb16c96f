/*
 * Keeps a ChipGroup's checked-chip store in step with its direct Chip children, so the store's id
 * map and checked-id set only hold chips that are currently in the group. Children of another
 * parent, and views that are not chips, skip the store but are still passed on to the delegate.
 */
package app.chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.listener.CheckedChangeAdapter;
import app.viewsupport.IdGenerator;
import app.viewsupport.ViewTagStore;
import app.widget.CheckableChip;
import app.widget.CheckedChipStore;

/**
 * Registers chips added to a ChipGroup with its checked-state store, unregisters removed ones,
 * and forwards both events to the delegate listener.
 */
public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Optional listener set by the owner; while null, events are not forwarded.
     */
    public ViewGroup.OnHierarchyChangeListener delegateListener;
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        ChipGroup group = this.chipGroup;
        if (parent == group && (child instanceof Chip)) {
            // -1 is View.NO_ID; the store is keyed by id, so a chip without one gets a generated
            // id before it is stored.
            if (child.getId() == -1) {
                WeakHashMap weakHashMap = ViewTagStore.tagProperties;
                child.setId(IdGenerator.generateId());
            }
            CheckedChipStore checkedChipStore = group.j;
            Chip chip = (Chip) child;
            ((Map) checkedChipStore.chipMap).put(chip.getId(), chip);
            // A chip added while already checked is selected in the store at once, so the group
            // reflects it without waiting for a change event.
            if (chip.isChecked()) {
                checkedChipStore.selectChip(chip);
            }
            // The adapter is given the store; onChildViewRemoved removes it again when the chip
            // leaves the group.
            chip.setInternalOnCheckedChangeListener(new CheckedChangeAdapter(checkedChipStore, 23));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        ChipGroup group = this.chipGroup;
        if (parent == group && (child instanceof Chip)) {
            CheckedChipStore checkedChipStore = group.j;
            CheckableChip chip = (Chip) child;
            // The listener is detached first, then the id leaves both the map and the checked set,
            // so a chip removed while checked leaves no checked id behind.
            chip.setInternalOnCheckedChangeListener(null);
            ((Map) checkedChipStore.chipMap).remove(Integer.valueOf(chip.getId()));
            ((Set) checkedChipStore.checkedIds).remove(chip.getId());
        }
        // Forwarding runs for every child, chip or not, after the store is updated.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
