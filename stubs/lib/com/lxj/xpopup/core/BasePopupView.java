// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView, which no registry serves. A shown popup
// is a full-screen layer over the Activity's content (android.R.id.content): a dimmed background
// and, inside, the subclass's layout (getImplLayoutId) placed by the subclass type. Touching the
// background dismisses it unless dismissOnTouchOutside(false); dismiss() removes the layer.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        });
    }

    /** The popup's own layout; 0 for none (the subclass then adds its views in onCreate). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, after the layout is inflated: find views and set handlers here. */
    protected void onCreate() {
    }

    /** Where the popup's own view goes in the full-screen layer: the middle, unless a subclass says. */
    void place(LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        ViewGroup content = activity(getContext()).findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                impl.setClickable(true); // touches on the popup itself don't reach the background
                LayoutParams lp = (LayoutParams) impl.getLayoutParams();
                if (popupInfo.popupWidth > 0) lp.width = popupInfo.popupWidth;
                place(lp);
                addView(impl, lp);
            }
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
