/*
 * Stores view references handed to its constructor, including two nested GenerateQrBinding
 * objects, and getRoot returns the NestedScrollView root. It does no lookup or validation, so each
 * field holds exactly what the caller passed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the views of the fragment_image_create_qr layout, as its binder looks them up.
 */
public final class ImageCreateQrBinding implements z1.a {
    public final NestedScrollView rootView;
    public final ConstraintLayout btnViewUploadImage;
    /**
     * This field and commanQrNameField share a type, so only constructor argument order decides
     * which section each holds.
     */
    public final GenerateQrBinding commanCreateQrField;
    public final GenerateQrBinding commanQrNameField;
    public final ImageView ivSelectedImg;
    public final TextView tvImageName;

    public ImageCreateQrBinding(NestedScrollView rootView, ConstraintLayout btnViewUploadImage, GenerateQrBinding commanCreateQrField, GenerateQrBinding commanQrNameField, ImageView ivSelectedImg, TextView tvImageName) {
        this.rootView = rootView;
        this.btnViewUploadImage = btnViewUploadImage;
        this.commanCreateQrField = commanCreateQrField;
        this.commanQrNameField = commanQrNameField;
        this.ivSelectedImg = ivSelectedImg;
        this.tvImageName = tvImageName;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
