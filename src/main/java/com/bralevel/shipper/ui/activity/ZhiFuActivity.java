/*
 * Shows one waybill's route, goods and driver together with up to six fee items, and lets the
 * shipper apply for, approve, reject or pay each fee. initThings takes the order id from the
 * launching intent and asks the presenter for the order. getOrderInfoSuccess copies the details
 * into fields, hides every fee section and button, then runs updatePay once per fee entry, so the
 * only parts shown are those matching each entry's buttonState, isPay and audit flags. Click
 * handlers build a parameter map of the order id plus a numeric buttonState and pass it to the
 * presenter. Pay buttons first store their id in vid and open the password panel, and a completed
 * password sends the payment. The success and paySuccess callbacks both reload the order, so the
 * screen is rebuilt from the server's answer rather than patched locally.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.OrderInfo;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.presenter.ZhiFuPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.view.ZhiFuView;
import com.bralevel.shipper.utils.UserUtil;
import com.rey.material.widget.Button;

import java.util.HashMap;
import java.util.Map;

public class ZhiFuActivity extends ToolBarActivity<ZhiFuPresenter> implements ZhiFuView{

	@BindView(R.id.rl_zhifu)
	RelativeLayout rl_zhifu;
	@BindView(R.id.tv_pay_title)
	TextView tvPayTitle;
	@BindView(R.id.tv_jaige)
	TextView tv_jaige;
	@BindView(R.id.pswView)
	GridPasswordView pswView;
	@BindView(R.id.im_close)
	ImageView im_close;
	@BindView(R.id.yufu)
	LinearLayout yufu;
	@BindView(R.id.yufujujue)
	Button yufujujue;
	@BindView(R.id.yufumsg)
	TextView yufumsg;
	@BindView(R.id.yufuprice)
	TextView yufuprice;
	@BindView(R.id.yufushenqing)
	Button yufushenqing;
	@BindView(R.id.yufustatus)
	TextView yufustatus;
	@BindView(R.id.yufutongyi)
	Button yufutongyi;
	@BindView(R.id.yufuzhifu)
	Button yufuzhifu;
	@BindView(R.id.yunfei)
	LinearLayout yunfei;
	@BindView(R.id.yunfeijujue)
	Button yunfeijujue;
	@BindView(R.id.yunfeimsg)
	TextView yunfeimsg;
	@BindView(R.id.yunfeiprice)
	TextView yunfeiprice;
	@BindView(R.id.yunfeishenqing)
	Button yunfeishenqing;
	@BindView(R.id.yunfeistatus)
	TextView yunfeistatus;
	@BindView(R.id.yunfeitongyi)
	Button yunfeitongyi;
	@BindView(R.id.yunfeizhifu)
	Button yunfeizhifu;
	@BindView(R.id.pingtai)
	LinearLayout pingtai;
	@BindView(R.id.pingtaijujue)
	Button pingtaijujue;
	@BindView(R.id.pingtaimsg)
	TextView pingtaimsg;
	@BindView(R.id.pingtaiprice)
	TextView pingtaiprice;
	@BindView(R.id.pingtaishenqing)
	Button pingtaishenqing;
	@BindView(R.id.pingtaistatus)
	TextView pingtaistatus;
	@BindView(R.id.pingtaitongyi)
	Button pingtaitongyi;
	@BindView(R.id.pingtaizhifu)
	Button pingtaizhifu;
	@BindView(R.id.xianxiaka)
	LinearLayout xianxiaka;
	@BindView(R.id.xianxiakajujue)
	Button xianxiakajujue;
	@BindView(R.id.xianxiakamsg)
	TextView xianxiakamsg;
	@BindView(R.id.xianxiakaprice)
	TextView xianxiakaprice;
	@BindView(R.id.xianxiakashenqing)
	Button xianxiakashenqing;
	@BindView(R.id.xianxiakastatus)
	TextView xianxiakastatus;
	@BindView(R.id.xianxiakatongyi)
	Button xianxiakatongyi;
	@BindView(R.id.xianxiakazhifu)
	Button xianxiakazhifu;
	@BindView(R.id.xianxiayou)
	LinearLayout xianxiayou;
	@BindView(R.id.xianxiayoujujue)
	Button xianxiayoujujue;
	@BindView(R.id.xianxiayoumsg)
	TextView xianxiayoumsg;
	@BindView(R.id.xianxiayouprice)
	TextView xianxiayouprice;
	@BindView(R.id.xianxiayoushenqing)
	Button xianxiayoushenqing;
	@BindView(R.id.xianxiayoustatus)
	TextView xianxiayoustatus;
	@BindView(R.id.xianxiayoutongyi)
	Button xianxiayoutongyi;
	@BindView(R.id.xianxiayouzhifu)
	Button xianxiayouzhifu;
	@BindView(R.id.huidan)
	LinearLayout huidan;
	@BindView(R.id.huidanjujue)
	Button huidanjujue;
	@BindView(R.id.huidanmsg)
	TextView huidanmsg;
	@BindView(R.id.huidanprice)
	TextView huidanprice;
	@BindView(R.id.huidanshenqing)
	Button huidanshenqing;
	@BindView(R.id.huidanstatus)
	TextView huidanstatus;
	@BindView(R.id.huidantongyi)
	Button huidantongyi;
	@BindView(R.id.huidanzhifu)
	Button huidanzhifu;
	@BindView(R.id.startaddress)
	TextView startaddress;
	@BindView(R.id.startstreet)
	TextView startstreet;
	@BindView(R.id.endaddress)
	TextView endaddress;
	@BindView(R.id.endstreet)
	TextView endstreet;
	@BindView(R.id.time)
	TextView time;
	@BindView(R.id.type)
	TextView type;
	@BindView(R.id.oid)
	TextView oid;
	@BindView(R.id.buchongxieyi)
	Button buchongxieyi;
	@BindView(R.id.buchongxieyi1)
	Button buchongxieyi1;
	@BindView(R.id.buchongxieyi2)
	Button buchongxieyi2;
	@BindView(R.id.buchongxieyi3)
	Button buchongxieyi3;
	@BindView(R.id.buchongxieyi4)
	Button buchongxieyi4;
	@BindView(R.id.buchongxieyi5)
	Button buchongxieyi5;
	/**
	 * Both are re-read from the stored user before most presenter calls, so each request carries
	 * the token saved at that moment.
	 */
	UserUtil userUtil;
	Login login;
	String addressNameStart = "";       //--开始地址
	String addressNameEnd = "";          //--	结束地址
	String loadingDate = "";             //--	装货时间
	String unloadingData = "";           //--	卸货时间
	String loadingTime = "";             //--	装货时间
	String unloadingTime = "";           //--	卸货时间
	String goodsName = "";               //--	货物名
	String goodsUntisName = "";          //--	货物单位
	String appointDriver = "";           //--	指定司机名字
	String appointDriverPhone = "";      //--	指定司机电话
	String appointDriverLicense = "";    //--	车牌号
	String orderId = "";                 //--货源id
	/**
	 * Replaced in initThings by the bundle value, which Bundle.getString returns as null when the
	 * key is missing.
	 */
	String loginShipperType = "0";
	/**
	 * initData shows the loading date and time only when this is 0; any other value shows the
	 * fixed long-term text instead.
	 */
	int isLongOrder; // 长期短期标识 0短期，其他为长期
	String loadingAddress = "";
	String unloadAddress = "";
	/**
	 * These six strings hold each fee item's totalFee as text. updatePay fills them, and the pay
	 * handlers copy one into tv_jaige. Each stays empty until a fee entry for that section
	 * arrives.
	 */
	String yufuTotalFee = "";
	String yunfeiTotalFee = "";
	String pingtaiTotalFee = "";
	String xianxiakaTotalFee = "";
	String xianxiayouTotalFee = "";
	String huidanTotalFee = "";
	String yunshudanhao = "";
	/**
	 * Holds the id of the last tapped pay button. onInputFinish switches on it to pick the
	 * buttonState sent with the password, so a pay handler must set it before the panel opens. It
	 * is 0 until a pay button is tapped.
	 */
	int vid = 0;
	/**
	 * Assigned in getOrderInfoSuccess. The click handlers read nested fields from it, so they rely
	 * on the first load having finished.
	 */
	OrderInfo orderInfo; // 运单详情
	@BindView(R.id.dcarnum)
	TextView dcarnum;
	@BindView(R.id.dname)
	TextView dname;
	@BindView(R.id.dphone)
	TextView dphone;
	@BindView(R.id.dheader)
	ImageView dheader;
	@BindView(R.id.dcall)
    ImageView dcall;

	//-----------------------------------------------------------------------------

	public void getOrderInfo(){
		// Rebuilt from the current context so the request uses whatever user is stored now; the
		// progress dialog opened next is closed in getOrderInfoSuccess.
		userUtil = new UserUtil(getContext());
		login = userUtil.getUser();
		showDialog();
		presenter.getOrderInfo(login.getResult().getToken(),orderId);
	}
	
	
	@Override
	protected int provideContentViewId() {
		// ButterKnife binds every @BindView id above against this layout, so each of those ids
		// must exist in it.
		return R.layout.activity_zhifu;
	}

	
	@Override
    protected CharSequence provideTitle() { return "支付费用"; }

	@Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        userUtil = new UserUtil(this);
        login = userUtil.getUser();
        // The caller must put a bundle under "data" holding isLongOrder, loginShipperType and
        // orderId; getBundleExtra returns null when the extra is absent.
        Bundle b = getIntent().getBundleExtra("data");
        isLongOrder = b.getInt("isLongOrder");
        loginShipperType = b.getString("loginShipperType");
        orderId = b.getString("orderId");
        
        // The fetch must come after orderId is read, because the request sends that id.
        getOrderInfo();
	}

	/**
	 * 根据 ButtonState 刷新页面布局
	 */
	public void updatePay(OrderInfo.ResultBean.FeeStatusBean bean) {
		// Two nearly identical switches follow. When the own account's paymentType equals 7, the
		// isPay states are checked only after tonglianAuditStatus is 2. A tonglianAuditStatus of 1
		// hides the apply button and shows the driver-not-authorised text, and any other value
		// changes no buttons and no status text. For every other paymentType, isPay alone decides.
		if(userUtil.getOwn().getResult().getPaymentType() == 7) {
			// buttonState picks the section: 1 yufu, 2 yunfei, 3 pingtai, 4 xianxiaka, 5
			// xianxiayou, 6 huidan. Any other value shows nothing.
			switch (bean.buttonState) {
				case 1: {
					// The price is the amount after a yuan sign. The message joins notPaidFee,
					// remark and refusalReasons with spaces, and Java string concatenation prints
					// a null field as "null".
					yufuprice.setText("￥" + bean.amount);
					yufumsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						// Stored as text so that OrderClick can later show it in the password
						// panel's amount line.
						yufuTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.tonglianAuditStatus == 1) {
						yufushenqing.setVisibility(View.GONE);
						yufustatus.setText("司机未授权");
					} else if (bean.tonglianAuditStatus == 2) {
						// isPay ladder: 0 shows apply, 1 is under review, 2 shows pay, 3 is
						// rejected and shows apply again plus the supplementary-agreement button,
						// and 4 is paid with no buttons. A value outside 0 to 4 leaves the status
						// text unchanged.
						if (bean.isPay == 0) {
							yufushenqing.setVisibility(View.VISIBLE);
							yufustatus.setText("待申请");
						} else if (bean.isPay == 1) {
							// Approve and reject appear only when auditStatus is 1; under any
							// other auditStatus the under-review text shows with no buttons.
							if (bean.auditStatus == 1) {
								yufutongyi.setVisibility(View.VISIBLE);
								yufujujue.setVisibility(View.VISIBLE);
							}
							yufustatus.setText("待审核");
						} else if (bean.isPay == 2) {
							yufuzhifu.setVisibility(View.VISIBLE);
							yufustatus.setText("待支付");
						} else if (bean.isPay == 3) {
							yufushenqing.setVisibility(View.VISIBLE);
							// Each section has its own agreement button: buchongxieyi for section
							// 1, and buchongxieyi1 through buchongxieyi5 for sections 2 through 6.
							// All of them open the same screen.
							buchongxieyi.setVisibility(View.VISIBLE);
							yufustatus.setText("已拒绝");
						} else if (bean.isPay == 4) {
							yufustatus.setText("已支付");
						}
					}
					// The section container is shown at the end of every branch. Because
					// getOrderInfoSuccess hid all containers first, only sections that have a fee
					// entry become visible.
					yufu.setVisibility(View.VISIBLE);
					break;
				}
				// Same logic as case 1, applied to the yunfei views and buchongxieyi1.
				case 2: {
					yunfeiprice.setText("￥" + bean.amount);
					yunfeimsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						yunfeiTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.tonglianAuditStatus == 1) {
						yunfeishenqing.setVisibility(View.GONE);
						yunfeistatus.setText("司机未授权");
					} else if (bean.tonglianAuditStatus == 2) {
						if (bean.isPay == 0) {
							yunfeishenqing.setVisibility(View.VISIBLE);
							yunfeistatus.setText("待申请");
						} else if (bean.isPay == 1) {
							if (bean.auditStatus == 1) {
								yunfeitongyi.setVisibility(View.VISIBLE);
								yunfeijujue.setVisibility(View.VISIBLE);
							}
							yunfeistatus.setText("待审核");
						} else if (bean.isPay == 2) {
							yunfeizhifu.setVisibility(View.VISIBLE);
							yunfeistatus.setText("待支付");
						} else if (bean.isPay == 3) {
							yunfeishenqing.setVisibility(View.VISIBLE);
							buchongxieyi1.setVisibility(View.VISIBLE);
							yunfeistatus.setText("已拒绝");
						} else if (bean.isPay == 4) {
							yunfeistatus.setText("已支付");
						}
					}
					yunfei.setVisibility(View.VISIBLE);
					break;
				}
				// Same logic as case 1, applied to the pingtai views and buchongxieyi2.
				case 3: {
					pingtaiprice.setText("￥" + bean.amount);
					pingtaimsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						pingtaiTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.tonglianAuditStatus == 1) {
						pingtaishenqing.setVisibility(View.GONE);
						pingtaistatus.setText("司机未授权");
					} else if (bean.tonglianAuditStatus == 2) {
						if (bean.isPay == 0) {
							pingtaishenqing.setVisibility(View.VISIBLE);
							pingtaistatus.setText("待申请");
						} else if (bean.isPay == 1) {
							if (bean.auditStatus == 1) {
								pingtaitongyi.setVisibility(View.VISIBLE);
								pingtaijujue.setVisibility(View.VISIBLE);
							}
							pingtaistatus.setText("待审核");
						} else if (bean.isPay == 2) {
							pingtaizhifu.setVisibility(View.VISIBLE);
							pingtaistatus.setText("待支付");
						} else if (bean.isPay == 3) {
							pingtaishenqing.setVisibility(View.VISIBLE);
							buchongxieyi2.setVisibility(View.VISIBLE);
							pingtaistatus.setText("已拒绝");
						} else if (bean.isPay == 4) {
							pingtaistatus.setText("已支付");
						}
					}
					pingtai.setVisibility(View.VISIBLE);
					break;
				}
				// Same logic as case 1, applied to the xianxiaka views and buchongxieyi3.
				case 4: {
					xianxiakaprice.setText("￥" + bean.amount);
					xianxiakamsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						xianxiakaTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.tonglianAuditStatus == 1) {
						xianxiakashenqing.setVisibility(View.GONE);
						xianxiakastatus.setText("司机未授权");
					} else if (bean.tonglianAuditStatus == 2) {
						if (bean.isPay == 0) {
							xianxiakashenqing.setVisibility(View.VISIBLE);
							xianxiakastatus.setText("待申请");
						} else if (bean.isPay == 1) {
							if (bean.auditStatus == 1) {
								xianxiakatongyi.setVisibility(View.VISIBLE);
								xianxiakajujue.setVisibility(View.VISIBLE);
							}
							xianxiakastatus.setText("待审核");
						} else if (bean.isPay == 2) {
							xianxiakazhifu.setVisibility(View.VISIBLE);
							xianxiakastatus.setText("待支付");
						} else if (bean.isPay == 3) {
							xianxiakashenqing.setVisibility(View.VISIBLE);
							buchongxieyi3.setVisibility(View.VISIBLE);
							xianxiakastatus.setText("已拒绝");
						} else if (bean.isPay == 4) {
							xianxiakastatus.setText("已支付");
						}
					}
					xianxiaka.setVisibility(View.VISIBLE);
					break;
				}
				// Same logic as case 1, applied to the xianxiayou views and buchongxieyi4.
				case 5: {
					xianxiayouprice.setText("￥" + bean.amount);
					xianxiayoumsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						xianxiayouTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.tonglianAuditStatus == 1) {
						xianxiayoushenqing.setVisibility(View.GONE);
						xianxiayoustatus.setText("司机未授权");
					} else if (bean.tonglianAuditStatus == 2) {
						if (bean.isPay == 0) {
							xianxiayoushenqing.setVisibility(View.VISIBLE);
							xianxiayoustatus.setText("待申请");
						} else if (bean.isPay == 1) {
							if (bean.auditStatus == 1) {
								xianxiayoutongyi.setVisibility(View.VISIBLE);
								xianxiayoujujue.setVisibility(View.VISIBLE);
							}
							xianxiayoustatus.setText("待审核");
						} else if (bean.isPay == 2) {
							xianxiayouzhifu.setVisibility(View.VISIBLE);
							xianxiayoustatus.setText("待支付");
						} else if (bean.isPay == 3) {
							xianxiayoushenqing.setVisibility(View.VISIBLE);
							buchongxieyi4.setVisibility(View.VISIBLE);
							xianxiayoustatus.setText("已拒绝");
						} else if (bean.isPay == 4) {
							xianxiayoustatus.setText("已支付");
						}
					}
					xianxiayou.setVisibility(View.VISIBLE);
					break;
				}
				// Same logic as case 1, applied to the huidan views and buchongxieyi5.
				case 6: {
					huidanprice.setText("￥" + bean.amount);
					huidanmsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						huidanTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.tonglianAuditStatus == 1) {
						huidanshenqing.setVisibility(View.GONE);
						huidanstatus.setText("司机未授权");
					} else if (bean.tonglianAuditStatus == 2) {
						if (bean.isPay == 0) {
							huidanshenqing.setVisibility(View.VISIBLE);
							huidanstatus.setText("待申请");
						} else if (bean.isPay == 1) {
							if (bean.auditStatus == 1) {
								huidantongyi.setVisibility(View.VISIBLE);
								huidanjujue.setVisibility(View.VISIBLE);
							}
							huidanstatus.setText("待审核");
						} else if (bean.isPay == 2) {
							huidanzhifu.setVisibility(View.VISIBLE);
							huidanstatus.setText("待支付");
						} else if (bean.isPay == 3) {
							huidanshenqing.setVisibility(View.VISIBLE);
							buchongxieyi5.setVisibility(View.VISIBLE);
							huidanstatus.setText("已拒绝");
						} else if (bean.isPay == 4) {
							huidanstatus.setText("已支付");
						}
					}
					huidan.setVisibility(View.VISIBLE);
					break;
				}
			}
		} else {
			// Same section mapping as above, but without the tonglianAuditStatus gate, so the
			// apply, review and pay buttons depend only on isPay and auditStatus.
			switch (bean.buttonState) {
				case 1: {
					yufuprice.setText("￥" + bean.amount);
					yufumsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						yufuTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					// For example, isPay 1 with auditStatus 1 shows both approve and reject, while
					// isPay 1 with auditStatus 0 shows only the under-review text.
					if (bean.isPay == 0) {
						yufushenqing.setVisibility(View.VISIBLE);
						yufustatus.setText("待申请");
					} else if (bean.isPay == 1) {
						if (bean.auditStatus == 1) {
							yufutongyi.setVisibility(View.VISIBLE);
							yufujujue.setVisibility(View.VISIBLE);
						}
						yufustatus.setText("待审核");
					} else if (bean.isPay == 2) {
						yufuzhifu.setVisibility(View.VISIBLE);
						yufustatus.setText("待支付");
					} else if (bean.isPay == 3) {
						yufushenqing.setVisibility(View.VISIBLE);
						buchongxieyi.setVisibility(View.VISIBLE);
						yufustatus.setText("已拒绝");
					} else if (bean.isPay == 4) {
						yufustatus.setText("已支付");
					}
					yufu.setVisibility(View.VISIBLE);
					break;
				}
				case 2: {
					yunfeiprice.setText("￥" + bean.amount);
					yunfeimsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						yunfeiTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.isPay == 0) {
						yunfeishenqing.setVisibility(View.VISIBLE);
						yunfeistatus.setText("待申请");
					} else if (bean.isPay == 1) {
						if (bean.auditStatus == 1) {
							yunfeitongyi.setVisibility(View.VISIBLE);
							yunfeijujue.setVisibility(View.VISIBLE);
						}
						yunfeistatus.setText("待审核");
					} else if (bean.isPay == 2) {
						yunfeizhifu.setVisibility(View.VISIBLE);
						yunfeistatus.setText("待支付");
					} else if (bean.isPay == 3) {
						yunfeishenqing.setVisibility(View.VISIBLE);
						buchongxieyi1.setVisibility(View.VISIBLE);
						yunfeistatus.setText("已拒绝");
					} else if (bean.isPay == 4) {
						yunfeistatus.setText("已支付");
					}
					yunfei.setVisibility(View.VISIBLE);
					break;
				}
				case 3: {
					pingtaiprice.setText("￥" + bean.amount);
					pingtaimsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						pingtaiTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.isPay == 0) {
						pingtaishenqing.setVisibility(View.VISIBLE);
						pingtaistatus.setText("待申请");
					} else if (bean.isPay == 1) {
						if (bean.auditStatus == 1) {
							pingtaitongyi.setVisibility(View.VISIBLE);
							pingtaijujue.setVisibility(View.VISIBLE);
						}
						pingtaistatus.setText("待审核");
					} else if (bean.isPay == 2) {
						pingtaizhifu.setVisibility(View.VISIBLE);
						pingtaistatus.setText("待支付");
					} else if (bean.isPay == 3) {
						pingtaishenqing.setVisibility(View.VISIBLE);
						buchongxieyi2.setVisibility(View.VISIBLE);
						pingtaistatus.setText("已拒绝");
					} else if (bean.isPay == 4) {
						pingtaistatus.setText("已支付");
					}
					pingtai.setVisibility(View.VISIBLE);
					break;
				}
				case 4: {
					xianxiakaprice.setText("￥" + bean.amount);
					xianxiakamsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						xianxiakaTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.isPay == 0) {
						xianxiakashenqing.setVisibility(View.VISIBLE);
						xianxiakastatus.setText("待申请");
					} else if (bean.isPay == 1) {
						if (bean.auditStatus == 1) {
							xianxiakatongyi.setVisibility(View.VISIBLE);
							xianxiakajujue.setVisibility(View.VISIBLE);
						}
						xianxiakastatus.setText("待审核");
					} else if (bean.isPay == 2) {
						xianxiakazhifu.setVisibility(View.VISIBLE);
						xianxiakastatus.setText("待支付");
					} else if (bean.isPay == 3) {
						xianxiakashenqing.setVisibility(View.VISIBLE);
						buchongxieyi3.setVisibility(View.VISIBLE);
						xianxiakastatus.setText("已拒绝");
					} else if (bean.isPay == 4) {
						xianxiakastatus.setText("已支付");
					}
					xianxiaka.setVisibility(View.VISIBLE);
					break;
				}
				case 5: {
					xianxiayouprice.setText("￥" + bean.amount);
					xianxiayoumsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						xianxiayouTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.isPay == 0) {
						xianxiayoushenqing.setVisibility(View.VISIBLE);
						xianxiayoustatus.setText("待申请");
					} else if (bean.isPay == 1) {
						if (bean.auditStatus == 1) {
							xianxiayoutongyi.setVisibility(View.VISIBLE);
							xianxiayoujujue.setVisibility(View.VISIBLE);
						}
						xianxiayoustatus.setText("待审核");
					} else if (bean.isPay == 2) {
						xianxiayouzhifu.setVisibility(View.VISIBLE);
						xianxiayoustatus.setText("待支付");
					} else if (bean.isPay == 3) {
						xianxiayoushenqing.setVisibility(View.VISIBLE);
						buchongxieyi4.setVisibility(View.VISIBLE);
						xianxiayoustatus.setText("已拒绝");
					} else if (bean.isPay == 4) {
						xianxiayoustatus.setText("已支付");
					}
					xianxiayou.setVisibility(View.VISIBLE);
					break;
				}
				case 6: {
					huidanprice.setText("￥" + bean.amount);
					huidanmsg.setText(bean.notPaidFee + " " + bean.remark + " " + bean.refusalReasons);
					try {
						huidanTotalFee = bean.totalFee + "";
					} catch (Exception e) {
					}
					if (bean.isPay == 0) {
						huidanshenqing.setVisibility(View.VISIBLE);
						huidanstatus.setText("待申请");
					} else if (bean.isPay == 1) {
						if (bean.auditStatus == 1) {
							huidantongyi.setVisibility(View.VISIBLE);
							huidanjujue.setVisibility(View.VISIBLE);
						}
						huidanstatus.setText("待审核");
					} else if (bean.isPay == 2) {
						huidanzhifu.setVisibility(View.VISIBLE);
						huidanstatus.setText("待支付");
					} else if (bean.isPay == 3) {
						huidanshenqing.setVisibility(View.VISIBLE);
						buchongxieyi5.setVisibility(View.VISIBLE);
						huidanstatus.setText("已拒绝");
					} else if (bean.isPay == 4) {
						huidanstatus.setText("已支付");
					}
					huidan.setVisibility(View.VISIBLE);
					break;
				}
			}
		}
	}

    @Override
	public ZhiFuPresenter createPresenter() {
		// The ZhiFuView callbacks below receive this presenter's results.
		return new ZhiFuPresenter();
	}


