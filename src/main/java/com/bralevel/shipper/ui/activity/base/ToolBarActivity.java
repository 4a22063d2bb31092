package com.bralevel.shipper.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralevel.shipper.R;

/**
 * A screen under the shared toolbar (layout_toolbar): back arrow, title from provideTitle(), and
 * an action text on the right that is shown and calls action() only when canAction() is true.
 */
public abstract class ToolBarActivity<P> extends BaseActivity<P> {
    protected TextView tvTitle;
    protected TextView tvAction;

    protected abstract CharSequence provideTitle();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(provideTitle());
        tvAction = findViewById(R.id.tv_action);
        if (canAction()) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setOnClickListener(v -> action());
        } else {
            tvAction.setVisibility(View.GONE);
        }
    }

    public boolean canAction() {
        return false;
    }

    protected void action() {
    }
}
