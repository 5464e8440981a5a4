/*
 * Lets a logged-in user tip a target (a user, a feed or the system) with coins. The user picks a
 * preset or custom amount; when deduction is on, the user's balance (gold coins plus gold beans)
 * pays first and any remainder goes through a chosen payment method or a web payment page. The
 * amount tiles, the deduction toggle, the custom-amount watcher and the balance callback each
 * recompute the shared fields payCoins, amount, needToPay and payFromUserGold, and the pay button
 * reads those fields to build the request. Local broadcasts report payment completion or ask for a
 * fallback to web payment.
 */
package com.galtarex.video.ui.main.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.subs.activity.BuyCoinActivity;
import com.galtarex.video.utils.AliPayUtils;
import com.galtarex.video.utils.DESHelper;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.SerUtils;
import com.galtarex.video.utils.WXpayUtils;
import com.galtarex.video.widget.PayWayDialog;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lishang.aop.click.SingleClick;

import java.math.BigDecimal;
import java.util.Calendar;

public class RewardUserFeedActivity extends BaseActivity implements View.OnClickListener{

	private Toolbar button_return;
	private TextView[] rewardAmountTvList;
	private LinearLayout rewardAmountInputLayout;
	private EditText rewardAmountInput;
	private TextView rewardAmount;
	private TextView rewardMean;
	private TextView rewardRemark;
	private TextView myColdCoinAmount;
	private TextView payCoinsFromUserAccount; //从账户中扣款数量
	private TextView userAccountCoinsLeft; //剩余账户
	private Button rewardPayButton;
	private LinearLayout checkPayFromAccountLayout;
	private TextView checkPayFromAccount;
	private LinearLayout needToPayLayout;
	private TextView needToPayTv;
	private TextView toUserNameTv;
	protected User fromUser;
	protected String toUserId;
	protected String toUserName;
	protected Integer rewardType;
	String pageFlag = "dsPage";
	
	/**
	 * Nine preset amounts, matched by index to the nine tiles in rewardAmountTvList and to
	 * rewardMeanList. Index 8 is the custom-amount tile: its real value comes from
	 * rewardAmountInput, and afterTextChanged only updates payCoins while selectIndex is 8.
	 */
	String[] rewardAmountList = new String[]{"188.88","168.88","88.88","66.66","18.88","8.88","6.66","2.66","0.0"};
	/**
	 * Greeting text shown under the amount, one entry per index of rewardAmountList, so both
	 * arrays must keep the same length and order.
	 */
	String[] rewardMeanList = new String[]{
			"一鸣惊人，八面威风，八方来财"
			,"一鸣惊人，六六大顺，八方来财"
			,"八面威风，八方来财"
			,""
			,"一帆风顺，八方来财"
			,"八方来财"
			,"六通四达"
			,"二龙戏珠"
			,("大吉大利，今晚" + DESHelper.decrypt("") + "吃鸡")
			};
	/**
	 * Indexes rewardAmountList, rewardMeanList and rewardAmountTvList, so it must stay within 0 to
	 * 8.
	 */
	private Integer selectIndex = 5; //初始选中8.88的金额
	/**
	 * Total tip being paid; it drives every balance/remainder split and is sent as total_fee.
	 */
	private BigDecimal payCoins = new BigDecimal(rewardAmountList[selectIndex]);
    /**
     * Part of payCoins still to be paid outside the balance. It starts at the full amount until
     * the balance arrives and the split is applied.
     */
    private BigDecimal needToPay = new BigDecimal(rewardAmountList[selectIndex]);
    /**
     * User's balance, the sum of gold_coin_amount and gold_bean_amount. It stays zero until
     * initUserAccountInfo's callback sets it, so until then none of the tip is covered by the
     * balance.
     */
    private BigDecimal amount = BigDecimal.ZERO;
    /**
     * Sent as goldCoinFee. Whenever the deduction toggle is on, payFromUserGold plus needToPay
     * equals payCoins.
     */
    private BigDecimal payFromUserGold = BigDecimal.ZERO; //从用户账户扣款数

	
	/**
	 * Tile backgrounds for the selected and unselected amount (Ds pair), and for the on and off
	 * states of the pay-from-account toggle (Yq pair).
	 */
	protected Drawable umengCommMembersDsYes;
	protected Drawable umengCommMembersDsNo;
	protected Drawable umengCommMembersYqYes;
	protected Drawable umengCommMembersYqNo;

	@Override
	public int getLayoutId() {
		return R.layout.reward_user_feed_layout;
	}

