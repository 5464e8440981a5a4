/*
 * A dialog docked to the bottom and stretched to full width, for choosing a payment way by index:
 * 0 wallet row, 1 wechat row, 2 zhifubao row, 3 web row. onCreate binds the views and picks a
 * starting choice from stored preferences and the "payConfig" JSON. It hides the rows the config
 * leaves out and hands the result to checkChanges. Each selection updates the static payWay, the
 * confirm button's tag and label, and the stored PAY_TYPE. The click listener passed in can read
 * the choice from the button tag.
 */
package com.galtarex.video.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.R2;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.utils.ResourcesUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.math.BigDecimal;
import java.util.List;

public class PayWayDialog extends Dialog {

    @BindView(R2.id.dialog_balance)
    TextView dialogBalance;

    @BindView(R2.id.dialog_my_wallet)
    LinearLayout dialogMyWallet;

    @BindView(R2.id.recharge_num)
    TextView rechargeNum;
    @BindView(R2.id.dialog_confirm_pay)
    TextView dialogConfirmPay;
    @BindViews({R2.id.recharge_wallet_cb, R2.id.recharge_wechat_cb, R2.id.recharge_zhifubao_cb, R2.id.recharge_web_cb})
    List<ImageView> checks;
    @BindViews({R2.id.dialog_wechat, R2.id.dialog_zhifubao, R2.id.dialog_web})
    List<LinearLayout> payTypes;



    private View.OnClickListener onClickListener;
    private BigDecimal needToPay = BigDecimal.ZERO;
    private boolean isRecharge;
    private Context context;
    /**
     * This field is static, so every dialog instance shares it, and it keeps the last choice after
     * the dialog closes.
     */
    public static int payWay = Constants.WEI_XIN;

    public PayWayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PayWayDialog(Context context, int themeResId, boolean isRecharge, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.context = context;
        this.isRecharge = isRecharge;
        this.onClickListener = onClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        // Binding must come after setContentView because the views are looked up in that content.
        // Every view field is null until this runs.
        ButterKnife.bind(this);



        // In recharge mode the wallet row is hidden, and the stored choice (default 1) is
        // restored, with a stored wallet choice replaced by 1.
        if (isRecharge) {
            dialogMyWallet.setVisibility(View.GONE);
            checks.get(1).setVisibility(View.VISIBLE);
            payWay = SPUtils.getSharedIntData(context, Constants.PAY_TYPE, 1);
            if (payWay == 0) payWay = 1;
            dialogConfirmPay.setTag(payWay);
        }

        // Docks the window to the bottom edge and stretches it across the full width.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        dialogConfirmPay.setOnClickListener(onClickListener);

        String payConfigStr = SPUtils.getSharedStringData(context,  "payConfig");
        if(!TextUtils.isEmpty(payConfigStr)){
            JSONObject payConfig = JSONObject.parseObject(payConfigStr);
            String payShowType = payConfig.getString("payShowType");

            // An empty payShowType hides all three external rows and forces choice 3.
            if(TextUtils.isEmpty(payShowType)){
                payTypes.get(0).setVisibility(View.GONE);
                payTypes.get(1).setVisibility(View.GONE);
                payTypes.get(2).setVisibility(View.GONE);
                payWay = 3;
            }else{
                //获取设备默认的支付类型
                payWay = SPUtils.getSharedIntData(context, Constants.PAY_TYPE, payConfig.getInteger("payTypeDefualt"));
                if (isRecharge && payWay == 0) payWay = 1;
                if(payShowType.contains("1")){
                    payTypes.get(0).setVisibility(View.VISIBLE);
                }else{
                    payTypes.get(0).setVisibility(View.GONE);
                    if(payWay == 1)payWay = 2;
                }

                if(payShowType.contains("2")){
                    payTypes.get(1).setVisibility(View.VISIBLE);

                }else{
                    payTypes.get(1).setVisibility(View.GONE);
                    if(payWay == 2)payWay = 3;
                }

                if(payShowType.contains("3")){
                    payTypes.get(2).setVisibility(View.VISIBLE);

                }else{
                    payTypes.get(2).setVisibility(View.GONE);
                    // When row 3 is also hidden, the choice falls back to 1 if row 1 is shown,
                    // else to 2. With none of the three digits present, a choice of 1 to 3 ends as
                    // 3.
                    if(payWay == 3){
                        if(payShowType.contains("1")){
                            payWay = 1;
                        }else if(payShowType.contains("2")){
                            payWay = 2;
                        }

                    }

                }
            }
        }

        // This also runs when payConfig is empty. In that case it applies the static value left by
        // the recharge branch or by an earlier dialog.
        checkChanges(payWay);
    }


    /**
     * Needs onCreate to have run, because it writes to bound views. The parameter shadows the
     * static field, and checkChanges at the end stores it. In recharge mode a 0 becomes 1 because
     * the wallet row is hidden there.
     */
    public void setRechargeNum(BigDecimal num, BigDecimal balance, int payWay) {
        if (isRecharge && payWay == 0) payWay = 1;
        rechargeNum.setText("￥ " + num.toString());
        needToPay = num;
        if (payWay == 1) {
            dialogConfirmPay.setText("微信支付 ￥ " + num.toString());
        } else if (payWay == 2) {
            dialogConfirmPay.setText("支付宝支付 ￥ " + num.toString());
        } else if (payWay == 3) {
            dialogConfirmPay.setText("浏览器充值");
        }

        // The balance line is filled only outside recharge mode.
        if (!isRecharge) {
            dialogBalance.setText("可用余额：" + balance.toString());
        }

        checkChanges(payWay);
    }

    /**
     * Maps each row's click to its index. The close button dismisses the dialog without changing
     * the choice.
     */
    @OnClick({R2.id.recharge_dialog_close, R2.id.dialog_my_wallet, R2.id.dialog_wechat, R2.id.dialog_zhifubao, R2.id.dialog_web})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.recharge_dialog_close) {
            dismiss();
        } else if (id == R.id.dialog_my_wallet) {
            checkChanges(0);
        } else if (id == R.id.dialog_wechat) {
            checkChanges(1);
        } else if (id == R.id.dialog_zhifubao) {
            checkChanges(2);
        } else if (id == R.id.dialog_web) {
            checkChanges(3);
        }
    }

    /**
     * index must be 0 to 3, one for each entry of checks; any other value throws at checks.get.
     * Choice 0 leaves the confirm label unchanged.
     */
    private void checkChanges(int index) {

        // Clears the mark on every other row before marking the chosen one.
        for (int i = 0; i < checks.size(); i++) {
            if (i != index) {
                checks.get(i).setImageDrawable(ResourcesUtils.getDrawableByName("payment_kxduigou_no"));
            }
        }
        payWay = index;
        dialogConfirmPay.setTag(payWay);
        if (payWay == 1) {
            dialogConfirmPay.setText("微信支付 ￥ " + needToPay);
        } else if (payWay == 2) {
            dialogConfirmPay.setText("支付宝支付 ￥ " + needToPay);
        } else if (payWay == 3) {
            dialogConfirmPay.setText("浏览器充值" );
        }
        checks.get(index).setImageDrawable(ResourcesUtils.getDrawableByName("payment_duigou_yes"));
        // Storing the choice here makes it the default read from PAY_TYPE the next time a dialog
        // opens.
        SPUtils.setSharedIntData(context, Constants.PAY_TYPE, payWay);
    }
}
