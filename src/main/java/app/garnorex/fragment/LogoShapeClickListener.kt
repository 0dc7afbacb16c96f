/*
 * Handles clicks on the three logo-shape options, picked by index. Index 0 chooses the square, 1
 * the round shape, and any other index the circle. Each branch raises one binding flag and stores
 * the shape in QrStyleConfig.logoPattern. It then rebuilds the config before refreshing the
 * preview, so the preview reads the new shape.
 */
package app.garnorex.fragment

import app.data.QrStyleConfig
import app.shapes.QrLogoShapeCircle
import app.shapes.QrLogoShapeRound
import app.shapes.QrLogoShapeSquare

class LogoShapeClickListener(
    private val fragment: LogoFragment,
    private val index: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val binding = fragment.binding

        when (index) {
            0 -> {
                // The flags do not follow index order: 0 raises optionThree, 1 raises optionTwo,
                // and others raise optionOne.
                binding.optionTwo = false
                binding.optionThree = true
                binding.optionOne = false

                QrStyleConfig.appContext
                QrStyleConfig.logoPattern = QrLogoShapeSquare
                QrStyleConfig.build()
                fragment.garnoRexActivity?.updatePreview()
            }
            1 -> {
                binding.optionTwo = true
                binding.optionThree = false
                binding.optionOne = false

                QrStyleConfig.appContext
                // The round shape is constructed fresh on each click; square and circle are
                // referenced without construction.
                QrStyleConfig.logoPattern = QrLogoShapeRound()
                QrStyleConfig.build()
                fragment.garnoRexActivity?.updatePreview()
            }
            else -> {
                binding.optionTwo = false
                binding.optionThree = false
                binding.optionOne = true

                QrStyleConfig.appContext
                QrStyleConfig.logoPattern = QrLogoShapeCircle
                QrStyleConfig.build()
                fragment.garnoRexActivity?.updatePreview()
            }
        }
    }
}