/**
 * Handles pay taps for the yufu, yunfei and huidan sections. It records the tapped id in vid,
 * shows that section's stored total in the panel, then opens the password panel, either directly
 * or after a confirmation.
 */
@OnClick({R.id.yufuzhifu,R.id.yunfeizhifu,R.id.huidanzhifu})
	public void OrderClick(View v) {
		vid = v.getId();

		if(vid == R.id.yufuzhifu) {
			tv_jaige.setText("¥  " + yufuTotalFee);
		} else if(vid == R.id.yunfeizhifu) {
			tv_jaige.setText("¥  " + yunfeiTotalFee);
		} else if(vid == R.id.huidanzhifu) {
			tv_jaige.setText("¥  " + huidanTotalFee);
		}

		// When the driver's isNeedAuthorize is 1, the panel opens only after the user confirms the
		// popup; the popup gets no cancel action here, so cancelling leaves the panel closed.
		if(orderInfo.result.driverVehicleVO.isNeedAuthorize == 1) {
			new XPopup.Builder(ZhiFuActivity.this)
					.asConfirm("友情提示", "当前运输司机收款账户认证异常，可能会影响开票，请您确认是否支付运费？如有任何疑问请与平台联系。", new OnConfirmListener() {
						@Override
						public void onConfirm() {
							// The view must be made focusable first, because requestFocus returns
							// false for a view that cannot take focus; callOnClick then runs the
							// view's own click listener.
							pswView.setFocusable(true);
							pswView.setFocusableInTouchMode(true);
							pswView.requestFocus();
							pswView.callOnClick();//弹出软键盘的代码
							rl_zhifu.setVisibility(View.VISIBLE);


						}
					}).show();
		} else {
			pswView.setFocusable(true);
			pswView.setFocusableInTouchMode(true);
			pswView.requestFocus();
			pswView.callOnClick();//弹出软键盘的代码
			rl_zhifu.setVisibility(View.VISIBLE);
		}

	}

