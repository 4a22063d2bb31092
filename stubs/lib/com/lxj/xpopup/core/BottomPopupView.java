// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView, which no registry serves: the popup's
// layout across the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams lp) {
        lp.gravity = Gravity.BOTTOM;
        if (popupInfo.popupWidth <= 0) lp.width = LayoutParams.MATCH_PARENT;
    }
}
