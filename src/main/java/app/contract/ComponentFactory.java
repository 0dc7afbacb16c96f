/*
 * Builds an ActivityComponentBuilderImpl from a layout resource and a supplier, pairing it with
 * one CryptoClickListener created in the static initializer.
 */
package app.contract;

import app.dispatch.ActivityComponentBuilderImpl;
import app.garnorex.fragment.CryptoClickListener;
import app.layout.LayoutSpec;

public abstract class ComponentFactory
{
  public static final CryptoClickListener defaultOptions;

  static
  {
    CryptoClickListener opts = new CryptoClickListener(17);
    defaultOptions = opts;
  }

  /**
   * Each call makes a new LayoutSpec, but every builder shares defaultOptions.
   */
  public static ActivityComponentBuilderImpl create(int layoutRes, Supplier defaultNamesSupplier)
  {
    LayoutSpec view = new LayoutSpec(layoutRes);

    CryptoClickListener options = defaultOptions;
    ActivityComponentBuilderImpl dependencyBuilder = new ActivityComponentBuilderImpl(
        view, defaultNamesSupplier, options, 17);
    return dependencyBuilder;
  }

}