/**
 * Handles pay taps for the pingtai section only. Unlike OrderClick it shows no authorisation
 * prompt, and it also sets the panel title text.
 */
@OnClick({R.id.pingtaizhifu})
	public void payClick(View v) {
		vid = v.getId();

	if(vid == R.id.pingtaizhifu) {
			tv_jaige.setText("¥  " + pingtaiTotalFee);
	}
		pswView.setFocusable(true);
		pswView.setFocusableInTouchMode(true);
		pswView.requestFocus();
		pswView.callOnClick();//弹出软键盘的代码
tvPayTitle.setText("请输入支付密码");
	rl_zhifu.setVisibility(View.VISIBLE);
	}

/**
 * Handles pay taps for the two xianxia sections; the guard opens the panel only when the tapped id
 * is one of them.
 */
@OnClick({R.id.xianxiakazhifu,R.id.xianxiayouzhifu})
	public void xianxiaPayClick(View v) {
		vid = v.getId();

	if(vid == R.id.xianxiakazhifu) {
			tv_jaige.setText("¥  " + xianxiakaTotalFee);
	}else if(vid == R.id.xianxiayouzhifu) {
		tv_jaige.setText("¥  " + xianxiayouTotalFee);
	}
		if(vid == R.id.xianxiakazhifu || vid == R.id.xianxiayouzhifu) {
			pswView.setFocusable(true);
			pswView.setFocusableInTouchMode(true);
			pswView.requestFocus();
			pswView.callOnClick();//弹出软键盘的代码
			rl_zhifu.setVisibility(View.VISIBLE);
		}

	}

