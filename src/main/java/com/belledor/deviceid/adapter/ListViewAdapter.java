/*
 * Supplies a ListView with rows that pair each name from the given array with the device info
 * string at the same index in the shared Constants singleton list. Rows are recycled through a
 * ViewHolder kept in the view's tag. After each bind, a one-shot pre-draw listener sets the row's
 * background image to the combined height of the name and info text.
 */
package com.belledor.deviceid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;

import com.belledor.deviceid.R;
import com.belledor.deviceid.util.Constants;
import com.belledor.deviceid.view.ViewHolder;

public class ListViewAdapter extends BaseAdapter {

    String TAG = "ListViewAdapter";
    String itemNameArray[];
    Context context;

    public ListViewAdapter(Context context, String[] itemNameArray) {
        this.context = context;
        this.itemNameArray = itemNameArray;
    }

    @Override
    public int getCount() {
        // The row count comes from the name array alone, so Constants' deviceInfoArrayList needs
        // at least as many entries for the lookup in getView.
        return itemNameArray.length;
    }

    @Override
    public Object getItem(int i) {
        return itemNameArray[i];
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position.
        return i;
    }

    @Override
    public View getView(final int position, View mView, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        // A layout is inflated and its holder created only when no recycled view is offered; a
        // recycled view brings its holder back through the tag.
        if (mView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mView = inflater.inflate(R.layout.single_item_listview, viewGroup, false);
            viewHolder = new ViewHolder(mView);
            mView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) mView.getTag();
        }

        viewHolder.itemName.setText(itemNameArray[position]);

        // Names and info are matched by index, and a null entry is shown as "not found".
        String info = Constants.getInstance().deviceInfoArrayList.get(position);
        if (info != null) {
            viewHolder.itemInfo.setText(info);
        } else {
            viewHolder.itemInfo.setText("not found");
        }
        // Runs on every bind, recycled views included, since new text can change the row's height.
        preDraw(viewHolder);
        return mView;
    }

    void preDraw(final ViewHolder viewHolder) {

        viewHolder.itemInfo.getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // remove the listener first so it runs only once
                        viewHolder.itemInfo.getViewTreeObserver().removeOnPreDrawListener(this);
                        // For example, a name 40 px tall and info 60 px tall give a background 100
                        // px tall.
                        int totalHeight = viewHolder.itemName.getHeight() +
                                viewHolder.itemInfo.getHeight();
                        viewHolder.ivBackground.getLayoutParams().height = totalHeight;
                        viewHolder.ivBackground.requestLayout();

                        // Returning true lets the current draw go ahead.
                        return true;
                    }
                });
    }

}
