/*
 * Gives every row of the news list the same medium spacing, read from the resources each time a
 * row is measured.
 */
package com.zensavo.modnews.ui.newslist.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modnews.ui.R

/**
 * Spaces the rows of the news list.
 */
internal class NewsListItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.news_list_space_medium)
        // Half the gap goes above and half below, so with a 16 px gap two rows end up 8 + 8 = 16
        // px apart and the list edges get 8 px.
        outRect.set(space, space / 2, space, space / 2)
    }
}
