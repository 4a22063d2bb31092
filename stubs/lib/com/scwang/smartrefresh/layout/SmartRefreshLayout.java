// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout, which no
// registry serves. (The served 2.x kernel is built against the old android.support library and
// cannot load beside androidx, so this is a small layout of its own.) It holds one content view
// under a header line: pulling down while the content is at its top opens the header, and letting
// go past its height starts a refresh; autoRefresh starts one at once. A refresh calls the
// listener and lasts until finishRefresh, which closes the header.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final TextView header;
    private final int headerHeight;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(0xFF666666);
        header.setTextSize(14);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Opens the header and calls the listener, unless a refresh is already going on. */
    public boolean autoRefresh() {
        if (refreshing) return false;
        refreshing = true;
        setHeader(headerHeight, "正在刷新...");
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        refreshing = false;
        Runnable close = new Runnable() {
            @Override
            public void run() {
                if (!refreshing && !dragging) setHeader(0, "");
            }
        };
        if (delayed > 0) {
            header.setText("刷新完成");
            postDelayed(close, delayed);
        } else {
            close.run();
        }
        return this;
    }

    private void setHeader(int height, CharSequence text) {
        header.setText(text);
        header.getLayoutParams().height = height;
        header.requestLayout();
    }

    private boolean contentAtTop() {
        View content = getChildCount() > 1 ? getChildAt(1) : null;
        return content == null || !content.canScrollVertically(-1);
    }

    /** Takes over a downward move that starts with the content at its top. */
    private boolean startsPull(MotionEvent ev) {
        if (!dragging && !refreshing && ev.getY() - downY > touchSlop && contentAtTop()) dragging = true;
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startsPull(ev)) {
                    int height = (int) Math.min((ev.getY() - downY) / 2, headerHeight * 2);
                    setHeader(height, height >= headerHeight ? "释放立即刷新" : "下拉刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && header.getLayoutParams().height >= headerHeight) {
                        autoRefresh();
                    } else {
                        setHeader(0, "");
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
