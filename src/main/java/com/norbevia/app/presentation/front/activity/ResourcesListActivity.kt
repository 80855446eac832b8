/*
 * Hosts the resource list fragment in containerFragment under a compact toolbar titled from string
 * resources. Back goes through onBackPressed. The activity subscribes nothing, so onDestroying has
 * nothing to release.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityProgressBinding
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.ResourceListFragment
import com.norbevia.app.presentation.front.view.ToolbarType

class ResourcesListActivity : BaseActivity<ActivityProgressBinding>() {
    override fun onCreated() {
        if (supportFragmentManager.findFragmentById(R.id.containerFragment) == null) {
            supportFragmentManager.beginTransaction().apply {
                // The list fragment is added to containerFragment unless one was restored.
                add(R.id.containerFragment, ResourceListFragment())
                commit()
            }
        }

        binding.toolbarView.configure(
            type = ToolbarType.Compact,
            title = getString(R.string.navbar_resources),
            onBack = {
                onBackPressed()
            }
        )
    }

    override val activityLayout: Int get() {
        return R.layout.activity_progress
    }

    /**
     * Left empty because onCreated holds no subscription or listener that would need to be
     * released.
     */
    override fun onDestroying() {
    }
}
