/*
 * Wraps a root container with an int type code that getRoot uses to cast it to ConstraintLayout
 * (0), FrameLayout (1) or LinearLayout (any other value).
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootSwitchBinding implements z1.a {
  public final ViewGroup container;
  public final int type;

  public RootSwitchBinding(ViewGroup container, int type) {
    this.container = container;
      this.type = type;
  }

  @Override
  public View getRoot() {
      // The type tells which kind of layout the root container is.
      switch (type){
          // Example: type 1 with a LinearLayout container throws ClassCastException, while type 5
          // falls to the default branch and casts to LinearLayout.
          case 0:{
              return (ConstraintLayout) container;
          }
          case 1:{
              return (FrameLayout) container;

          }
          default:{
              return (LinearLayout) container;
          }
      }
  }

}