	/**
	 * The order of steps matters: mCommunitySDK must exist before the two SDK requests, and
	 * initParams must run before initLayout because the layout shows toUserName. Receivers are
	 * registered only on the logged-in path.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a stored login flag, the screen sends the user to a login page instead of
		// building the tip form.
		Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin", false);
		if(!isLogin) {
			gotoLogin();
			finish();
		}else {
			// Restores the last payment method the user chose, defaulting to 1. It is used as an
			// index into Constants.payTypes.
			payWay = SPUtils.getSharedIntData(mContext,Constants.PAY_TYPE,1);
			mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
			registerBroadcast();
			initParams();
			initLayout();
			initUserAccountInfo();
			getFavourableActivityConfigInfo();
		}
	}

	@Override
	public void initPresenter() {

	}

	@Override
	public void initView() {

	}
	
	protected void onResume() {
		super.onResume();
	}

	LinearLayout preferential_activities_layout;
	private ImageView user_gaolat_huodong_hf;
	/**
	 * 获取社区打赏优惠
	 */
	public void getFavourableActivityConfigInfo() {
		try {
			JSONObject param = new JSONObject();
			mCommunitySDK.getFavourableActivityConfigInfo(getApplicationContext(), param, new VideoSdkListener() {
				@Override
				public void onStart() {

				}

				@Override
				public void onComplete(int stCode, JSONObject info) {
					Log.d("", String.valueOf(info));
					if (info == null) {
						return;
					}
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Hidden first, so the banner only appears when the time check
								// below passes.
								preferential_activities_layout.setVisibility(View.GONE);

								if (info != null) {
									JSONObject activityConfig = info.getJSONObject("activityConfig");
									if (activityConfig != null) {
										String activityStartTime = activityConfig.getString("activityStartTime");
										String activityEndTime = activityConfig.getString("activityEndTime");
										Calendar now = Calendar.getInstance();
										String nowTime = SerUtils.date2string(now.getTime(), "yyyy-MM-dd HH:mm:ss");
										// The window is checked by comparing strings, which
										// matches time order only because "yyyy-MM-dd HH:mm:ss" is
										// fixed-width and zero-padded. For example, "...09:59:59"
										// sorts before "...10:00:00". The server values must use
										// the same format.
										if (nowTime.compareTo(activityStartTime) >= 0 && nowTime.compareTo(activityEndTime) <= 0) {
											//在活动时间内显示活动图标
											preferential_activities_layout.setVisibility(View.VISIBLE);

											String imageUrl = activityConfig.getString("activityConfigTwo");
											// Image addresses without a scheme get "http:" in
											// front, so a value beginning with "//" becomes a full
											// http address.
											if(!imageUrl.startsWith("http")){
												imageUrl = "http:" + imageUrl;
											}
											ImageLoaderUtils.display(RewardUserFeedActivity.this,user_gaolat_huodong_hf,imageUrl);

											// The config is stored on the view so activityJump can
											// read it back from the tag when the banner is
											// clicked.
											preferential_activities_layout.setTag(activityConfig);
											preferential_activities_layout.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View view) {
													activityJump(view);
												}
											});
										}
									}
								}
							} catch (Exception e1) {
								Log.e("", "");
							}
						}
					});
				}

				@Override
				public void _onError(String info) {

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Reads the config from the clicked view's tag. Whatever activityType holds, the coin purchase
	 * screen is opened. Exceptions, such as a missing tag, are printed and ignored.
	 */
	public void activityJump(View view) {
		try {
			JSONObject activityConfig = (JSONObject) view.getTag();
			String activityType = null;
			if (activityConfig.getString("activityType") != null) {
				activityType = activityConfig.getString("activityType");
			}
			if ("1".equals(activityType)) {
				BuyCoinActivity.startAction(mContext);
			} else {
				BuyCoinActivity.startAction(mContext);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills fromUser from the stored login JSON, and fills rewardType and the target from the
	 * launching intent, which must carry extras. For REWARD_USER, a serialized "TO_USER" is
	 * preferred, with the id and name extras as fallback. REWARD_GAOLAT reads only the extras. Any
	 * other type, such as REWARD_FEED, leaves toUserId and toUserName null.
	 */
	public void initParams() {
		String loginUserInfoStr = (String) SPUtils.getSharedStringData(getApplicationContext(), "loginUserInfo");
		fromUser =  LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
		rewardType = getIntent().getExtras().getInt("REWARD_TYPE");
		if (rewardType.equals(Constants.REWARD_USER)) {
			User toUser = (User) getIntent().getExtras().getSerializable("TO_USER");
			if (toUser != null) {
				toUserId = toUser.getId();
				toUserName = toUser.getName();
			}else {
				toUserId = getIntent().getExtras().getString("TO_USER_ID");
				toUserName = getIntent().getExtras().getString("TO_USER_NAME");
			}
		} else if (rewardType.equals(Constants.REWARD_GAOLAT)) {
			toUserId = getIntent().getExtras().getString("TO_USER_ID");
			toUserName = getIntent().getExtras().getString("TO_USER_NAME");
		}
	}

    private JSONObject userAccountInfo;
	
	/**
	 * Binds the views, wires the listeners and shows the starting selection from selectIndex.
	 * Called after initParams.
	 */
	private void initLayout() {
        umengCommMembersDsYes = getResources().getDrawable(R.drawable.umeng_comm_members_ds_yesbg);
        umengCommMembersDsNo = getResources().getDrawable(R.drawable.umeng_comm_members_ds_nobg);
        umengCommMembersYqYes = getResources().getDrawable(R.drawable.umeng_comm_members_yq_yes);
        umengCommMembersYqNo = getResources().getDrawable(R.drawable.umeng_comm_members_yq_no);
		
		button_return = (Toolbar) this.findViewById(R.id.toolbar);
		button_return.setOnClickListener(this);
		
		// Nine slots to match the nine entries of rewardAmountList and rewardMeanList.
		rewardAmountTvList = new TextView[9];
		rewardAmountTvList[0] = (TextView) this.findViewById(R.id.rewardAmount1);
		rewardAmountTvList[1] = (TextView) this.findViewById(R.id.rewardAmount2);
		rewardAmountTvList[2] = (TextView) this.findViewById(R.id.rewardAmount3);
		rewardAmountTvList[3] = (TextView) this.findViewById(R.id.rewardAmount4);
		rewardAmountTvList[4] = (TextView) this.findViewById(R.id.rewardAmount5);
		rewardAmountTvList[5] = (TextView) this.findViewById(R.id.rewardAmount6);
		rewardAmountTvList[6] = (TextView) this.findViewById(R.id.rewardAmount7);
		rewardAmountTvList[7] = (TextView) this.findViewById(R.id.rewardAmount8);
		rewardAmountTvList[8] = (TextView) this.findViewById(R.id.rewardAmount9);
		// Loop runs from 1 to 9 to match the view ids, so the array slot is index-1.
		for (int index=1; index<=9; index++) {
			rewardAmountTvList[index-1].setOnClickListener(switchListener);
		}
		
		rewardAmountInputLayout = (LinearLayout) this.findViewById(R.id.reward_amount_input_layout);
		// The custom-amount box stays hidden until the custom tile is tapped in switchListener.
		rewardAmountInputLayout.setVisibility(View.GONE);
		rewardAmountInput = (EditText) this.findViewById(R.id.reward_amount_input);
		rewardAmountInput.addTextChangedListener(rewardAmountInputListener);

		myColdCoinAmount = (TextView) this.findViewById(R.id.gold_coin_amount);
		payCoinsFromUserAccount = (TextView) this.findViewById(R.id.pay_coins_from_user_account);
		userAccountCoinsLeft = (TextView) this.findViewById(R.id.user_account_coins_left);
		checkPayFromAccountLayout = (LinearLayout) this.findViewById(R.id.check_pay_from_account_layout);
		checkPayFromAccount = (TextView) this.findViewById(R.id.check_pay_from_account);
		// Deduction starts on, which matches the balance-first split that initUserAccountInfo
		// applies without checking the toggle.
		checkPayFromAccount.setSelected(true);
		checkPayFromAccountLayout.setOnClickListener(payFromAccountOnClick);
		needToPayLayout = (LinearLayout) this.findViewById(R.id.need_to_pay_layout);
		needToPayTv = (TextView) this.findViewById(R.id.need_to_pay);
		toUserNameTv = (TextView) this.findViewById(R.id.to_user_name);
		toUserNameTv.setText(toUserName);
		
		rewardAmount = (TextView) this.findViewById(R.id.reward_amount);
		rewardAmount.setText(rewardAmountList[selectIndex]);
		rewardMean = (TextView) this.findViewById(R.id.reward_mean);
		rewardMean.setText(rewardMeanList[selectIndex]);
		rewardRemark = (TextView) this.findViewById(R.id.reward_remark);
		rewardRemark.setText("温馨提醒：打赏是您自愿向用户馈赠");

		preferential_activities_layout = (LinearLayout) findViewById(R.id.preferential_activities_layout);
		user_gaolat_huodong_hf = findViewById(R.id.user_gaolat_huodong_hf);

		rewardPayButton = (Button) this.findViewById(R.id.reward_pay_button);
		rewardPayButton.setOnClickListener(rewardPayButtonListener);
	}
	
	/**
	 * Fetches the balance for fromUser. A null reply shows a dialog whose close button ends the
	 * screen, because no payment can be built. Otherwise the balance is stored in amount and the
	 * split of the current payCoins is shown on the UI thread.
	 */
	private void initUserAccountInfo() {
		JSONObject param = new JSONObject();
		param.put("user_id", fromUser.getId());
		param.put("pageFlag", "buyVideoPage");
		mCommunitySDK.getUserAccountInfo(getApplicationContext(), param, new SdkListener() {

			@Override
			public void onStart() {

			}

			@Override
			public void onComplete(int stCode, JSONObject userAccountInfo) {
				try {
					if (userAccountInfo == null) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								AlertDialog dialog = new AlertDialog.Builder(RewardUserFeedActivity.this,
										AlertDialog.THEME_HOLO_LIGHT).setMessage("获取用户账户失败，无法进行支付!")
												.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialogInterface, int i) {
														finish();
													}
												}).create();
								dialog.show();
							}
						});
					} else {
						// BigDecimal.valueOf(double) goes through the double's string form, so 5.0
						// becomes 5.0 rather than a long binary expansion.
						BigDecimal gold_coin_amount = BigDecimal.valueOf(userAccountInfo.getDouble("gold_coin_amount"));
						BigDecimal gold_bean_amount = BigDecimal.valueOf(userAccountInfo.getDouble("gold_bean_amount"));
						amount = gold_coin_amount.add(gold_bean_amount);

						runOnUiThread(new Runnable() {
							public void run() {
								myColdCoinAmount.setText(amount.toString());
								// Worked split for payCoins 8.88. A balance of 10.0 pays 8.88 and
								// leaves 1.12, with needToPay 0 and the remainder row hidden. A
								// balance of 5.0 pays 5.0 and leaves 0, with needToPay 3.88 shown.
								if (amount.compareTo(payCoins) >= 0) {
									payCoinsFromUserAccount.setText(payCoins.toString());
									userAccountCoinsLeft.setText(amount.subtract(payCoins).toString());
									needToPay = BigDecimal.ZERO;
									payFromUserGold = payCoins;
								} else {
									payCoinsFromUserAccount.setText(amount.toString());
									userAccountCoinsLeft.setText(BigDecimal.ZERO.toString());
									needToPay = payCoins.subtract(amount);
									payFromUserGold = amount;
								}
								if (needToPay.compareTo(BigDecimal.ZERO) > 0) {
									needToPayLayout.setVisibility(View.VISIBLE);
									needToPayTv.setText(needToPay.toString());
								} else {
									needToPayLayout.setVisibility(View.GONE);
									needToPayTv.setText("0");
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * Handles a tile tap. Only a tile that is not in selected state updates the highlight,
	 * selectIndex, the greeting and payCoins. The remainder split below is recomputed on every
	 * tap.
	 */
	private View.OnClickListener switchListener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			final TextView checkAmount = (TextView) v;
	        runOnUiThread(new Runnable() {
	            public void run() {
	    			if (!checkAmount.isSelected()) {
	    				checkAmount.setBackgroundDrawable(umengCommMembersDsYes);
	    				for (int index = 0; index < rewardAmountTvList.length; index++) {
	    					TextView amountImage = rewardAmountTvList[index];
	    					if (!checkAmount.equals(amountImage)) {
	    						amountImage.setBackgroundDrawable(umengCommMembersDsNo);
	    					} else {
	    						selectIndex = index;
	    						rewardMean.setText(rewardMeanList[selectIndex]);
	    					}
	    				}
	    				// The custom tile is recognized by its text "自定义". Its amount is zero
	    				// until something is typed, so paying right away hits the non-positive
	    				// check in rewardPayButtonListener.
	    				if ("自定义".equals(checkAmount.getText())) {
							rewardAmountInputLayout.setVisibility(View.VISIBLE);
							payCoins = BigDecimal.ZERO;
							rewardAmount.setText(BigDecimal.ZERO.toString());
	    				} else {
							rewardAmountInputLayout.setVisibility(View.GONE);
	    					payCoins = new BigDecimal(rewardAmountList[selectIndex]);
	    					rewardAmount.setText(rewardAmountList[selectIndex]);
	    				}
	    			}
    				// Reset to the full amount first, so that with deduction off the whole tip is
    				// paid externally.
    				needToPay = payCoins;
	    			if (checkPayFromAccount.isSelected()) {
						if (amount.compareTo(payCoins) >= 0) {
							payCoinsFromUserAccount.setText(payCoins.toString());
							userAccountCoinsLeft.setText(amount.subtract(payCoins).toString());
							needToPay = BigDecimal.ZERO;
							payFromUserGold = payCoins;
						}else {
							payCoinsFromUserAccount.setText(amount.toString());
							userAccountCoinsLeft.setText(BigDecimal.ZERO.toString());
							needToPay = payCoins.subtract(amount);
							payFromUserGold = amount;
						}
					}
	                if (needToPay.compareTo(BigDecimal.ZERO) > 0) {
	                	needToPayLayout.setVisibility(View.VISIBLE);
	                	needToPayTv.setText(needToPay.toString());
	                } else {
	                	needToPayLayout.setVisibility(View.GONE);
	                	needToPayTv.setText("0");
	                }
	            }
	        });			
		}
	};
	
	/**
	 * Toggles balance deduction. Off: nothing is taken from the balance, the whole balance is
	 * shown as left, and needToPay stays the full payCoins set before the Runnable. On: the same
	 * balance-first split as elsewhere. Because the click arrives on the UI thread, runOnUiThread
	 * runs the Runnable at once, after needToPay has been reset.
	 */
	private View.OnClickListener payFromAccountOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			needToPay = payCoins; 
			runOnUiThread(new Runnable() {
                public void run() {
        			if (checkPayFromAccount.isSelected()) {
        				checkPayFromAccount.setSelected(false);
        				checkPayFromAccount.setText("");
        				checkPayFromAccount.setBackgroundDrawable(umengCommMembersYqNo);
        				payCoinsFromUserAccount.setText(BigDecimal.ZERO.toString());
        				userAccountCoinsLeft.setText(amount.toString());
        				payFromUserGold = BigDecimal.ZERO;
        			} else {
        				checkPayFromAccount.setSelected(true);
        				checkPayFromAccount.setText("✓");
        				checkPayFromAccount.setBackgroundDrawable(umengCommMembersYqYes);
						if (amount.compareTo(payCoins) >= 0) {
							payCoinsFromUserAccount.setText(payCoins.toString());
							userAccountCoinsLeft.setText(amount.subtract(payCoins).toString());
							payFromUserGold = payCoins;
							needToPay = BigDecimal.ZERO;
						}else {
							payCoinsFromUserAccount.setText(amount.toString());
							userAccountCoinsLeft.setText(BigDecimal.ZERO.toString());
							needToPay = payCoins.subtract(amount);
							payFromUserGold = amount;
						}
        			}
	                if (needToPay.compareTo(BigDecimal.ZERO) > 0) {
	                	needToPayLayout.setVisibility(View.VISIBLE);
	                	needToPayTv.setText(needToPay.toString());
	                } else {
	                	needToPayLayout.setVisibility(View.GONE);
	                	needToPayTv.setText("0");
	                }
                }
				});			
		}
	};

	/**
	 * Keeps payCoins and the split in step with the custom-amount box.
	 */
	private TextWatcher rewardAmountInputListener = new TextWatcher() {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			// 编辑框不为空的情况，才存值。
			try {
				runOnUiThread(new Runnable() {
					public void run() {
						String inputNum = String.valueOf(rewardAmountInput.getText());
						// A trailing dot gets a zero appended, so "12." is handled as "12.0" and
						// can be parsed by BigDecimal.
						if (!TextUtils.isEmpty(inputNum) && inputNum.endsWith(".")) {
							inputNum += "0";
						}
						if (!TextUtils.isEmpty(inputNum) && SerUtils.isNumber(inputNum)) {
							// 仅在选中自定义金额时更新打赏金额
							if (selectIndex == 8) {
								payCoins = new BigDecimal(inputNum);
								rewardAmount.setText(payCoins.toString());
								if (checkPayFromAccount.isSelected()) {
									if (amount.compareTo(payCoins) >= 0) {
										payCoinsFromUserAccount.setText(payCoins.toString());
										userAccountCoinsLeft.setText(amount.subtract(payCoins).toString());
										needToPay = BigDecimal.ZERO;
										payFromUserGold = payCoins;
									}else {
										payCoinsFromUserAccount.setText(amount.toString());
										userAccountCoinsLeft.setText(BigDecimal.ZERO.toString());
										needToPay = payCoins.subtract(amount);
										payFromUserGold = amount;
									}
								} else {
									needToPay = payCoins;
								}

								if (needToPay.compareTo(BigDecimal.ZERO) > 0) {
									needToPayLayout.setVisibility(View.VISIBLE);
									needToPayTv.setText(needToPay.toString());
								} else {
									needToPayLayout.setVisibility(View.GONE);
									needToPayTv.setText("0");
								}
							}
						} else if(!TextUtils.isEmpty(inputNum)){
							// Non-empty text that SerUtils.isNumber rejects is wiped. The
							// resulting empty text re-enters this watcher and changes nothing.
							rewardAmountInput.setText("");
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	};

	/**
	 * Kept in a field so callAppRewardUser can dismiss it once the SDK replies.
	 */
	PayWayDialog payWayDialog = null;

	/**
	 * Index into Constants.payTypes. The value 3 sends any remainder through callWebPay instead of
	 * the SDK.
	 */
	private int payWay = 0;

	/**
	 * Validates the amount and builds the reward request from payee, total_fee, goldCoinFee and
	 * source. With a remainder, the user picks a payment method or is sent to web payment. When
	 * the balance covers everything, only a confirmation is asked before callAppRewardUser.
	 */
	private View.OnClickListener rewardPayButtonListener = new View.OnClickListener() {
		@Override
		@SingleClick
		public void onClick(View view) {
			try {
				// Zero or negative amounts, such as an empty custom amount, show a dialog and send
				// nothing.
				if (payCoins.compareTo(BigDecimal.ZERO) <= 0) {
					AlertDialog alertDialog = new AlertDialog.Builder(RewardUserFeedActivity.this,AlertDialog.THEME_HOLO_LIGHT).create();
					alertDialog.setMessage("");
					alertDialog.show();
				} else {
					JSONObject param = new JSONObject();
					param.put("payee", toUserId);
					param.put("total_fee", payCoins.toString());
					param.put("goldCoinFee", payFromUserGold.toString());
					param.put("source", "videoApp");
					if (needToPay.compareTo(BigDecimal.ZERO) > 0) {
						String payConfigStr = SPUtils.getSharedStringData(getApplicationContext(), "payConfig");
						if (!TextUtils.isEmpty(payConfigStr)) {
							JSONObject payConfig = JSONObject.parseObject(payConfigStr);
							String payShowType = payConfig.getString("payShowType");
							// A stored payConfig with an empty payShowType forces payWay 3 and
							// offers the external web payment. The positive button cancels; the
							// neutral one confirms. Without a stored payConfig, the payment-method
							// dialog is used.
							if (TextUtils.isEmpty(payShowType)){
								payWay = 3;
								AlertDialog.Builder builder = new AlertDialog.Builder(RewardUserFeedActivity.this,AlertDialog.THEME_HOLO_LIGHT);
								builder.setTitle("外部充值");
								String message = "由于app支付限制，需要跳转到app外部充值，多谢支持！" ;
								builder.setMessage(message);
								builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.cancel();
									}
								});
								builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										callWebPay();
									}
								});
								builder.show();
								return;
							}
						}
						payWayDialog = new PayWayDialog(RewardUserFeedActivity.this,R.style.recharge_pay_dialog, true ,
								confirmView ->{
									// The chosen method comes from the confirm view's tag, parsed
									// as an int. It is saved so the next visit starts with it.
									payWay = Integer.parseInt(confirmView.getTag().toString());
									SPUtils.setSharedIntData(mContext,Constants.PAY_TYPE,payWay);
									callAppRewardUser(param,payWay);
								});
						payWayDialog.show();
						payWayDialog.setRechargeNum(needToPay,needToPay,payWay);
					} else {
						AlertDialog.Builder builder = new AlertDialog.Builder(RewardUserFeedActivity.this,AlertDialog.THEME_HOLO_LIGHT);
						builder.setTitle("打赏");
						String message = "确定进行打赏？" ;
						builder.setMessage(message);
						builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});
						builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callAppRewardUser(param,payWay);
							}
						});
						builder.show();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Sends the reward request with the chosen payment type. payWay must be a valid index into
	 * Constants.payTypes unless the web branch returns first. The reply's resultCode picks among
	 * finishing, handing off to WXpayUtils or AliPayUtils, and showing err_msg.
	 */
	private void callAppRewardUser(JSONObject param,int payWay)
	{
		// Web payment is needed only for a remainder; a fully balance-paid tip with payWay 3 still
		// goes through the SDK.
		if (payWay == 3 && needToPay.compareTo(BigDecimal.ZERO) > 0) {
			callWebPay();
			return ;
		}
		param.put("payType",Constants.payTypes[payWay]);
		mCommunitySDK.appRewardUser(getApplicationContext(), param, new SdkListener() {

			@Override
			public void onStart() {

			}

			@Override
			public void onComplete(int stCode, JSONObject resultJson) {
				try {
					// On "GAOLAT_PAY_SUCCESS", a "toastShow" local broadcast carries a thank-you
					// message chosen by rewardType, and the screen closes.
					if ("GAOLAT_PAY_SUCCESS".equals(resultJson.getString("resultCode"))) {
						String mes = "打赏完成";
						if (rewardType.equals(Constants.REWARD_FEED)) {
							mes = "打赏完成，感谢您对用户发帖的支持！";
						} else if (rewardType.equals(Constants.REWARD_USER)) {
							mes = "打赏完成，感谢您对讲师的支持！";
						} else if (rewardType.equals(Constants.REWARD_GAOLAT)) {
							mes = "打赏完成，感谢您对系统的支持!";
						}

						Intent intentb = new Intent();
						intentb.putExtra("type", 0);
						intentb.putExtra("message", mes);
						intentb.setAction("toastShow");
						LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);

						finish();
					} else if ("WX_APP_SUCCESS".equals(resultJson.getString("resultCode"))) {
						// Marks the pending operation as a reward, so mReceiver and
						// mCallWebPayReceiver act on the broadcasts that follow.
						Constants.PAY_OPRATION = "PAY_OPRATION_REWARD";
						Log.d("appRewardUser",resultJson.toString());
						// The fastjson object is a Map, so it can be passed to the org.json Map
						// constructor that the pay utilities take.
						org.json.JSONObject jsonObject = new org.json.JSONObject(resultJson);
						WXpayUtils.payByPrepay(RewardUserFeedActivity.this, jsonObject);
					} else if ("ALI_APP_SUCCESS".equals(resultJson.getString("resultCode"))) {
						Constants.PAY_OPRATION = "PAY_OPRATION_REWARD";
						Log.d("appRewardUser",resultJson.toString());
						org.json.JSONObject jsonObject = new org.json.JSONObject(resultJson);
						AliPayUtils.payByPrepay(RewardUserFeedActivity.this, jsonObject);
					} else {
						final String errCodeDes = resultJson.getString("err_msg");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								AlertDialog alertDialog = new AlertDialog.Builder(RewardUserFeedActivity.this,AlertDialog.THEME_HOLO_LIGHT).create();
								alertDialog.setMessage("打赏发生错误！" + errCodeDes + "，请稍后再试");
								alertDialog.show();
							}
						});
					}

					if(payWayDialog != null){
						payWayDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});
	}

	/**
	 * Requires a stored payConfig; without one the screen simply closes. A login code from the SDK
	 * is appended as "?client=videoAppPay&loginCode=..." with newlines removed, so browserPayLink
	 * should have no query string of its own. "outSide" opens the system browser and closes this
	 * screen. Any other browserType opens AgentWebActivity and keeps this screen.
	 */
	private void callWebPay() {
		String payConfigStr = SPUtils.getSharedStringData(MyApplication.getContext(),"payConfig");
		if (!TextUtils.isEmpty(payConfigStr )) {
			//调用SDK获取登录码
			JSONObject param = new JSONObject();
			mCommunitySDK.getVideoUserDefaultLoginCode(MyApplication.getContext(), param, new SdkListener() {

				@Override
				public void onStart() {

				}

				@Override
				public void onComplete(int stCode, JSONObject resultJson) {
					String loginCode = resultJson.getString("loginCode");
					JSONObject payConfig = JSONObject.parseObject(payConfigStr);
					String browserType = payConfig.getString("browserType");
					String browserPayLink = payConfig.getString("browserPayLink");
					 browserPayLink = browserPayLink +"?client=videoAppPay&loginCode="+loginCode.replace("\n","");
					if ("outSide".equals(browserType)) {
						MyUtils.openBrowser(RewardUserFeedActivity.this,browserPayLink);
						finish();
					} else {
						Intent intent1 = new Intent(mContext, AgentWebActivity.class);
						intent1.putExtra("url", browserPayLink);
						Constants.loadingUrl = browserPayLink;
						startActivity(intent1);
					}

				}
			});
		}else {
			finish();
		}

	}

	/**
	 * Only the toolbar is registered with this listener, so a toolbar tap closes the screen.
	 */
	public void onClick(View v) {
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	protected CommunitySDK mCommunitySDK;
	
	/**
	 * Listens for "PAY_SUCCESS". It reacts only while PAY_OPRATION marks a reward, then shows a
	 * thank-you toast chosen by rewardType and closes the screen.
	 */
	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("PAY_OPRATION_REWARD".equals(Constants.PAY_OPRATION)) {
				System.out.println("广播监听到：RewardUserFeedActivity-mReceiver 打赏成功时的广播");

				if (rewardType.equals(Constants.REWARD_FEED)) {
					Toast.makeText(getApplicationContext(), "打赏完成，感谢您对用户发帖的支持！", Toast.LENGTH_SHORT).show();
				} else if (rewardType.equals(Constants.REWARD_USER)) {
					Toast.makeText(getApplicationContext(), "打赏完成，感谢您对用户的支持！", Toast.LENGTH_SHORT).show();
				} else if (rewardType.equals(Constants.REWARD_GAOLAT)) {
					Toast.makeText(getApplicationContext(), "打赏完成，感谢您对系统的支持!", Toast.LENGTH_SHORT).show();
				}
				finish();
			}
		}
	};

	/**
	 * Listens for "callWebPay" during a reward operation. Parsing payConfig as org.json only
	 * validates it. The dialog shows the broadcast's "message" extra, and its confirm button
	 * retries through callWebPay.
	 */
	private final BroadcastReceiver mCallWebPayReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("PAY_OPRATION_REWARD".equals(Constants.PAY_OPRATION)) {
				System.out.println("RewardUserFeedActivity-监听到调用网页充值广播!");
				try {
					final String payConfigStr = (String) SPUtils.getSharedStringData(getApplicationContext(),"payConfig");
					if (!TextUtils.isEmpty(payConfigStr )) {
						// 配置不是合法 JSON 时抛出异常，不弹框
						new org.json.JSONObject(payConfigStr);
						AlertDialog.Builder builder = new AlertDialog.Builder(RewardUserFeedActivity.this,AlertDialog.THEME_HOLO_LIGHT);
						builder.setTitle("支付异常");
						String message = intent.getStringExtra("message") ;
						builder.setMessage(message);
						builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});
						builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callWebPay();
							}
						});
						builder.show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Uses LocalBroadcastManager, so only broadcasts sent inside this app process reach these
	 * receivers.
	 */
	private void registerBroadcast() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("PAY_SUCCESS");
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mReceiver, filter);

		IntentFilter filter7 = new IntentFilter();
		filter7.addAction("callWebPay");
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mCallWebPayReceiver, filter7);
	}

	private void unRegisterBroadcast() {
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mCallWebPayReceiver);
	}

	/**
	 * Unregisters both receivers, which are registered only on the logged-in path. For a receiver
	 * that was never registered, LocalBroadcastManager finds nothing to remove and does nothing.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unRegisterBroadcast();
	}
	/**
	 * Constants.LOGIN_PAGE_CONFIG selects the login screen. "1" opens OneKeyLoginActivity with the
	 * second UI_TYPE. "2", "3" and "4" open the custom login screens. "5" and any other value open
	 * UserLoginActivity with type 1. This screen always closes afterwards.
	 */
	private void gotoLogin(){
		String type = Constants.LOGIN_PAGE_CONFIG;
		switch (type) {
			case "1":
				Intent pIntent = new Intent(mContext, OneKeyLoginActivity.class);
				pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
				startActivity(pIntent);
				break;

			case "2":
				CustomLoginThreeActivity.startAction(mContext,"1");
				break;
			case "3":
				CustomLoginOneActivity.startAction(mContext);
				break;
			case "4":
				CustomLoginTwoActivity.startAction(mContext);
				break;
			case "5":
				Intent intent = new Intent(mContext, UserLoginActivity.class);
				intent.putExtra("type",1);
				startActivity(intent);
				break;
			default:
				Intent intent1 = new Intent(mContext, UserLoginActivity.class);
				intent1.putExtra("type",1);
				startActivity(intent1);
				break;
		}
		finish();
	}

}
