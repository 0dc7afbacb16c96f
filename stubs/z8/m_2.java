// Stand-in for Material Components' NavigationBarView under its obfuscated name, as the merged
// menu callback in app.support2.TaggedHandler reads it (the real listener field is private):
// called members only, no behaviour.
package z8;

import com.google.android.material.navigation.NavigationBarView;

public class m_2 {
    public NavigationBarView.OnItemSelectedListener g;
}
