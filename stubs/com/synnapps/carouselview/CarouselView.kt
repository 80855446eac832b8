// Stand-in for carouselview, which no registry reachable here serves; written from the app's calls.
package com.synnapps.carouselview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pages through the views its [ViewListener] builds, one per position up to [pageCount], over a
 * ViewPager, with a row of dots for the current page. Setting [pageCount] rebuilds the pages, so
 * the listener is set first.
 */
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The attrs go only to FrameLayout, so carousel attributes set in XML, such as slideInterval,
     * fillColor or radius, have no effect in this stub, and pages change only by swiping. The
     * library reads those attributes and slides on its own timer.
     */
    private val pager = ViewPager(context).apply { id = View.generateViewId() }
    private val indicator = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }
    private var viewListener: ViewListener? = null
    private var imageClickListener: ImageClickListener? = null

    /** Taps are only watched, never consumed, so the pages keep their own touch handling. */
    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            imageClickListener?.onClick(pager.currentItem)
            return false
        }
    })

    var pageCount: Int = 0
        set(value) {
            field = value
            pager.adapter = Pages(value)
            updateIndicator()
        }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val padding = dp(8)
        indicator.setPadding(padding, padding, padding, padding)
        addView(indicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateIndicator()
        })
    }

    fun setViewListener(listener: ViewListener) {
        viewListener = listener
    }

    fun setImageClickListener(listener: ImageClickListener) {
        imageClickListener = listener
    }

    fun setIndicatorVisibility(visibility: Int) {
        indicator.visibility = visibility
    }

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        pager.addOnPageChangeListener(listener)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        tapDetector.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun updateIndicator() {
        indicator.removeAllViews()
        if (pageCount < 2) return
        for (i in 0 until pageCount) {
            val dot = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (i == pager.currentItem) Color.WHITE else Color.argb(128, 255, 255, 255))
                }
            }
            indicator.addView(dot, LinearLayout.LayoutParams(dp(6), dp(6)).apply { setMargins(dp(3), 0, dp(3), 0) })
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private inner class Pages(private val count: Int) : PagerAdapter() {
        override fun getCount() = count

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = checkNotNull(viewListener) { "CarouselView needs a ViewListener before pageCount is set" }
                .setViewForPosition(position)
            (page.parent as? ViewGroup)?.removeView(page)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
