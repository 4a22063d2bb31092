package com.bralevel.shipper.presenter;

import com.bralevel.shipper.presenter.base.BasePresenterImp;

import java.util.Map;

/**
 * Presenter of a paged list screen (RecyclerViewNewActivity): subclasses load one page with the
 * screen's filters.
 */
public class RecyclerViewNewPresenter<V> extends BasePresenterImp<V> {
    public void getData(int pageNo, int pageSize, Map<String, Object> data) {
    }
}
