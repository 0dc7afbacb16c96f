package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_image_create_qr layout.
 */
public final class ImageCreateQrBinding implements z1.a {
    public final LinearLayout rootView;
    public final GenerateQrBinding commanQrNameField;
    public final ImageView btnViewUploadImage;
    public final ImageView ivSelectedImg;
    public final TextView tvImageName;
    public final GenerateQrBinding commanCreateQrField;

    public ImageCreateQrBinding(LinearLayout rootView, GenerateQrBinding commanQrNameField, ImageView btnViewUploadImage, ImageView ivSelectedImg, TextView tvImageName, GenerateQrBinding commanCreateQrField) {
        this.rootView = rootView;
        this.commanQrNameField = commanQrNameField;
        this.btnViewUploadImage = btnViewUploadImage;
        this.ivSelectedImg = ivSelectedImg;
        this.tvImageName = tvImageName;
        this.commanCreateQrField = commanCreateQrField;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImageCreateQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageCreateQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageCreateQrBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.commanQrNameField;
            View commanQrNameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldView == null) {
                break missingId;
            }
            GenerateQrBinding commanQrNameField = GenerateQrBinding.bindCounter(commanQrNameFieldView);
            id = R.id.btnViewUploadImage;
            ImageView btnViewUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (btnViewUploadImage == null) {
                break missingId;
            }
            id = R.id.ivSelectedImg;
            ImageView ivSelectedImg = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedImg == null) {
                break missingId;
            }
            id = R.id.tvImageName;
            TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
            if (tvImageName == null) {
                break missingId;
            }
            id = R.id.commanCreateQrField;
            View commanCreateQrFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanCreateQrFieldView == null) {
                break missingId;
            }
            GenerateQrBinding commanCreateQrField = GenerateQrBinding.bindGenerate(commanCreateQrFieldView);
            return new ImageCreateQrBinding((LinearLayout) rootView, commanQrNameField, btnViewUploadImage, ivSelectedImg, tvImageName, commanCreateQrField);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
