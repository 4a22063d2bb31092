/*
 * Holds the order-hall filter choices as four lists whose element types all extend Choice, so one
 * routine can read getName and getLabel from any of them. The four subclasses add no members; they
 * only keep the lists' element types apart.
 */
package com.bralevel.shipper.model;

import java.util.List;

/**
 * Answer of ntocc/tmsOrder/queryOrderHallParams: the filter's choices, each a name shown and a
 * label sent back as the filter's value.
 */
public class ShaiXuan {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CarTypesBean> carTypes;
        private List<CarLengthBean> carLength;
        private List<WaybillTypesBean> waybillTypes;
        private List<LoadingDatesBean> loadingDates;

        /**
         * Each getter returns the field itself, so a caller that edits a returned list edits the
         * bean's own list.
         */
        public List<CarTypesBean> getCarTypes() {
            return carTypes;
        }

        public List<CarLengthBean> getCarLength() {
            return carLength;
        }

        public List<WaybillTypesBean> getWaybillTypes() {
            return waybillTypes;
        }

        public List<LoadingDatesBean> getLoadingDates() {
            return loadingDates;
        }

        /**
         * Choice keeps name and label private with getters only, so no outside code can change an
         * item once it is filled.
         */
        public static class Choice {
            private String name;
            private String label;

            public String getName() {
                return name;
            }

            public String getLabel() {
                return label;
            }
        }

        public static class CarTypesBean extends Choice {
        }

        public static class CarLengthBean extends Choice {
        }

        public static class WaybillTypesBean extends Choice {
        }

        public static class LoadingDatesBean extends Choice {
        }
    }
}
