// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView, which no registry serves: the popup's
// layout in the middle of the screen (BasePopupView's placing).
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
