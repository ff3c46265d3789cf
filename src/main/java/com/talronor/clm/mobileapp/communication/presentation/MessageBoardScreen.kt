/*
 * Shows the message board's toolbar and list, and wires its presenter and row renderable from the
 * Kodein injector. inject must run before render or any tap, since presenter and renderable are
 * lateinit and throw until they are set. Each render swaps the state's messages into the one
 * renderable and redraws the list from it. Row taps return through the Listener methods and go
 * straight on to the presenter.
 */
package com.talronor.clm.mobileapp.communication.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.R
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The member's messages; a tap opens a message, the row actions mark it as read or delete it.
 */
class MessageBoardScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MessageBoardContract.MessageBoardView, MessageBoardRenderable.Listener {

    companion object {
        /**
         * A navigation point built from this screen's layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_message_board)
    }

    override lateinit var presenter: MessageBoardContract.MessageBoardPresenter
    private lateinit var renderable: MessageBoardRenderable

    override fun init() {
        findViewById<CLMToolbar>(R.id.messageBoardToolbar).setTitle(context.getString(R.string.labels_cma_communication_menu_messageBoard))
        // This sets the row layout each message is bound into.
        findViewById<CLMListView>(R.id.messageBoardList).setLayout(R.layout.item_message_board)
    }

    override fun inject(fragment: BaseFragment) {
        // The explicit type arguments fix the key as Pair<MessageBoardView, Fragment>. Kodein 4
        // matches a factory argument by its exact type, so an inferred Pair<MessageBoardScreen,
        // BaseFragment> would not find this binding.
        presenter = context.injector().with(Pair<MessageBoardContract.MessageBoardView, androidx.fragment.app.Fragment>(this, fragment)).instance()
        // The renderable is fetched under the "messageBoard" tag with the context as argument, so
        // a module can bind a MessageBoardRenderable subclass under that tag.
        renderable = context.injector().with(context).instance("messageBoard")
        // The listener is set straight away, so taps from the very first render reach this screen.
        renderable.listener = this
    }

    override fun render(state: MessageBoardContract.MessageBoardViewState) {
        // The same renderable is reused, with only its list replaced before the list view redraws
        // from it.
        renderable.messages = state.messages
        findViewById<CLMListView>(R.id.messageBoardList).render(renderable)
    }

    override fun onMessageClicked(message: Message) = presenter.onMessageClicked(message)

    override fun onMarkAsReadClicked(message: Message) = presenter.onMarkAsReadClicked(message)

    override fun onDeleteClicked(message: Message) = presenter.onDeleteClicked(message)
}
