/*
 * Shows a vertical index strip whose cells each map to one entry of a JSON array and scrolls a
 * list when a cell is touched. Entries are drawn top to bottom in equal cells: cell 0 shows a
 * search bitmap and every other cell shows the entry's "key" string. A touch is turned into a cell
 * index, and that index picks the text shown in an optional centre TextView and the list position
 * to scroll to. setListView and setTextCenter are optional, but while no centre text is set,
 * touches never scroll the list.
 */
package com.galtarex.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.irecyclerview.IRecyclerView;
import com.galtarex.video.R;

public class SideBar extends View {

    /**
     * Decoded once in init and drawn in cell 0 in place of that entry's key.
     */
    private Bitmap mbitmap;
    private TextView mCenterText;
    private IRecyclerView mListView;
    /**
     * Each entry is a JSON object whose "key" string is drawn and shown; "count" is not read here.
     * The default has 27 entries: "*" followed by A to Z.
     */
    private JSONArray mCharArray;
    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setListView(IRecyclerView listView){
        mListView = listView;
    }

    public void setTextCenter(TextView text){
        mCenterText = text;
    }

    /**
     * Replaces the entries and redraws. Cell 0 is always drawn as the icon, whatever its key.
     */
    public void setCharArray(JSONArray charArray){
        this.mCharArray = charArray;
        invalidate();
    }

    private void init() {
        // Constructors call init before any setter can run, so the default list is always built;
        // setCharArray replaces it later.
        if(mCharArray == null) {
            mCharArray = new JSONArray();
            mCharArray.add(JSONObject.parseObject("{\"key\":\"*\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"A\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"B\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"C\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"D\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"E\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"F\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"G\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"H\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"I\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"J\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"K\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"L\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"M\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"N\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"O\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"P\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"Q\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"R\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"S\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"T\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"U\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"V\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"W\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"X\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"Y\",\"count\":1}"));
            mCharArray.add(JSONObject.parseObject("{\"key\":\"Z\",\"count\":1}"));
        }

        mbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_search);
    }
    /**
     * Re-entry guard. It is set while an event is handled, so a nested call returns false. Every
     * path that returns true clears it first.
     */
    boolean touchEvent = false;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if( touchEvent == true){
            return false;
        }
        touchEvent = true;
        final float y = event.getY();
        int height = getMeasuredHeight();
        //算出每一个字母的区域高度
        int singleHeight = height / mCharArray.size();
        // 算出字母的索引
        int index = (int) (y/singleHeight);
        // The integer cell height truncates, so touches in the leftover strip below the last cell,
        // or outside the view, fall past either end and are clamped. For example, height 550 with
        // 27 entries gives a cell of 20: y 545 gives 27, clamped to 26 ("Z"), and y -30 gives -1,
        // clamped to 0.
        if(index >= mCharArray.size()){
            index = mCharArray.size() - 1;
        }else if (index < 0) {
            index = 0;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                // Without a centre label, down and move return here before the scroll below, so
                // the list scrolls on these actions only when a label was set.
                if(mCenterText == null){
                    touchEvent = false;
                    return true;
                }
                Log.i("SideBar",((JSONObject) mCharArray.get(index)).getString("key"));
                mCenterText.setVisibility(VISIBLE);
                mCenterText.setText(((JSONObject) mCharArray.get(index)).getString("key"));
                break;
            }
            // Up, cancel and any other action hide the label but still scroll to the entry under
            // the last touch point.
            case MotionEvent.ACTION_UP:
            default:
                if (mCenterText != null) {
                    mCenterText.setVisibility(GONE);
                }
                break;
        }
        // The scroll target is one past the entry index. For example, touching "E" (index 5)
        // scrolls to position 6.
        if(mListView != null) {
            mListView.scrollToPosition(index + 1);
        }
        touchEvent = false;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int textSize = 40;
        Paint paint = new Paint();
        paint.setColor(0xff858c94);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        final int centerX = getMeasuredWidth() / 2 ;
        // Rows here use a float height, which is the view height divided by the entry count. For
        // example, 540 / 27 gives 20 per row.
        int len = mCharArray.size();
        //每一个item的高度
        final float singleHeight = (float)getMeasuredHeight() / len ;
        Rect bounds = new Rect();
        // The bounds of "A" supply one text height that is used to centre every key. With a row of
        // 20 and a text height of 28, baseY is 10 + 14 = 24, and entry i is drawn at 20 * i + 24.
        paint.getTextBounds("A", 0, "A".length(), bounds);
        //让文本垂直居中
        final float baseY = singleHeight / 2f + ((bounds.height() / 2));
        // Skips drawing for an empty list, where the row height would be infinite.
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                //第一项画搜索图标，其余画字母
                if (i == 0) {
                    // Centres the bitmap both ways inside the first row.
                    canvas.drawBitmap(mbitmap,
                            centerX - mbitmap.getWidth()/2,
                            (singleHeight - mbitmap.getHeight())/2,
                            paint);
                } else {
                    canvas.drawText(
                            ((JSONObject) mCharArray.get(i)).getString("key"),
                            centerX,
                            singleHeight * i + baseY,
                            paint);
                }
            }
        }
        super.onDraw(canvas);
    }

}
