/*
 * Backs a ListView with a list of Region beans. Each row shows the language and country name, plus
 * a checkmark and a themed card background that depend on whether the region is selected. The list
 * is held by reference, and updateLanguageData swaps it and tells the ListView to redraw.
 */
package com.zensavo.modlanguageselector.ui.selection;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zensavo.modlanguageselector.ui.R;
import com.zensavo.modlanguageselector.ui.selection.beans.Region;

import java.util.List;

/**
 * Adapter to display the available languages to the user
 */
public class LanguageSelectionAdapter extends BaseAdapter {

    private List<Region> mRegions;
    private Context mContext;

    public LanguageSelectionAdapter(Context context, List<Region> regions) {
        mContext = context;
        mRegions = regions;
    }

    @Override
    public int getCount() {

        return mRegions.size();
    }

    @Override
    public Region getItem(int position) {

        return mRegions.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Row ids are simply positions, so they shift whenever the list is replaced.
        return position;
    }

    public List<Region> getData() {
        return mRegions;
    }

    public void updateLanguageData(List<Region> regions) {

        mRegions = regions;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, with attachToRoot false so that the ListView itself
        // adds it to the parent.
        View rowView = layoutInflater.inflate(R.layout.row_language_selection, parent, false);

        ImageView checkImageView = (ImageView) rowView.findViewById(R.id.iv_check_part);
        TextView languageTextView = (TextView) rowView.findViewById(R.id.tv_language_part);
        RelativeLayout itemLayout = (RelativeLayout) rowView.findViewById(R.id.rl_language_item);

        languageTextView.setText(buildLanguageToDisplay(mRegions.get(position)));

        TypedArray ta;
        // Selected rows show the checkmark and the theme's selected card shape. All other rows
        // hide the checkmark with GONE, so it takes no space, and use the normal shape.
        if (mRegions.get(position).isSelected()) {
            checkImageView.setVisibility(View.VISIBLE);

            ta = mContext.getTheme().obtainStyledAttributes(new int[]{com.zensavo.modchartev2.R.attr.gs_shape_card_item_selected});
        } else {
            checkImageView.setVisibility(View.GONE);

            ta = mContext.getTheme().obtainStyledAttributes(new int[]{com.zensavo.modchartev2.R.attr.gs_shape_card_item_normal});
        }

        // Reads the drawable id that the theme attribute resolves to, with 0 as the fallback when
        // the theme does not define it.
        int drawableResourceId = ta.getResourceId(0, 0);
        itemLayout.setBackground(ContextCompat.getDrawable(mContext, drawableResourceId));
        // The TypedArray must be recycled after reading so that the theme can reuse it.
        ta.recycle();

        return rowView;
    }

    /*
    * Private methods
     */

    private String buildLanguageToDisplay(Region region) {

        // english (UK) / english (US)
        return region.getLanguageName() + " (" + region.getCountryName() + ")";
    }
}
