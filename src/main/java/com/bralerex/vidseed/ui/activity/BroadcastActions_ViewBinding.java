/*
 * Connects a BroadcastActions activity to the views of its layout: the constructors look up each
 * view by resource id under a root view, store it in the activity's matching field cast to that
 * field's widget type, and attach click listeners that forward to the activity's handler methods.
 * Nineteen clickable views are also kept in private fields of this binder, because unbind needs
 * them to detach listeners. unbind reverses the work once: it clears the activity's view fields,
 * then removes every listener. The constructor must run only after the layout is in place, and
 * unbind may run only once after it.
 */
package com.bralerex.vidseed.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.ui.widget.ClearEditText;
import com.bralerex.vidseed.ui.widget.NoScrollViewPager;
import com.bralerex.vidseed.view.ScrollTextView;

public class BroadcastActions_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set from construction until unbind, and null afterwards. A
   * null value is how unbind detects a second call.
   */
  private BroadcastActions target;

  /**
   * This field and the eighteen below hold every view that received a click listener, so unbind
   * can set each listener back to null. The last four (bottomClickView, actionClickView,
   * taskClickView, mainClickView) have no field on the target, so this binder holds the only
   * reference to them.
   */
  private View llSettingView;

  private View rlTvView;

  private View iconAdtimeView;

  private View feedbackView;

  private View mineView;

  private View iconSettingView;

  private View noAdsView;

  private View llMeView;

  private View homeMovieView;

  private View movieScreenView;

  private View movieGoSearchView;

  private View retryView;

  private View homeExamine1View;

  private View homeExamine2View;

  private View movieTvHistoryView;

  private View bottomClickView;

  private View actionClickView;

  private View taskClickView;

  private View mainClickView;

  @UiThread
  public BroadcastActions_ViewBinding(BroadcastActions target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BroadcastActions_ViewBinding(final BroadcastActions target, View source) {
    this.target = target;

    // Scratch variable reused by every clickable block. Each block finds the view, optionally
    // casts it into the target's field, stores it in this binder's private field, and then
    // attaches the listener. Storing it here first is what lets unbind reach it later.
    View view;
    // findRequiredViewAsType both finds and casts the view. The quoted description appears only in
    // the exception message, which then names the field whose lookup or cast failed.
    target.title = Utils.findRequiredViewAsType(source, R.id.dDHj, "field 'title'", TextView.class);
    target.toolbar_title2 = Utils.findRequiredViewAsType(source, R.id.daOR, "field 'toolbar_title2'", TextView.class);
    // No class argument is passed, so ly_toolbar_title2 receives the view as a plain View with no
    // cast.
    target.ly_toolbar_title2 = Utils.findRequiredView(source, R.id.dANJ, "field 'ly_toolbar_title2'");
    target.mTvGoSearch = Utils.findRequiredViewAsType(source, R.id.dbDQ, "field 'mTvGoSearch'", LinearLayout.class);
    // The description names both the field and the handler. A missing id then reports both uses in
    // one error.
    view = Utils.findRequiredView(source, R.id.dFCt, "field 'mLlSetting' and method 'onAction'");
    // castView works on the view object already found, checked against RelativeLayout. A layout
    // whose view at this id is a different type throws here, rather than assigning an incompatible
    // object.
    target.mLlSetting = Utils.castView(view, R.id.dFCt, "field 'mLlSetting'", RelativeLayout.class);
    llSettingView = view;
    // target is declared final in the parameter list so that this anonymous listener can capture
    // it. Through this capture the view keeps the activity reachable until unbind removes the
    // listener. The debouncing base class drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onAction receives the clicked view. The same handler is shared by seven views here:
        // mLlSetting, mRlTv, ll_me, rl_home_movie, ll_home_examine1, ll_home_examine2 and the view
        // at R.id.debi. The argument is the only way it can tell them apart.
        target.onAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dfOd, "field 'mRlTv' and method 'onAction'");
    target.mRlTv = Utils.castView(view, R.id.dfOd, "field 'mRlTv'", RelativeLayout.class);
    rlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.fl_record = Utils.findRequiredViewAsType(source, R.id.dCIN, "field 'fl_record'", RelativeLayout.class);
    target.tv_record_txt = Utils.findRequiredViewAsType(source, R.id.deEi, "field 'tv_record_txt'", TextView.class);
    target.tv_record_go = Utils.findRequiredViewAsType(source, R.id.daLD, "field 'tv_record_go'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.deMY, "field 'mViewPager'", NoScrollViewPager.class);
    target.fl_notice = Utils.findRequiredViewAsType(source, R.id.dFWL, "field 'fl_notice'", FrameLayout.class);
    target.me = Utils.findRequiredViewAsType(source, R.id.dfuz, "field 'me'", ImageView.class);
    target.action_setting = Utils.findRequiredViewAsType(source, R.id.dasq, "field 'action_setting'", ImageView.class);
    target.action_tv = Utils.findRequiredViewAsType(source, R.id.dFrd, "field 'action_tv'", ImageView.class);
    target.mIvIconTask = Utils.findRequiredViewAsType(source, R.id.dcQR, "field 'mIvIconTask'", LinearLayout.class);
    // This view is bound both as a field and as a click source. Its handler, onViewAdTime, takes
    // no argument.
    view = Utils.findRequiredView(source, R.id.ddUt, "field 'iv_icon_adtime' and method 'onViewAdTime'");
    target.iv_icon_adtime = Utils.castView(view, R.id.ddUt, "field 'iv_icon_adtime'", ImageView.class);
    iconAdtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, so onViewAdTime cannot tell which view fired. Here that is just this
        // one view.
        target.onViewAdTime();
      }
    });
    target.mTvMsgBox = Utils.findRequiredViewAsType(source, R.id.dGQy, "field 'mTvMsgBox'", TextView.class);
    target.tv_message_size = Utils.findRequiredViewAsType(source, R.id.dfve, "field 'tv_message_size'", TextView.class);
    target.tv_search_hint = Utils.findRequiredViewAsType(source, R.id.dcXS, "field 'tv_search_hint'", TextView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.dAbf, "field 'mLlSearch'", LinearLayout.class);
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.dgxR, "field 'mRlRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dfcC, "field 'ivFeedback' and method 'onfeedBackClickd'");
    target.ivFeedback = Utils.castView(view, R.id.dfcC, "field 'ivFeedback'", ImageView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onfeedBackClickd();
      }
    });
    target.tv_mine = Utils.findRequiredViewAsType(source, R.id.dFAH, "field 'tv_mine'", TextView.class);
    target.tv_tv = Utils.findRequiredViewAsType(source, R.id.dgmm, "field 'tv_tv'", TextView.class);
    target.tv_remove = Utils.findRequiredViewAsType(source, R.id.dECW, "field 'tv_remove'", TextView.class);
    target.tv_setting = Utils.findRequiredViewAsType(source, R.id.dhcz, "field 'tv_setting'", TextView.class);
    target.tv_main_search = Utils.findRequiredViewAsType(source, R.id.dbEW, "field 'tv_main_search'", TextView.class);
    target.view_down_dot = Utils.findRequiredView(source, R.id.daaS, "field 'view_down_dot'");
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.dDrd, "field 'mEtSearch'", ClearEditText.class);
    // onClickListener is shared in the same way as onAction. Six views feed it: ivMine,
    // iv_icon_setting, iv_movie_screen, btn_retry, iv_movie_tv_history and the view at R.id.dCRI.
    view = Utils.findRequiredView(source, R.id.dENk, "field 'ivMine' and method 'onClickListener'");
    target.ivMine = Utils.castView(view, R.id.dENk, "field 'ivMine'", ImageView.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.action_remove = Utils.findRequiredViewAsType(source, R.id.dEyM, "field 'action_remove'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dhOp, "field 'iv_icon_setting' and method 'onClickListener'");
    target.iv_icon_setting = Utils.castView(view, R.id.dhOp, "field 'iv_icon_setting'", ImageView.class);
    iconSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // onMainClick is shared by two views: rl_no_ads and the view at R.id.dhqa.
    view = Utils.findRequiredView(source, R.id.dFvo, "field 'rl_no_ads' and method 'onMainClick'");
    target.rl_no_ads = Utils.castView(view, R.id.dFvo, "field 'rl_no_ads'", RelativeLayout.class);
    noAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dhBd, "field 'll_me' and method 'onAction'");
    target.ll_me = Utils.castView(view, R.id.dhBd, "field 'll_me'", RelativeLayout.class);
    llMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.rl_radio_screen = Utils.findRequiredViewAsType(source, R.id.dFQH, "field 'rl_radio_screen'", RelativeLayout.class);
    target.sc_scrolltextview = Utils.findRequiredViewAsType(source, R.id.dHgJ, "field 'sc_scrolltextview'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.dBvT, "field 'rl_home_movie' and method 'onAction'");
    target.rl_home_movie = Utils.castView(view, R.id.dBvT, "field 'rl_home_movie'", RelativeLayout.class);
    homeMovieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.action_home_movie = Utils.findRequiredViewAsType(source, R.id.dFXx, "field 'action_home_movie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dBES, "field 'iv_movie_screen' and method 'onClickListener'");
    // The target field must be declared as a LinearLayout to accept this cast. The layout must
    // also supply a LinearLayout (or a subclass) at this id.
    target.iv_movie_screen = Utils.castView(view, R.id.dBES, "field 'iv_movie_screen'", LinearLayout.class);
    movieScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.tv_home_movie = Utils.findRequiredViewAsType(source, R.id.dDho, "field 'tv_home_movie'", TextView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.dcMI, "field 'tv_filter'", TextView.class);
    // goSearchMovie takes no arguments. Of the nineteen click sources, four call such no-argument
    // handlers: this one, onViewAdTime, onfeedBackClickd and onViewTask.
    view = Utils.findRequiredView(source, R.id.dGVh, "field 'tv_movie_gosearch' and method 'goSearchMovie'");
    target.tv_movie_gosearch = Utils.castView(view, R.id.dGVh, "field 'tv_movie_gosearch'", LinearLayout.class);
    movieGoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSearchMovie();
      }
    });
    view = Utils.findRequiredView(source, R.id.ddlJ, "field 'btn_retry' and method 'onClickListener'");
    target.btn_retry = Utils.castView(view, R.id.ddlJ, "field 'btn_retry'", Button.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.dCVv, "field 'll_normal'", LinearLayout.class);
    target.ll_examine = Utils.findRequiredViewAsType(source, R.id.dEfC, "field 'll_examine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dFNn, "field 'll_home_examine1' and method 'onAction'");
    target.ll_home_examine1 = Utils.castView(view, R.id.dFNn, "field 'll_home_examine1'", LinearLayout.class);
    homeExamine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.action_home_examine1 = Utils.findRequiredViewAsType(source, R.id.dCZi, "field 'action_home_examine1'", ImageView.class);
    target.tv_home_examine1 = Utils.findRequiredViewAsType(source, R.id.deIL, "field 'tv_home_examine1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dFnR, "field 'll_home_examine2' and method 'onAction'");
    target.ll_home_examine2 = Utils.castView(view, R.id.dFnR, "field 'll_home_examine2'", LinearLayout.class);
    homeExamine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.action_home_examine2 = Utils.findRequiredViewAsType(source, R.id.dGJz, "field 'action_home_examine2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dbdt, "field 'iv_movie_tv_history' and method 'onClickListener'");
    target.iv_movie_tv_history = Utils.castView(view, R.id.dbdt, "field 'iv_movie_tv_history'", ImageView.class);
    movieTvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.tv_home_examine2 = Utils.findRequiredViewAsType(source, R.id.deIY, "field 'tv_home_examine2'", TextView.class);
    // Bound without a class argument, like ly_toolbar_title2, so ll_botton_view is typed as a
    // plain View.
    target.ll_botton_view = Utils.findRequiredView(source, R.id.dbDu, "field 'll_botton_view'");
    target.tvMeDownedNew = Utils.findRequiredViewAsType(source, R.id.dCKa, "field 'tvMeDownedNew'", TextView.class);
    // The description names only a method. No field on the target receives this view, and
    // bottomClickView is its sole holder. The same applies to the three blocks that follow.
    view = Utils.findRequiredView(source, R.id.dCRI, "method 'onClickListener'");
    bottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.debi, "method 'onAction'");
    actionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dbXJ, "method 'onViewTask'");
    taskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.dhqa, "method 'onMainClick'");
    mainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the check, and the field is cleared right after. For
    // example, the first call finds a non-null target, nulls this.target and proceeds. A second
    // call then reads null and throws "Bindings already cleared." without touching any view.
    BroadcastActions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared, fifty-four in all. The four
    // listener-only views have no target field to clear.
    target.title = null;
    target.toolbar_title2 = null;
    target.ly_toolbar_title2 = null;
    target.mTvGoSearch = null;
    target.mLlSetting = null;
    target.mRlTv = null;
    target.fl_record = null;
    target.tv_record_txt = null;
    target.tv_record_go = null;
    target.mViewPager = null;
    target.fl_notice = null;
    target.me = null;
    target.action_setting = null;
    target.action_tv = null;
    target.mIvIconTask = null;
    target.iv_icon_adtime = null;
    target.mTvMsgBox = null;
    target.tv_message_size = null;
    target.tv_search_hint = null;
    target.mLlSearch = null;
    target.mRlRight = null;
    target.ivFeedback = null;
    target.tv_mine = null;
    target.tv_tv = null;
    target.tv_remove = null;
    target.tv_setting = null;
    target.tv_main_search = null;
    target.view_down_dot = null;
    target.mEtSearch = null;
    target.ivMine = null;
    target.action_remove = null;
    target.iv_icon_setting = null;
    target.rl_no_ads = null;
    target.ll_me = null;
    target.rl_radio_screen = null;
    target.sc_scrolltextview = null;
    target.rl_home_movie = null;
    target.action_home_movie = null;
    target.iv_movie_screen = null;
    target.tv_home_movie = null;
    target.tv_filter = null;
    target.tv_movie_gosearch = null;
    target.btn_retry = null;
    target.ll_normal = null;
    target.ll_examine = null;
    target.ll_home_examine1 = null;
    target.action_home_examine1 = null;
    target.tv_home_examine1 = null;
    target.ll_home_examine2 = null;
    target.action_home_examine2 = null;
    target.iv_movie_tv_history = null;
    target.tv_home_examine2 = null;
    target.ll_botton_view = null;
    target.tvMeDownedNew = null;

    // Each listener is detached before its reference is dropped. Nulling the field alone would
    // leave the listener on the view, and the listener captures the target, so the view would keep
    // the activity reachable. These calls assume the constructor finished, since every one of the
    // nineteen fields is dereferenced without a null check.
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    rlTvView.setOnClickListener(null);
    rlTvView = null;
    iconAdtimeView.setOnClickListener(null);
    iconAdtimeView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    iconSettingView.setOnClickListener(null);
    iconSettingView = null;
    noAdsView.setOnClickListener(null);
    noAdsView = null;
    llMeView.setOnClickListener(null);
    llMeView = null;
    homeMovieView.setOnClickListener(null);
    homeMovieView = null;
    movieScreenView.setOnClickListener(null);
    movieScreenView = null;
    movieGoSearchView.setOnClickListener(null);
    movieGoSearchView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    homeExamine1View.setOnClickListener(null);
    homeExamine1View = null;
    homeExamine2View.setOnClickListener(null);
    homeExamine2View = null;
    movieTvHistoryView.setOnClickListener(null);
    movieTvHistoryView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
    actionClickView.setOnClickListener(null);
    actionClickView = null;
    taskClickView.setOnClickListener(null);
    taskClickView = null;
    mainClickView.setOnClickListener(null);
    mainClickView = null;
  }
}
