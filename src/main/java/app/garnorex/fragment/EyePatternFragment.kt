/*
 * Shows a four-column grid of 13 eye patterns and passes itself to EyePatternAdapter as the
 * EyePatternListener. When applyEyeStyle receives a position, it writes a matching eye-ball shape
 * and eye-frame shape into QrStyleConfig. It records the position in MyApplication.scanCount and
 * asks the activity to refresh its preview. Which patterns are locked is fixed when the list is
 * built in initViews, based on MyApplication.isPremium at that moment. editActivity must be set
 * before initViews, or no adapter is created.
 */
package app.garnorex.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FragmentEyePatternBinding
import app.qr.ui.FunctionObserver
import app.shapes.CircleEyeShape
import app.shapes.CircleFrameShape
import app.shapes.DiamondEyeShape
import app.shapes.EyeFrameShape
import app.shapes.RhombusFrame
import app.shapes.RoundedEyeShape
import app.shapes.RoundedSquareEyeShape
import app.shapes.RoundedSquareFrameShape
import app.shapes.ShapeDefaults
import app.shapes.SquareShape
import app.data.QrStyleConfig
import app.ui.BaseBindingFragment
import app.ui2.EyePatternAdapter
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.PatternModel
import com.mbitqrco.qrcodegeneratorscanner.R

