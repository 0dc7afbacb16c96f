package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the text_result layout.
 */
public final class TextResultBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextView resultText;
    public final LinearLayout resultContainer;

    public TextResultBinding(LinearLayout rootView, TextView resultText, LinearLayout resultContainer) {
        this.rootView = rootView;
        this.resultText = resultText;
        this.resultContainer = resultContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TextResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.resultText;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }
            id = R.id.resultContainer;
            LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultContainer == null) {
                break missingId;
            }
            return new TextResultBinding((LinearLayout) rootView, resultText, resultContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
