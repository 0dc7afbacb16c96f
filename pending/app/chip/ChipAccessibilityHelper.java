/*
 * Exposes a Chip to accessibility services as virtual views: id 0 is always listed, and id 1 is
 * added only when the chip and its ChipDrawable pass the checks below. getVisibleVirtualViews
 * decides which ids exist and onPopulateNodeForVirtualView fills the node for each one.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.material.chip.Chip;
import com.mbitqrco.qrcodegeneratorscanner.R;

import java.util.ArrayList;

import app.accessibility.ActionConstants;
import app.accessibility.NodeInfoCompat;
import app.touchhelper.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * chip is the widget whose state fills the nodes; host is handed to the base helper.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        list.add(0);
        Rect rect = Chip.z;
        if (this.chip.c()) {
            ChipDrawable chipDrawable = this.chip.g;
            // virtual view 1 is the close icon
            if (chipDrawable != null && chipDrawable.M && this.chip.j != null) {
                list.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, NodeInfoCompat nodeInfoCompat) {
        // Only id 1 gets real content; every other id, including 0, gets an empty description and
        // the bounds stored in Chip.z.
        if (i == 1) {
            CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                nodeInfoCompat.info.setContentDescription(closeIconContentDescription);
            } else {
                // With no custom description, the resource string is formatted with the chip text,
                // or "" when the text is empty, and trimmed so a blank argument leaves no stray
                // spaces.
                CharSequence text = this.chip.getText();
                Context context = this.chip.getContext();
                int resId = R.string.mtrl_chip_close_icon_content_description;
                nodeInfoCompat.info.setContentDescription(context.getString(resId, new Object[]{!TextUtils.isEmpty(text) ? text : ""}).trim());
            }
            nodeInfoCompat.info.setBoundsInParent(Chip.a(this.chip));
            // The click action and the enabled flag let services activate this virtual view and
            // know when the chip is disabled.
            nodeInfoCompat.addAction(ActionConstants.CLICK);
            nodeInfoCompat.info.setEnabled(this.chip.isEnabled());
            return;
        }
        nodeInfoCompat.info.setContentDescription("");
        nodeInfoCompat.info.setBoundsInParent(Chip.z);
    }
}
