/*
 * Shows the "you" screen: it titles the toolbar, makes back close the activity, and adds a
 * YouFragment that carries UserType.COACH into the container.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.R
import com.norbevia.app.databinding.YouActivityBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.YouFragment
import com.norbevia.app.presentation.util.extension.withExtras

class YouActivity : BaseActivity<YouActivityBinding>() {

    override val activityLayout: Int = R.layout.you_activity

    override fun onCreated() {
        binding.toolbar.title.text = getString(R.string.you_label)
        binding.toolbar.back.setOnClickListener {
            finish()
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.youContainerFragment,
                YouFragment().withExtras(UserType.COACH))
        fragmentTransaction.commit()
    }

    /**
     * There is nothing to release here, because onCreated registers no listeners beyond its views.
     */
    override fun onDestroying() {
    }
}
