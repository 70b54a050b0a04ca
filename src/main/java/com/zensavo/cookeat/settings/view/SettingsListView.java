/*
 * Inflates a titled settings section around a ListView and acts as the owner of that section's
 * rows. It shares its item list by reference with a SettingsListViewAdapter, so addItem changes
 * what the adapter shows. It also passes highlight and selection requests through to the adapter.
 * The title appears only once the section holds more than one row.
 */
package com.zensavo.cookeat.settings.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.zensavo.cookeat.R;
import com.zensavo.modchartev2.CharteUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SettingsListView extends LinearLayout {

    private TextView mTitleView;
    /**
     * This is the same list instance the adapter reads, so appending here changes the adapter's
     * count and rows directly.
     */
    private List<SettingsListViewAdapter.ViewHolderItem> mListItems = new ArrayList<>();
    private SettingsListViewAdapter mAdapter;

    public SettingsListView(Context context) {
        this(context, null);
    }

    public SettingsListView(Context context, SettingsListViewAdapter.OnItemClick onItemClick) {
        // A null title leaves the title view empty.
        this(context, null, onItemClick);
    }

    public SettingsListView(Context context, String title, SettingsListViewAdapter.OnItemClick onItemClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_settings_custom_list, this, true);

        final ListView customListView = (ListView) findViewById(R.id.lv_settings_custom_list);
        // The divider drawable is looked up from a theme attribute, so each brand theme supplies
        // its own divider.
        customListView.setDivider(AppCompatResources.getDrawable(context, CharteUtils.getResourceId(context, com.zensavo.modchartev2.R.attr.gs_list_item_divider)));
        customListView.setDividerHeight(convertDpToPixel(3, 
                getContext()));
        mAdapter = new SettingsListViewAdapter(context, mListItems, onItemClick);
        customListView.setAdapter(mAdapter);

        mTitleView = (TextView) findViewById(R.id.tv_settings_custom_list_title);
        mTitleView.setText(title);
    }

    private static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Here 160 dpi is the baseline density. For example, 3 dp on a 480 dpi screen gives 3 × 3
        // = 9 px, and on a 240 dpi screen gives 4.5, which rounds to 5 px.
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    /**
     * This does not call notifyDataSetChanged, so the adapter sees the new row the next time it
     * reads the shared list.
     */
    public void addItem(String content, View.OnClickListener onClickListener) {
        mListItems.add(new SettingsListViewAdapter.ViewHolderItem(content, onClickListener));

        // With a single item the title keeps its layout visibility, and the adapter instead draws
        // that lone row in upper case on a fully rounded card.
        if (mListItems.size() > 1) {
            mTitleView.setVisibility(VISIBLE);
        }
    }

    /**
     * At least one item must have been added first, otherwise the adapter's get(0) throws
     * IndexOutOfBoundsException.
     */
    public void highlightFirstElement() {
        mAdapter.highlightFirstElement();
    }

    public void onSettingsItemClick(UUID uniqueId) {
        mAdapter.updateIsSelectedItems(uniqueId);
    }
}
