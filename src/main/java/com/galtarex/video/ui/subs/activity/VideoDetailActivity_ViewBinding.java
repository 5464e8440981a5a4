/*
 * Binds the widgets of VideoDetailActivity's layout to the activity's fields and wires two click
 * handlers, then tears all of that down on request. The constructor resolves every id under a root
 * view, checks its type and writes it into the activity. It attaches debounced listeners to the
 * VIP amount layout and the VIP "more" text, and keeps its own references to those two views.
 * unbind nulls the activity fields, detaches both listeners and forbids a second call. Any field
 * left unassigned because construction threw stays null on the activity.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galtarex.video.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; cleared in unbind so the binding no longer reaches it and a repeat
   * unbind is rejected.
   */
  private VideoDetailActivity target;

  /**
   * Held only for unbind, which needs the clickable views to remove their listeners after the
   * activity's own fields are nulled.
   */
  private View vipAmountLayoutView;

  private View vipMoreView;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The decor view contains the content view, so this overload works only after the activity has
    // set its layout.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not the stated
    // class. An earlier failure leaves the later fields unset, so the assignments run in this
    // order and stop at the first bad id.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.video_list_back, "field 'backBtn'", LinearLayout.class);
    target.itemVideoRelative = Utils.findRequiredViewAsType(source, R.id.item_video_relative, "field 'itemVideoRelative'", RelativeLayout.class);
    target.videoVideoResultBg = Utils.findRequiredViewAsType(source, R.id.video_videoResultBg, "field 'videoVideoResultBg'", LinearLayout.class);
    target.videoAllHitInfo = Utils.findRequiredViewAsType(source, R.id.video_all_hitInfo, "field 'videoAllHitInfo'", LinearLayout.class);
    target.videoPlayNub = Utils.findRequiredViewAsType(source, R.id.video_playNub, "field 'videoPlayNub'", TextView.class);
    target.videoKjhmFront = Utils.findRequiredViewAsType(source, R.id.video_kjhm_front, "field 'videoKjhmFront'", TextView.class);
    target.videoVideoResultUrl = Utils.findRequiredViewAsType(source, R.id.video_videoResultUrl, "field 'videoVideoResultUrl'", ImageView.class);
    target.videoKjhmBehind = Utils.findRequiredViewAsType(source, R.id.video_kjhm_behind, "field 'videoKjhmBehind'", TextView.class);
    target.shareFriendStatus1 = Utils.findRequiredViewAsType(source, R.id.shareFriendStatus1, "field 'shareFriendStatus1'", TextView.class);
    target.shareFriendStatus2 = Utils.findRequiredViewAsType(source, R.id.shareFriendStatus2, "field 'shareFriendStatus2'", RelativeLayout.class);
    target.shareFriendStatus3 = Utils.findRequiredViewAsType(source, R.id.shareFriendStatus3, "field 'shareFriendStatus3'", RelativeLayout.class);
    target.videoListPlay = Utils.findRequiredViewAsType(source, R.id.video_list_play, "field 'videoListPlay'", TextView.class);
    target.video_user_name = Utils.findRequiredViewAsType(source, R.id.video_user_name, "field 'video_user_name'", TextView.class);
    target.videoCreateTime = Utils.findRequiredViewAsType(source, R.id.video_create_time, "field 'videoCreateTime'", TextView.class);
    target.videoDescribes = Utils.findRequiredViewAsType(source, R.id.video_describes, "field 'videoDescribes'", TextView.class);
    target.video_videoLanguageStr = Utils.findRequiredViewAsType(source, R.id.video_videoLanguageStr, "field 'video_videoLanguageStr'", TextView.class);
    target.videoVideoAmount = Utils.findRequiredViewAsType(source, R.id.video_videoAmount, "field 'videoVideoAmount'", TextView.class);
    // The field is filled from the video_videoAmount_forFree id; the field name and the id name do
    // not match, so search by id when changing the layout.
    target.videoVideoAmountState = Utils.findRequiredViewAsType(source, R.id.video_videoAmount_forFree, "field 'videoVideoAmountState'", TextView.class);
    target.videoPurchaseNow = Utils.findRequiredViewAsType(source, R.id.video_purchase_now, "field 'videoPurchaseNow'", RelativeLayout.class);
    target.videoAssistRoll = Utils.findRequiredViewAsType(source, R.id.video_assist_roll, "field 'videoAssistRoll'", LinearLayout.class);
    target.videoGroupNameImg = Utils.findRequiredViewAsType(source, R.id.video_groupName_img, "field 'videoGroupNameImg'", ImageView.class);
    target.videoLiked = Utils.findRequiredViewAsType(source, R.id.video_liked, "field 'videoLiked'", ImageView.class);
    target.videoShare = Utils.findRequiredViewAsType(source, R.id.video_share, "field 'videoShare'", ImageView.class);
    target.goToGive = Utils.findRequiredViewAsType(source, R.id.go_to_give, "field 'goToGive'", TextView.class);
    target.videoRedbab = Utils.findRequiredViewAsType(source, R.id.video_redbab, "field 'videoRedbab'", ImageView.class);
    target.videoLikesCount = Utils.findRequiredViewAsType(source, R.id.video_likes_count, "field 'videoLikesCount'", TextView.class);
    target.videoIntrShowType = Utils.findRequiredViewAsType(source, R.id.video_intrShowType, "field 'videoIntrShowType'", TextView.class);
    target.videoUserImg = Utils.findRequiredViewAsType(source, R.id.video_user_img, "field 'videoUserImg'", ImageView.class);
    target.videoIndexSeqOne = Utils.findRequiredViewAsType(source, R.id.video_indexSeq_one, "field 'videoIndexSeqOne'", TextView.class);
    target.videoIndexSeqTwo = Utils.findRequiredViewAsType(source, R.id.video_indexSeq_two, "field 'videoIndexSeqTwo'", TextView.class);
    target.videoMzsmState = Utils.findRequiredViewAsType(source, R.id.video_mzsm_state, "field 'videoMzsmState'", TextView.class);
    target.videoFollow = Utils.findRequiredViewAsType(source, R.id.video_follow, "field 'videoFollow'", TextView.class);
    target.videoHeader = Utils.findRequiredViewAsType(source, R.id.video_header, "field 'videoHeader'", RelativeLayout.class);
    // This layout and the TextView bound just above come from related ids: the text has the
    // _forFree suffix and this layout adds _ly.
    target.video_videoAmount_forFree_ly = Utils.findRequiredViewAsType(source, R.id.video_videoAmount_forFree_ly, "field 'video_videoAmount_forFree_ly'", RelativeLayout.class);
    target.zhegu_video_watermark = Utils.findRequiredViewAsType(source, R.id.zhegu_video_watermark, "field 'zhegu_video_watermark'", ImageView.class);
    // A view that is both a field and a click target is found once with findRequiredView. castView
    // then checks its type against LinearLayout, and the same instance is kept for the listener.
    view = Utils.findRequiredView(source, R.id.video_vip_amount_layout, "field 'video_vip_amount_layout' and method 'vipInfoLayout'");
    target.video_vip_amount_layout = Utils.castView(view, R.id.video_vip_amount_layout, "field 'video_vip_amount_layout'", LinearLayout.class);
    vipAmountLayoutView = view;
    // The click goes to vipInfoLayout through the captured final target; the debouncing base class
    // swallows a second tap that lands before the first has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipInfoLayout();
      }
    });
    // Plain field binding resumes between the two click targets; the order only affects which
    // missing id is reported first.
    target.video_vip_img = Utils.findRequiredViewAsType(source, R.id.video_vip_img, "field 'video_vip_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.video_vip_more, "field 'video_vip_more' and method 'videoVipMore'");
    target.video_vip_more = Utils.castView(view, R.id.video_vip_more, "field 'video_vip_more'", TextView.class);
    vipMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoVipMore();
      }
    });
    target.video_vip_videoAmount = Utils.findRequiredViewAsType(source, R.id.video_vip_videoAmount, "field 'video_vip_videoAmount'", TextView.class);
    // Third-party widget types are checked just like framework ones, so replacing the player or
    // recycler in the layout with another class makes this cast throw.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'", JCVideoPlayerStandard.class);
    target.irc = Utils.findRequiredViewAsType(source, R.id.irc, "field 'irc'", IRecyclerView.class);
    target.preferentialActivitiesLayout = Utils.findRequiredViewAsType(source, R.id.preferential_activities_layout, "field 'preferentialActivitiesLayout'", LinearLayout.class);
    target.userGaolatHuodongHf = Utils.findRequiredViewAsType(source, R.id.user_gaolat_huodong_hf, "field 'userGaolatHuodongHf'", ImageView.class);
    // Last lookup; only after it succeeds is the activity fully bound.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Calling unbind twice is a programming error and fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step threw, a retry would still be
    // rejected.
    this.target = null;

    // After this point any activity code that reads these fields gets null, so view access must
    // stop before unbind, typically in onDestroy.
    target.backBtn = null;
    target.itemVideoRelative = null;
    target.videoVideoResultBg = null;
    target.videoAllHitInfo = null;
    target.videoPlayNub = null;
    target.videoKjhmFront = null;
    target.videoVideoResultUrl = null;
    target.videoKjhmBehind = null;
    target.shareFriendStatus1 = null;
    target.shareFriendStatus2 = null;
    target.shareFriendStatus3 = null;
    target.videoListPlay = null;
    target.video_user_name = null;
    target.videoCreateTime = null;
    target.videoDescribes = null;
    target.video_videoLanguageStr = null;
    target.videoVideoAmount = null;
    target.videoVideoAmountState = null;
    target.videoPurchaseNow = null;
    target.videoAssistRoll = null;
    target.videoGroupNameImg = null;
    target.videoLiked = null;
    target.videoShare = null;
    target.goToGive = null;
    target.videoRedbab = null;
    target.videoLikesCount = null;
    target.videoIntrShowType = null;
    target.videoUserImg = null;
    target.videoIndexSeqOne = null;
    target.videoIndexSeqTwo = null;
    target.videoMzsmState = null;
    target.videoFollow = null;
    target.videoHeader = null;
    target.video_videoAmount_forFree_ly = null;
    target.zhegu_video_watermark = null;
    // The two clickable fields are nulled here like the rest; their listeners are removed
    // separately through the binding's own references below.
    target.video_vip_amount_layout = null;
    target.video_vip_img = null;
    target.video_vip_more = null;
    target.video_vip_videoAmount = null;
    target.jcVideoPlayerStandard = null;
    target.irc = null;
    target.preferentialActivitiesLayout = null;
    target.userGaolatHuodongHf = null;
    target.rlRoot = null;

    // Detaching the listener releases the anonymous class and with it the activity it captured, so
    // the view tree no longer keeps the activity reachable.
    vipAmountLayoutView.setOnClickListener(null);
    vipAmountLayoutView = null;
    vipMoreView.setOnClickListener(null);
    vipMoreView = null;
  }
}
