/*
 * Callback that receives the SelectCompanyBean.ResultBean of a clicked company entry.
 */
package com.bralevel.shipper.myInterface;

import com.bralevel.shipper.bean.SelectCompanyBean;

public interface OnCompanyClickListener {
    void onClick(SelectCompanyBean.ResultBean bean);
}
