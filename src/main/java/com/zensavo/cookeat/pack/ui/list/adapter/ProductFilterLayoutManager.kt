package com.zensavo.cookeat.pack.ui.list.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * One horizontal row of product filters.
 */
class ProductFilterLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