class EyePatternFragment : BaseBindingFragment<FragmentEyePatternBinding>(), EyePatternListener {
    /**
     * While null, no grid is built and applyEyeStyle skips the preview refresh.
     */
    var editActivity: GarnoRexActivity? = null
    /**
     * Receives back presses; while null, back does nothing.
     */
    var listener: ShapeFragment? = null
    /**
     * Assigned only when editActivity is non-null in initViews. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  internalEyePatternAdapter: EyePatternAdapter
    var lockPremium = false

    override fun onBackPressed() {
        listener?.onBackPressed()
    }

    override fun onClick(v: View?) {
    }

    override fun initData() {

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): z1.a {
       return FragmentEyePatternBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
            // This observer may overwrite lockPremium later, but the pattern list below reads
            // lockPremium once. Models already built keep the lock value they were created with.
            MyApplication.historyLiveData.observe(
                this,
                FunctionObserver {
                    // Registered against the fragment itself rather than its view, so it lives
                    // until the fragment is destroyed. Only true locks; false and null both
                    // unlock.
                    lockPremium = it == true

                },
            )


        // Thirteen patterns in four columns make four rows, with one pattern on the last row.
        binding.rvEyePattern.layoutManager = GridLayoutManager(requireContext(), 4)

        // The stored preference is read, but the lock state follows MyApplication.isPremium only
        ePreferences.a.getBoolean("hasPremium", false)
        // Premium unlocks every pattern. Otherwise, positions 2, 3, 4, 5, 6 and 9 are created
        // locked.
        if (MyApplication.isPremium) {
            lockPremium = false
        } else {
            lockPremium = true
        }
        editActivity?.let {
            // 13 entries. Those created with false are free whatever lockPremium holds: positions 0,
            // 1, 7, 8, 10, 11 and 12.
            val allList: ArrayList<PatternModel> = arrayListOf(
                PatternModel(R.drawable.ic_eye_pattern_square, false),
                PatternModel(R.drawable.ic_eye_pattern_circle, false),
                PatternModel(R.drawable.ic_eye_pattern_rounded_square, lockPremium),
                PatternModel(R.drawable.ic_eye_square_with_circle, lockPremium),
                PatternModel(R.drawable.ic_eye_rounded_square_with_circle, lockPremium),
                PatternModel(R.drawable.ic_eye_leaves_with_circle, lockPremium),
                PatternModel(R.drawable.ic_eye_leaves, lockPremium),
                PatternModel(R.drawable.ic_eye_one_corner_rounded, false),
                PatternModel(R.drawable.ic_eye_one_corner_rounded_with_circle, false),
                PatternModel(R.drawable.ic_eye_three_corner_rounded, lockPremium),
                PatternModel(R.drawable.ic_eye_random_pattern, false),
                PatternModel(R.drawable.ic_eye_square_diamond_with_circle_diamond,false),
                PatternModel(R.drawable.ic_eye_square_diamond_with_cricle,false)

            )

            // The activity and this fragment both go to the adapter, with this fragment serving as
            // the listener for pattern picks.
            internalEyePatternAdapter = EyePatternAdapter(requireContext(), it, allList, this)
            binding.rvEyePattern.adapter = internalEyePatternAdapter
        }
    }

    // Applies the eye ball and eye frame shapes for the chosen pattern position
    override fun applyEyeStyle(mode: Int) {
        // Stored before the match below, so even an unmatched mode is recorded.
        MyApplication.scanCount = mode

        // Modes 0–12 match the list positions. Mode 13 repeats the shapes of mode 0. Any other
        // value only shows a toast and leaves both shapes as they were.
        when (mode) {
            0 -> {
                QrStyleConfig.setBallShape(SquareShape)
                QrStyleConfig.setFrameShape(ShapeDefaults)
            }

            1 -> {
                QrStyleConfig.setBallShape(CircleEyeShape())
                QrStyleConfig.setFrameShape(CircleFrameShape())
            }

            2 -> {
                QrStyleConfig.setBallShape(RoundedSquareEyeShape())
                QrStyleConfig.setFrameShape(RoundedSquareFrameShape())
            }

            // Mode 3 pairs the circle ball with the default frame, whereas mode 1 uses the circle
            // frame.
            3 -> {
                QrStyleConfig.setBallShape(CircleEyeShape())
                QrStyleConfig.setFrameShape(ShapeDefaults)
            }

            4 -> {
                QrStyleConfig.setBallShape(CircleEyeShape())
                QrStyleConfig.setFrameShape(RoundedSquareFrameShape())
            }

            5 -> {
                QrStyleConfig.setBallShape(CircleEyeShape(1f))
                QrStyleConfig.setFrameShape(EyeFrameShape(0.5f))
            }

            6 -> {
                QrStyleConfig.setBallShape(RoundedEyeShape())
                QrStyleConfig.setFrameShape(EyeFrameShape(0.4f))
            }

            7 -> {
                // Only the top-left flag is set, and it is set the same way on ball and frame so
                // the two corners line up.
                QrStyleConfig.setBallShape(
                    RoundedEyeShape(
                        0.4f,
                        0.5f,
                          topLeftSharp = true,
                    )
                )
                QrStyleConfig.setFrameShape(
                    EyeFrameShape(
                        0.4f,
                        0.2f,
                        topLeftSharp = true
                    )
                )
            }

            8 -> {
                QrStyleConfig.setBallShape(CircleEyeShape())
                QrStyleConfig.setFrameShape(
                    EyeFrameShape(
                        0.4f,
                        0.2f,
                        topLeftSharp = true
                    )
                )
            }

            9 -> {
                // Mode 9 sets the other three corner flags: top-right, bottom-left and
                // bottom-right. They are set on both ball and frame.
                QrStyleConfig.setBallShape(
                    RoundedEyeShape(
                        0.4f,
                        0.5f,
                        topRightSharp = true,
                        bottomLeftSharp = true,
                        bottomRightSharp = true
                    )
                )
                QrStyleConfig.setFrameShape(
                    EyeFrameShape(
                        0.4f,
                        0.2f,
                        topRightSharp = true,
                        bottomLeftSharp = true,
                        bottomRightSharp = true
                    )
                )
            }

            10 -> {

                // Mode 10 sets only the two right-side flags and raises the first argument to 0.5f
                // on both shapes.
                QrStyleConfig.setBallShape(
                    RoundedEyeShape(
                        0.5f,
                        0.5f,
                        topRightSharp = true,
                        bottomRightSharp = true
                    )
                )
                QrStyleConfig.setFrameShape(
                    EyeFrameShape(
                        0.5f,
                        0.2f,
                        topRightSharp = true,
                        bottomRightSharp = true
                    )
                )
            }

            11 -> {
                QrStyleConfig.setBallShape(DiamondEyeShape())
                QrStyleConfig.setFrameShape(RhombusFrame())
            }

            12 -> {
                QrStyleConfig.setBallShape(CircleEyeShape())
                QrStyleConfig.setFrameShape(RhombusFrame())
            }

            13 -> {
                QrStyleConfig.setBallShape(SquareShape)
                QrStyleConfig.setFrameShape(ShapeDefaults)
            }

            else -> {
                // Shown for any mode outside 0–13; the preview is still refreshed afterwards.
                Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show()
            }

        }

        // Runs for every mode, the toast case included. It is skipped only when editActivity is
        // null.
        editActivity?.updatePreview()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this page always passes false to
        // toggleColorPickers.
        editActivity?.toggleColorPickers(false)
    }

}
