/*
 * Recycler adapter that fills one item_videos row per VideoData with the creator name,
 * description, language text, play count, cover image and round creator icon. The item-type
 * support returns the same layout and type for every position, so convert always takes the
 * setPhotoItemValues branch. That call passes the holder's current adapter position rather than
 * the position argument.
 */
package com.galtarex.video.ui.subs.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.galtarex.video.R;
import com.galtarex.video.bean.VideoData;

import java.util.List;

public class GaolatVideoAdapter extends MultiItemRecycleViewAdapter<VideoData> {

    /**
     * getItemViewType below returns TYPE_PHOTO_ITEM for every item, never this value.
     */
    public static final int TYPE_ITEM = 0;

    public static final int TYPE_PHOTO_ITEM = 1;
    public ImageView headIv;
    public GaolatVideoAdapter(Context context, List<VideoData> datas) {
        super(context, datas, new MultiItemTypeSupport<VideoData>() {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_videos;
            }

            @Override
            public int getItemViewType(int position, VideoData msg) {
                return TYPE_PHOTO_ITEM;
            }
        });

    }


    @Override
    public void convert(ViewHolderHelper holder, VideoData videoData, int position) {
        //根据布局不同分别为其设定不同的内容
        if (holder.getLayoutId()==R.layout.item_videos){
            setPhotoItemValues(holder,videoData,getPosition(holder));
        }
    }

    private void setPhotoItemValues(ViewHolderHelper holder, final VideoData videoData, final int position) {

        String videoLanguageStr = videoData.getVideoLanguageStr();
        // getCreator() is dereferenced twice here and again for the icon, so every VideoData needs
        // a creator.
        String userName = videoData.getCreator().getName();
        String describes = videoData.getDescribes();
        int virtualPlayCount = videoData.getVirtual_play_count();
        String imgSrc = videoData.getVideoCoverUrl();
        String icon_url = videoData.getCreator().getIcon_url();


        // The user name is shown with an @ prefix, so "abc" becomes "@abc".
        holder.setText(R.id.gaolat_user_name,"@"+userName);
        holder.setText(R.id.gaolat_describes,describes);
        holder.setText(R.id.gaolat_videoLanguageStr,videoLanguageStr);
        // The count is shown as a plain decimal string with no grouping, so 12345 appears as
        // "12345".
        holder.setText(R.id.gaolat_virtual_play_count,String.valueOf(virtualPlayCount));
        holder.setImageUrl(R.id.gaolat_videoCoverUrl,imgSrc);
        //圆形加载
        holder.setImageRoundUrl(R.id.gaolat_icon_url,icon_url);

    }

}
