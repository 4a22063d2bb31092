// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView, which no registry serves: the popup's
// layout just under the view given to XPopup.Builder.atView (or watchView), at its left edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams lp) {
        View anchor = popupInfo.atView != null ? popupInfo.atView : popupInfo.watchView;
        if (anchor == null) {
            lp.gravity = Gravity.CENTER;
            return;
        }
        int[] at = new int[2];
        int[] layer = new int[2];
        anchor.getLocationInWindow(at);
        ((View) getParent()).getLocationInWindow(layer);
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = at[0] - layer[0];
        lp.topMargin = at[1] - layer[1] + anchor.getHeight();
    }
}
