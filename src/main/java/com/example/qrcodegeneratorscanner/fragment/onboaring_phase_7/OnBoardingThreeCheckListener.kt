/*
 * Handles the eight checkboxes of the third onboarding screen, where at most two boxes can be
 * accepted at once. Each listener instance is bound to one box by its action index. Checking a box
 * records a tag in the app-wide MyApplication.recentList and counts it in the fragment's
 * currentPage, and unchecking undoes both. Every change, accepted or not, first logs a click event
 * for that box.
 */
package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7

import android.widget.CompoundButton

import com.example.qrcodegeneratorscanner.MyApplication

import app.util.TextHelper
import analytics.CreateQrButtonHelper

/**
 * There is one instance per checkbox. The action picks the box, event name and tag: 0 to 6 match
 * optionOne to optionSeven, and any other value falls to optionEight.
 */
class OnBoardingThreeCheckListener(private val fragment: OnBoardingCreateQrFragment, private val action: Int) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * The count lives on the fragment, so all eight listeners share one tally. Example: from
     * currentPage 0, checking contact adds "contactInformation" and makes the count 1, and
     * checking business makes it 2. A third check, such as payment, is then rejected by unchecking
     * that box without adding its tag.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (action) {
            // Index 0 drives optionOne and the "contentSharing" tag. The other branches repeat
            // these steps with their own box, event and tag.
            0 -> {
                val n = OnBoardingCreateQrFragment.INITIAL_PAGE
                // Logging comes before the state check, so rejected picks and unchecks are
                // recorded in analytics too.
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "onboarding_3_create_click_content_share")
                if (isChecked) {
                    // A count of two or more is the cap: the box is reverted rather than recorded,
                    // so increments never take currentPage past 2.
                    if (fragment.currentPage >= 2) {
                        fragment.binding.optionOne.isChecked = false
                    } else {
                        // Adding the tag right before the increment keeps the list and the count
                        // in step for each accepted box.
                        MyApplication.recentList.add("contentSharing")
                        fragment.currentPage++
                    }
                } else {
                    // The tag is removed only when present, so unchecking a box whose tag was
                    // never added leaves the list as it is.
                    if (MyApplication.recentList.contains("contentSharing")) {
                        MyApplication.recentList.remove("contentSharing")
                    }
                    --fragment.currentPage
                }
            }

            // Index 1 drives optionTwo with the "calendaring" tag.
            1 -> {
                val n = OnBoardingCreateQrFragment.INITIAL_PAGE
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "onboarding_3_create_click_calendar")
                if (isChecked) {
                    if (fragment.currentPage >= 2) {
                        fragment.binding.optionTwo.isChecked = false
                    } else {
                        MyApplication.recentList.add("calendaring")
                        fragment.currentPage++
                    }
                } else {
                    if (MyApplication.recentList.contains("calendaring")) {
                        MyApplication.recentList.remove("calendaring")
                    }
                    --fragment.currentPage
                }
            }

            // Index 2 drives optionThree and logs the document event; its steps mirror index 0.
            2 -> {
                val n = OnBoardingCreateQrFragment.INITIAL_PAGE
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "onboarding_3_create_click_document")
                if (isChecked) {
                    if (fragment.currentPage >= 2) {
                        fragment.binding.optionThree.isChecked = false
                    } else {
                        MyApplication.recentList.add("contentSharing")
                        fragment.currentPage++
                    }
                } else {
                    if (MyApplication.recentList.contains("contentSharing")) {
                        MyApplication.recentList.remove("contentSharing")
                    }
                    --fragment.currentPage
                }
            }

            // Index 3 drives optionFour with the "socialSharing" tag.
            3 -> {
                val n = OnBoardingCreateQrFragment.INITIAL_PAGE
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "onboarding_3_create_click_social")
                if (isChecked) {
                    if (fragment.currentPage >= 2) {
                        fragment.binding.optionFour.isChecked = false
                    } else {
                        MyApplication.recentList.add("socialSharing")
                        fragment.currentPage++
                    }
                } else {
                    if (MyApplication.recentList.contains("socialSharing")) {
                        MyApplication.recentList.remove("socialSharing")
                    }
                    --fragment.currentPage
                }
            }

            // Index 4 drives optionFive with the "contactInformation" tag.
            4 -> {
                val n = OnBoardingCreateQrFragment.INITIAL_PAGE
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "onboarding_3_create_click_contact")
                if (isChecked) {
                    if (fragment.currentPage >= 2) {
                        fragment.binding.optionFive.isChecked = false
                    } else {
                        MyApplication.recentList.add("contactInformation")
                        fragment.currentPage++
                    }
                } else {
                    if (MyApplication.recentList.contains("contactInformation")) {
                        MyApplication.recentList.remove("contactInformation")
                    }
                    --fragment.currentPage
                }
            }

            // Index 5 drives optionSix with the "businessCount" tag.
            5 -> {
                val n = OnBoardingCreateQrFragment.INITIAL_PAGE
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "onboarding_3_create_click_business")
                if (isChecked) {
                    if (fragment.currentPage >= 2) {
                        fragment.binding.optionSix.isChecked = false
                    } else {
                        MyApplication.recentList.add("businessCount")
                        fragment.currentPage++
                    }
                } else {
                    if (MyApplication.recentList.contains("businessCount")) {
                        MyApplication.recentList.remove("businessCount")
                    }
                    --fragment.currentPage
                }
            }

            // Index 6 drives optionSeven with the "paymentCount" tag.
            6 -> {
                val n = OnBoardingCreateQrFragment.INITIAL_PAGE
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "onboarding_3_create_click_payment")
                if (isChecked) {
                    if (fragment.currentPage >= 2) {
                        fragment.binding.optionSeven.isChecked = false
                    } else {
                        MyApplication.recentList.add("paymentCount")
                        fragment.currentPage++
                    }
                } else {
                    if (MyApplication.recentList.contains("paymentCount")) {
                        MyApplication.recentList.remove("paymentCount")
                    }
                    --fragment.currentPage
                }
            }

            else -> {
                // Any action outside 0 to 6 lands here and drives optionEight with the
                // "locationCount" tag and the location event.
                val n = OnBoardingCreateQrFragment.INITIAL_PAGE
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "onboarding_3_create_click_location")
                if (isChecked) {
                    if (fragment.currentPage >= 2) {
                        fragment.binding.optionEight.isChecked = false
                    } else {
                        MyApplication.recentList.add("locationCount")
                        fragment.currentPage++
                    }
                } else {
                    if (MyApplication.recentList.contains("locationCount")) {
                        MyApplication.recentList.remove("locationCount")
                    }
                    --fragment.currentPage
                }
            }
        }
    }

}
