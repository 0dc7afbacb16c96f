/*
 * Holds the views of the item_rv_faq layout (an image, a divider view, a justified text view and a
 * plain text view) and inflates that layout through data binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mbitqrco.qrcodegeneratorscanner.R;

import com.codesgood.views.JustifiedTextView;

public abstract class JustifiedTextBinding extends androidx.databinding.f_2
{
    public static final int sNone;
    public final ImageView imageView;
    public final View viewDivider;
    public final JustifiedTextView justifiedText;
    public final TextView textView;
    
    static {
        sNone = 0;
    }
    
    public JustifiedTextBinding(final View view, final ImageView imageView, final View viewDivider, final JustifiedTextView justifiedText, final TextView textView) {
        super(view, 0, null);
        this.imageView = imageView;
        this.viewDivider = viewDivider;
        this.justifiedText = justifiedText;
        this.textView = textView;
    }

    public static JustifiedTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to JustifiedTextBinding on return, so the layout's generated binding
        // must be this class or a subclass. With attachToParent true, the root is also added to
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_rv_faq, parent, attachToParent);
    }
}
