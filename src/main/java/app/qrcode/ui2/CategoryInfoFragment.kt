/*
 * Fills a category screen from the shared companion category. It sets an image and a title whose
 * line breaks are flattened to spaces, and builds two vertical lists by splitting the info and
 * benefits text on newlines and stripping leading numbering. Back navigation finishes the hosting
 * InfoActivity.
 */
package app.qrcode.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.FragmentCategoryInfoBinding
import app.ui.BaseBindingFragment
import app.ui2.InfoTextAdapter
import com.example.qrcodegeneratorscanner.activity.InfoActivity
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import com.mbitqrco.qrcodegeneratorscanner.R

class CategoryInfoFragment: BaseBindingFragment<FragmentCategoryInfoBinding>() {
    companion object {
        /**
         * Shared across all instances; when null, initViews leaves every view as inflated.
         */
        var category: CategoryItemModel? = null
    }

    override fun initData() {
        binding.btnCreateNew.setOnClickListener(com.applovin.mediation.nativeAds.a(this, 19))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentCategoryInfoBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        category?.let { category ->

            binding.ivQrCategory.setImageResource(category.categoryInfoImage)
            // Initialize TextViews
            val tvQrCategory: TextView = binding.tvQrCategory
            val cleanedText = category.categoryText.replace("\n", " ")

            tvQrCategory.text = cleanedText
            // Each line loses a leading run of whitespace, digits, dots and bullets, so "1. Scan
            // code" and "• Fast" become "Scan code" and "Fast"; blank lines stay as empty items.
            val infoList = category.info.split("\n").map { line ->
                line.replace(Regex("^\\s*[0-9.•]+\\s*"), "")
            }
            val layoutManager = LinearLayoutManager(requireContext()) // Vertical layout
            binding.rvInfo.layoutManager = layoutManager
            // Info rows are drawn with bullets, benefits rows without.
            val adapter = InfoTextAdapter(ArrayList<Any>(infoList), showBullets = true)
            binding.rvInfo.adapter = adapter
            val benefitsList = category.benefits.split("\n").map { line ->
                line.replace(Regex("^\\s*[0-9.•]+\\s*"), "")
            }
            val benefitsLayoutManager = LinearLayoutManager(requireContext())
            binding.rvBenefits.layoutManager = benefitsLayoutManager

            val benefitsAdapter = InfoTextAdapter(ArrayList<Any>(benefitsList), showBullets = false)
            binding.rvBenefits.adapter = benefitsAdapter

        }

    }

    /**
     * The cast requires the host to be InfoActivity; any other host throws ClassCastException.
     */
    override fun onBackPressed() {
        (activity as InfoActivity).finish()

    }

    override fun onClick(view: View?) {}
}
