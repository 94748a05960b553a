/*
 * A ViewPager that ignores finger swipes until setPagingSwipable(true) is called; while disabled,
 * both touch handlers return false, so the pager neither steals drags from children nor consumes
 * them itself.
 */
package com.ralrebex.hyper.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(contextt: Context, attrs: AttributeSet) : ViewPager(contextt, attrs) {

    var contextt: Context = contextt
    var attrs: AttributeSet = attrs

    /**
     * Starts false, so a freshly inflated pager ignores swipes.
     */
    private var isSwipable = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipable){
            super.onTouchEvent(event)
        }else{
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipable){
            super.onInterceptTouchEvent(event)
        }else{
            false
        }
    }

    fun setPagingSwipable(enabled: Boolean){
        isSwipable = enabled;
    }
}
