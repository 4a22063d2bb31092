// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo, which no registry serves: the settings that
// XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    /** The view an attached popup opens under (watchView stands in when atView isn't given). */
    public View atView;
    public View watchView;
    /** Width in pixels of the popup's own view; 0 keeps its layout's width. */
    public int popupWidth;
}
