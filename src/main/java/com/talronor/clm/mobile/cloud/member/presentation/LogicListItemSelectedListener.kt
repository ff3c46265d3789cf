/*
 * Maps a spinner selection from its label back to a value and stores it through a TextListener,
 * turning the screen's done button on only when the stored value changes.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.view.View
import android.widget.AdapterView
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerScreen

class LogicListItemSelectedListener(private val adapterList: List<String>, private val listener: EditCustomerScreen.TextListener, private val finalTitles: List<Pair<String, String>>, private val screen: CloudEditCustomerScreen) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (adapterList.isEmpty()) return
        // Each finalTitles pair holds a value and its label, and the label at position selects the
        // pair. first throws NoSuchElementException when no label matches.
        val pair = finalTitles.first { it.second == adapterList[position] }
        // Reselecting the stored value leaves the state and the done button untouched.
        if (listener.value != pair.first) {
            listener.value = pair.first
            screen.setDoneButtonActive(true)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        screen.setDoneButtonActive(false)
    }
}
