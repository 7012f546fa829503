/*
 * Sets the card's title, message and OK texts, and reports every dismissal to a settable callback.
 */
package com.lorbevio.snapcal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ActionCardBinding
import app.dialog.BindingFragment
import app.res.StringRes

/**
 * Tells the user their weight has reached the goal weight; the dismiss callback runs however the
 * dialog goes away.
 */
class GoalReachedDialog : BindingFragment({ inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
    ActionCardBinding.inflateWithParent(inflater, parent, attach)
}) {
    // Defaults to a no-op. It is not saved with the fragment, so after recreation it is the no-op
    // again until set.
    private var onDismissCallback: () -> Unit = {}

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as ActionCardBinding
        binding.label1.setText(StringRes.goal_reached_title)
        binding.label2.setText(StringRes.goalReached)
        binding.button.setText(StringRes.ok)
        binding.button.setOnClickListener { dismiss() }
    }

    // Runs after super.onDismiss, alike for the OK button and any other dismissal.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    companion object {
        /**
         * Takes no arguments; the callback must be set on the returned instance.
         */
        fun newInstance() = GoalReachedDialog()
    }
}
