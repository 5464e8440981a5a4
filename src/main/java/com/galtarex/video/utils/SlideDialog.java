/*
 * Builds the whole sheet in code inside the constructor. The sheet is a grey column of white text
 * rows split by 1px lines, with the 取消 row 8dp lower, in a window pinned to the bottom at full
 * screen width. The listener is read only when a row is tapped or the sheet is cancelled, so
 * setOnSelectClickListener may be called after construction. Row taps dismiss the sheet, which
 * skips the cancel listener, while every cancel path goes through it.
 */
package com.galtarex.video.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarex.video.R;

import java.util.List;

/**
 * Bottom sheet listing the given strings, one per row, with a 取消 row under them. Tapping a row
 * hands its text and index to onAgree and closes the sheet; 取消, the back key (when allowed) and a
 * tap outside (when allowed) all end in onCancel.
 */
public class SlideDialog extends Dialog {

    /**
     * May stay null; each callback checks it before use.
     */
    private OnSelectListener mListener;

    /**
     * Kept apart from the dialog's own flag because setCanceledOnTouchOutside(true) also turns
     * cancelable on, which would otherwise let the back key close the sheet.
     */
    private final boolean mBackCancelable;

    /**
     * @param isCancelable     whether a tap outside the sheet closes it
     * @param isBackCancelable whether the back key closes it
     */
    public SlideDialog(Context context, List<String> list, boolean isCancelable, boolean isBackCancelable) {
        super(context, R.style.SlideDialog);
        mBackCancelable = isBackCancelable;
        setCancelable(isBackCancelable);
        setCanceledOnTouchOutside(isCancelable);
        // Every way of cancelling comes through here, so onCancel runs once per cancel.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < list.size(); i++) {
            // Lines go only between rows, so three strings get two lines, and an empty list leaves
            // just the 取消 row.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                items.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // Final copies, so each click listener reports its own row's text and index.
            final String txt = list.get(i);
            final int position = i;
            TextView item = createRow(context, txt);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss() does not fire the cancel listener, so choosing a row never also
                    // calls onCancel.
                    dismiss();
                    if (mListener != null) {
                        mListener.onAgree(txt, position);
                    }
                }
            });
            items.addView(item);
        }
        root.addView(items);

        TextView cancel = createRow(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() goes through the cancel listener, unlike a row tap.
                cancel();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin lets the grey root background show as a band between the list and 取消.
        cancelParams.topMargin = CommonUtils.dip2px(context, 8);
        root.addView(cancel, cancelParams);
        setContentView(root);

        // Set after setContentView. The width is the screen's pixel width, so the sheet spans edge
        // to edge.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onBackPressed() {
        // With the flag off, the press is swallowed, even when a tap outside can still close the
        // sheet.
        if (mBackCancelable) {
            super.onBackPressed();
        }
    }

    public void setOnSelectClickListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * Rows are at least 50dp tall, with centred 16sp dark text on white.
     */
    private TextView createRow(Context context, String txt) {
        TextView row = new TextView(context);
        row.setText(txt);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        row.setMinHeight(CommonUtils.dip2px(context, 50));
        return row;
    }

    public interface OnSelectListener {
        void onCancel();

        /**
         * position is the index into the list given to the constructor.
         */
        void onAgree(String txt, int position);
    }
}
