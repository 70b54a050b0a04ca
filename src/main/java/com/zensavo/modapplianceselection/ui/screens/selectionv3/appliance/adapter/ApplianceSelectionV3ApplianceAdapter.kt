package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter.model.ApplianceSelectionV3ApplianceAdapterData
import com.zensavo.modimageloader.api.GSImageLoaderManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Adapter of the cover flow carousel (an AdapterView, hence a [BaseAdapter]).
 */
class ApplianceSelectionV3ApplianceAdapter : BaseAdapter() {

    private var data: List<ApplianceSelectionV3ApplianceAdapterData> = emptyList()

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
        if (item.imageUrl != null) {
            GSImageLoaderManager.instance.loadImageWithSize(ivAppliance, item.imageUrl, item.height, item.height)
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