@OnClick({R.id.im_close})
public void closeClick(){
		// Only hides the panel. Typed digits stay in pswView and vid keeps its value until the
		// next pay tap.
		rl_zhifu.setVisibility(View.GONE);
}

@OnClick({R.id.buchongxieyi,R.id.buchongxieyi1,R.id.buchongxieyi2,R.id.buchongxieyi3,R.id.buchongxieyi4,R.id.buchongxieyi5})
public void buchongxieyiClick(View v){
		// Every case makes the same call with the same orderId, so which of the six buttons was
		// tapped makes no difference.
		switch(v.getId()){
			case R.id.buchongxieyi:BuChongXieYi(orderId);
				break;case R.id.buchongxieyi1:BuChongXieYi(orderId);
			break;case R.id.buchongxieyi2:BuChongXieYi(orderId);
			break;case R.id.buchongxieyi3:BuChongXieYi(orderId);
			break;case R.id.buchongxieyi4:BuChongXieYi(orderId);
			break;case R.id.buchongxieyi5:BuChongXieYi(orderId);
			break;
		}
}

	public void BuChongXieYi(String orderId){
		// Wraps the id under "data", the same extra key this activity reads in initThings.
		Bundle b = new Bundle();
		b.putString("orderId",  orderId);
		startActivity(new Intent(getContext(),BuChongXieYiActivity.class).putExtra("data", b));
	}

