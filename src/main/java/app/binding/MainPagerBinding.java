/*
 * Binds the activity_create_qr layout. inflate builds the view tree without a parent, wraps the
 * section and toolbar subtrees in their own bindings, and looks up the frame container and
 * ViewPager by ID. getRoot returns the RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class MainPagerBinding implements z1.a {

    public final RelativeLayout rootLayout;

    public final SectionBinding sectionBinding;

    public final FrameLayout frameContainer;

    public final CreateQrBinding tabBinding;

    public final ViewPager viewPager;

    public MainPagerBinding(
            RelativeLayout rootLayout,
            SectionBinding sectionBinding,
            FrameLayout frameContainer,
            CreateQrBinding tabBinding,
            ViewPager viewPager
    ) {
        this.rootLayout     = rootLayout;
        this.sectionBinding = sectionBinding;
        this.frameContainer = frameContainer;
        this.tabBinding     = tabBinding;
        this.viewPager      = viewPager;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /** The create screen's layout (activity_create_qr): header, section strip, pager and ad frame. */
    public static MainPagerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root's layout params are not resolved
        // against any parent, and the caller must attach the returned root itself.
        View root = inflater.inflate(R.layout.activity_create_qr, null, false);
        // The generic findViewById results are cast implicitly to FrameLayout and ViewPager, so a
        // view of another type throws ClassCastException. A missing ID is passed on as null, since
        // nothing here checks the lookups.
        return new MainPagerBinding((RelativeLayout) root,
                SectionBinding.bind(root.findViewById(R.id.llSection)),
                root.findViewById(R.id.frameContainer),
                CreateQrBinding.bind(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.vpCreateQrCode));
    }
}
