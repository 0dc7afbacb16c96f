/*
 * Binds one row of the QR history list. inflate creates the item_rv_qr_history view without
 * attaching it and passes eleven IDs one after another to f_2.x, requiring a non-null result for
 * each before building the binding. The constructor stores the views and also binds a nested
 * design box found under the root. The first null result stops the chain, and a
 * NullPointerException names that ID's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class HistoryItemBinding implements z1.a {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final ImageView ivDelete;
    public final ImageView ivFavourite;
    public final ImageView ivMenu;
    public final ImageView ivRename;
    public final ImageView ivShare;
    public final TextView tvDate;
    public final TextView tvQrCodeName;
    public final TextView tvQrUrl;
    public final View viewSelection;
    /**
     * Not passed in. The constructor builds it from the child with ID designBox under rootLayout.
     */
    public final DesignBoxBinding designBox;

    /**
     * Stores the given views as they are, with no null checks on its arguments; only designBox is
     * resolved here.
     */
    public HistoryItemBinding(
            ConstraintLayout rootLayout,
            ImageView imageView,
            ImageView ivDelete,
            ImageView ivFavourite,
            ImageView ivMenu,
            ImageView ivRename,
            ImageView ivShare,
            TextView tvDate,
            TextView tvQrCodeName,
            TextView tvQrUrl,
            View viewSelection) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.ivDelete = ivDelete;
        this.ivFavourite = ivFavourite;
        this.ivMenu = ivMenu;
        this.ivRename = ivRename;
        this.ivShare = ivShare;
        this.tvDate = tvDate;
        this.tvQrCodeName = tvQrCodeName;
        this.tvQrUrl = tvQrUrl;
        this.viewSelection = viewSelection;
        // findViewById searches rootLayout and its descendants and returns null when no view has
        // ID designBox. That result is passed to DesignBoxBinding.bind unchanged.
        this.designBox = DesignBoxBinding.bind(rootLayout.findViewById(R.id.designBox));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static HistoryItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent) {
        // attachToParent is false, so the row is not added to parent here and parent only supplies
        // layout parameters.
        View v = inflater.inflate(R.layout.item_rv_qr_history, parent, false);
        // id always holds the ID being checked, so after a failed check it names the missing view
        // for the exception below.
        int id;
        id = R.id.imageView;
        ImageView imageView = (ImageView) com.bumptech.glide.f_2.x(id, v);
        if (imageView != null) {
            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) com.bumptech.glide.f_2.x(id, v);
            if (ivDelete != null) {
                id = R.id.ivFavourite;
                ImageView ivFav = (ImageView) com.bumptech.glide.f_2.x(id, v);
                if (ivFav != null) {
                    id = R.id.ivMenu;
                    ImageView ivMenu = (ImageView) com.bumptech.glide.f_2.x(id, v);
                    if (ivMenu != null) {
                        id = R.id.ivRename;
                        ImageView ivRename = (ImageView) com.bumptech.glide.f_2.x(id, v);
                        if (ivRename != null) {
                            id = R.id.ivShare;
                            ImageView ivShare = (ImageView) com.bumptech.glide.f_2.x(id, v);
                            if (ivShare != null) {
                                // llButtons must pass for the chain to continue, but it is not
                                // passed to the constructor.
                                id = R.id.llButtons;
                                LinearLayout llButtons = (LinearLayout) com.bumptech.glide.f_2.x(id, v);
                                if (llButtons != null) {
                                    id = R.id.tvDate;
                                    TextView tvDate = (TextView) com.bumptech.glide.f_2.x(id, v);
                                    if (tvDate != null) {
                                        id = R.id.tvQrCodeName;
                                        TextView tvName = (TextView) com.bumptech.glide.f_2.x(id, v);
                                        if (tvName != null) {
                                            id = R.id.tvQrUrl;
                                            TextView tvUrl = (TextView) com.bumptech.glide.f_2.x(id, v);
                                            if (tvUrl != null) {
                                              id = R.id.viewSelection;
                                              // Taken as a plain View, so a view of any type with
                                              // this ID is accepted.
                                              View viewSelection = com.bumptech.glide.f_2.x(id, v);
                                              if (viewSelection != null) {

                                                // Reached only when all eleven checks passed. The
                                                // cast requires the layout root to be a
                                                // ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) v;
                                                // Argument order must match the constructor: the
                                                // favourite icon goes to ivFavourite, and the name
                                                // and URL texts to tvQrCodeName and tvQrUrl.
                                                return new HistoryItemBinding(
                                                        root,
                                                        imageView,
                                                        ivDelete,
                                                        ivFav,
                                                        ivMenu,
                                                        ivRename,
                                                        ivShare,
                                                        tvDate,
                                                        tvName,
                                                        tvUrl,
                                                        viewSelection
                                                );
                                              }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if every view up to tvDate passes and tvQrCodeName does not, id still
        // equals R.id.tvQrCodeName. getResourceName then yields its full package:type/name string
        // for the message.
        String missingIdName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
