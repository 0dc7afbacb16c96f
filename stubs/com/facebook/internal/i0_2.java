// Stand-in for the Facebook SDK (not rebuilt here): the file filter type of its background file tasks; no behaviour.
package com.facebook.internal;

import java.io.FilenameFilter;

public interface i0_2 extends FilenameFilter {
}
