// Stand-in for SwipeRevealLayout, which no registry reachable here serves; written from the app's calls.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * Two children: the first is the secondary view, pinned to the right edge; the last is the main
 * view on top of it. Dragging the main view to the left reveals the secondary view; on release it
 * settles open or closed, by fling direction or by whether it is past half way.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val revealWidth: Int get() = secondaryView?.measuredWidth ?: 0

    /** Offset of the main view from its closed place: 0 when closed, -revealWidth when open. */
    private var mainLeft = 0

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === mainView && revealWidth > 0

        override fun getViewHorizontalDragRange(child: View) = revealWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(paddingLeft - revealWidth, paddingLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = child.top

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_DRAGGING) parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            mainLeft = left - paddingLeft
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val open = when {
                abs(xvel) > minFlingVelocity -> xvel < 0
                else -> -mainLeft > revealWidth / 2
            }
            dragHelper.settleCapturedViewAt(paddingLeft + if (open) -revealWidth else 0, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }
    })

    private val minFlingVelocity = 300 * resources.displayMetrics.density

    fun open(animation: Boolean) = moveTo(-revealWidth, animation)

    fun close(animation: Boolean) = moveTo(0, animation)

    private fun moveTo(offset: Int, animation: Boolean) {
        val main = mainView ?: return
        if (animation && isLaidOut) {
            if (dragHelper.smoothSlideViewTo(main, paddingLeft + offset, main.top)) ViewCompat.postInvalidateOnAnimation(this)
        } else {
            dragHelper.abort()
            mainLeft = offset
            requestLayout()
        }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, child.measuredWidth)
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        secondaryView?.let { it.layout(right - it.measuredWidth, paddingTop, right, paddingTop + it.measuredHeight) }
        mainLeft = mainLeft.coerceIn(-revealWidth, 0)
        mainView?.let {
            val left = paddingLeft + mainLeft
            it.layout(left, paddingTop, left + it.measuredWidth, paddingTop + it.measuredHeight)
        }
    }
}