/**
 * Sends an apply request whose buttonState equals the section number, 1 through 6, matching the
 * codes that updatePay switches on.
 */
@OnClick({R.id.yufushenqing,R.id.yunfeishenqing,R.id.pingtaishenqing,R.id.xianxiakashenqing,R.id.xianxiayoushenqing,R.id.huidanshenqing})
public void shenqingClick(View v){
	Map<String, String> m = new HashMap<>();
	m.put("id", orderId);
	switch(v.getId()){
		case R.id.yufushenqing:m.put("buttonState", "1");
		break;
		case R.id.yunfeishenqing:m.put("buttonState", "2");
		break;
		case R.id.pingtaishenqing:m.put("buttonState", "3");
		break;
		case R.id.xianxiakashenqing:m.put("buttonState", "4");
		break;
		case R.id.xianxiayoushenqing:m.put("buttonState", "5");
		break;
		case R.id.huidanshenqing:m.put("buttonState", "6");
		break;
	}

	// When roadLossState is 2 or 3, the request is sent only if the user picks yes in the popup;
	// picking no runs the empty onCancel, and nothing is sent.
	if(orderInfo.result.tmsTransportNoteDetailVO.roadLossState == 2 || orderInfo.result.tmsTransportNoteDetailVO.roadLossState == 3) {
		new XPopup.Builder(ZhiFuActivity.this)
				.asConfirm("友情提示", "您的运单有亏/涨吨，是否继续申请运费？", "否", "是", new OnConfirmListener() {
					@Override
					public void onConfirm() {
						showDialog();
						userUtil = new UserUtil(getContext());
						login = userUtil.getUser();
						// The buttonState is passed again as the third argument, alongside the map
						// that already contains it.
						presenter.applyPayment(login.getResult().getToken(), m, m.get("buttonState"));
					}
				}, new OnCancelListener() {
					@Override
					public void onCancel() {

					}
				}, false).show();
	} else {
		showDialog();
		userUtil = new UserUtil(getContext());
		login = userUtil.getUser();
		presenter.applyPayment(login.getResult().getToken(), m, m.get("buttonState"));
	}
}
/**
 * Approve codes do not equal the section numbers: sections 1 to 5 send 1, 3, 5, 7 and 9, and
 * huidan sends 16. Each reject in jujueClick sends the next number, so approving yunfei sends 3
 * and rejecting it sends 4.
 */
