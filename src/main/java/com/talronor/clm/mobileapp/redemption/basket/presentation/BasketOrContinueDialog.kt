/*
 * Shows how many items are in the basket and lets the user either keep shopping or go to the
 * basket. newInstance packs the item count and a back-or-forward flag into the fragment arguments,
 * and onCreateView reads them back to fill the label and choose the basket button's text and
 * action. The basket button either returns to the previous screen or moves forward to the basket
 * checkout route through the router taken from the injector.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.instance

class BasketOrContinueDialog: DialogFragment() {

    companion object {
        /**
         * Both keys are written by newInstance and read back in onCreateView, so the two sides
         * must keep using these same constants.
         */
        val NUM_OF_ITEMS_KEY = "BasketOrContinueDialog" + "_NUM_OF_ITEMS"
        val GO_BACK_TO_BASKET_KEY = "BasketOrContinueDialog" + "_GO_BACK_TO_BASKET"

        /**
         * Create the dialog through this method and not the bare constructor, because the values
         * live in the arguments bundle, which Android restores when it recreates the fragment.
         */
        fun newInstance(numOfItemsInBasket: Int, goBackToBasket: Boolean) : BasketOrContinueDialog {

            val bundle = Bundle()
            bundle.putInt(NUM_OF_ITEMS_KEY, numOfItemsInBasket)
            bundle.putBoolean(GO_BACK_TO_BASKET_KEY, goBackToBasket)
            return BasketOrContinueDialog().apply { arguments = bundle }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val dialog: Dialog = dialog!!
        val window: Window = dialog.window!!
        // The title bar is removed before the content view is attached, because requestFeature
        // fails once content has been set on the window.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_basket_or_continue, container)
        val bundle = requireArguments()

        //ItemsInBasketText
        val numOfItemsTextView = view.findViewById<CLMLabel>(R.id.dialogDescriptionItemsInBasket)
        // The count fills the placeholder in the localized format string; for example, 3 items
        // gives that string with 3 in its number slot.
        val itemsText = String.format(getString(R.string.labels_cma_redemption_basket_format_items_inBasket), bundle.getInt(NUM_OF_ITEMS_KEY))
        numOfItemsTextView.text = itemsText

        //Button go to basket
        view.findViewById<CLMButton>(R.id.goToBasketButton).text =
                if (bundle.getBoolean(GO_BACK_TO_BASKET_KEY))
                    getString(R.string.labels_cma_redemption_rewards_details_dialog_goBackToBasket)
                else
                    getString(R.string.labels_cma_redemption_rewards_details_dialog_goToBasket)

        view.findViewById<CLMButton>(R.id.continueShoppingButton).setOnClickListener {
            dismiss()
        }
        // The dialog is dismissed before navigating. context?.let skips navigation when the
        // fragment is no longer attached. A true flag pops back to the previous screen, and false
        // pushes the checkout route.
        view.findViewById<CLMButton>(R.id.goToBasketButton).setOnClickListener {
            dismiss()
            context?.let {
                if (bundle.getBoolean(GO_BACK_TO_BASKET_KEY))
                    it.injector().instance<Architecture.Router>().previousScreen()
                else
                    it.injector().instance<Architecture.Router>().nextScreen(
                            RewardContract.RewardDetailsRoute.RewardToBasketCheckoutRoute
                    )
            }
        }

        return view
    }
}
