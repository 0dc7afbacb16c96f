/*
 * Shows a fixed FAQ list: each question and answer is read from string resources, wrapped in a
 * FAQModel that starts expanded and shown through ScanResultAdapter in a vertical RecyclerView.
 * createBinding must yield a ListContainerBinding, because initData casts binding to that type
 * before setting the header title and the list. Back first runs the base handling and then closes
 * the screen.
 */
package com.example.qrcodegeneratorscanner.activity

import app.ui2.ScanResultAdapter
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseActivity
import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.model.FAQModel
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.ListContainerBinding
import app.binding.MainHeaderBinding

class FAQActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * Inflates the layout without a parent and checks each required child in order. llAdContainer
     * is only checked for presence; the list and the header binding are passed into
     * ListContainerBinding with the root, which must be a RelativeLayout. On the first null
     * lookup, id still names the missing view for the error below.
     */
    override fun createBinding(): z1.a {
        val view = layoutInflater.inflate(R.layout.activity_faqactivity, null, false)
        var id = R.id.llAdContainer
        // Each required child is looked up in order; the first missing one is reported by its id
        run bind@{
            f_2.x(id, view) as LinearLayout? ?: return@bind
            id = R.id.rvFaq
            val rvFaq = f_2.x(id, view) as RecyclerView? ?: return@bind
            id = R.id.toolbar
            val toolbar = f_2.x(id, view) as View? ?: return@bind
            val toolbarBinding = MainHeaderBinding.bind(toolbar)
            return ListContainerBinding(view as RelativeLayout, rvFaq, toolbarBinding)
        }
        // Reached only when a lookup returned null; if rvFaq were absent, id would be R.id.rvFaq
        // and the message would name it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * finish() follows the base back handling so that this screen is closed after it.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        finish()
    }


    override fun initData() {
        val binding = binding as ListContainerBinding
        // Only the header title changes here; the same text is set every time initData runs.
        binding.contentBinding.run {

            titleText.text = getString(R.string.faqs)
        }

        // Create a list of FAQ items
        val faqList = arrayListOf<FAQModel>()
        // Every entry is created with isExpanded true, so no answer starts collapsed.
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_1),
                answer = getString(R.string.faq_answer_1),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_2),
                answer = getString(R.string.faq_answer_2),
                isExpanded = true
            )
        )

        // Resources are chosen by name, and the display order is the order of these add calls; the
        // numbers jump from 2 to 5, 6 to 9 and then run from 9 to 21.
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_5),
                answer = getString(R.string.faq_answer_5),
                isExpanded = true
            )
        )

        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_6),
                answer = getString(R.string.faq_answer_6),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_9),
                answer = getString(R.string.faq_answer_9),
                isExpanded = true
            )
        )


        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_10),
                answer = getString(R.string.faq_answer_10),
                isExpanded = true
            )
        )

        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_11),
                answer = getString(R.string.faq_answer_11),
                isExpanded = true
            )
        )

        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_12),
                answer = getString(R.string.faq_answer_12),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_13),
                answer = getString(R.string.faq_answer_13),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_14),
                answer = getString(R.string.faq_answer_14),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_15),
                answer = getString(R.string.faq_answer_15),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_16),
                answer = getString(R.string.faq_answer_16),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_17),
                answer = getString(R.string.faq_answer_17),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_18),
                answer = getString(R.string.faq_answer_18),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_19),
                answer = getString(R.string.faq_answer_19),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_20),
                answer = getString(R.string.faq_answer_20),
                isExpanded = true
            )
        )
        faqList.add(
            FAQModel(
                question = getString(R.string.faq_question_21),
                answer = getString(R.string.faq_answer_21),
                isExpanded = true
            )
        )



        // Set up RecyclerView
        val layoutManager = LinearLayoutManager(this)
        // LinearLayoutManager lays items out vertically by default, one FAQ per row.
        binding.recyclerView.layoutManager = layoutManager
        // The list is complete before the adapter gets it, so no change notification is needed
        // after setup.
        val faqAdapter = ScanResultAdapter(this, 1, faqList)
        binding.recyclerView.adapter = faqAdapter
    }


}
