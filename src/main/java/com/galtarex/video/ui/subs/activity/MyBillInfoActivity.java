/*
 * Shows the user's bill list with pull-to-refresh and paged load-more, filtered by a month
 * spinner. onRefresh and onLoadMore set the page number and the refresh flag on the adapter's page
 * bean. getUserBill then asks the community SDK for one page, and returnBillList either replaces
 * or appends the rows and sets the footer. mStartPage, the refresh flag, month and mRequestId are
 * the state these calls share, and any newer request causes an older answer to be ignored.
 */
package com.galtarex.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galtarex.video.R;
import com.galtarex.video.bean.BillInfoData;
import com.galtarex.video.bean.UserBillList;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.utils.SerUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The user's bill list, newest first, 20 a page: every bill (getUserBill) or one month's
 * (getUserBillByMonth). A bill opens MyBillInfoDetailActivity.
 */
public class MyBillInfoActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page size and offset step: page n asks for rows starting at n*20, and any page shorter than
     * this ends the list.
     */
    private static final int PAGE_SIZE = 20;

    LoadingTip loadedTip;
    IRecyclerView subsIrc;
    TextView loadMessage;

    protected CommunitySDK mCommunitySDK;
    private CommonRecycleViewAdapter<UserBillList> billAdapter;
    /**
     * Zero-based page index. Refresh resets it, load more advances it, and a failed load more
     * steps it back.
     */
    private int mStartPage = 0;
    /** The latest bill request; an older one's answer is dropped. */
    private int mRequestId;
    /** The "yyyy-MM" month shown, null for every month. */
    private String month;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MyBillInfoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.umeng_comm_wdzd_home_layout;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // The SDK has to be in place before the onRefresh at the end of this method sends the
        // first request.
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        findViewById(R.id.button_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 月份: 全部 and the last 12 months, this month first
        final List<String> months = new ArrayList<String>();
        months.add("全部时间");
        Calendar calendar = Calendar.getInstance();
        // Twelve entries, newest first: spinner position 1 is the current month and position 12 is
        // eleven months back.
        for (int i = 0; i < 12; i++) {
            months.add(SerUtils.date2string(calendar.getTime(), "yyyy-MM"));
            calendar.add(Calendar.MONTH, -1);
        }
        Spinner timeSelect = (Spinner) findViewById(R.id.my_bill_time_select);
        timeSelect.setAdapter(spinnerAdapter(months));
        timeSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, 全部时间, maps to null, which selects the unfiltered getUserBill
                // request.
                String selected = position == 0 ? null : months.get(position);
                // the spinner also reports its first item when laid out: only a change reloads
                if (selected == null ? month != null : !selected.equals(month)) {
                    month = selected;
                    // A new month starts again from page 0 and replaces the whole list.
                    onRefresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        billAdapter = new CommonRecycleViewAdapter<UserBillList>(mContext, R.layout.my_bill_info_lv_item) {
            @Override
            public void convert(ViewHolderHelper helper, final UserBillList bill, int position) {
                helper.setText(R.id.order_name, bill.getOrder_name());
                helper.setText(R.id.orderSm, bill.getOrderSm());
                helper.setText(R.id.create_time, bill.getCreate_time());
                // as on the bill's own page: income in the accent colour with a plus
                TextView totalFee = helper.getView(R.id.total_fee);
                // Amounts of zero or below are shown as they are, in black.
                if (bill.getTotal_fee() > 0) {
                    totalFee.setTextColor(Color.parseColor("#f3ad0f"));
                    totalFee.setText("+" + bill.getTotal_fee());
                } else {
                    totalFee.setTextColor(Color.parseColor("#000000"));
                    totalFee.setText(String.valueOf(bill.getTotal_fee()));
                }
                ImageView icon = helper.getView(R.id.order_type_icon);
                int orderType = bill.getOrder_type();
                // Order type 2 gets one icon, types 5, 13 and 15 share another, and every other
                // type gets the default icon.
                if (orderType == 2) {
                    icon.setImageResource(R.drawable.gljb_jb_gm_icon);
                } else if (orderType == 5 || orderType == 13 || orderType == 15) {
                    icon.setImageResource(R.drawable.gljb_jb_cz_icon);
                } else {
                    icon.setImageResource(R.drawable.gljb_jb_icon);
                }
                helper.getView(R.id.bill_to_details).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // fastjson turns the bill bean into a JSONObject for the detail screen.
                        MyBillInfoDetailActivity.startAction(mContext, (JSONObject) JSON.toJSON(bill));
                    }
                });
            }
        };
        subsIrc.setLayoutManager(new LinearLayoutManager(mContext));
        subsIrc.setAdapter(billAdapter);
        subsIrc.setOnRefreshListener(this);
        subsIrc.setOnLoadMoreListener(this);
        // First load. The spinner's initial report of position 0 leaves month null, so it does not
        // start a second load.
        onRefresh();
    }

    private ArrayAdapter<String> spinnerAdapter(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_spinner_item_one, items);
        adapter.setDropDownViewResource(R.layout.my_drop_down_item_one);
        return adapter;
    }

    @Override
    public void onRefresh() {
        // The refresh flag tells onStart to show the full-screen loading tip, and tells
        // returnBillList to replace the rows rather than append them.
        billAdapter.getPageBean().setRefresh(true);
        subsIrc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        mStartPage = 0;
        getUserBill(mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        billAdapter.getPageBean().setRefresh(false);
        subsIrc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        // Advanced before the request: after pages 0 and 1 are loaded, this asks for page 2,
        // starting at row 40.
        mStartPage++;
        getUserBill(mStartPage);
    }

    /** One page of bills, of the chosen month when there is one. */
    private void getUserBill(int startPage) {
        JSONObject param = new JSONObject();
        param.put("start", startPage * PAGE_SIZE);
        param.put("count", PAGE_SIZE);
        // Each request takes a new id. For example, switching month while page 1 is loading makes
        // that page's answer stale, so it is not appended to the new month's list.
        final int requestId = ++mRequestId;
        SdkListener listener = new SdkListener() {
            @Override
            public void onStart() {
                // Load more shows its own footer, so only a refresh hides the empty message and
                // shows the loading tip.
                if (billAdapter.getPageBean().isRefresh()) {
                    loadMessage.setVisibility(View.GONE);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
                }
            }

            @Override
            public void onComplete(int stCode, final JSONObject result) {
                // Views are updated on the UI thread, and the stale-request check happens there as
                // well.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (requestId != mRequestId) {
                            return;
                        }
                        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                        subsIrc.setRefreshing(false);
                        if (result == null) {
                            subsIrc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                            if (!billAdapter.getPageBean().isRefresh()) {
                                // A failed load more steps the page back, so the next attempt asks
                                // for the same rows. A failed refresh leaves the shown list
                                // unchanged.
                                mStartPage--;
                            }
                            return;
                        }
                        // The result goes back through its JSON text so it can be mapped onto
                        // BillInfoData.
                        BillInfoData billInfoData = JSON.parseObject(result.toJSONString(), BillInfoData.class);
                        returnBillList(billInfoData.getUserBillList());
                    }
                });
            }
        };
        // Only a chosen month adds the month parameter and switches to the by-month call.
        if (month == null) {
            mCommunitySDK.getUserBill(mContext, param, listener);
        } else {
            param.put("month", month);
            mCommunitySDK.getUserBillByMonth(mContext, param, listener);
        }
    }

    private void returnBillList(List<UserBillList> bills) {
        // A missing list counts as an empty page.
        if (bills == null) {
            bills = new ArrayList<UserBillList>();
        }
        if (billAdapter.getPageBean().isRefresh()) {
            billAdapter.replaceAll(bills);
        } else {
            billAdapter.addAll(bills);
        }
        // a short page is the last one; an empty list says so in its own message
        if (bills.size() < PAGE_SIZE) {
            // With 45 bills, the third page returns 5 rows and the footer shows the end. With no
            // bills at all, the footer hides and loadMessage appears instead.
            subsIrc.setLoadMoreStatus(billAdapter.getSize() == 0 ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
        } else {
            // A full page may have more rows behind it, so load more stays possible. With exactly
            // 40 bills, the next request returns 0 rows and the list ends then.
            subsIrc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
        loadMessage.setVisibility(billAdapter.getSize() == 0 ? View.VISIBLE : View.GONE);
    }
}
