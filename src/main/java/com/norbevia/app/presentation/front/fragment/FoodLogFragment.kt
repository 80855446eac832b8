/*
 * Shows a food log as a list, or a placeholder view when the log is empty. Data arrives through a
 * local broadcast whose intent carries a serialized food log. The receiver unpacks that log and
 * passes its list to presentFoodLog. The presenter and the receiver are both attached in onCreated
 * and detached in onDestroying, so those calls must stay paired.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.NutritionFoodlogFragmentBinding
import com.norbevia.app.domain.presentation.nutrition.FoodLogList
import com.norbevia.app.domain.presentation.nutrition.FoodLogType
import com.norbevia.app.domain.presentation.nutrition.NutritionFoodLogPresenter
import com.norbevia.app.domain.presentation.nutrition.NutritionFoodLogView
import com.norbevia.app.presentation.front.adapter.FoodLogAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import org.koin.android.ext.android.inject

class FoodLogFragment : BaseFragment<NutritionFoodlogFragmentBinding>(), NutritionFoodLogView {

    private val presenter: NutritionFoodLogPresenter by inject()
    private val adapter by lazy { FoodLogAdapter() }

    override val fragmentLayout: Int get() {
        return R.layout.nutrition_foodlog_fragment
    }

    override fun onCreated() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
        context?.let{
            // No receiver is registered when the fragment has no context; onDestroying
            // unregisters it.
            LocalBroadcastManager.getInstance(it).registerReceiver(foodLogReceiver, IntentFilter("foodLogBroadcast"))
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(foodLogReceiver)
        }
    }
    /**
     * A null list leaves both views unchanged. An empty list shows only the placeholder. Any other
     * list shows the recycler and replaces the adapter's items.
     */
    fun presentFoodLog(foodLogList: List<FoodLogType>?) {
        foodLogList?.let {
            if (it.isEmpty()) {
                binding.placeholder.visibility = View.VISIBLE
                binding.recycler.visibility = View.GONE
            } else {
                binding.placeholder.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
                adapter.setItems(it)
            }
        }
    }

    /**
     * This property is declared after the lifecycle methods, but it is initialised together with
     * the instance. It therefore already exists when onCreated registers it.
     */
    private val foodLogReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An extra that is missing or is not a FoodLogList becomes null, and presentFoodLog
            // ignores null.
            val s = intent.getSerializableExtra("foodLog")
            var foodLogList: FoodLogList? = null
            if (s is FoodLogList) foodLogList = s
            presentFoodLog(foodLogList?.list)
        }

    }
}
