/*
 * Fills one premium plan card with a price taken from the activity's skuList, run as a Runnable.
 * Action 0 writes the monthly plan at position 1 of activity.planModels, and any other action
 * writes the weekly plan at position 0. Both paths read skuList[planIndex], replace that list
 * entry, copy its texts into the matching card views and pass the list to planAdapter. An
 * exception is printed, and steps already done stay in effect.
 */
package app.qr.ui

import app.binding.BasePremiumBinding
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.example.qrcodegeneratorscanner.model.PremiumPlanModel
import com.mbitqrco.qrcodegeneratorscanner.R

class PremiumPlanRunnable(
    val activity: PremiumActivity,
    val planIndex: Int,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // If reading skuList throws, run returns early with nothing changed.
                val skuList = try {
                    activity.skuList
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return
                }
                val planModels = activity.planModels

                try {
                    // skuList[planIndex] must exist, must be an o3.u_2 and must have a non-null i
                    // with a first item. Otherwise an exception lands in the catch before
                    // planModels is touched.
                    val plan0 = skuList[planIndex] as o3.u_2
                    val planItem0 = plan0.i!![0]
                    val price0 = planItem0.b

                    // Replace the monthly plan entry with the fetched price
                    planModels.removeAt(1)
                    // removeAt(1) followed by add at 1 swaps the entry in place, so the list keeps
                    // its length and order. A list with fewer than two entries makes removeAt
                    // throw.
                    planModels.add(
                        1, PremiumPlanModel(
                            price0,
                            activity.getString(R.string.monthly),
                            "This plan includes lorem ipsum is the dummy text for using content sit.",
                            false,
                            false,
                            activity.getString(R.string.save_25)
                        )
                    )

                    // planModels[1] is the model just inserted; its planValidity and planPrice
                    // fill the monthly card.
                    val updatedModel = planModels[1] as PremiumPlanModel
                    (activity.binding as BasePremiumBinding).tvMonthlySubscription.text = updatedModel.planValidity
                    (activity.binding as BasePremiumBinding).tvMonthlyPrice.text = updatedModel.planPrice

                    activity.planAdapter.setPlans(planModels)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            else -> {
                val skuList = try {
                    activity.skuList
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return
                }
                val planModels = activity.planModels

                try {
                    val plan0 = skuList[planIndex] as o3.u_2
                    val planItem0 = plan0.i!![0]
                    val price0 = planItem0.b

                    // Replace the weekly plan entry with the fetched price
                    planModels.removeAt(0)
                    // Same swap at position 0 for the weekly plan; this model is built with true,
                    // true and no saving label.
                    planModels.add(
                        0, PremiumPlanModel(
                            price0,
                            activity.getString(R.string.weekly),
                            "This plan includes lorem ipsum is the dummy text for using content sit.",
                            true,
                            true
                        )
                    )

                    val updatedModel = planModels[0] as PremiumPlanModel
                    (activity.binding as BasePremiumBinding).tvWeeklySubscription.text = updatedModel.planValidity
                    (activity.binding as BasePremiumBinding).tvWeeklyPrice.text = updatedModel.planPrice

                    // setPlans receives the same list object that was just edited.
                    activity.planAdapter.setPlans(planModels)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
