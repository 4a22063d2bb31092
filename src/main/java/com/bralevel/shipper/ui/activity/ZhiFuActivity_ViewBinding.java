/*
 * Looks up every widget of the ZhiFuActivity layout by resource id, stores each in a field of the
 * activity, and wires click listeners that forward taps to the activity's handler methods. The
 * two-argument constructor does all the work in one pass. Display views are found and cast. Each
 * clickable view is found, cast, kept in a private field here, and given a debouncing listener
 * that captures the activity. The layout repeats one pattern in six sections (yufu, yunfei,
 * pingtai, xianxiaka, xianxiayou and huidan), each with a container, price, status and message
 * text and its own buttons. unbind undoes this once: it nulls the activity's fields, strips the
 * listeners from the kept views, and refuses a second call.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.bralevel.shipper.R;
import com.rey.material.widget.Button;

/**
 * Holds the activity between binding and unbind, plus one reference per clickable view. unbind
 * clears the activity's own view fields first, so these private copies are what still let the
 * listeners be removed afterwards.
 */
public class ZhiFuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its already-cleared marker
   * and throws on a second call.
   */
  private ZhiFuActivity target;

  /**
   * Each ...ClickView field holds the same view object that is also cast into the matching
   * activity field. It is kept only so unbind can call setOnClickListener(null) on it. The
   * constructor sets all of them before it returns, because findRequiredView throws rather than
   * returning null.
   */
  private View yufushenqingClickView;

  private View yufutongyiClickView;

  private View yufujujueClickView;

  private View yufuzhifuClickView;

  private View buchongxieyiClickView;

  private View yunfeishenqingClickView;

  private View yunfeitongyiClickView;

  private View yunfeijujueClickView;

  private View yunfeizhifuClickView;

  private View buchongxieyi1ClickView;

  private View pingtaishenqingClickView;

  private View pingtaitongyiClickView;

  private View pingtaijujueClickView;

  private View pingtaizhifuClickView;

  private View buchongxieyi2ClickView;

  private View xianxiakashenqingClickView;

  private View xianxiakatongyiClickView;

  private View xianxiakajujueClickView;

  private View xianxiakazhifuClickView;

  private View buchongxieyi3ClickView;

  private View xianxiayoushenqingClickView;

  private View xianxiayoutongyiClickView;

  private View xianxiayoujujueClickView;

  private View xianxiayouzhifuClickView;

  private View buchongxieyi4ClickView;

  private View imCloseClickView;

  private View huidanzhifuClickView;

  private View buchongxieyi5ClickView;

  private View huidanshenqingClickView;

  private View huidantongyiClickView;

  private View huidanjujueClickView;

  private View dcallClickView;

  /**
   * Binds against the window's decor view, so the activity must already have its content view set
   * when this runs. Otherwise the ids are not found and the first lookup throws
   * IllegalStateException.
   */
  public ZhiFuActivity_ViewBinding(ZhiFuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view tree searched for every id, and the activity fields written here must be
   * reachable from this package. A missing id or a view of the wrong class stops the constructor
   * with an exception, leaving the fields before it assigned. For example, if the layout lacked
   * R.id.yufumsg, the constructor would throw at that line after setting startaddress through
   * yufustatus, and the caller would get no binding object to unbind.
   */
  public ZhiFuActivity_ViewBinding(final ZhiFuActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found once, then cast into the
    // activity field, saved in its ClickView field and given its listener, in that order.
    View view;
    // findRequiredViewAsType both finds and casts. The quoted text only feeds the exception
    // message, naming the field when the id is absent or the view's class does not match. The
    // views from startaddress to oid are display-only and get no listener.
    target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
    target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
    target.startstreet = Utils.findRequiredViewAsType(source, R.id.startstreet, "field 'startstreet'", TextView.class);
    target.endstreet = Utils.findRequiredViewAsType(source, R.id.endstreet, "field 'endstreet'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    // dheader is an ImageView while its neighbours are TextViews, so swapping any of these for
    // another widget class in the layout makes the cast fail here.
    target.dheader = Utils.findRequiredViewAsType(source, R.id.dheader, "field 'dheader'", ImageView.class);
    target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", TextView.class);
    target.dphone = Utils.findRequiredViewAsType(source, R.id.dphone, "field 'dphone'", TextView.class);
    target.dcarnum = Utils.findRequiredViewAsType(source, R.id.dcarnum, "field 'dcarnum'", TextView.class);
    target.oid = Utils.findRequiredViewAsType(source, R.id.oid, "field 'oid'", TextView.class);
    // The yufu section has a LinearLayout container, then price, status and message texts, then
    // the shenqing, tongyi, jujue and zhifu buttons and one buchongxieyi button. The yunfei,
    // pingtai, xianxiaka and xianxiayou sections repeat this order.
    target.yufu = Utils.findRequiredViewAsType(source, R.id.yufu, "field 'yufu'", LinearLayout.class);
    target.yufuprice = Utils.findRequiredViewAsType(source, R.id.yufuprice, "field 'yufuprice'", TextView.class);
    target.yufustatus = Utils.findRequiredViewAsType(source, R.id.yufustatus, "field 'yufustatus'", TextView.class);
    target.yufumsg = Utils.findRequiredViewAsType(source, R.id.yufumsg, "field 'yufumsg'", TextView.class);
    // Clickable views take two steps, findRequiredView then castView, because the untyped view is
    // also needed for the ClickView field and the listener. The cast must match
    // com.rey.material.widget.Button as imported, not the platform Button.
    view = Utils.findRequiredView(source, R.id.yufushenqing, "field 'yufushenqing' and method 'shenqingClick'");
    target.yufushenqing = Utils.castView(view, R.id.yufushenqing, "field 'yufushenqing'", Button.class);
    yufushenqingClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on every view that uses it,
    // until the main thread runs the re-enable it posts after the first click. A fast double tap
    // therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every shenqing button, in all six sections, calls this same method with the tapped view,
        // so that view is the handler's only way to know which section was used.
        target.shenqingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yufutongyi, "field 'yufutongyi' and method 'tongyiClick'");
    target.yufutongyi = Utils.castView(view, R.id.yufutongyi, "field 'yufutongyi'", Button.class);
    yufutongyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six tongyi buttons share tongyiClick in the same way, and all six jujue buttons
        // share jujueClick below.
        target.tongyiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yufujujue, "field 'yufujujue' and method 'jujueClick'");
    target.yufujujue = Utils.castView(view, R.id.yufujujue, "field 'yufujujue'", Button.class);
    yufujujueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jujueClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yufuzhifu, "field 'yufuzhifu' and method 'OrderClick'");
    target.yufuzhifu = Utils.castView(view, R.id.yufuzhifu, "field 'yufuzhifu'", Button.class);
    yufuzhifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The yufu, yunfei and huidan pay buttons all go to OrderClick. pingtai goes to payClick,
        // and xianxiaka and xianxiayou go to xianxiaPayClick. Moving a button to another handler
        // means changing it here.
        target.OrderClick(p0);
      }
    });
    // There is one buchongxieyi button per section: buchongxieyi, then buchongxieyi1 through
    // buchongxieyi5. All of them call buchongxieyiClick, so only the passed view tells them apart.
    view = Utils.findRequiredView(source, R.id.buchongxieyi, "field 'buchongxieyi' and method 'buchongxieyiClick'");
    target.buchongxieyi = Utils.castView(view, R.id.buchongxieyi, "field 'buchongxieyi'", Button.class);
    buchongxieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buchongxieyiClick(p0);
      }
    });
    // The yunfei section is laid out and routed exactly as yufu.
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", LinearLayout.class);
    target.yunfeiprice = Utils.findRequiredViewAsType(source, R.id.yunfeiprice, "field 'yunfeiprice'", TextView.class);
    target.yunfeistatus = Utils.findRequiredViewAsType(source, R.id.yunfeistatus, "field 'yunfeistatus'", TextView.class);
    target.yunfeimsg = Utils.findRequiredViewAsType(source, R.id.yunfeimsg, "field 'yunfeimsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yunfeishenqing, "field 'yunfeishenqing' and method 'shenqingClick'");
    target.yunfeishenqing = Utils.castView(view, R.id.yunfeishenqing, "field 'yunfeishenqing'", Button.class);
    yunfeishenqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenqingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yunfeitongyi, "field 'yunfeitongyi' and method 'tongyiClick'");
    target.yunfeitongyi = Utils.castView(view, R.id.yunfeitongyi, "field 'yunfeitongyi'", Button.class);
    yunfeitongyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tongyiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yunfeijujue, "field 'yunfeijujue' and method 'jujueClick'");
    target.yunfeijujue = Utils.castView(view, R.id.yunfeijujue, "field 'yunfeijujue'", Button.class);
    yunfeijujueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jujueClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yunfeizhifu, "field 'yunfeizhifu' and method 'OrderClick'");
    target.yunfeizhifu = Utils.castView(view, R.id.yunfeizhifu, "field 'yunfeizhifu'", Button.class);
    yunfeizhifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buchongxieyi1, "field 'buchongxieyi1' and method 'buchongxieyiClick'");
    target.buchongxieyi1 = Utils.castView(view, R.id.buchongxieyi1, "field 'buchongxieyi1'", Button.class);
    buchongxieyi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buchongxieyiClick(p0);
      }
    });
    // The pingtai section has the same shape as yufu except for where its zhifu button goes.
    target.pingtai = Utils.findRequiredViewAsType(source, R.id.pingtai, "field 'pingtai'", LinearLayout.class);
    target.pingtaiprice = Utils.findRequiredViewAsType(source, R.id.pingtaiprice, "field 'pingtaiprice'", TextView.class);
    target.pingtaistatus = Utils.findRequiredViewAsType(source, R.id.pingtaistatus, "field 'pingtaistatus'", TextView.class);
    target.pingtaimsg = Utils.findRequiredViewAsType(source, R.id.pingtaimsg, "field 'pingtaimsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pingtaishenqing, "field 'pingtaishenqing' and method 'shenqingClick'");
    target.pingtaishenqing = Utils.castView(view, R.id.pingtaishenqing, "field 'pingtaishenqing'", Button.class);
    pingtaishenqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenqingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingtaitongyi, "field 'pingtaitongyi' and method 'tongyiClick'");
    target.pingtaitongyi = Utils.castView(view, R.id.pingtaitongyi, "field 'pingtaitongyi'", Button.class);
    pingtaitongyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tongyiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingtaijujue, "field 'pingtaijujue' and method 'jujueClick'");
    target.pingtaijujue = Utils.castView(view, R.id.pingtaijujue, "field 'pingtaijujue'", Button.class);
    pingtaijujueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jujueClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingtaizhifu, "field 'pingtaizhifu' and method 'payClick'");
    target.pingtaizhifu = Utils.castView(view, R.id.pingtaizhifu, "field 'pingtaizhifu'", Button.class);
    pingtaizhifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buchongxieyi2, "field 'buchongxieyi2' and method 'buchongxieyiClick'");
    target.buchongxieyi2 = Utils.castView(view, R.id.buchongxieyi2, "field 'buchongxieyi2'", Button.class);
    buchongxieyi2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buchongxieyiClick(p0);
      }
    });
    // The xianxiaka section has the same shape as the sections above.
    target.xianxiaka = Utils.findRequiredViewAsType(source, R.id.xianxiaka, "field 'xianxiaka'", LinearLayout.class);
    target.xianxiakaprice = Utils.findRequiredViewAsType(source, R.id.xianxiakaprice, "field 'xianxiakaprice'", TextView.class);
    target.xianxiakastatus = Utils.findRequiredViewAsType(source, R.id.xianxiakastatus, "field 'xianxiakastatus'", TextView.class);
    target.xianxiakamsg = Utils.findRequiredViewAsType(source, R.id.xianxiakamsg, "field 'xianxiakamsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xianxiakashenqing, "field 'xianxiakashenqing' and method 'shenqingClick'");
    target.xianxiakashenqing = Utils.castView(view, R.id.xianxiakashenqing, "field 'xianxiakashenqing'", Button.class);
    xianxiakashenqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenqingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianxiakatongyi, "field 'xianxiakatongyi' and method 'tongyiClick'");
    target.xianxiakatongyi = Utils.castView(view, R.id.xianxiakatongyi, "field 'xianxiakatongyi'", Button.class);
    xianxiakatongyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tongyiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianxiakajujue, "field 'xianxiakajujue' and method 'jujueClick'");
    target.xianxiakajujue = Utils.castView(view, R.id.xianxiakajujue, "field 'xianxiakajujue'", Button.class);
    xianxiakajujueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jujueClick(p0);
      }
    });
    // xianxiaka and xianxiayou share xianxiaPayClick.
    view = Utils.findRequiredView(source, R.id.xianxiakazhifu, "field 'xianxiakazhifu' and method 'xianxiaPayClick'");
    target.xianxiakazhifu = Utils.castView(view, R.id.xianxiakazhifu, "field 'xianxiakazhifu'", Button.class);
    xianxiakazhifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xianxiaPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buchongxieyi3, "field 'buchongxieyi3' and method 'buchongxieyiClick'");
    target.buchongxieyi3 = Utils.castView(view, R.id.buchongxieyi3, "field 'buchongxieyi3'", Button.class);
    buchongxieyi3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buchongxieyiClick(p0);
      }
    });
    // The xianxiayou section mirrors xianxiaka, including the shared pay handler.
    target.xianxiayou = Utils.findRequiredViewAsType(source, R.id.xianxiayou, "field 'xianxiayou'", LinearLayout.class);
    target.xianxiayouprice = Utils.findRequiredViewAsType(source, R.id.xianxiayouprice, "field 'xianxiayouprice'", TextView.class);
    target.xianxiayoustatus = Utils.findRequiredViewAsType(source, R.id.xianxiayoustatus, "field 'xianxiayoustatus'", TextView.class);
    target.xianxiayoumsg = Utils.findRequiredViewAsType(source, R.id.xianxiayoumsg, "field 'xianxiayoumsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xianxiayoushenqing, "field 'xianxiayoushenqing' and method 'shenqingClick'");
    target.xianxiayoushenqing = Utils.castView(view, R.id.xianxiayoushenqing, "field 'xianxiayoushenqing'", Button.class);
    xianxiayoushenqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenqingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianxiayoutongyi, "field 'xianxiayoutongyi' and method 'tongyiClick'");
    target.xianxiayoutongyi = Utils.castView(view, R.id.xianxiayoutongyi, "field 'xianxiayoutongyi'", Button.class);
    xianxiayoutongyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tongyiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianxiayoujujue, "field 'xianxiayoujujue' and method 'jujueClick'");
    target.xianxiayoujujue = Utils.castView(view, R.id.xianxiayoujujue, "field 'xianxiayoujujue'", Button.class);
    xianxiayoujujueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jujueClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianxiayouzhifu, "field 'xianxiayouzhifu' and method 'xianxiaPayClick'");
    target.xianxiayouzhifu = Utils.castView(view, R.id.xianxiayouzhifu, "field 'xianxiayouzhifu'", Button.class);
    xianxiayouzhifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xianxiaPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buchongxieyi4, "field 'buchongxieyi4' and method 'buchongxieyiClick'");
    target.buchongxieyi4 = Utils.castView(view, R.id.buchongxieyi4, "field 'buchongxieyi4'", Button.class);
    buchongxieyi4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buchongxieyiClick(p0);
      }
    });
    // pswView and tv_jaige belong to no section and have no listener, so unbind only nulls them.
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    target.tv_jaige = Utils.findRequiredViewAsType(source, R.id.tv_jaige, "field 'tv_jaige'", TextView.class);
    // im_close is cast to ImageView, not Button, so the layout view must be an ImageView or a
    // subclass for the cast to pass.
    view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeClick'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    imCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // closeClick takes no arguments, so the clicked view is not passed on.
        target.closeClick();
      }
    });
    // rl_zhifu is display-only here. Whatever shows or hides it lives in the activity, not in this
    // binding.
    target.rl_zhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rl_zhifu'", RelativeLayout.class);
    // The field name tvPayTitle differs from its id tv_pay_title, so renaming either side means
    // changing this line to match.
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    // The huidan section is bound in a different order from the others: price, msg, status, then
    // zhifu, buchongxieyi5, shenqing, tongyi and jujue, with its container huidan last. Each
    // lookup searches the whole source tree, so the order does not change the result. It only
    // decides which missing id is reported first.
    target.huidanprice = Utils.findRequiredViewAsType(source, R.id.huidanprice, "field 'huidanprice'", TextView.class);
    target.huidanmsg = Utils.findRequiredViewAsType(source, R.id.huidanmsg, "field 'huidanmsg'", TextView.class);
    target.huidanstatus = Utils.findRequiredViewAsType(source, R.id.huidanstatus, "field 'huidanstatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huidanzhifu, "field 'huidanzhifu' and method 'OrderClick'");
    target.huidanzhifu = Utils.castView(view, R.id.huidanzhifu, "field 'huidanzhifu'", Button.class);
    huidanzhifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buchongxieyi5, "field 'buchongxieyi5' and method 'buchongxieyiClick'");
    target.buchongxieyi5 = Utils.castView(view, R.id.buchongxieyi5, "field 'buchongxieyi5'", Button.class);
    buchongxieyi5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buchongxieyiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huidanshenqing, "field 'huidanshenqing' and method 'shenqingClick'");
    target.huidanshenqing = Utils.castView(view, R.id.huidanshenqing, "field 'huidanshenqing'", Button.class);
    huidanshenqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenqingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huidantongyi, "field 'huidantongyi' and method 'tongyiClick'");
    target.huidantongyi = Utils.castView(view, R.id.huidantongyi, "field 'huidantongyi'", Button.class);
    huidantongyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tongyiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huidanjujue, "field 'huidanjujue' and method 'jujueClick'");
    target.huidanjujue = Utils.castView(view, R.id.huidanjujue, "field 'huidanjujue'", Button.class);
    huidanjujueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jujueClick(p0);
      }
    });
    target.huidan = Utils.findRequiredViewAsType(source, R.id.huidan, "field 'huidan'", LinearLayout.class);
    // dcall is the last clickable view. Like im_close it is an ImageView, and its handler receives
    // no view.
    view = Utils.findRequiredView(source, R.id.dcall, "field 'dcall' and method 'phone_back'");
    target.dcall = Utils.castView(view, R.id.dcall, "field 'dcall'", ImageView.class);
    dcallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // phone_back takes no arguments, like closeClick.
        target.phone_back();
      }
    });
  }

  /**
   * Can run at most once, since a second call throws. After it, the activity's bound fields are
   * null and no bound view calls back into the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the rest of the work, which makes a
    // repeat call fail fast at the check below.
    ZhiFuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field resets means an exception later in this method still leaves
    // the binding marked cleared.
    this.target = null;

    // Resets every field the constructor assigned on the activity, display views and clickable
    // ones alike. Activity code that runs after unbind must expect null in any of them.
    target.startaddress = null;
    target.endaddress = null;
    target.startstreet = null;
    target.endstreet = null;
    target.time = null;
    target.type = null;
    target.dheader = null;
    target.dname = null;
    target.dphone = null;
    target.dcarnum = null;
    target.oid = null;
    target.yufu = null;
    target.yufuprice = null;
    target.yufustatus = null;
    target.yufumsg = null;
    target.yufushenqing = null;
    target.yufutongyi = null;
    target.yufujujue = null;
    target.yufuzhifu = null;
    target.buchongxieyi = null;
    target.yunfei = null;
    target.yunfeiprice = null;
    target.yunfeistatus = null;
    target.yunfeimsg = null;
    target.yunfeishenqing = null;
    target.yunfeitongyi = null;
    target.yunfeijujue = null;
    target.yunfeizhifu = null;
    target.buchongxieyi1 = null;
    target.pingtai = null;
    target.pingtaiprice = null;
    target.pingtaistatus = null;
    target.pingtaimsg = null;
    target.pingtaishenqing = null;
    target.pingtaitongyi = null;
    target.pingtaijujue = null;
    target.pingtaizhifu = null;
    target.buchongxieyi2 = null;
    target.xianxiaka = null;
    target.xianxiakaprice = null;
    target.xianxiakastatus = null;
    target.xianxiakamsg = null;
    target.xianxiakashenqing = null;
    target.xianxiakatongyi = null;
    target.xianxiakajujue = null;
    target.xianxiakazhifu = null;
    target.buchongxieyi3 = null;
    target.xianxiayou = null;
    target.xianxiayouprice = null;
    target.xianxiayoustatus = null;
    target.xianxiayoumsg = null;
    target.xianxiayoushenqing = null;
    target.xianxiayoutongyi = null;
    target.xianxiayoujujue = null;
    target.xianxiayouzhifu = null;
    target.buchongxieyi4 = null;
    target.pswView = null;
    target.tv_jaige = null;
    target.im_close = null;
    target.rl_zhifu = null;
    target.tvPayTitle = null;
    target.huidanprice = null;
    target.huidanmsg = null;
    target.huidanstatus = null;
    target.huidanzhifu = null;
    target.buchongxieyi5 = null;
    target.huidanshenqing = null;
    target.huidantongyi = null;
    target.huidanjujue = null;
    target.huidan = null;
    target.dcall = null;

    // Listeners are removed through the private ClickView copies because the activity fields were
    // just nulled. Each anonymous listener holds the activity through the captured target
    // parameter, so detaching them ends the views' hold on the activity.
    yufushenqingClickView.setOnClickListener(null);
    yufushenqingClickView = null;
    yufutongyiClickView.setOnClickListener(null);
    yufutongyiClickView = null;
    yufujujueClickView.setOnClickListener(null);
    yufujujueClickView = null;
    yufuzhifuClickView.setOnClickListener(null);
    yufuzhifuClickView = null;
    buchongxieyiClickView.setOnClickListener(null);
    buchongxieyiClickView = null;
    yunfeishenqingClickView.setOnClickListener(null);
    yunfeishenqingClickView = null;
    yunfeitongyiClickView.setOnClickListener(null);
    yunfeitongyiClickView = null;
    yunfeijujueClickView.setOnClickListener(null);
    yunfeijujueClickView = null;
    yunfeizhifuClickView.setOnClickListener(null);
    yunfeizhifuClickView = null;
    buchongxieyi1ClickView.setOnClickListener(null);
    buchongxieyi1ClickView = null;
    pingtaishenqingClickView.setOnClickListener(null);
    pingtaishenqingClickView = null;
    pingtaitongyiClickView.setOnClickListener(null);
    pingtaitongyiClickView = null;
    pingtaijujueClickView.setOnClickListener(null);
    pingtaijujueClickView = null;
    pingtaizhifuClickView.setOnClickListener(null);
    pingtaizhifuClickView = null;
    buchongxieyi2ClickView.setOnClickListener(null);
    buchongxieyi2ClickView = null;
    xianxiakashenqingClickView.setOnClickListener(null);
    xianxiakashenqingClickView = null;
    xianxiakatongyiClickView.setOnClickListener(null);
    xianxiakatongyiClickView = null;
    xianxiakajujueClickView.setOnClickListener(null);
    xianxiakajujueClickView = null;
    xianxiakazhifuClickView.setOnClickListener(null);
    xianxiakazhifuClickView = null;
    buchongxieyi3ClickView.setOnClickListener(null);
    buchongxieyi3ClickView = null;
    xianxiayoushenqingClickView.setOnClickListener(null);
    xianxiayoushenqingClickView = null;
    xianxiayoutongyiClickView.setOnClickListener(null);
    xianxiayoutongyiClickView = null;
    xianxiayoujujueClickView.setOnClickListener(null);
    xianxiayoujujueClickView = null;
    xianxiayouzhifuClickView.setOnClickListener(null);
    xianxiayouzhifuClickView = null;
    buchongxieyi4ClickView.setOnClickListener(null);
    buchongxieyi4ClickView = null;
    imCloseClickView.setOnClickListener(null);
    imCloseClickView = null;
    huidanzhifuClickView.setOnClickListener(null);
    huidanzhifuClickView = null;
    buchongxieyi5ClickView.setOnClickListener(null);
    buchongxieyi5ClickView = null;
    huidanshenqingClickView.setOnClickListener(null);
    huidanshenqingClickView = null;
    huidantongyiClickView.setOnClickListener(null);
    huidantongyiClickView = null;
    huidanjujueClickView.setOnClickListener(null);
    huidanjujueClickView = null;
    // All 32 ClickView fields are cleared in this list. A new clickable binding needs its own
    // field, its assignment in the constructor and a pair of lines here, or its listener stays
    // attached after unbind.
    dcallClickView.setOnClickListener(null);
    dcallClickView = null;
  }
}
