// Stand-in for com.aspsine.irecyclerview.universaladapter.ViewHolderHelper (IRecyclerView library, not served
// by any registry). Images are never fetched: setImageUrl/setImageRoundUrl show a grey placeholder and keep
// the URL as the ImageView's tag.
package com.aspsine.irecyclerview.universaladapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderHelper extends RecyclerView.ViewHolder {
    private static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;
    private final SparseArray<View> mViews = new SparseArray<>();
    private final int mLayoutId;

    private ViewHolderHelper(View itemView, int layoutId) {
        super(itemView);
        mLayoutId = layoutId;
    }

    public static ViewHolderHelper get(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolderHelper(itemView, layoutId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public ViewHolderHelper setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolderHelper setImageUrl(int viewId, String url) {
        return setPlaceholder(viewId, url, GradientDrawable.RECTANGLE);
    }

    public ViewHolderHelper setImageRoundUrl(int viewId, String url) {
        return setPlaceholder(viewId, url, GradientDrawable.OVAL);
    }

    private ViewHolderHelper setPlaceholder(int viewId, String url, int shape) {
        ImageView view = getView(viewId);
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(shape);
        placeholder.setColor(PLACEHOLDER_COLOR);
        // a size, so views that draw it through a bitmap (CircleImageView) can
        placeholder.setSize(1, 1);
        view.setImageDrawable(placeholder);
        view.setTag(url);
        return this;
    }
}
