package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter.model.ApplianceSelectionV3ApplianceAdapterData
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.contract.GSImageLoaderCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Adapter of the cover flow carousel (an AdapterView, hence a [BaseAdapter]).
 */
class ApplianceSelectionV3ApplianceAdapter : BaseAdapter() {

    private var data: List<ApplianceSelectionV3ApplianceAdapterData> = emptyList()

    /** The pictures loaded, by their url. */
    private val pictures = mutableMapOf<String, Drawable>()

    fun setData(newData: List<ApplianceSelectionV3ApplianceAdapterData>) {
        data = newData.toList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): ApplianceSelectionV3ApplianceAdapterData = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.view_appliance_selection_v3_appliance, parent, false)
        val item = getItem(position)
        val ivAppliance: ImageView = view.requireViewById(R.id.ivAppliance)

        ivAppliance.layoutParams = ivAppliance.layoutParams?.apply {
            width = item.height
            height = item.height
        } ?: ViewGroup.LayoutParams(item.height, item.height)
        ivAppliance.contentDescription = item.name
        GSImageLoaderManager.instance.cancelLoad(ivAppliance)
        // Once its data changed, the cover flow makes every cover again each time it computes its scroll (at each draw
        // of its own), so a picture that comes a moment after its view never shows: the loaded picture is kept and
        // given at once to the next view of its item
        val picture = item.imageUrl?.let { pictures[it] }
        if (picture != null) {
            ivAppliance.setImageDrawable(picture.constantState?.newDrawable() ?: picture)
        } else if (item.imageUrl != null) {
            GSImageLoaderManager.instance.loadImageWithSize(ivAppliance, item.imageUrl, item.height, item.height, object : GSImageLoaderCallback {
                override fun onResourceReady(loadedDrawable: Drawable?) {
                    ivAppliance.drawable?.let { pictures[item.imageUrl] = it }
                }

                override fun onFailed() = Unit
            })
        } else {
            ivAppliance.setImageDrawable(null)
        }

        // A recycled view still listens to the item it showed before
        (view.getTag(R.id.ivAppliance) as? Disposable)?.dispose()
        view.setTag(
            R.id.ivAppliance,
            item.isSelectedObservable
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ selected -> view.isSelected = selected }, { })
        )
        return view
    }
}