@OnClick({R.id.yufutongyi,R.id.yunfeitongyi,R.id.pingtaitongyi,R.id.xianxiakatongyi,R.id.xianxiayoutongyi,R.id.huidantongyi})
public void tongyiClick(View v){
	Map<String, String> m = new HashMap<>();
	m.put("id", orderId);
	switch(v.getId()){
		case R.id.yufutongyi:m.put("buttonState", "1");
		break;
		case R.id.yunfeitongyi:m.put("buttonState", "3");
		break;
		case R.id.pingtaitongyi:m.put("buttonState", "5");
		break;
		case R.id.xianxiakatongyi:m.put("buttonState", "7");
		break;
		case R.id.xianxiayoutongyi:m.put("buttonState", "9");
		break;
		case R.id.huidantongyi:m.put("buttonState", "16");
		break;
	}
	showDialog();
	userUtil = new UserUtil(getContext());
	login = userUtil.getUser();
	// Approve and reject both go through waybillOperation, unlike apply (applyPayment) and pay
	// (pay).
	presenter.waybillOperation(login.getResult().getToken(), m, m.get("buttonState"));
}
@OnClick({R.id.dcall})
public void phone_back(){
	try {
			// A phone string shorter than 5 characters counts as no number and shows a toast. A
			// null phone, or an order that has not loaded yet, throws inside the try, and the tap
			// then does nothing.
			if(orderInfo.result.driverVehicleVO.phone.length()<5){
				toast("暂无手机号");
			}else {
				// ACTION_DIAL only opens the dialer with the number filled in, so it places no
				// call and needs no call permission.
				Intent i = new Intent(Intent.ACTION_DIAL);
				Uri data = Uri.parse("tel:" + orderInfo.result.driverVehicleVO.phone);
				i.setData(data);
				startActivity(i);
			}
	}catch (Exception e){}
}

