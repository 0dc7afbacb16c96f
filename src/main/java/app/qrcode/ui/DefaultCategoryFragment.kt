package app.qrcode.ui

import androidx.fragment.app.Fragment

/**
 * The page CategoryPagerAdapter shows for a category label that has no form in the label map.
 */
class DefaultCategoryFragment : Fragment()
