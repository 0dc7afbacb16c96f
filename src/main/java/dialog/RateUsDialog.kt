/*
 * Builds a five-star rating prompt. onCreate inflates the layout, requires every view to be
 * present and wraps the views in a binding. It then paints the headline with a colour gradient and
 * wires each star, the store button and the close icon to RatingStarClickListener. The ratingbar
 * field is the state shared with that listener, which clears and selects stars on it and reads its
 * selected index.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.mbitqrco.qrcodegeneratorscanner.R
import analytics.RatingBar
import app.binding.RateUsDialogBinding

/**
 * Keeps its own context reference; the body reads the dialog's context through getContext().
 */
class RateUsDialog(private val context: Context) : Dialog(context) {
    private lateinit var binding: RateUsDialogBinding
    /**
     * Set in onCreate over the five star icons; RatingStarClickListener reads and changes it on
     * every tap.
     */
    lateinit var ratingbar: RatingBar

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The transparent window background leaves only the layout's own drawing visible around
        // the dialog.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val inflate = this.layoutInflater.inflate(R.layout.rate_us_dialog, null, false)
        // Every view of the layout is required; the first missing one is reported by its resource name
        fun missing(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(id)
        )
        val btnRateUsOnPlayStore = inflate.findViewById<AppCompatButton>(R.id.btnRateUsOnPlayStore)
            ?: missing(R.id.btnRateUsOnPlayStore)
        val ivArrow = inflate.findViewById<ImageView>(R.id.ivArrow)
            ?: missing(R.id.ivArrow)
        val ivDialogClose = inflate.findViewById<ImageView>(R.id.ivDialogClose)
            ?: missing(R.id.ivDialogClose)
        val ivStarFive = inflate.findViewById<ImageView>(R.id.ivStarFive)
            ?: missing(R.id.ivStarFive)
        val ivStarFour = inflate.findViewById<ImageView>(R.id.ivStarFour)
            ?: missing(R.id.ivStarFour)
        val ivStarOne = inflate.findViewById<ImageView>(R.id.ivStarOne)
            ?: missing(R.id.ivStarOne)
        val ivStarThree = inflate.findViewById<ImageView>(R.id.ivStarThree)
            ?: missing(R.id.ivStarThree)
        val ivStarTwo = inflate.findViewById<ImageView>(R.id.ivStarTwo)
            ?: missing(R.id.ivStarTwo)
        val tvRateUsDesc = inflate.findViewById<TextView>(R.id.tvRateUsDesc)
            ?: missing(R.id.tvRateUsDesc)
        val tvRateUsTheBest = inflate.findViewById<TextView>(R.id.tvRateUsTheBest)
            ?: missing(R.id.tvRateUsTheBest)
        val tvRateUsTitle = inflate.findViewById<TextView>(R.id.tvRateUsTitle)
            ?: missing(R.id.tvRateUsTitle)
        // A root of any other type makes this cast throw ClassCastException.
        val root = inflate as LinearLayout
        binding = RateUsDialogBinding(
            root,
            btnRateUsOnPlayStore,
            ivArrow,
            ivDialogClose,
            ivStarFive,
            ivStarFour,
            ivStarOne,
            ivStarThree,
            ivStarTwo,
            tvRateUsDesc,
            tvRateUsTheBest,
            tvRateUsTitle
        )
        setContentView(root)
        // Start and end colours of the headline gradient.
        val color = ContextCompat.getColor(getContext(), R.color.bg_button_start)
        val color2 = ContextCompat.getColor(getContext(), R.color.bg_button_end)
        // Full screen width, with height wrapping the content.
        window?.setLayout(-1, -2)
        // The text is set before the shader is built, because the gradient's length is measured
        // from it.
        binding.tvRateUsTheBest.text =
            getContext().resources.getString(R.string.the_best_we_can_get)
        binding.tvRateUsTheBest.setTextColor(
            ContextCompat.getColor(
                getContext(),
                R.color.rate_us_arrow_color
            )
        )
        // The gradient runs from the text's top left to (text width, text size). For text
        // measuring 300 px at size 48 it ends at (300, 48), and CLAMP holds the end colour beyond
        // that point.
        binding.tvRateUsTheBest.paint.shader = LinearGradient(
            0.0f,
            0.0f,
            binding.tvRateUsTheBest.paint.measureText(
                binding.tvRateUsTheBest.text.toString()
            ),
            binding.tvRateUsTheBest.textSize,
            color,
            color2,
            Shader.TileMode.CLAMP
        )
        try {
            // Stars are listed one to five, so list indexes 0 to 4 match the star codes 0 to 4
            // attached below; the store button gets code 5 and the close icon gets 6.
            val list = listOf(
                binding.ivStarOne,
                binding.ivStarTwo,
                binding.ivStarThree,
                binding.ivStarFour,
                binding.ivStarFive
            )
            ratingbar = RatingBar(1)
            ratingbar.imageViewList = list
            ratingbar.setup()
        } catch (e: Exception) {
            // A failure here is printed, and onCreate carries on to attach the click listeners.
            e.printStackTrace()
        }
        (binding.ivStarOne).setOnClickListener(
            RatingStarClickListener(
                this,
                0
            )
        )
        (binding.ivStarTwo).setOnClickListener(
            RatingStarClickListener(
                this,
                1
            )
        )
        (binding.ivStarThree).setOnClickListener(
            RatingStarClickListener(
                this,
                2
            )
        )
        (binding.ivStarFour).setOnClickListener(
            RatingStarClickListener(
                this,
                3
            )
        )
        (binding.ivStarFive).setOnClickListener(
            RatingStarClickListener(
                this,
                4
            )
        )
        (binding.btnRateUsOnPlayStore).setOnClickListener(
            RatingStarClickListener(
                this,
                5
            )
        )
        (binding.ivDialogClose).setOnClickListener(
            RatingStarClickListener(
                this,
                6
            )
        )
    }
}
