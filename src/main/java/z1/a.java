package z1;

import androidx.viewbinding.ViewBinding;

/** androidx.viewbinding.ViewBinding under the optimizer's short name. */
public interface a extends ViewBinding {
}
