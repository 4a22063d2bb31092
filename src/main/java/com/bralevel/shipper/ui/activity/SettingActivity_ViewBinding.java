/*
 * Connects SettingActivity to its layout: it looks up each view by id, stores it in the activity's
 * fields, and routes clicks to the activity's handler methods. Construction does all lookups and
 * listener wiring in one pass. unbind() reverses both steps and may run only once per binding. The
 * private view fields exist so unbind can detach every listener, including those on views the
 * activity keeps no field for. Clicks go through Butterknife's DebouncingOnClickListener, which
 * drops a second click that arrives before the first has been dispatched.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each view that gets a click listener is also kept here, because unbind() must be able to reach
   * it even after the activity's own fields are nulled.
   */
  private View viewTvGengxin;

  private View viewTvShaohou;

  private View viewLlYinnsi;

  private View viewLlShoujiandizhi;

  private View viewLlSetzhifumima;

  private View viewLlSetloginpassword;

  private View viewLlXiugaishoujihao;

  private View viewLlGuanyuwomen;

  private View viewLlLianxiwomen;

  private View viewClearLl;

  private View viewTvTuichu;

  private View viewLlBanbengengxin;

  /**
   * This view and the two below have no matching field on the activity, so these references are
   * the only way unbind() can reach their listeners.
   */
  private View viewLlUserAgreement;

  private View viewLlPrivacyAgreement;

  private View viewLlCancellation;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view, or every required lookup fails.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequired* call throws if the id is absent from the layout under source. The quoted
   * description only feeds that error message. A layout missing any one of these ids therefore
   * fails here, before the user can click anything.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvDangqian = Utils.findRequiredViewAsType(source, R.id.tv_dangqian, "field 'tvDangqian'", TextView.class);
    target.tvZuixin = Utils.findRequiredViewAsType(source, R.id.tv_zuixin, "field 'tvZuixin'", TextView.class);
    // Views that need both a field and a click handler are looked up untyped first, so the raw
    // View can take the listener and be stored. castView then checks the type and throws if, say,
    // tv_gengxin were not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_gengxin, "field 'tvGengxin' and method 'gengxinclick'");
    target.tvGengxin = Utils.castView(view, R.id.tv_gengxin, "field 'tvGengxin'", TextView.class);
    viewTvGengxin = view;
    // The anonymous listener captures target, which is why unbind() must remove it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gengxinclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shaohou, "field 'tvShaohou' and method 'shaohouclick'");
    target.tvShaohou = Utils.castView(view, R.id.tv_shaohou, "field 'tvShaohou'", TextView.class);
    viewTvShaohou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shaohouclick();
      }
    });
    target.rlShengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rlShengji'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_yinnsi, "field 'll_yinnsi' and method 'ysgClick'");
    target.ll_yinnsi = Utils.castView(view, R.id.ll_yinnsi, "field 'll_yinnsi'", LinearLayout.class);
    viewLlYinnsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ysgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoujiandizhi, "field 'll_shoujiandizhi' and method 'sjdzClick'");
    target.ll_shoujiandizhi = Utils.castView(view, R.id.ll_shoujiandizhi, "field 'll_shoujiandizhi'", LinearLayout.class);
    viewLlShoujiandizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sjdzClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setzhifumima, "field 'll_setzhifumima' and method 'szzfClick'");
    target.ll_setzhifumima = Utils.castView(view, R.id.ll_setzhifumima, "field 'll_setzhifumima'", LinearLayout.class);
    viewLlSetzhifumima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.szzfClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setloginpassword, "field 'll_setloginpassword' and method 'dzdlClick'");
    target.ll_setloginpassword = Utils.castView(view, R.id.ll_setloginpassword, "field 'll_setloginpassword'", LinearLayout.class);
    viewLlSetloginpassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dzdlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiugaishoujihao, "field 'll_xiugaishoujihao' and method 'xgsjhClick'");
    target.ll_xiugaishoujihao = Utils.castView(view, R.id.ll_xiugaishoujihao, "field 'll_xiugaishoujihao'", LinearLayout.class);
    viewLlXiugaishoujihao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xgsjhClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanyuwomen, "field 'll_guanyuwomen' and method 'gywmclick'");
    target.ll_guanyuwomen = Utils.castView(view, R.id.ll_guanyuwomen, "field 'll_guanyuwomen'", LinearLayout.class);
    viewLlGuanyuwomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gywmclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianxiwomen, "field 'll_lianxiwomen' and method 'lxwmclick'");
    target.ll_lianxiwomen = Utils.castView(view, R.id.ll_lianxiwomen, "field 'll_lianxiwomen'", LinearLayout.class);
    viewLlLianxiwomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lxwmclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_ll, "field 'clear_ll' and method 'clearClick'");
    target.clear_ll = Utils.castView(view, R.id.clear_ll, "field 'clear_ll'", LinearLayout.class);
    viewClearLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
    // Fields with no click handler are found and type-checked in one call, and they are not kept
    // in this class.
    target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tv_tuichu' and method 'tuichuclick'");
    target.tv_tuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tv_tuichu'", TextView.class);
    viewTvTuichu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tuichuclick();
      }
    });
    target.tv_zhifumima = Utils.findRequiredViewAsType(source, R.id.tv_zhifumima, "field 'tv_zhifumima'", TextView.class);
    target.tv_denglumima = Utils.findRequiredViewAsType(source, R.id.tv_denglumima, "field 'tv_denglumima'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_banbengengxin, "field 'll_banbengengxin' and method 'bbgxclick'");
    target.ll_banbengengxin = Utils.castView(view, R.id.ll_banbengengxin, "field 'll_banbengengxin'", LinearLayout.class);
    viewLlBanbengengxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bbgxclick();
      }
    });
    // The three rows that follow all call the same onViewClicked(v). The activity has to tell them
    // apart from the View passed in, since none of them is stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onViewClicked'");
    viewLlUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_agreement, "method 'onViewClicked'");
    viewLlPrivacyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancellation, "method 'onViewClicked'");
    viewLlCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException if called a second time on the same binding.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails at the check above instead of
    // nulling fields twice.
    this.target = null;

    // Only fields this binding assigned are nulled. The activity then holds no references to views
    // from its destroyed layout.
    target.tvVersion = null;
    target.tvDangqian = null;
    target.tvZuixin = null;
    target.tvGengxin = null;
    target.tvShaohou = null;
    target.rlShengji = null;
    target.ll_yinnsi = null;
    target.ll_shoujiandizhi = null;
    target.ll_setzhifumima = null;
    target.ll_setloginpassword = null;
    target.ll_xiugaishoujihao = null;
    target.ll_guanyuwomen = null;
    target.ll_lianxiwomen = null;
    target.clear_ll = null;
    target.cache_size = null;
    target.tv_tuichu = null;
    target.tv_zhifumima = null;
    target.tv_denglumima = null;
    target.ll_banbengengxin = null;

    // Each listener holds a reference to the activity, so it is removed before the view reference
    // is dropped. Without this, a view that outlives the activity would keep the activity
    // reachable.
    viewTvGengxin.setOnClickListener(null);
    viewTvGengxin = null;
    viewTvShaohou.setOnClickListener(null);
    viewTvShaohou = null;
    viewLlYinnsi.setOnClickListener(null);
    viewLlYinnsi = null;
    viewLlShoujiandizhi.setOnClickListener(null);
    viewLlShoujiandizhi = null;
    viewLlSetzhifumima.setOnClickListener(null);
    viewLlSetzhifumima = null;
    viewLlSetloginpassword.setOnClickListener(null);
    viewLlSetloginpassword = null;
    viewLlXiugaishoujihao.setOnClickListener(null);
    viewLlXiugaishoujihao = null;
    viewLlGuanyuwomen.setOnClickListener(null);
    viewLlGuanyuwomen = null;
    viewLlLianxiwomen.setOnClickListener(null);
    viewLlLianxiwomen = null;
    viewClearLl.setOnClickListener(null);
    viewClearLl = null;
    viewTvTuichu.setOnClickListener(null);
    viewTvTuichu = null;
    viewLlBanbengengxin.setOnClickListener(null);
    viewLlBanbengengxin = null;
    viewLlUserAgreement.setOnClickListener(null);
    viewLlUserAgreement = null;
    viewLlPrivacyAgreement.setOnClickListener(null);
    viewLlPrivacyAgreement = null;
    viewLlCancellation.setOnClickListener(null);
    viewLlCancellation = null;
  }
}
