/*
 * Handles clicks on the coupon-creation screen, with kind choosing the action. Kinds 0 and 2 read
 * the coupon ID, price and validity from the bound form, trim them, and check them in order. They
 * stop at the first empty field or at an invalid QR name, and otherwise call saveCoupon. Kind 0
 * first requires a network connection. Kind 1 opens a calendar dialog. Kind 3 and any higher kind
 * call validateInputs, but kinds above 3 do so only when connected.
 */
package app.qrcode.ui

import android.view.View
import android.widget.Toast
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.ContentCreateQrBinding
import app.garnorex.fragment.PrefsHelper
import dialog.CalendarDialog

class CouponClickListener(private val owner: CouponCreateFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // When offline, nothing is read from the form, and the user only sees the
                // connection toast in the else branch.
                if (owner.networkUtils.connected) {
                    val b = owner.binding as ContentCreateQrBinding
                    val text = b.edtCoupenId.text
                    // Trimming drops surrounding spaces, so "  AB12 " becomes "AB12". An input of
                    // only spaces becomes empty and fails the check below. A null text becomes the
                    // string "null" through toString, which is not empty.
                    val code = (text?.trim()).toString()
                    val b2 = owner.binding as ContentCreateQrBinding
                    val text2 = b2.edtCoupenPrice.text
                    val price = (text2?.trim()).toString()
                    val b3 = owner.binding as ContentCreateQrBinding
                    val text3 = b3.edtValidity.text
                    val expiry = (text3?.trim()).toString()
                    // Checks run in field order, so only the first problem is reported. With both
                    // the ID and the price empty, only the ID prompt appears.
                    when {
                        code.isEmpty() -> {
                            Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_coupon_id), Toast.LENGTH_SHORT).show()
                            val b4 = owner.binding as ContentCreateQrBinding
                            b4.edtCoupenId.requestFocus()
                            // Focus moves to the field before the keyboard is requested, so the
                            // keyboard opens for the coupon ID field.
                            PrefsHelper.showKeyboard(
                                (owner.binding as ContentCreateQrBinding).edtCoupenId,
                                owner.requireContext()
                            )
                        }
                        price.isEmpty() -> {
                            Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_coupon_price), Toast.LENGTH_SHORT).show()
                            val b5 = owner.binding as ContentCreateQrBinding
                            b5.edtCoupenPrice.requestFocus()
                            PrefsHelper.showKeyboard((owner.binding as ContentCreateQrBinding).edtCoupenPrice, owner.requireContext())
                        }
                        // An empty validity here only shows a toast. It does not move focus or
                        // open the keyboard as kind 2 does.
                        expiry.isEmpty() -> Toast.makeText(owner.requireContext(), "Please enter validity date!", Toast.LENGTH_SHORT).show()
                        // The QR name flag is checked only after all three fields are filled.
                        // saveCoupon then receives the trimmed strings in ID, price, validity
                        // order.
                        !owner.qrNameValid -> Toast.makeText(owner.requireContext(), owner.getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
                        else -> owner.saveCoupon(code, price, expiry)
                    }
                } else {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.message_please_check_your_internet_connection), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val ctx = owner.requireContext()
                // The calendar dialog gets the fragment's preferences and a kind-1 QrActionLambda
                // bound to this fragment.
                CalendarDialog(ctx, owner.ePreferences, QrActionLambda(owner, 1)).show()
            }
            // Kind 2 runs the same checks as kind 0 without the connectivity test. Here an empty
            // validity also focuses its field and opens the keyboard.
            2 -> {
                val b6 = owner.binding as ContentCreateQrBinding
                val text5 = b6.edtCoupenId.text
                val code2 = (text5?.trim()).toString()
                val b7 = owner.binding as ContentCreateQrBinding
                val text6 = b7.edtCoupenPrice.text
                val price2 = (text6?.trim()).toString()
                val b8 = owner.binding as ContentCreateQrBinding
                val text7 = b8.edtValidity.text
                val expiry2 = (text7?.trim()).toString()
                when {
                    code2.isEmpty() -> {
                        Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_coupon_id), Toast.LENGTH_SHORT).show()
                        val b9 = owner.binding as ContentCreateQrBinding
                        b9.edtCoupenId.requestFocus()
                        PrefsHelper.showKeyboard((owner.binding as ContentCreateQrBinding).edtCoupenId, owner.requireContext())
                    }
                    price2.isEmpty() -> {
                        Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_coupon_price), Toast.LENGTH_SHORT).show()
                        val b10 = owner.binding as ContentCreateQrBinding
                        b10.edtCoupenPrice.requestFocus()
                        PrefsHelper.showKeyboard((owner.binding as ContentCreateQrBinding).edtCoupenPrice, owner.requireContext())
                    }
                    expiry2.isEmpty() -> {
                        Toast.makeText(owner.requireContext(), owner.getString(R.string.please_enter_validity_date), Toast.LENGTH_SHORT).show()
                        val b11 = owner.binding as ContentCreateQrBinding
                        b11.edtValidity.requestFocus()
                        PrefsHelper.showKeyboard((owner.binding as ContentCreateQrBinding).edtValidity, owner.requireContext())
                    }
                    !owner.qrNameValid -> Toast.makeText(owner.requireContext(), owner.getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
                    else -> owner.saveCoupon(code2, price2, expiry2)
                }
            }
            // Kind 3 validates without checking the connection, while every kind above 3 falls to
            // the else branch, which checks it first.
            3 -> owner.validateInputs()
            else -> {
                if (owner.networkUtils.connected) {
                    owner.validateInputs()
                } else {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.message_please_check_your_internet_connection), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