/**
 * Reject uses codes 2, 4, 6, 8, 10 and 17 for sections 1 to 6, one above each matching approve
 * code.
 */
@OnClick({R.id.yufujujue,R.id.yunfeijujue,R.id.pingtaijujue,R.id.xianxiakajujue,R.id.xianxiayoujujue,R.id.huidanjujue})
public void jujueClick(View v){
	Map<String, String> m = new HashMap<>();
	m.put("id", orderId);
	// The rejection reason is always sent as an empty string; no input for it is collected here.
	m.put("reasons", "");
	switch(v.getId()){
		case R.id.yufujujue:m.put("buttonState", "2");
		break;
		case R.id.yunfeijujue:m.put("buttonState", "4");
		break;
		case R.id.pingtaijujue:m.put("buttonState", "6");
		break;
		case R.id.xianxiakajujue:m.put("buttonState", "8");
		break;
		case R.id.xianxiayoujujue:m.put("buttonState", "10");
		break;
		case R.id.huidanjujue:m.put("buttonState", "17");
		break;
	}
	showDialog();
	userUtil = new UserUtil(getContext());
	login = userUtil.getUser();
	presenter.waybillOperation(login.getResult().getToken(), m, m.get("buttonState"));
}

	/**
	 * Copies the fields filled by getOrderInfoSuccess into the header views. Each street line is
	 * the city title followed by the detailed address, and the goods line is goodsName, two
	 * spaces, goodsWeight, then the unit, so "AB", 30 and "t" give "AB  30t". goodsWeight is read
	 * straight from orderInfo, so this must run after orderInfo is set.
	 */
	private void initData() {

	startaddress.setText(addressNameStart);
	endaddress.setText(addressNameEnd);
	startstreet.setText(addressNameStart+loadingAddress);
	endstreet.setText(addressNameEnd+unloadAddress);
	time.setText(isLongOrder == 0?loadingDate + " " + loadingTime:"长期货源");
	type.setText(goodsName+"  "+orderInfo.result.tmsOrderDetailVO.goodsWeight+goodsUntisName);
	oid.setText("运单号："+yunshudanhao);

	dname.setText(appointDriver);
	dphone.setText(appointDriverPhone);
	dcarnum.setText(appointDriverLicense);
	}

	@Override
	public void initListeners() {

		// onTextChanged is empty, so nothing happens until every grid cell is filled and
		// onInputFinish fires.
		pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

			@Override
			public void onTextChanged(String psw) {

			}

			@Override
			public void onInputFinish(String psw) {
				// 支付费用、支付运费；
				Map<String, String> m = new HashMap<>();
				// This request keys the order as "ids", while the apply, approve and reject maps
				// use "id".
				m.put("ids", orderId);
				// Pay codes equal the section numbers 1 to 6. If vid matches no pay button, the
				// map gets no buttonState or password, and m.get returns null for the third
				// argument.
				switch (vid) {
					case R.id.yufuzhifu:
						m.put("buttonState", "1");
						m.put("payPassword", psw);
						break;
					case R.id.yunfeizhifu:
						m.put("buttonState", "2");
						m.put("payPassword", psw);
						break;
					case R.id.pingtaizhifu:
						m.put("buttonState", "3");
						// Reads the password back from the view instead of using the callback
						// argument; at this point both hold the same completed input.
						m.put("payPassword", pswView.getPassWord());
						break;
					case R.id.huidanzhifu:
						m.put("buttonState", "6");
						m.put("payPassword", psw);
						break;
					case R.id.xianxiakazhifu:
						m.put("buttonState", "4");
						m.put("payPassword", psw);
						break;
					case R.id.xianxiayouzhifu:
						m.put("buttonState", "5");
						m.put("payPassword", psw);
						break;
				}
				showDialog();
				Login user = new UserUtil(getContext()).getUser();
				// The grid is cleared and the keyboard hidden before the request goes out, so a
				// retry starts from empty cells whatever the result.
				pswView.clearPassword();
				KeyboardUtils.hideSoftInput(ZhiFuActivity.this);
				presenter.pay(user.getResult().getToken(), m, m.get("buttonState"));
			}
		});

	}
	
	@Override
	public void paySuccess(String msg, String paiedFeeStr) {
		dismissDialog();
		// A successful payment closes the panel, shows the server message and reloads the order so
		// the paid section's state refreshes.
		rl_zhifu.setVisibility(View.GONE);
		toast(msg);
		getOrderInfo();
	}


	@Override
	public void success(String msg) {
		dismissDialog();
		toast(msg);
		getOrderInfo();
	}

	@Override
	public void error(String msg) {
		dismissDialog();
		// Only this exact server message clears the grid; other errors keep the digits. The panel
		// stays open in both cases so the user can retry.
		if (msg.equals("支付密码错误,请重新输入")) {
			pswView.clearPassword();
		}
		toast(msg);
	}
	
	@Override
	public void getOrderInfoError() {
		
	}


	@Override
	public void getOrderInfoSuccess(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
		// If any nested object is null, the remaining assignments and initData are skipped, but
		// the reset and feeStatus loop below still run.
		try {
			addressNameStart = orderInfo.result.tmsOrderDetailVO.lineTitleLeft;
			addressNameEnd = orderInfo.result.tmsOrderDetailVO.lineTitleRight;
			loadingDate = orderInfo.result.tmsOrderDetailVO.loadingDate;
			unloadingData = orderInfo.result.tmsOrderDetailVO.unloadingData;
			loadingTime = orderInfo.result.tmsOrderDetailVO.loadingTime;
			unloadingTime = orderInfo.result.tmsOrderDetailVO.unloadingTime;
			goodsName = orderInfo.result.tmsOrderDetailVO.goodsType + orderInfo.result.tmsOrderDetailVO.goodsName;
			goodsUntisName = orderInfo.result.tmsOrderDetailVO.goodsUntis;
			appointDriver = orderInfo.result.driverVehicleVO.driverName;
			appointDriverPhone = orderInfo.result.driverVehicleVO.phone;
			appointDriverLicense = orderInfo.result.driverVehicleVO.vehicleLicenseNumber;
			loadingAddress = orderInfo.result.tmsOrderDetailVO.loadingAddress;
			unloadAddress = orderInfo.result.tmsOrderDetailVO.unloadAddress;
			// Converted to text with + "", so initData can put it after the waybill-number label.
			yunshudanhao = orderInfo.result.tmsTransportNoteDetailVO.transportationNumber+"";

			// Loads the driver's avatar into dheader, using the default head image both while
			// loading and when loading fails.
			Glide.with(dheader).load(orderInfo.result.driverVehicleVO.driverAvatar).placeholder(R.drawable.mrtouxiang).error(R.drawable.mrtouxiang).into(dheader);


			initData();
		}catch(Exception e){
		}

		// Everything is hidden before updatePay runs because updatePay mostly only turns views on.
		// Without this reset, a button shown by an earlier load would stay after its fee changed
		// state.
		yufu.setVisibility(View.GONE);
		yunfei.setVisibility(View.GONE);
		pingtai.setVisibility(View.GONE);
		xianxiaka.setVisibility(View.GONE);
		xianxiayou.setVisibility(View.GONE);
		huidan.setVisibility(View.GONE);
		
		yufutongyi.setVisibility(View.GONE);
		yufujujue.setVisibility(View.GONE);
		yufuzhifu.setVisibility(View.GONE);
		yufushenqing.setVisibility(View.GONE);
		yunfeitongyi.setVisibility(View.GONE);
		yunfeijujue.setVisibility(View.GONE);
		yunfeizhifu.setVisibility(View.GONE);
		yunfeishenqing.setVisibility(View.GONE);
		pingtaitongyi.setVisibility(View.GONE);
		pingtaijujue.setVisibility(View.GONE);
		pingtaizhifu.setVisibility(View.GONE);
		pingtaishenqing.setVisibility(View.GONE);
		xianxiakatongyi.setVisibility(View.GONE);
		xianxiakajujue.setVisibility(View.GONE);
		xianxiakazhifu.setVisibility(View.GONE);
		xianxiakashenqing.setVisibility(View.GONE);
		xianxiayoutongyi.setVisibility(View.GONE);
		xianxiayoujujue.setVisibility(View.GONE);
		xianxiayouzhifu.setVisibility(View.GONE);
		xianxiayoushenqing.setVisibility(View.GONE);
		huidantongyi.setVisibility(View.GONE);
		huidanjujue.setVisibility(View.GONE);
		huidanzhifu.setVisibility(View.GONE);
		huidanshenqing.setVisibility(View.GONE);
		buchongxieyi.setVisibility(View.GONE);
		buchongxieyi1.setVisibility(View.GONE);
		buchongxieyi2.setVisibility(View.GONE);
		buchongxieyi3.setVisibility(View.GONE);
		buchongxieyi4.setVisibility(View.GONE);
		buchongxieyi5.setVisibility(View.GONE);

		// A null feeStatus leaves every section hidden. If two entries share a buttonState, the
		// later one overwrites the texts, and the buttons shown by both remain visible.
		if(orderInfo.result.feeStatus!=null) {
			for(OrderInfo.ResultBean.FeeStatusBean bean:orderInfo.result.feeStatus){
				updatePay(bean);
			}
		}
				// Closes the progress dialog opened by getOrderInfo, or by the action whose
				// success triggered this reload.
				dismissDialog();
	}
	
	
	

}
